/*
 * Generic server reply envelope: a success flag, a message and a payload of type T, readable only
 * through getters.
 */
package me.jessyan.mvparms.arms.mvp.model.entity;

import java.io.Serializable;

/**
 * 服务器返回的统一格式: {"success":true,"msg":"...","data":...}
 */
public class BaseResponse<T> implements Serializable {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
