/*
 * Extends FrtTradePayment with one text field, requestText, with Lombok accessors.
 */
package com.dormetia.front.entity.v1;

import lombok.Data;

/**
 * 支付交易(含大字段)
 */
@Data
public class FrtTradePaymentWithBLOBs extends FrtTradePayment {
    private String requestText;
}
