/*
 * Holds the filters of an app request that lists an agent's configurations: agent ID, external
 * merchant code and store number, plus pageNo and pageSize for paging. All five are strings, and
 * the paging pair starts at "1" and "10" when the object is constructed. readHttpFrontRequest
 * passes this class, this instance and the servlet request to the inherited initValue helper.
 * equals, hashCode and toString use all five fields. The class is marked as the JAXB root element
 * "ebill".
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 程序名称: 手机APP代理商既有饭配置列表查询
 */
@Component("frontAgentAppPfConfigListQueryHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppPfConfigListQueryHttpRequest extends FrontAgentAppHttpRequest {


    // 代理商ID
    private String agentNo;

    // 外部商户编号
    private String coreMerchantCode;

    // 门店编号
    private String storeNo;

    // 第几页
    private String pageNo = "1";

    // 每页大小
    private String pageSize = "10";

    /**
     * Passes the class literal rather than getClass(), so initValue always receives this exact
     * type, even when a subclass instance runs the method.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        this.initValue(FrontAgentAppPfConfigListQueryHttpRequest.class, this, request);

    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getCoreMerchantCode() {
        return coreMerchantCode;
    }

    public String getStoreNo() {
        return storeNo;
    }

    /**
     * Returns "1" unless something assigned pageNo after construction. The value stays text, so
     * callers that need a number must parse it and deal with text that is not numeric.
     */
    public String getPageNo() {
        return pageNo;
    }

    /**
     * Returns "10" unless pageSize was assigned after construction. Like pageNo, it is not checked
     * or parsed here.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setCoreMerchantCode(String coreMerchantCode) {
        this.coreMerchantCode = coreMerchantCode;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    /**
     * Accepts null, which replaces the default. equals, hashCode and toString then treat the field
     * as null.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Compares the five declared fields in order, stopping at the first difference, with two nulls
     * treated as equal. Because pageNo and pageSize have defaults, two freshly built objects are
     * equal until one of them is changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppPfConfigListQueryHttpRequest)) return false;
        final FrontAgentAppPfConfigListQueryHttpRequest other = (FrontAgentAppPfConfigListQueryHttpRequest) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to require its own type.
        if (!other.canEqual(this)) return false;
        final Object this$agentNo = this.getAgentNo();
        final Object other$agentNo = other.getAgentNo();
        if (this$agentNo == null ? other$agentNo != null : !this$agentNo.equals(other$agentNo)) return false;
        final Object this$coreMerchantCode = this.getCoreMerchantCode();
        final Object other$coreMerchantCode = other.getCoreMerchantCode();
        if (this$coreMerchantCode == null ? other$coreMerchantCode != null : !this$coreMerchantCode.equals(other$coreMerchantCode))
            return false;
        final Object this$storeNo = this.getStoreNo();
        final Object other$storeNo = other.getStoreNo();
        if (this$storeNo == null ? other$storeNo != null : !this$storeNo.equals(other$storeNo)) return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppPfConfigListQueryHttpRequest;
    }

    /**
     * Each field adds to result times 59, with 43 used for null. For a fresh object with the three
     * filters null and the defaults kept, the three nulls give 357642. Then "1" (hash 49) gives
     * 357642*59+49=21100927, and "10" (hash 1567) gives 21100927*59+1567=1244956260.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $agentNo = this.getAgentNo();
        result = result * PRIME + ($agentNo == null ? 43 : $agentNo.hashCode());
        final Object $coreMerchantCode = this.getCoreMerchantCode();
        result = result * PRIME + ($coreMerchantCode == null ? 43 : $coreMerchantCode.hashCode());
        final Object $storeNo = this.getStoreNo();
        result = result * PRIME + ($storeNo == null ? 43 : $storeNo.hashCode());
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, so the default paging values show up even when
     * nothing was read from the request.
     */
    @Override
    public String toString() {
        return "FrontAgentAppPfConfigListQueryHttpRequest(agentNo=" + this.getAgentNo() + ", coreMerchantCode=" + this.getCoreMerchantCode() + ", storeNo=" + this.getStoreNo() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ")";
    }
}
