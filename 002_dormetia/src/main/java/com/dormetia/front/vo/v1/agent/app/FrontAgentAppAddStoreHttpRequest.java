/*
 * Holds the fields an agent's app sends when adding a store: store names, salesman, contact
 * details, province, city and area codes with their names, trade type and login credentials.
 * Lombok @Data generates the accessors, and readHttpFrontRequest fills the fields by passing this
 * class, this instance and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 功能描述：APP-代理商添加门店<BR>
 *
 */
@Data
@Component("frontAgentAppAddStoreHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAddStoreHttpRequest extends FrontAgentAppHttpRequest {
    private String agentNo;
    private String merchantCode;
    private String salesmanNo;
    private String salesmanName;
    private String storeFullName;
    private String storeName;
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private String provinceNo;
    private String province;
    private String cityNo;
    private String city;
    private String areaNo;
    private String area;
    private String address;
    private String tradeType;
    private String tradeTypeName;
    private String loginName;
    /**
     * loginPwd and loginConfirmPwd are only stored here, and nothing in this class compares them.
     */
    private String loginPwd;
    private String loginConfirmPwd;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppAddStoreHttpRequest.class, this, request);
    }
}
