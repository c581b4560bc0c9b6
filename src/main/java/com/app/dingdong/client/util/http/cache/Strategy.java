package com.app.dingdong.client.util.http.cache;

/**
 * Where a request's answer comes from.
 */
public enum Strategy {
    /** Always from the network. */
    NET
}
