package org.hg.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversion through one shared Gson with default settings. Malformed JSON throws Gson's
 * JsonSyntaxException.
 */
public class GSONUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null, an empty string or the JSON literal null give null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * For generic types, such as a type read from a superclass's type arguments.
     */
    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Lets Kotlin callers pass a class and cast the result, which the Type form cannot infer.
     */
    public static <T> T fromJsonType(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * Parses a JSON array, converting each element to clazz. Null, an empty string or the JSON
     * literal null give an empty list, any other non-array JSON throws JsonSyntaxException. The
     * list is a new ArrayList the caller may change.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonElement root = gson.fromJson(json, JsonElement.class);
        if (root == null || root.isJsonNull()) {
            return list;
        }
        if (!root.isJsonArray()) {
            throw new JsonSyntaxException("Expected a JSON array but was " + root);
        }
        for (JsonElement element : root.getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }
}
