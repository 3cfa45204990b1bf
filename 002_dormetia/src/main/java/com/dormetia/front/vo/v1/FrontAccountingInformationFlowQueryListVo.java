/*
 * A plain holder for the accounting line records returned by an accounting flow query. It has no
 * Spring or XML annotations and no logic of its own.
 */
package com.dormetia.front.vo.v1;

import com.ebill.web.deposit.client.wallet.vo.AccountingLineRecord;

import java.util.List;

/**
 * Description 记账信息流查询响应类
 */
public class FrontAccountingInformationFlowQueryListVo {

    private List<AccountingLineRecord> accountingLineList;

    public List<AccountingLineRecord> getAccountingLineList() {
        return accountingLineList;
    }

    public void setAccountingLineList(List<AccountingLineRecord> accountingLineList) {
        this.accountingLineList = accountingLineList;
    }

}
