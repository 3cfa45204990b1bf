/*
 * Carries the reply to a merchant-mode query: a success flag, a return code and message, a partner
 * type and a core-merchant indicator. All are kept as strings as set, so callers compare text
 * values rather than booleans.
 */
package com.dormetia.front.vo.v1;

public class BossMerchanModeResponse {
    private String is_success;
    private String ret_code;
    private String ret_msg;
    private String partner_type;
    private String is_core_merchantno;

    public String getIs_core_merchantno() {
        return is_core_merchantno;
    }

    public void setIs_core_merchantno(String is_core_merchantno) {
        this.is_core_merchantno = is_core_merchantno;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String getRet_code() {
        return ret_code;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public String getPartner_type() {
        return partner_type;
    }

    public void setPartner_type(String partner_type) {
        this.partner_type = partner_type;
    }

    /**
     * Lists all five fields in bracketed name=value form, in declaration order except for
     * is_core_merchantno, which comes last; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "BossMerchanModeResponse [is_success=" + is_success
                + ", ret_code=" + ret_code + ", ret_msg=" + ret_msg
                + ", partner_type=" + partner_type + ", is_core_merchantno="
                + is_core_merchantno + "]";
    }


}
