package com.ebill.web.deposit.client.wallet.vo;

/**
 * 账务流水记录
 */
public class AccountingLineRecord {
}
