/*
 * Builds a Retrofit client whose OkHttp interceptor folds request parameters into one encrypted
 * "data" parameter. Form fields or URL query parameters become a JSON object string, with keys
 * ending in [] grouped into arrays and token entries merged in. That string is encrypted,
 * URL-encoded and sent as the form body or as the whole query, while multipart bodies pass through
 * unchanged. Responses are parsed by GsonConverterFactory with the matching decryptor.
 */
package com.obdevel.network.base

import com.google.gson.Gson
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit

object ServiceCreator {

    private const val CONNECT_TIMEOUT_SECONDS = 30L
    private const val READ_TIMEOUT_SECONDS = 10L
    private const val ENCODING = "UTF-8"

    /**
     * 生成Retrofit，同时带加密和解密
     */
    fun createRetrofit(baseUrl: String, tokenGetter: () -> Map<String, String>,
                       encryptor: (String) -> String, decryptor: (String) -> String,
                       gson: Gson = Gson()): Retrofit {
        val httpClient = OkHttpClient().newBuilder()
        httpClient.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        httpClient.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        httpClient.addInterceptor(object : Interceptor{
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val builder = original.newBuilder()
                val body = original.body
                var url = original.url
                // tokenGetter runs on every request, so token changes take effect without
                // rebuilding the client.
                val tokenMap = tokenGetter()
                val method = original.method
                if (body is FormBody) {
                    val paramsMap = LinkedHashMap<String, String>()
                    val paramsArrayMap = LinkedHashMap<String, ArrayList<String>>()
                    val formBody = body
                    for (i in 0 until formBody.size) {
                        val key = formBody.name(i)
                        val value = formBody.value(i)
                        // For example, ids[]=1 and ids[]=2 gather under "ids" and later become the
                        // text [1,2], while a plain field keeps its raw value.
                        val name = removeArrayBrackets(key)
                        if (name != null) {
                            var jsonArray = paramsArrayMap[name]
                            if (jsonArray == null) {
                                jsonArray = arrayListOf()
                                paramsArrayMap[name] = jsonArray
                            }
                            jsonArray.add(value)
                        } else {
                            paramsMap[key] = value
                        }
                    }
                    for ((key, value) in paramsArrayMap) {
                        // A plain field with the same name as an array's stripped key is replaced
                        // by the array.
                        paramsMap[key] = toJsonArray(value)
                    }
                    for (key in tokenMap.keys) {
                        // Token values are JSON-encoded, so strings gain quotes, unlike form
                        // values which go in as raw text; a token also replaces any field with the
                        // same key.
                        paramsMap[key] = gson.toJson(tokenMap.getValue(key))
                    }
                    // A result such as {"ids":[1,2],"token":"abc"} is encrypted and then
                    // URL-encoded so it travels as a single form value under the original form
                    // content type.
                    val data = encryptor(toJsonObject(paramsMap))
                    val newUrl = URLEncoder.encode(data, ENCODING)
                    url = original.url.newBuilder().build()
                    builder.url(url)
                            .method(method, "data=$newUrl".toRequestBody(formBody.contentType()))
                } else if (body !is MultipartBody) { // 处理GET
                    val paramsMap = LinkedHashMap<String, String?>()
                    val paramsArrayMap = LinkedHashMap<String, ArrayList<String?>>()
                    for (i in 0 until url.querySize) {
                        val key = url.queryParameterName(i)
                        // A query parameter without '=' has a null value, which ends up as the
                        // text null in the JSON.
                        val value = url.queryParameterValue(i)
                        val name = removeArrayBrackets(key)
                        if (name != null) {
                            var jsonArray = paramsArrayMap[name]
                            if (jsonArray == null) {
                                jsonArray = arrayListOf()
                                paramsArrayMap[name] = jsonArray
                            }
                            jsonArray.add(value)
                        } else {
                            paramsMap[key] = value
                        }
                    }
                    for ((key, value) in paramsArrayMap) {
                        paramsMap[key] = toJsonArray(value)
                    }
                    for (key in tokenMap.keys) {
                        paramsMap[key] = gson.toJson(tokenMap.getValue(key))
                    }

                    val data = encryptor(toJsonObject(paramsMap))
                    val newUrl = URLEncoder.encode(data, ENCODING)
                    // encodedQuery replaces the whole query with the single data parameter,
                    // because the URLEncoder output is already percent-encoded.
                    url = original.url.newBuilder()
                            .encodedQuery("data=$newUrl")
                            .build()
                    builder.url(url)
                }

                return chain.proceed(builder.build())
            }
        })
        return RetrofitBuild(baseUrl, httpClient.build(), GsonConverterFactory.create(gson, decryptor)).retrofit
    }

    /**
     * 调整Array[] KEY
     */
    private fun removeArrayBrackets(keyName: String): String? {
        // "ids[]" returns "ids"; a key without the suffix returns null, which the callers treat as
        // a plain field.
        return if (keyName.endsWith("[]")) {
            keyName.substring(0, keyName.length - 2)
        } else null
    }

    /**
     * Puts each value in verbatim, separated by commas, so the values "1" and "2" yield [1,2].
     */
    private fun toJsonArray(jsonArray: List<String?>): String {
        var result: String? = "["
        for (value in jsonArray) {
            if (result != "[") {
                result += ","
            }
            result += value
        }
        result += "]"
        return result
    }

    /**
     * Quotes each key but inserts each value verbatim, so values must already be JSON text; an
     * empty map gives {}.
     */
    private fun toJsonObject(jsonMap: Map<String, String?>): String {
        var result: String? = "{"
        for (key in jsonMap.keys) {
            if (result != "{") {
                result += ","
            }
            result += "\"$key\":${jsonMap[key]}"
        }
        result += "}"
        return result
    }

    const val APP_NAME = "GEEK_NETWORK"

}
