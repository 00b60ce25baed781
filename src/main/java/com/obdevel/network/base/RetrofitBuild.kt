/*
 * Builds one Retrofit instance at construction from the base URL, HTTP client and converter
 * factory, and exposes it as retrofit.
 */
package com.obdevel.network.base

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitBuild(url: String, client: OkHttpClient, gsonFactory: GsonConverterFactory) {
    val retrofit: Retrofit

    init {
        val builder = Retrofit.Builder()
        builder.baseUrl(url)
        builder.client(client)
        builder.addConverterFactory(gsonFactory)
        retrofit = builder.build()
    }
}
