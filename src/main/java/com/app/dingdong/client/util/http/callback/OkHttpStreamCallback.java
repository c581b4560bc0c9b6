package com.app.dingdong.client.util.http.callback;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Answer of OkHttpUtils.postStream, on the main thread. The receiver reads and closes the stream.
 */
public interface OkHttpStreamCallback {
    void ok(Call call, InputStream data);

    void error(Call call, Exception exp);
}
