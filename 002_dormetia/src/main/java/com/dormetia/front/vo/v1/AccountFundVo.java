/*
 * Describes one fund account tied to a third-party account, with its bank details and a channel
 * code. Two getters map codes to a provider label: getOpenAccount uses the prefix of payChannel,
 * and getFlag uses the exact value of accountFlag. Both fall back to "不明" when nothing matches.
 * They are marked JsonIgnore, so Jackson leaves these derived labels out of JSON and they are not
 * read back in.
 */
package com.dormetia.front.vo.v1;

import org.codehaus.jackson.annotate.JsonIgnore;

public class AccountFundVo {
    private String accountNo;
    private String thirdAccountName;
    private String thirdAccountNo;
    private String fundAccountType;
    private String accountFlag;
    private String pollingOrder;

    /**
     * 支付通道
     */
    private String payChannel = "";
    /**
     * 联行行别名称
     */
    private String rmkName;
    /**
     * 联行号
     */
    private String rmk;

    /**
     * 开户行名称
     */
    private String bankName;

    /**
     * 支行代码
     */
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getThirdAccountName() {
        return thirdAccountName;
    }

    public void setThirdAccountName(String thirdAccountName) {
        this.thirdAccountName = thirdAccountName;
    }

    public String getThirdAccountNo() {
        return thirdAccountNo;
    }

    public void setThirdAccountNo(String thirdAccountNo) {
        this.thirdAccountNo = thirdAccountNo;
    }

    public String getFundAccountType() {
        return fundAccountType;
    }

    public void setFundAccountType(String fundAccountType) {
        this.fundAccountType = fundAccountType;
    }

    public String getAccountFlag() {
        return accountFlag;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    public String getPollingOrder() {
        return pollingOrder;
    }

    public void setPollingOrder(String pollingOrder) {
        this.pollingOrder = pollingOrder;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    @JsonIgnore
    public String getOpenAccount() {
        // Only the first two characters are matched, so "3105" and "31" both give "支付宝".
        // payChannel starts as an empty string, which skips straight to the fallback. If
        // setPayChannel stores null, the equals test passes and startsWith throws
        // NullPointerException.
        if(!("".equals(payChannel))) {
            if(payChannel.startsWith("31")) {
                return "支付宝";
            } else if(payChannel.startsWith("32")) {
                return "财付通";
            } else if(payChannel.startsWith("33")) {
                return "汇付";
            }
        }
        return "不明";
    }

    @JsonIgnore
    public String getFlag() {

        // Unlike getOpenAccount, this needs an exact match and tolerates null. The codes 11, 12
        // and 14 map to the three provider labels, and any other value, null included, gives "不明".
        if("11".equals(accountFlag)){
            return "支付宝";
        }else if("12".equals(accountFlag)){
            return "财付通";
        }else if("14".equals(accountFlag)){
            return "汇付";
        }else{
            return "不明";
        }
    }

    public String getRmkName() {
        return rmkName;
    }

    public void setRmkName(String rmkName) {
        this.rmkName = rmkName;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

}
