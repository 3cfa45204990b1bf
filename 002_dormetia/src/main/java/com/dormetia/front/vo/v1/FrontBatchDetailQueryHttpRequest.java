/*
 * After the common protocol fields are filled, readHttpFrontRequest reads batchNo as sent, without
 * the input_charset re-decoding that the shared fields get.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import javax.servlet.http.HttpServletRequest;

/**
 * 批量明细查询请求
 */
public class FrontBatchDetailQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1L;

	private String batchNo;

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// An absent parameter sets batchNo to null.
		setBatchNo(request.getParameter("batchNo"));
	}
}
