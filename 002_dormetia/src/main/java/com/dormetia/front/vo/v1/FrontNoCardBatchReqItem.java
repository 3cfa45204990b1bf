/*
 * Carries one item of a no-card batch debit request as six strings, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.dormetia.front.vo.v1;

import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 无卡批量扣款明细项
 */
@Data
@XmlType
public class FrontNoCardBatchReqItem {

	private String outOrderNo;
	private String bankCode;
	private String payAmount;
	private String accountName;
	private String accountNumber;
	private String accountType;
}
