package app.json;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * Writes an object as a UTF-8 JSON request body using the mapper's adapter and output settings.
 */
public final class GsonRequestBodyConverter<T> implements Converter {

  public static final MediaType JSON_MEDIA_TYPE = MediaType.get(
    "application/json; charset=UTF-8"
  );

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;

  public final TypeAdapter<T> adapter;

  public GsonRequestBodyConverter(
    Gson gson,
    TypeAdapter<T> adapter
  ) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    Buffer buffer = new Buffer();
    Writer outputStreamWriter = new OutputStreamWriter(
      buffer.outputStream(),
      UTF_8
    );
    Gson gson = this.gson;
    // Gson applies its own settings to the writer (non-executable prefix, pretty printing,
    // HTML escaping, leniency, nulls).
    JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
    // Unchecked cast: an object of the wrong type fails inside the adapter, not here.
    adapter.write(jsonWriter, (T) obj);
    // Must run before buffer.readByteString() so characters still held by the writers reach the buffer.
    jsonWriter.close();
    MediaType mediaType = JSON_MEDIA_TYPE;
    ByteString content = buffer.readByteString();
    return RequestBody.create(
      mediaType,
      content
    );
  }
}
