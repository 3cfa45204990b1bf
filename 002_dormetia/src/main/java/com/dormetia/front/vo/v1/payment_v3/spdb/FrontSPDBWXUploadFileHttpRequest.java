/*
 * Holds the fields of a request to upload a media file and its hash for a payment channel,
 * transaction and payment ID, filled from the incoming servlet request by the inherited initValue
 * helper; it is registered as a named Spring bean and bound to an XML root element named ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontSPDBWXUploadFileHttpRequest_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontSPDBWXUploadFileHttpRequest extends FrontNewHttpRequest {
	/**
	 * 支付通道编码
	 */
	private String pay_channel;
	/**
	 * 支付流水编号
	 */
	private String pay_transaction_id;
	/**
	 * 支付ID
	 */
	private String paymentId;
	/**
	 * 媒体文件哈希值
	 */
	private String media_hash;
	/**
	 * 媒体文件
	 */
	private File media;
	

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		initValue(FrontSPDBWXUploadFileHttpRequest.class, this, request);

	}

}
