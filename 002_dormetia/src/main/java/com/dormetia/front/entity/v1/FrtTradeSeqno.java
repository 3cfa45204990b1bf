/*
 * Pairs a sequence type with a sequence number as two plain strings; nothing here generates,
 * orders or checks the numbers.
 */
package com.dormetia.front.entity.v1;

/**
 * 批次号表
 */
public class FrtTradeSeqno {
	
	/** 批次号类型*/
	private String seqType;
	
	/** 批次号*/
	private String seqNo;

	public String getSeqType() {
		return seqType;
	}

	public void setSeqType(String seqType) {
		this.seqType = seqType;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
}
