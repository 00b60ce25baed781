/*
 * Unwraps a response envelope: it reads a BaseResponseBody from the stream, throws
 * ServiceException for any nonzero code, then decrypts the data string and parses the plain text
 * into the target type.
 */
package com.obdevel.network.base

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class GsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val type: Type,
        private val decryptor: ((String) -> String)) : Converter<ResponseBody, T?> {

    override fun convert(value: ResponseBody): T? {
        val jsonReader = gson.newJsonReader(value.charStream())

        val baseResponseBody = value.use {
            val body = gson.getAdapter(TypeToken.get(BaseResponseBody::class.java))
                    .read(jsonReader)
            // Content left after the envelope object is rejected rather than ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            body
        }

        if (baseResponseBody.code != 0) {
            throw ServiceException(baseResponseBody.code, baseResponseBody.msg)
        }

        val data = baseResponseBody.data
        if (data!=null && data.isNotEmpty()) {
            val plainData = decryptor(data)
            return gson.fromJson<T>(plainData, type)
        }

        // When data is null or empty, a fresh Any() is returned only when the requested type is
        // exactly Any, and every other type gets null.
        return if (type == Any::class.java) Any() as T else null
    }

}
