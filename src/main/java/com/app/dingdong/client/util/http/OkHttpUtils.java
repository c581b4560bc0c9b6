package com.app.dingdong.client.util.http;

import android.os.Handler;
import android.os.Looper;

import com.app.dingdong.client.constant.IDDFieldConstants;
import com.app.dingdong.client.util.http.cache.Strategy;
import com.app.dingdong.client.util.http.callback.OkHttpCallback;
import com.app.dingdong.client.util.http.callback.OkHttpStreamCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form POSTs to the API server, relative to its base URL. The answers come back on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String baseUrl = IDDFieldConstants.BASE_URL_DEFAULT;

    /**
     * Points every API path at another server, such as one on this machine.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static Map<String, String> getPostParam() {
        return new HashMap<>();
    }

    /**
     * Posts params to url and hands the body text to callback. With Strategy.NET the answer always
     * comes from the network, so cacheTime is not used.
     */
    public static void post(String url, Map<String, String> params, Strategy strategy, long cacheTime,
                            final OkHttpCallback callback) {
        enqueue(url, params, new MainThreadCallback() {
            @Override
            Runnable ok(Call call, ResponseBody body) throws IOException {
                String result = body.string();
                return () -> callback.ok(call, result);
            }

            @Override
            void error(Call call, Exception exp) {
                callback.error(call, exp);
            }
        });
    }

    /**
     * Posts params to url and hands the body stream to callback.
     */
    public static void postStream(String url, Map<String, String> params, final OkHttpStreamCallback callback) {
        enqueue(url, params, new MainThreadCallback() {
            @Override
            Runnable ok(Call call, ResponseBody body) {
                return () -> callback.ok(call, body.byteStream());
            }

            @Override
            void error(Call call, Exception exp) {
                callback.error(call, exp);
            }
        });
    }

    private static void enqueue(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(baseUrl + url).post(body.build()).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Reads a successful answer on OkHttp's thread, then hands it or the error to the main thread.
     * An unsuccessful HTTP status is an error.
     */
    private abstract static class MainThreadCallback implements Callback {
        abstract Runnable ok(Call call, ResponseBody body) throws IOException;

        abstract void error(Call call, Exception exp);

        @Override
        public void onFailure(Call call, IOException e) {
            mainHandler.post(() -> error(call, e));
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                mainHandler.post(ok(call, response.body()));
            } catch (IOException e) {
                onFailure(call, e);
            }
        }
    }
}
