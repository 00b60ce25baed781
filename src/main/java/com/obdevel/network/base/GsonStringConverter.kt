/*
 * Turns a value into a string by serializing it to JSON with Gson; the stored type is never
 * consulted.
 */
package com.obdevel.network.base

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Converter

internal class GsonStringConverter<T>(
        private val gson: Gson,
        private val type: Type) : Converter<T, String> {

    @Throws(IOException::class)
    override fun convert(value: T): String {
        return gson.toJson(value)
    }

}
