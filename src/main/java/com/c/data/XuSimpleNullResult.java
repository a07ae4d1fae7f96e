package com.c.data;

/** An answer whose data may be null, with an optional tip for the user. */
public class XuSimpleNullResult<T> extends XuSimpleResult<T> {
    public TipAction action;

    public XuSimpleNullResult() {
    }

    public XuSimpleNullResult(int code, String msg, T data, TipAction action) {
        super(code, msg, data);
        this.action = action;
    }

    public TipAction getAction() {
        return action;
    }
}
