/*
 * Carries the filter, grouping and paging parameters for a credit account daily summary query,
 * bound to an "ebill" XML root and registered as a Spring bean. Every field is a string, including
 * the group-by flags, page number and page size, so any parsing into numbers or booleans happens
 * outside this class. The fields are filled by the override, which hands this class and this
 * instance to the inherited initValue along with the servlet request.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 信用账户日结查询请求
 */
@Component("frontAccountsAccountDailyBalanceSummaryQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAccountsAccountDailyBalanceSummaryQueryHttpRequest extends FrontNewHttpRequest{

    /**
     * 商户号
     */
    private String merchantNo;

    /**
     * 信用账户号
     */
    private String accountNo;

    /**
     * 信用账户名称
     */
    private String accountName;

    /**
     * 信用账户类型
     */
    private String accountType;

    /**
     * 信用账户状态
     */
    private String status;

    /**
     * 信用账户授信额类型
     */
    private String creditType;

    /**
     * 日起始时间
     */
    private String createTimeStart;

    /**
     * 日结束时间
     */
    private String createTimeEnd;

    /**
     * 资金池编号维度汇总
     */
    private String groupByPoolNo;

    /**
     * 商户号维度汇总
     */
    private String groupByMerchantNo;

    /**
     * 账户名称维度汇总
     */
    private String groupByAccountName;

    /**
     * 账户状态维度汇总
     */
    private String groupByStatus;

    /**
     * 账户类型维度汇总
     */
    private String groupByAccountType;

    /**
     * 授信额类型维度汇总
     */
    private String groupByCreditType;

    /**
     * 当前页码
     */
    private String currentPage;

    /**
     * 每页请求数目
     */
    private String showCount;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpRequest) throws Exception {
        // The exact class literal and this instance are passed so that initValue can fill this
        // subclass's own fields from httpRequest. How parameter names are matched to fields is
        // decided inside initValue.
        this.initValue(FrontAccountsAccountDailyBalanceSummaryQueryHttpRequest.class, this, httpRequest);
    }
}
