package app.json;

import app.http.ResponsePayload;
import app.jsonlib.JsonMapper;
import app.jsonlib.ValueAdapter;
import app.jsonlib.reflect.TypeKey;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Retrofit converters in both directions from one JsonMapper, looking up the value adapter
 * for each requested type.
 */
public final class GsonConverterFactory extends Converter.Factory {

  public final JsonMapper gson;

  public GsonConverterFactory(
    JsonMapper gson
  ) {
    this.gson = gson;
  }

  /**
   * Returns the request-body converter for the given type.
   */
  @Override
  public final Converter a(
    Type type
  ) {
    ValueAdapter<?> adapter = gson.getAdapter(
      new TypeKey<>(type)
    );
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public final Converter<ResponsePayload, ?> responseBodyConverter(
    Type type,
    Annotation[] annotations,
    Retrofit retrofit
  ) {
    ValueAdapter<?> adapter = gson.getAdapter(
      new TypeKey<>(type)
    );
    // The returned converter closes each response body after reading it.
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
