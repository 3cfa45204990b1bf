/*
 * Filters for an order-list query. The class extends LoginRequest, so the login name goes with
 * them. Paging, the time range, departmentNo and orderNo have setters. The cashier,
 * receive-method, status and terminal filters have only getters, so they stay null when the object
 * is built through this class's own API.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 订单列表查询
 *
 */
public class OrderInfoRequest extends LoginRequest {

	private String departmentNo;
	private String cashierNo;
	private String receiveMethod;
	private String status;
	private String approveStatus;
	private String refundStatus;
	private String orderNo;
	private String terminalNo;
	private String terminalName;
	/**
	 * Paging values are strings; nothing here checks that they are numeric or positive.
	 */
	private String pageNo;
	private String pageCount;
	/**
	 * The time bounds are plain strings, and no format is enforced on them here.
	 */
	private String beginTime;
	private String endTime;

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getCashierNo() {
		return cashierNo;
	}

	public String getReceiveMethod() {
		return receiveMethod;
	}

	public String getStatus() {
		return status;
	}

	public String getApproveStatus() {
		return approveStatus;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public String getTerminalName() {
		return terminalName;
	}

	public String getPageNo() {
		return pageNo;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
