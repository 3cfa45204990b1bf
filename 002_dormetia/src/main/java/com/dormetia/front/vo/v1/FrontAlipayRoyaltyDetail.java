package com.dormetia.front.vo.v1;

import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 支付宝分润明细项
 */
@Data
@XmlType
public class FrontAlipayRoyaltyDetail {

}
