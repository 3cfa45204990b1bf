/*
 * Extends FrtTradeRefund with five more text fields, each a plain string with a getter and setter
 * and no logic; an instance carries every field it inherits plus these five.
 */
package com.dormetia.front.entity.v1;

public class FrtTradeRefundWithBLOBs extends FrtTradeRefund {
    private String refundParameters;

    private String privateMsg;

    /**
     * sign is kept as given; it is never computed from or verified against requestText or the
     * other fields.
     */
    private String sign;

    private String requestText;

    private String responseText;

    public String getRefundParameters() {
        return refundParameters;
    }

    public void setRefundParameters(String refundParameters) {
        this.refundParameters = refundParameters;
    }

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

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }
}
