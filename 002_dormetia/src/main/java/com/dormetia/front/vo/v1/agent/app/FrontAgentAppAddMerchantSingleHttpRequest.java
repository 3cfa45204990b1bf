package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>文件描述:代理商APP单个添加商户 请求对象</p>
 */
@Data
@Component("frontAgentAppAddMerchantSingleHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAddMerchantSingleHttpRequest extends FrontAgentAppHttpRequest {
    /** 代理商编号 <String> **/
    private String agentNo;
    /** 商户全称 <String> **/
    private String merchantFullName;
    /** 商户简称 <String> **/
    private String merchantName;
    /** 销售员工编号 <String> **/
    private String salesmanNo;
    /** 销售员工 <String> **/
    private String salesmanName;
    /** 联系人名称 <String> **/
    private String contactName;
    /** 联系人电话 <String> **/
    private String contactPhone;
    /** 产品编号 <String> **/
    private String productNo;
    /** 邮箱 <String> **/
    private String contactEmail;
    /** 省份编号 <String> **/
    private String provinceNo;
    /** 省份 <String> **/
    private String province;
    /** 城市编号 <String> **/
    private String cityNo;
    /** 城市 <String> **/
    private String city;
    /** 地区编号 <String> **/
    private String areaNo;
    /** 地区 <String> **/
    private String area;
    /** 详细地址 <String> **/
    private String address;
    /** 商户行业类型 <String> **/
    private String tradeType;
    /** 商户行业名称 <String> **/
    private String tradeTypeName;
    /** 商户登陆名 <String> **/
    private String loginName;
    /** 商户登陆密码 <String> **/
    private String loginPwd;
    /** 商户确认密码 <String> **/
    private String loginConfirmPwd;

    /**
     * 从HttpServletRequest里解析出需要的请求数据
     * @param request  Http请求
     * @throws Exception 异常
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception{
        initValue(FrontAgentAppAddMerchantSingleHttpRequest.class,this,request);
    }
}
