/*
 * Response object for the 商汇通 reconciliation service, paired with
 * FrontTAddOneCheckTheaCcountHttpRequest through its generic type. It copies seven string entries
 * from a map into fields of the same names. Lombok @Data supplies the setters, Spring names the
 * bean and JAXB maps the root element ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 商汇通对账服务
 */

@Data
@Component("frontTAddOneCheckTheaCcountHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontTAddOneCheckTheaCcountHttpResponse extends FrontNewHttpResponse<FrontTAddOneCheckTheaCcountHttpRequest> {
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The count is kept as text and is not parsed, and the reconciliation details arrive as a
        // single string. A missing key gives null, and a value that is not a String fails the cast
        // with ClassCastException.
        this.setTotalCount((String) map.get("totalCount"));
        this.setMcDetails((String) map.get("mcDetails"));
        this.setApplicationName((String) map.get("applicationName"));
        this.setOperationDatetime((String) map.get("operationDatetime"));
        this.setOperationLoginName((String) map.get("operationLoginName"));
        this.setOperatorName((String) map.get("operatorName"));
        this.setAgencyCodeName((String) map.get("agencyCodeName"));

    }
    // 支付总笔数
    private String totalCount;
    // 对账信息
    private String mcDetails;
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
