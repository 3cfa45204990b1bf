/*
 * One row of a batch detail result, bindable by JAXB through @XmlType, holding order numbers, the
 * payee account, bank code, amount, fee and status as strings.
 */
package com.dormetia.front.vo.v1;

import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 批量明细查询结果项
 */
@Data
@XmlType
public class FrontBatchDetailQueryRspItem {

	private String outOrderNo;
	private String ebillNo;
	private String bankCode;
	private String payAmount;
	private String fee;
	private String accountName;
	private String accountNumber;
	private String accountType;
	private String status;
}
