package com.c.data;

/** The server's usual answer: a code (200 = success), a message and the data. */
public class XuSimpleResult<T> {
    public int code;
    public String msg = "";
    public T data;

    public XuSimpleResult() {
    }

    public XuSimpleResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
