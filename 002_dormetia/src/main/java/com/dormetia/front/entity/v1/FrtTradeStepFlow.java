/*
 * Plain Lombok data record for one step of a trade flow. Account, channel, batch, merchant,
 * partner and trade identifiers are held as strings, alongside a step timestamp and an amount.
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 交易步骤流水
 */
@Data
public class FrtTradeStepFlow {
    private String accountChannel;

    private String accountNo;

    private String accountType;

    private String busiType;

    private String memo;

    private String modeTrack;

    private String stepBatchNo;

    private String stepChannel;

    private String stepClrChannel;

    private Date stepDatetime;

    private String stepDrCr;

    private String stepMerchantNo;

    private String stepNo;

    private String stepOutTradeNo;

    private String stepPartnerId;

    private String stepPaymentNo;

    private String stepSort;

    private String stepStatus;

    private String stepTradeNo;

    /**
     * BigDecimal keeps the amount's exact decimal scale, with no binary rounding.
     */
    private BigDecimal tradeAmount;

    private String tradeCode;

    private String opAccountNo;

    private String thirdAccountNo;
}
