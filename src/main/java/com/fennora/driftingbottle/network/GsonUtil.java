/*
 * Converts between objects and JSON through one shared Gson instance.
 */
package com.fennora.driftingbottle.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** The list is an ArrayList. */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // Erasure hides T, so the ArrayList<cls> type is built at runtime. Without it the elements
        // would come back as maps.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }
}
