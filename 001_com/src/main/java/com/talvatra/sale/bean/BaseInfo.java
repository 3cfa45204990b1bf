/*
 * Serializable holder for one selectable record's FItemID, FNumber and FName, so it can travel as
 * an Intent or Bundle extra; with only the default constructor, all three fields start null.
 */
package com.talvatra.sale.bean;

import java.io.Serializable;

/**
 * 基础资料（供应商、仓库等）选择行
 */
public class BaseInfo implements Serializable {

    private Long FItemID;
    private String FNumber;
    private String FName;

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }
}
