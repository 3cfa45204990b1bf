/*
 * Carries an agent's request to set up a merchant store: identity and location, contact person,
 * business licence, payment rates and settlement bank account. Lombok @Data supplies the
 * accessors, Spring registers the class under its suffixed bean name, and JAXB maps it to an ebill
 * root element.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 代理商商户配置信息请求参数
 */
@Data
@Component("frontAgentGenPfStoreConfigureInfoHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentGenPfStoreConfigureInfoHttpRequest
        extends FrontAgentAppHttpRequest
{
    /**
     * Every field is a String, so rates, region ids, phone numbers and the card number are held as
     * raw text with no parsing or checks here.
     */
    private String out_trade_no;
    private String store_full_name;
    private String store_name;
    private String province_id;
    private String city_id;
    private String area_id;
    private String address;
    private String trade_type;
    private String customer_phone;
    private String contact_type;
    private String contact_name;
    private String certificate_no;
    private String contact_phone;
    private String contact_mobile;
    private String contact_email;
    private String business_license_type;
    private String business_license_no;
    private String remark;
    private String alipay_rate;
    private String wechat_rate;
    private String bank;
    private String card_no;
    private String account_type;
    private String account_holder;
    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception{
        // Passes the class literal rather than getClass(), along with this instance and the
        // request, to the inherited initValue.
        initValue(FrontAgentGenPfStoreConfigureInfoHttpRequest.class,this,request);
    }

}
