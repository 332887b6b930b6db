/*
 * Turns a response body into an object with the stored adapter, reading through a JsonReader set
 * up by Gson. The whole body must hold exactly one JSON value, and the body is closed whether the
 * read succeeds or fails.
 */
package app.json;

import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {

  public final Gson gson;

  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(
    Gson gson,
    TypeAdapter<T> adapter
  ) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    // The Converter is raw, so callers must pass a ResponseBody or the cast throws
    // ClassCastException.
    ResponseBody body = (ResponseBody) obj;
    Gson gson = this.gson;
    // charStream() caches its reader on the body (charset from the content type, UTF-8 otherwise).
    JsonReader jsonReader = gson.newJsonReader(body.charStream());
    try {
      Object result = adapter.read(jsonReader);
      // END_DOCUMENT marks the end of the document
      if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
        return result;
      }
      // Leftover content after the first value makes the call fail, and the parsed result is
      // discarded.
      throw new JsonIOException("JSON document was not fully consumed.");
    } finally {
      // Closing in finally releases the response even when the adapter throws during reading.
      body.close();
    }
  }
}
