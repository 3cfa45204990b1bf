/*
 * Carries six string header fields of a clearing message; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.payment.client.pay;

import lombok.Data;

/**
 * 清算报文头
 */
@Data
public class BusHead {
    private String transaction_id;

    private String pay_channel;

    private String requester;

    private String trade_type;

    private String partner_code;

    private String version;
}
