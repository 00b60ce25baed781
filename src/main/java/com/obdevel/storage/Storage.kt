/*
 * Wraps an MMKV key-value store with typed getters and one `put` that picks the encoding from the
 * runtime type of the value. Values of other types are stored as Gson JSON strings. `getObject`
 * and `decodeObject` turn those strings back into objects. The store is created lazily on first
 * use of `kvStore`. `initialize` must run before that first use so that MMKV is set up and the
 * chosen namespace is applied.
 */
package com.obdevel.storage

import android.content.Context
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object Storage {

    val TAG = this::class.java.name

    var nameSpace: String? = null

    /**
     * Because the store is lazy, `nameSpace` is read only once; changing it after the first
     * `kvStore` access has no effect.
     */
    private val kvLazy = lazy { if (nameSpace != null) MMKV.mmkvWithID(nameSpace) else MMKV.defaultMMKV() }

    private val gsonLazy = lazy { Gson() }

    val gson get() = gsonLazy.value

    val kvStore get() = kvLazy.value

    fun getDouble(key: String, defaultValue: Double = 0.0) = kvStore.decodeDouble(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float = 0F) = kvStore.decodeFloat(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0) = kvStore.decodeInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0L) = kvStore.decodeLong(key, defaultValue)

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return getParcelableOfType(key, T::class.java)
    }

    fun <T : Parcelable> getParcelableOfType(
        key: String,
        type: Class<T>,
        defaultValue: T? = null
    ): T? {
        return kvStore.decodeParcelable(key, type, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null) = kvStore.decodeString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean = false) = kvStore.decodeBool(key, defaultValue)

    fun getBytes(key: String, defaultValue: ByteArray? = null) = kvStore.decodeBytes(key, defaultValue)

    /**
     * 获取对象或集合
     */
    inline fun <reified T : Any> getObject(key: String): T? {
        // The anonymous `TypeToken` subclass keeps the full generic type, such as `List<String>`,
        // which `T::class.java` would erase.
        val type: Type = object : TypeToken<T>() {}.type
        return decodeObject(key, type)
    }

    fun <T : Any> decodeObject(key: String, type: Type): T? {
        // A missing key yields the empty default string, which Gson turns into null.
        return kvStore.getString(key, "")?.let {
            try {
                // Parse failures are logged and turned into a null result instead of being thrown.
                return gson.fromJson(it, type)
            } catch (e: Throwable) {
                Log.e(TAG, e.stackTraceToString())
            }
            return null
        }
    }

    /**
     * Call this before anything touches `kvStore`; otherwise the lazy store is built without the
     * namespace.
     */
    fun initialize(context: Context, nameSpace: String? = null) {
        this.nameSpace = nameSpace
        MMKV.initialize(context)
    }

    /**
     * 存储
     */
    fun <T> put(key: String, data: T): Boolean {
        // Supported types are encoded natively, and Parcelable values are caught before the JSON
        // fallback. Anything else, such as a List or Map, becomes JSON and should be read back
        // with `getObject`.
        return when (data) {
            is Boolean -> kvStore.encode(key, data)
            is Int -> kvStore.encode(key, data)
            is Long -> kvStore.encode(key, data)
            is Float -> kvStore.encode(key, data)
            is Double -> kvStore.encode(key, data)
            is String -> kvStore.encode(key, data)
            is ByteArray -> kvStore.encode(key, data)
            is Parcelable -> kvStore.encode(key, data)
            else -> {
                try {
                    kvStore.encode(key, gson.toJson(data))
                } catch (e: Throwable) {
                    Log.e(TAG, e.stackTraceToString())
                    // A serialization error reports failure the same way a failed encode does.
                    false
                }
            }
        }
    }
}
