package com.fennora.driftingbottle.network;

import com.fennora.driftingbottle.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services on the address start-up resolved (UrlValueUtils), and keeps the
 * Retrofit until destoryApi drops it.
 */
public class BaseNetWork {

    private static final BaseNetWork instance = new BaseNetWork();

    private Retrofit retrofit;

    public static BaseNetWork getInstance() {
        return instance;
    }

    public <T> T createService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /** The next createService builds on the address stored by then. */
    public void destoryApi() {
        retrofit = null;
    }
}
