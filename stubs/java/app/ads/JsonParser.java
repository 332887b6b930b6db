// Stand-in for the ad SDK's JSON reader: reads a whole JSON object.
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

public final class JsonParser {
    private JsonParser() {
    }

    public static JSONObject parse(Reader reader) throws ParseFailureException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int n; (n = reader.read(buffer)) != -1; ) text.append(buffer, 0, n);
            return new JSONObject(text.toString());
        } catch (IOException | JSONException e) {
            throw new ParseFailureException("Unable to parse ad response", e);
        }
    }
}
