/*
 * Sends verification-code requests to the server at baseServerAddress: getCode asks for a code for
 * a phone, and codeValid checks a code that was entered. Each call starts a new thread, which
 * builds a form POST and enqueues it on a new OkHttpClient, and the reply is parsed from JSON into
 * DBCodeParam. Results go to one shared static listener, tagged with TYPE_GET or TYPE_VALID so
 * that a single listener can tell the two requests apart.
 */
package com.fennora.driftingbottle.db_utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DBCodeUtils {

    /** The code server's address: public and reassignable, so a run points it at a server of its own. */
    public static String baseServerAddress = "https://server.example";
    /**
     * Captured once when the class loads, so every getCode request sends the same time value, and
     * the sign is computed from that value too.
     */
    private static final long time = System.currentTimeMillis();
    /**
     * One listener is shared by both requests, so setting a new one also redirects responses that
     * are still in flight.
     */
    private static CallBackListener listener;

    /**
     * 获取验证码
     */
    public static int TYPE_GET = 0;
    public static void getCode(Context context, String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                // The sign field is the upper-case MD5 digest of the string that DBMD5.getSign
                // builds from the phone, the UDID and the same time value sent in the time field.
                final FormBody body = new FormBody.Builder()
                        .add("phone", phone)
                        .add("time", time + "")
                        .add("randStr", DBGetSysParameUtils.getUDID(context))
                        .add("sign", DBMD5.getMessageDigest(DBMD5.getSign(phone, DBGetSysParameUtils.getUDID(context), time, 86).getBytes()).toUpperCase())
                        .add("udid", DBGetSysParameUtils.getUDID(context))
                        .add("os", "1")
                        .add("device", DBGetSysParameUtils.getDevice())
                        .add("mac", DBGetSysParameUtils.getMacAddress(context))
                        .add("channel", DBGetSysParameUtils.getAppMetaData(context))
                        .add("appVersion", DBGetSysParameUtils.getAppVersion(context))
                        .build();
                Request request = new Request.Builder()
                        .url(baseServerAddress + "/code/get")
                        .post(body)
                        .build();
                Call call = okHttpClient.newCall(request);
                // OkHttp runs these callbacks on its own background thread, so a listener that
                // touches views has to switch to the main thread itself.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        listener.onFailure(e,TYPE_GET);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            Gson gson = new Gson();
                            // The body can be read only once. If the body is missing or the JSON
                            // fails to parse, the error is printed and the listener hears it as a
                            // failure.
                            DBCodeParam codeParam = gson.fromJson(response.body().string(), DBCodeParam.class);
                            // Any HTTP status with a parsable body is reported as success, with
                            // code and message taken from the JSON. If onSuccess itself throws,
                            // the catch below also reports this request through onFailure.
                            listener.onSuccess(response,codeParam.getCode(),codeParam.getMessage(),TYPE_GET);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new IOException(e), TYPE_GET);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 验证验证码
     */
    public static int TYPE_VALID = 1;
    /**
     * Sends only the phone and the code, without the signature and device fields that getCode
     * adds.
     */
    public static void codeValid(String phone, String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                final FormBody body = new FormBody.Builder()
                        .add("phone", phone)
                        .add("code", code)
                        .build();
                Request request = new Request.Builder()
                        .url(baseServerAddress + "/code/valid")
                        .post(body)
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                       listener.onFailure(e,TYPE_VALID);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            Gson gson = new Gson();
                            // Parsing and error handling match getCode: an empty, unreadable or
                            // invalid body ends in onFailure with TYPE_VALID.
                            DBCodeParam codeParam = gson.fromJson(response.body().string(), DBCodeParam.class);
                            listener.onSuccess(response,codeParam.getCode(),codeParam.getMessage(),TYPE_VALID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new IOException(e), TYPE_VALID);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Must be called before getCode or codeValid gets a response, since both callbacks call the
     * listener without a null check.
     */
    public static void setOnCallBackListener(CallBackListener listener) {
        DBCodeUtils.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface CallBackListener {

        void onSuccess(Response response, int code, String message, int type);

        void onFailure(IOException e, int type);

    }

}
