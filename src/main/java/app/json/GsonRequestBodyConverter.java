package app.json;

import app.http.BytesPayload;
import app.http.ContentType;
import app.io.BufferOutputStream;
import app.io.ByteSequence;
import app.io.DataBuffer;
import app.jsonlib.JsonMapper;
import app.jsonlib.ValueAdapter;
import app.jsonlib.stream.JsonOutput;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * Writes an object as a UTF-8 JSON request body using the mapper's adapter and output settings.
 */
public final class GsonRequestBodyConverter<T> implements Converter {

  public static final ContentType JSON_MEDIA_TYPE = ContentType.parse(
    "application/json; charset=UTF-8"
  );

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final JsonMapper gson;

  public final ValueAdapter<T> adapter;

  public GsonRequestBodyConverter(
    JsonMapper gson,
    ValueAdapter<T> adapter
  ) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    DataBuffer buffer = new DataBuffer();
    Writer outputStreamWriter = new OutputStreamWriter(
      new BufferOutputStream(buffer),
      UTF_8
    );
    JsonMapper gson = this.gson;
    if (gson.nonExecutableJson) {
      // This prefix goes to the writer before any JSON, so the receiver must strip it before
      // parsing.
      outputStreamWriter.write(")]}'\n");
    }
    JsonOutput jsonWriter = new JsonOutput(outputStreamWriter);
    // Pretty printing uses a two-space indent and ": " between names and values.
    if (gson.prettyPrinting) {
      jsonWriter.indent = "  ";
      jsonWriter.separator = ": ";
    }
    jsonWriter.htmlSafe = gson.htmlSafe;
    jsonWriter.lenient = gson.lenient;
    jsonWriter.serializeNulls = gson.serializeNulls;
    // Unchecked cast: an object of the wrong type fails inside the adapter, not here.
    adapter.write(jsonWriter, (T) obj);
    // Must run before buffer.readBytes() so characters still held by the writers reach the buffer.
    jsonWriter.close();
    ContentType mediaType = JSON_MEDIA_TYPE;
    ByteSequence content = new ByteSequence(
      buffer.readBytes()
    );
    return new BytesPayload(
      mediaType,
      content
    );
  }
}
