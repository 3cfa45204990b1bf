/*
 * Request object with about thirty String fields, filled from a servlet request by delegating to
 * the inherited initValue helper; Lombok generates its accessors, and JAXB maps it under the root
 * element "ebill".
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Component("frontT1AgentGenPfStoreConfigureInfoHttpRequest_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontT1AgentGenPfStoreConfigureInfoHttpRequest extends FrontNewHttpRequest{
    /**
     * Every field is a String with no initializer, so any value not set stays null.
     */
    private String pay_channel;         //支付渠道
    private String paymentId;            //支付id
    private String out_trade_no;         //外部订单号
    private String store_full_name;      //门店全称
    private String store_name;           //门店简称
    private String province_id;          //省份id
    private String city_id;              //城市id
    private String area_id;              //区域id
    private String address;              //详细地址
    private String trade_type;           //商户类型
    private String customer_phone;       //客服电话
    private String contact_type;         //联系人类型
    private String contact_name;         //联系人名称
    private String certificate_no;       //证件号码
    private String contact_phone;        //联系人电话
    private String contact_mobile;       //联系人手机号
    private String contact_email;        //联系人邮箱
    private String business_license_type;//营业执照类型
    private String business_license_no;  //营业执照编号
    private String remark;               //备注
    private String alipay_rate;          //支付宝费率
    private String wechat_rate;          //微信支付费率
    private String bank;                 //开户行
    private String card_no;              //银行卡号
    private String account_type;         //账户类型
    private String account_holder;       //账户名
    private String applicationName;      //应用名称
    private String operationDatetime;    //操作时间
    private String operationLoginName;   //操作人登录名
    private String operatorName;         //操作人
    private String agencyCodeName;       //推荐码




    /**
     * Overrides the superclass hook and adds no validation of its own.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class literal and instance to initValue; any exception it throws reaches the
        // caller unchanged.
        this.initValue(FrontT1AgentGenPfStoreConfigureInfoHttpRequest.class, this, request);
    }
}
