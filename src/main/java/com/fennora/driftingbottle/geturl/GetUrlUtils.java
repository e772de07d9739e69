package com.fennora.driftingbottle.geturl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks which API address answers.
 */
public class GetUrlUtils {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Asks url, then backupUrl, off the main thread. The listener hears on the main thread:
     * success with the first that answered, fali when neither did.
     */
    public static void checkUrl(final String url, final String backupUrl, final GetUrlListener listener) {
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return answers(url) ? url : answers(backupUrl) ? backupUrl : "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String answered) {
                if (answered.isEmpty()) {
                    listener.fali();
                } else {
                    listener.success(answered);
                }
            }
        });
    }

    /** An address answers when a GET of it succeeds; a malformed address does not. */
    private static boolean answers(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }
}
