/*
 * Mutable event payload with plain accessors and no logic; numeric fields start at 0, success at
 * false and the strings at null, so a receiver cannot tell an unset field from a real zero.
 */
package com.talvatra.sale.bean;

/**
 * 任务结果/同步进度事件（经 EventCenter 发送）
 */
public class Result {

    private String code; //事件代码，如 SQL_SYN_FINISHED、SQL_PRINT
    private String msg;
    private boolean success;
    private int totalsize; //总记录数
    /**
     * Progress is not computed here: with totalsize 200 and transferredBytes 50, a reader works
     * out 50 * 100 / 200 = 25 percent itself, where totalsize 0 would divide by zero.
     */
    private int transferredBytes; //已完成数
    private int pagesize;
    private int type;
    private String tag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTotalsize() {
        return totalsize;
    }

    public void setTotalsize(int totalsize) {
        this.totalsize = totalsize;
    }

    public int getTransferredBytes() {
        return transferredBytes;
    }

    public void setTransferredBytes(int transferredBytes) {
        this.transferredBytes = transferredBytes;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
