// Stand-in for Retrofit's MoshiConverterFactory (renamed): hands on to the real one, with the app's JSON mapper.
package com.converter;

import com.json.JsonMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
    public final JsonMapper mapper;
    public final boolean lenient;
    private final MoshiConverterFactory real;

    public JsonConverterFactory(JsonMapper mapper, boolean lenient) {
        this.mapper = mapper;
        this.lenient = lenient;
        MoshiConverterFactory factory = MoshiConverterFactory.create(mapper.moshi);
        real = lenient ? factory.asLenient() : factory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
