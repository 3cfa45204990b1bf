/*
 * Holds the three inputs of a merchant-mode query: core merchant number, pay channel and core
 * agreement number. They are plain strings with no validation annotations.
 */
package com.dormetia.front.vo.v1;

public class BossMerchanModeRequest {
    /**
     * 核心商户编号
     */
    private String core_merchant_no;
    /*
     * 支付通道
     */
    private String pay_channel;

    /*
     * 核心协议号
     */
    private String core_agreement_no;

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getCore_agreement_no() {
        return core_agreement_no;
    }

    public void setCore_agreement_no(String core_agreement_no) {
        this.core_agreement_no = core_agreement_no;
    }

    /**
     * Prints all three fields in bracketed name=value form; a field that is unset prints as
     * "null".
     */
    @Override
    public String toString() {
        return "BossMerchanModeRequest [core_merchant_no="
                + core_merchant_no + ", pay_channel=" + pay_channel
                + ", core_agreement_no=" + core_agreement_no + "]";
    }

}
