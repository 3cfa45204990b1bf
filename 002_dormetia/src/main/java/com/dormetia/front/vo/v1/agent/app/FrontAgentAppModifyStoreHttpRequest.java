/*
 * Holds the fields of a request to change a store's details and fills them from the servlet
 * request through the inherited initValue. The fields cover the merchant and store names, the
 * contact, the linked product, the province, city and area, the trade category and the salesman.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

@Component("frontAgentAppModifyStoreHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
@EqualsAndHashCode(callSuper=false)
public class FrontAgentAppModifyStoreHttpRequest extends FrontAgentAppHttpRequest {

    private String agentNo; //  商户编号
    private String merchantCode; //  后台商户Id
    private String storeCode; //  门店编号
    private String storeFullName; //  门店全称
    private String storeName; //  门店名称
    private String contactName; //  联系人
    private String contactPhone; //  联系电话
    private String contactEmail; //  联系邮箱
    private String productNo; //  关联产品
    private String provinceNo; //  省级编号
    private String province; //  省级名称
    private String cityNo; //  市级编号
    private String city; //  市级名称
    private String areaNo; //  区级编号
    private String area; //  区名称
    private String address; //  详细地址
    private String tradeType; //  商户经营类目编号
    private String tradeTypeName; //  商户经营类目名称
    private String salesmanNo; //  业务员编号
    private String salesmanName; //  业务员名称

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppModifyStoreHttpRequest.class,this,request);
    }
}
