/*
 * Holds a list query result: a message plus result_details and total_num, both kept as the strings
 * received from the result map and serialized under the root element ebill.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 组合代付列表查询响应
 */
@Component("frontWithdrawListQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWithdrawListQueryHttpResponse extends FrontHttpResponse<FrontWithdrawListQueryHttpRequest>{

	private static final long serialVersionUID = 1L;
	private String result_details;
	private String total_num;
	private String message;
	/**
	 * message is always copied, but result_details and total_num are copied only when non-empty,
	 * so they stay null rather than "" when the map has nothing for them. Each value is cast to
	 * String, so a non-String total_num in the map throws ClassCastException.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> parammap,
			FrontWithdrawListQueryHttpRequest req) throws Exception {
		setMessage((String)parammap.get("message"));
		if(!StringUtils.isEmpty(parammap.get("result_details"))){
			setResult_details((String) parammap.get("result_details"));
		}
		if(!StringUtils.isEmpty(parammap.get("total_num"))){
			setTotal_num((String) parammap.get("total_num"));
		}
	}
	public String getResult_details() {
		return result_details;
	}
	public void setResult_details(String result_details) {
		this.result_details = result_details;
	}
	public String getTotal_num() {
		return total_num;
	}
	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}
	@Override
	public String getMessage() {
		return message;
	}
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	@Override
	public String toString() {
		return super.toString() + "\nFrontWithdrawListQueryHttpResponse [message=" + message + ", result_details="
				+ result_details + ", total_num=" + total_num + "]";
	}

}
