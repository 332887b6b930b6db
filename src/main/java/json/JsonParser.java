package json;

import com.google.gson.Gson;

/** Reads a bundled JSON table into its model class. */
public class JsonParser {
    public Object parse(Class<?> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
