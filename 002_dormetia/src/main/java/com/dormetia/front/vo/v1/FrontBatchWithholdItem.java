/*
 * Value object for one withholding record with eight string fields. It is built either empty, or
 * from the eight positional values parsed out of a "^"-separated detail entry. parseToDetails
 * rebuilds such an entry in the same field order.
 */
package com.dormetia.front.vo.v1;

/**
 * @ClassName: FrontBatchWithholdItem
 */

public class FrontBatchWithholdItem {
    private String out_trade_no;
    private String bank_code;
    private String amount;
    private String account_name;
    private String account_number;
    private String cred_type;
    private String cred_code;
    private String trx_type;

    public FrontBatchWithholdItem() {
    }

    /**
     * Argument order must match the "^" field order used when parsing details: trade number, bank
     * code, amount, account name, account number, credential type, credential code, transaction
     * type.
     */
    public FrontBatchWithholdItem(String out_trade_no, String bank_code, String amount, String account_name, String account_number, String cred_type, String cred_code, String trx_type) {
        this.out_trade_no = out_trade_no;
        this.bank_code = bank_code;
        this.amount = amount;
        this.account_name = account_name;
        this.account_number = account_number;
        this.cred_type = cred_type;
        this.cred_code = cred_code;
        this.trx_type = trx_type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getCred_type() {
        return cred_type;
    }

    public void setCred_type(String cred_type) {
        this.cred_type = cred_type;
    }

    public String getCred_code() {
        return cred_code;
    }

    public void setCred_code(String cred_code) {
        this.cred_code = cred_code;
    }

    public String getTrx_type() {
        return trx_type;
    }

    public void setTrx_type(String trx_type) {
        this.trx_type = trx_type;
    }

    /**
     * Joins the eight fields with "^" in constructor order. StringBuffer appends a null field as
     * the text "null", so an item parsed from "A^B^^" serialises as "A^B^^^null^null^null^null"
     * rather than the string it came from.
     */
    public String parseToDetails() {
        StringBuffer sb = new StringBuffer();
        sb.append(out_trade_no).append("^")
                .append(bank_code).append("^")
                .append(amount).append("^")
                .append(account_name).append("^")
                .append(account_number).append("^")
                .append(cred_type).append("^")
                .append(cred_code).append("^")
                .append(trx_type);
        return sb.toString();
    }
}
