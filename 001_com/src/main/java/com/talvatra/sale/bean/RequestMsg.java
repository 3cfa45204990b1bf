/*
 * Holds the three parts of a response: state, msg and data. data is typed Object, so whatever
 * value is stored comes back unchanged and the caller must cast or convert it.
 */
package com.talvatra.sale.bean;

/**
 * getbilldata 接口的返回
 */
public class RequestMsg {

    private String state; //成功时为 success
    private String msg;
    private Object data; //返回数据（Base64 解码后为 JSON 字符串）

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
