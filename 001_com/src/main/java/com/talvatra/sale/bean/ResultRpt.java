/*
 * Serializable holder for an operation's outcome, a success flag with a message, plus paging
 * numbers for row count, page size, page count and page index; nothing here computes or checks
 * them against each other.
 */
package com.talvatra.sale.bean;

import java.io.Serializable;

/**
 * 返回结果集
 */
public class ResultRpt implements Serializable {
	private String msg;
	private boolean success;
    private int rowcount;
    private int pagesize;
    private int pagecount;
    private int pageindex;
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
    /**
     * Accessor names use camel case, such as getRowCount, while the fields are all lower case, so
     * property-based and field-based mappers see different names.
     */
    public int getRowCount() {
		return rowcount;
	}
	public void setRowCount(int rowcount) {
		this.rowcount = rowcount;
	}
	
    public int getPageSize() {
		return pagesize;
	}
	public void setPageSize(int pagesize) {
		this.pagesize = pagesize;
	}
	public int getPageCount() {
		return pagecount;
	}
	public void setPageCount(int pagecount) {
		this.pagecount = pagecount;
	}
	public int getPageIndex() {
		return pageindex;
	}
	public void setPageIndex(int pageindex) {
		this.pageindex = pageindex;
	}

}
