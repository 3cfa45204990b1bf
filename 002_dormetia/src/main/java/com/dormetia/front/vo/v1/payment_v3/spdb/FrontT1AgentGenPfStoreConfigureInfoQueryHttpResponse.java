/*
 * Carries the reply of a 商汇通 configuration call as eleven string fields and fills them in one step
 * from a key/value map. Lombok @Data supplies the setters used below. The class is registered as a
 * named Spring bean and is mapped to the XML root element ebill. Through FrontNewHttpResponse it
 * is typed to its matching request class.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 商汇通---机构配置并新增一机多户的服务信息
 */

@Data
@Component("frontT1AgentGenPfStoreConfigureInfoQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontT1AgentGenPfStoreConfigureInfoQueryHttpResponse extends FrontNewHttpResponse<FrontT1AgentGenPfStoreConfigureInfoQueryHttpRequest> {
    /**
     * Reads each field using the field's own exact name as the map key. A missing key leaves that
     * field null, and a value that is not a String makes the cast throw ClassCastException, which
     * leaves through the throws clause.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setOut_trade_no((String) map.get("out_trade_no"));
        this.setStore_no((String) map.get("store_no"));
        this.setAlipay_transition_id((String) map.get("alipay_transition_id"));
        this.setAlipay_rate((String) map.get("alipay_rate"));
        this.setWechat_transition_id((String) map.get("wechat_transition_id"));
        this.setWechat_rate((String) map.get("wechat_rate"));
        // The platform fields below follow the same rule as the bank fields above: the map key
        // equals the field name.
        this.setApplicationName((String) map.get("applicationName"));
        this.setOperationDatetime((String) map.get("operationDatetime"));
        this.setOperationLoginName((String) map.get("operationLoginName"));
        this.setOperatorName((String) map.get("operatorName"));
        this.setAgencyCodeName((String) map.get("agencyCodeName"));
    }
//******************************************商汇通****************************************
    //交易流水号
    private String out_trade_no;
    // 商户号
    private String store_no;
    // 支付宝交易号
    private String alipay_transition_id;
    // 支付宝汇率
    private String alipay_rate;
    // 微信交易号
    private String wechat_transition_id;
    // 微信汇率
    private String wechat_rate;
    //***************************************平台************************************
    // 商户请求号
    private String applicationName;
    // 查询日期
    private String operationDatetime;
    // 操作员
    private String operationLoginName;
    // 操作员名称
    private String operatorName;
    // 机构号
    private String agencyCodeName ;
}
