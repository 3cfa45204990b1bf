/*
 * Carries the result of a single-item external payment cancel as two strings, trade details and
 * third-party data, under an ebill XML root. readHttpFrontRepsonse copies both from a result map
 * and never reads its request argument.
 */
package com.dormetia.front.vo.v1.trade.single_cancel.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * @description: 收银台单品外接支付取消交易返回
 */
@Component("frontTradeSingleExternalPaymentCancelHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentCancelHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentCancelHttpRequest>
{
    /** 交易详情 */
    private String tradeDetails;

    /** 三方请求结果 */
    private String thirdData;

    /**
     * 业务数据初始化
     */
    @Override
    public void readHttpFrontRepsonse (  Map map , FrontHttpRequest frontHttpRequest ) throws Exception
    {
        // A missing key leaves the field null, and a non-String value under either key throws
        // ClassCastException.
        setTradeDetails( (String)map.get("tradeDetails") );
        setThirdData( (String) map.get( "thirdData" ) );
    }
}
