/*
 * Serializes a request value to JSON with the supplied Gson type adapter and wraps the UTF-8 bytes
 * as an application/json request body.
 */
package com.obdevel.network.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

internal class GsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<out Any>
) : Converter<T, RequestBody> {

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        (adapter as TypeAdapter<T>).write(jsonWriter, value)
        // Closing the JSON writer flushes the buffered stream writer into the Okio buffer, so the
        // bytes must be read only after this call or the body could come out incomplete.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }
}
