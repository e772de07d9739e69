package com.fennora.driftingbottle.network;

public class NetWorkStringUtil {

    /** The request parameter for the given JSON parameters: the JSON itself. */
    public static String requestString(String json) {
        return json;
    }
}
