/*
 * Extends FrtTradeAccount with two more String fields, privateMsg and sign, each behind a plain
 * getter and setter, and inherits every account field unchanged.
 */
package com.dormetia.front.entity.v1;

public class FrtTradeAccountWithBLOBs extends FrtTradeAccount {
    private String privateMsg;

    private String sign;

    public String getPrivateMsg() {
        return privateMsg;
    }

    public void setPrivateMsg(String privateMsg) {
        this.privateMsg = privateMsg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
