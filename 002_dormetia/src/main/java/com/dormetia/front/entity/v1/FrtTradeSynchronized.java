/*
 * Lombok data record keyed by out and ebill trade numbers and service name, with an int status and
 * an int version.
 */
package com.dormetia.front.entity.v1;

import lombok.Data;

/**
 * 交易同步锁记录
 */
@Data
public class FrtTradeSynchronized {
    private String outTradeNo;

    private String ebillTradeNo;

    private String serviceName;

    private int status;

    private String frontDate;

    private int version;
}
