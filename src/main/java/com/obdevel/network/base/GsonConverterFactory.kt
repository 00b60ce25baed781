package com.obdevel.network.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters for the backend's envelope:
 * - responses are read as `{code, msg, data}` and `data` is decrypted with [decryptor] before it
 *   is parsed into the declared return type;
 * - request bodies are written as JSON;
 * - every @Query/@Field value is written as JSON text (a String comes out quoted, a number or an
 *   object as is), because ServiceCreator's interceptor copies these values verbatim into the
 *   JSON object it encrypts.
 */
class GsonConverterFactory private constructor(
        private val gson: Gson,
        private val decryptor: (String) -> String) : Converter.Factory() {

    companion object {
        fun create(gson: Gson, decryptor: (String) -> String): GsonConverterFactory {
            return GsonConverterFactory(gson, decryptor)
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> {
        return GsonResponseBodyConverter<Any>(gson, type, decryptor)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody> {
        return GsonRequestBodyConverter<Any>(gson, gson.getAdapter(TypeToken.get(type)))
    }

    override fun stringConverter(type: Type, annotations: Array<out Annotation>,
                                 retrofit: Retrofit): Converter<*, String> {
        return GsonStringConverter<Any>(gson, type)
    }
}
