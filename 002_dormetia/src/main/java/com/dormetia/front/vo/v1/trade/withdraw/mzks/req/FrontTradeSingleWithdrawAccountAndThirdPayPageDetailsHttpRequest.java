/*
 * Holds the filters for a paged query of single withdraw-account trade details, bound as a Spring
 * component named with a mzks_1 suffix and as a JAXB root element called ebill. Filters cover the
 * account number, platform, channel and external trade numbers, the pay channel, twenty
 * exact-match and five fuzzy merchant extension fields, start and end bounds for four trade
 * timestamps, the trade category and the status. Every filter is held as a String, the time bounds
 * included, and Lombok @Data generates the accessors. The object is filled from an
 * HttpServletRequest through readHttpFrontRequest, which hands itself to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 快速商户交易单笔应结账户的交易详情查询请求信息
 *
 */
@Data
@Component("frontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpRequest_mzks_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpRequest extends FrontNewHttpRequest {

    /**
     * 应结账户号
     */
    private String withdraw_account_no;

    /**
     * 平台交易流水号
     */
    private String trade_no;

    /**
     * 通道批次号
     */
    private String external_pay_channel_batch_no;

    /**
     * 三方支付流水号
     */
    private String external_pay_channel_serial_no;

    /**
     * 外部交易流水号
     */
    private String out_trade_no_ext;

    /**
     * 外部批次号
     */
    private String out_trade_no;

    /**
     * 支付渠道
     */
    private String pay_channel;

    /**
     * 商户扩展字段1，短文本，精确查询
     */
    private String merchant_extend_field_1;

    /**
     * 商户扩展字段2，短文本，精确查询
     */
    private String merchant_extend_field_2;

    /**
     * 商户扩展字段3，短文本，精确查询
     */
    private String merchant_extend_field_3;

    /**
     * 商户扩展字段4，短文本，精确查询
     */
    private String merchant_extend_field_4;

    /**
     * 商户扩展字段5，短文本，精确查询
     */
    private String merchant_extend_field_5;

    /**
     * 商户扩展字段6，短文本，精确查询
     */
    private String merchant_extend_field_6;

    /**
     * 商户扩展字段7，短文本，精确查询
     */
    private String merchant_extend_field_7;

    /**
     * 商户扩展字段8，短文本，精确查询
     */
    private String merchant_extend_field_8;

    /**
     * 商户扩展字段9，短文本，精确查询
     */
    private String merchant_extend_field_9;

    /**
     * 商户扩展字段10，短文本，精确查询
     */
    private String merchant_extend_field_10;

    /**
     * 商户扩展字段11，短文本，精确查询
     */
    private String merchant_extend_field_11;

    /**
     * 商户扩展字段12，短文本，精确查询
     */
    private String merchant_extend_field_12;

    /**
     * 商户扩展字段13，短文本，精确查询
     */
    private String merchant_extend_field_13;

    /**
     * 商户扩展字段14，短文本，精确查询
     */
    private String merchant_extend_field_14;

    /**
     * 商户扩展字段15，短文本，精确查询
     */
    private String merchant_extend_field_15;

    /**
     * 商户扩展字段16，短文本，精确查询
     */
    private String merchant_extend_field_16;

    /**
     * 商户扩展字段17，短文本，精确查询
     */
    private String merchant_extend_field_17;

    /**
     * 商户扩展字段18，短文本，精确查询
     */
    private String merchant_extend_field_18;

    /**
     * 商户扩展字段19，短文本，精确查询
     */
    private String merchant_extend_field_19;

    /**
     * 商户扩展字段20，短文本，精确查询
     */
    private String merchant_extend_field_20;

    /**
     * 商户扩展字段1，短文本，模糊查询
     */
    private String merchant_extend_field_1_fuzzy;

    /**
     * 商户扩展字段2，短文本，模糊查询
     */
    private String merchant_extend_field_2_fuzzy;

    /**
     * 商户扩展字段3，短文本，模糊查询
     */
    private String merchant_extend_field_3_fuzzy;

    /**
     * 商户扩展字段4，短文本，模糊查询
     */
    private String merchant_extend_field_4_fuzzy;

    /**
     * 商户扩展字段5，短文本，模糊查询
     */
    private String merchant_extend_field_5_fuzzy;

    /**
     * 交易创建时间-开始
     */
    private String gmt_created_start;

    /**
     * 交易创建时间-结束
     */
    private String gmt_created_end;

    /**
     * 交易最近修改时间-开始
     */
    private String gmt_latest_modified_start;

    /**
     * 交易最近修改时间-结束
     */
    private String gmt_latest_modified_end;

    /**
     * 交易成功出账时间-开始
     */
    private String gmt_success_out_accountting_start;

    /**
     * 交易成功出账时间-结束
     */
    private String gmt_success_out_accountting_end;

    /**
     * 交易失败出账时间-开始
     */
    private String gmt_fail_out_accountting_start;

    /**
     * 交易失败出账时间-结束
     */
    private String gmt_fail_out_accountting_end;

    /**
     * 交易类别
     */
    private String trade_catagory;

    /**
     * 状态
     */
    private String status;

    /**
     * 当前页
     */
    private String page = "0";

    /**
     * 分页大小
     */
    private String page_size = "50";

    /**
     * Implements the inherited hook that loads this request from the incoming servlet request; it
     * declares throws Exception, so any failure inside initValue propagates to the caller
     * unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes the class literal rather than getClass(), so initValue always receives this exact
        // type and its declared fields, even for a subclass instance. page and page_size start as
        // "0" and "50" and keep those values unless initValue writes over them.
        initValue(FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpRequest.class, this, request);
    }
}
