package com.app.dingdong.client.util.http.callback;

import okhttp3.Call;

/**
 * Answer of OkHttpUtils.post, on the main thread.
 */
public interface OkHttpCallback {
    void ok(Call call, String result);

    void error(Call call, Exception exp);

    void cache(String result);
}
