package com.payment.client.pay.vo1;

/**
 * 批量代扣明细查询应答
 */
public class BusTransactionRspBatchWithholdDetailsQuery {
}
