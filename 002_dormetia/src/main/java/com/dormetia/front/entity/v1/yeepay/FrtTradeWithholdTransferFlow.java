/*
 * Lombok data record for one payout transfer line: clearing batch and order numbers, the payee's
 * account and bank with its province, city and branch, a BigDecimal amount, a summary, a mobile
 * number and a status string.
 */
package com.dormetia.front.entity.v1.yeepay;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 代付转账流水
 */
@Data
public class FrtTradeWithholdTransferFlow {
    private String clrBatchNo;

    private String clrOrderNo;

    private String outOrderNo;

    private String accountNumber;

    private String bankCode;

    private String accountName;

    private BigDecimal tradeAmt;

    private String accountType;

    private String province;

    private String city;

    private String branchBankName;

    private String summary;

    private String mobile;

    private String tradeStatus;
}
