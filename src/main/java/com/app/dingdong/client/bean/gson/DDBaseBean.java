package com.app.dingdong.client.bean.gson;

/**
 * The server's answer: code 0 is a refusal, msg says why.
 */
public class DDBaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
