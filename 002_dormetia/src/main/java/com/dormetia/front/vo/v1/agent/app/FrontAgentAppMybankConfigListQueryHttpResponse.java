/*
 * Carries the result of the agent Mybank configuration list call back to the app as two strings: a
 * details value and a total record count. readHttpFrontRepsonse copies both out of the result map
 * under the keys "mcDetails" and "totalCount". equals, hashCode and toString then work over those
 * two fields. The class is marked as the JAXB root element "ebill".
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 程序名称: 手机APP代理商网商银行配置模糊查询
 */
@Component("frontAgentAppMybankConfigListQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppMybankConfigListQueryHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    // 配置详情
    private String mcDetails;

    // 总记录数
    private String totalCount;

    /**
     * The map is a raw Map, so each value is cast to String. A missing key leaves the field null.
     * A value that is present but not a String makes the cast throw ClassCastException, which
     * propagates out of this method.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setMcDetails((String)map.get("mcDetails"));
        this.setTotalCount((String)map.get("totalCount"));
    }

    public String getMcDetails() {
        return mcDetails;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setMcDetails(String mcDetails) {
        this.mcDetails = mcDetails;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Compares mcDetails and then totalCount, with two nulls counting as equal. Asking the other
     * object's canEqual keeps the result symmetric when a subclass overrides canEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppMybankConfigListQueryHttpResponse)) return false;
        final FrontAgentAppMybankConfigListQueryHttpResponse other = (FrontAgentAppMybankConfigListQueryHttpResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$mcDetails = this.getMcDetails();
        final Object other$mcDetails = other.getMcDetails();
        if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false;
        final Object this$totalCount = this.getTotalCount();
        final Object other$totalCount = other.getTotalCount();
        if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppMybankConfigListQueryHttpResponse;
    }

    /**
     * With both fields null, the result is 1*59+43=102, then 102*59+43=6061. Field order matters,
     * because each step multiplies the previous result by 59.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mcDetails = this.getMcDetails();
        result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
        final Object $totalCount = this.getTotalCount();
        result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
        return result;
    }

    /**
     * Concatenation prints a null field as "null".
     */
    @Override
    public String toString() {
        return "FrontAgentAppMybankConfigListQueryHttpResponse(mcDetails=" + this.getMcDetails() + ", totalCount=" + this.getTotalCount() + ")";
    }
}
