package app.json;

import app.http.ContentType;
import app.http.ResponsePayload;
import app.io.DataSource;
import app.jsonlib.JsonDocumentException;
import app.jsonlib.JsonMapper;
import app.jsonlib.ValueAdapter;
import app.jsonlib.stream.JsonInput;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

/**
 * Reads a response body into T and rejects bodies that hold anything after the first value.
 */
public final class GsonResponseBodyConverter<T> implements Converter {

  public final JsonMapper gson;

  public final ValueAdapter<T> adapter;

  public GsonResponseBodyConverter(
    JsonMapper gson,
    ValueAdapter<T> adapter
  ) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    ResponsePayload body = (ResponsePayload) obj;
    JsonMapper gson = this.gson;
    // The reader is cached on the body, so a second read reuses the same decoder.
    ResponsePayload.CharsetReader reader = body.reader;
    if (reader == null) {
      DataSource source = body.source();
      ContentType contentType = body.contentType();
      // UTF-8 is used when there is no content type or it names no charset.
      Charset charset = StandardCharsets.UTF_8;
      if (contentType != null) {
        // Charset.forName throws IllegalArgumentException subtypes for bad or unsupported names.
        try {
          String charsetName = contentType.charset;
          if (charsetName != null) {
            charset = Charset.forName(charsetName);
          }
        } catch (IllegalArgumentException e) {
          // Unsupported charset: keep UTF-8
        }
      }
      reader = new ResponsePayload.CharsetReader(source, charset);
      body.reader = reader;
    }
    JsonInput jsonReader = new JsonInput(reader);
    jsonReader.lenient = gson.lenient;
    try {
      Object result = adapter.read(jsonReader);
      // 10 marks the end of the document
      if (jsonReader.peek() == 10) {
        return result;
      }
      // Trailing content, e.g. two objects back to back, fails instead of returning only the
      // first.
      throw new JsonDocumentException("JSON document was not fully consumed.");
    } finally {
      // The body is closed whether parsing succeeds or throws.
      body.close();
    }
  }
}
