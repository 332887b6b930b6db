/*
 * Gives Retrofit JSON converters. For each requested type it asks the held Gson for a TypeAdapter
 * and wraps that adapter, with the same Gson, in a request-body or a response-body converter, so
 * both directions use the same Gson settings.
 */
package app.json;

import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Retrofit converters in both directions from one Gson, looking up the value adapter
 * for each requested type.
 */
public final class GsonConverterFactory extends Converter.Factory {

  public final Gson gson;

  public GsonConverterFactory(
    Gson gson
  ) {
    this.gson = gson;
  }

  /**
   * Uses a Gson with default settings and no custom type adapters.
   */
  public static GsonConverterFactory create() {
    return new GsonConverterFactory(new Gson());
  }

  @Override
  public final Converter requestBodyConverter(
    Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit
  ) {
    // Only the type is used; the annotations and the Retrofit instance play no part in choosing
    // the adapter.
    TypeAdapter<?> adapter = gson.getAdapter(
      TypeToken.get(type)
    );
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(
    Type type,
    Annotation[] annotations,
    Retrofit retrofit
  ) {
    TypeAdapter<?> adapter = gson.getAdapter(
      TypeToken.get(type)
    );
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
