/*
 * Holds the five string filters of an app request for listing an agent's Mybank configurations:
 * agent ID, external merchant code, store number, search keyword and current page.
 * readHttpFrontRequest fills the object by handing this class, this instance and the servlet
 * request to the inherited initValue helper, so it has to run before the getters return request
 * data. equals, hashCode and toString all read the same five fields through their getters. The
 * class is marked as the JAXB root element "ebill".
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 程序名称: 手机APP代理商网商银行配置模糊查询
 */
@Component("frontAgentAppMybankConfigListQueryHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppMybankConfigListQueryHttpRequest extends FrontAgentAppHttpRequest {

    // 代理商ID
    private String agentNo;

    // 外部商户编号
    private String coreMerchantCode;

    // 门店编号
    private String storeNo;

    // 搜索关键字
    private String column;

    // 当前页
    private String currentPage;

    /**
     * Passes the class literal rather than getClass(), so initValue always receives this exact
     * type, even when a subclass instance runs the method. Nothing is assigned here directly; the
     * fields hold whatever they contain once initValue returns.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        this.initValue(FrontAgentAppMybankConfigListQueryHttpRequest.class, this, request);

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

    public String getColumn() {
        return column;
    }

    /**
     * currentPage has no default value here, so it stays null until something assigns it. It is
     * kept as text, so turning it into a page number is left to the caller, which must cope with
     * null or non-numeric text.
     */
    public String getCurrentPage() {
        return currentPage;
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

    public void setColumn(String column) {
        this.column = column;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Only the five fields declared in this class take part in the comparison, each read through
     * its getter and checked in declaration order. The method returns false at the first field
     * that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppMybankConfigListQueryHttpRequest)) return false;
        final FrontAgentAppMybankConfigListQueryHttpRequest other = (FrontAgentAppMybankConfigListQueryHttpRequest) o;
        // Calling canEqual on the other object keeps equals symmetric. If a subclass overrides
        // canEqual to require its own type, a.equals(b) and b.equals(a) both return false, not
        // just one of them.
        if (!other.canEqual(this)) return false;
        final Object this$agentNo = this.getAgentNo();
        final Object other$agentNo = other.getAgentNo();
        // Two nulls count as a match, and a null against a non-null counts as a mismatch. Only
        // when this side is non-null is String.equals called.
        if (this$agentNo == null ? other$agentNo != null : !this$agentNo.equals(other$agentNo)) return false;
        final Object this$coreMerchantCode = this.getCoreMerchantCode();
        final Object other$coreMerchantCode = other.getCoreMerchantCode();
        if (this$coreMerchantCode == null ? other$coreMerchantCode != null : !this$coreMerchantCode.equals(other$coreMerchantCode))
            return false;
        final Object this$storeNo = this.getStoreNo();
        final Object other$storeNo = other.getStoreNo();
        if (this$storeNo == null ? other$storeNo != null : !this$storeNo.equals(other$storeNo)) return false;
        final Object this$column = this.getColumn();
        final Object other$column = other.getColumn();
        if (this$column == null ? other$column != null : !this$column.equals(other$column)) return false;
        final Object this$currentPage = this.getCurrentPage();
        final Object other$currentPage = other.getCurrentPage();
        if (this$currentPage == null ? other$currentPage != null : !this$currentPage.equals(other$currentPage))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. equals calls it on the other side
     * of the comparison.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppMybankConfigListQueryHttpRequest;
    }

    /**
     * Each field is folded in as result times 59 plus its hash, with 43 standing in for null, so
     * the order of the fields changes the result. With all five fields null the steps give
     * 1*59+43=102, then 6061, 357642, 21100921 and finally 1244954382. Int arithmetic wraps
     * silently if it overflows.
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
        final Object $column = this.getColumn();
        result = result * PRIME + ($column == null ? 43 : $column.hashCode());
        final Object $currentPage = this.getCurrentPage();
        result = result * PRIME + ($currentPage == null ? 43 : $currentPage.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter. String concatenation prints a null field as the text
     * "null".
     */
    @Override
    public String toString() {
        return "FrontAgentAppMybankConfigListQueryHttpRequest(agentNo=" + this.getAgentNo() + ", coreMerchantCode=" + this.getCoreMerchantCode() + ", storeNo=" + this.getStoreNo() + ", column=" + this.getColumn() + ", currentPage=" + this.getCurrentPage() + ")";
    }
}
