/*
 * Reads a refund query from servlet request parameters into refund_batch_no, notify_url and
 * gmt_deal_time. Bean validation later checks only refund_batch_no: @NotNull applies when the
 * Required group runs, and a pattern allowing 8 to 64 characters applies when the Format group
 * runs. Absent or empty parameters are skipped, so if the same instance reads twice, those fields
 * keep their earlier values.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description: 退款查询请求对象
 */
@Component("frontRefundQueryHttpRequest_1")
@XmlRootElement(name = "frontRefundQueryHttpRequestXml")
public class FrontRefundQueryHttpRequest extends FrontHttpRequest {

	/**
	 * The same value appears in other request classes here, which has no effect because
	 * serialization compares it only within one class.
	 */
	private static final long serialVersionUID = 1878665283521987751L;

	/**
	 * 商户端退款订单号
	 */
	@NotNull(message = "refund_batch_no is required", groups = Required.class)
	@Pattern(message = "refund_batch_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String refund_batch_no;// 退款订单号，必填

	/**
	 * 退款结果异步通知地址,非必填
	 */
	private String notify_url;

	/**
	 * 交易时间
	 */
	private String gmt_deal_time;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try {
			// Spring's StringUtils.isEmpty treats null and "" alike, so a blank refund_batch_no
			// leaves the field null on a fresh object and @NotNull reports it as missing.
			if (!StringUtils.isEmpty(request.getParameter("refund_batch_no")))
				this.setRefund_batch_no(request.getParameter("refund_batch_no"));
			if (!StringUtils.isEmpty(request.getParameter("notify_url")))
				setNotify_url(request.getParameter("notify_url"));
			if (!StringUtils.isEmpty(request.getParameter("gmt_deal_time")))
				setGmt_deal_time(request.getParameter("gmt_deal_time"));

		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so the caller still
			// decides how a read failure is reported.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * @return the refund_batch_no
	 */
	public String getRefund_batch_no() {
		return refund_batch_no;
	}

	/**
	 * @param refund_batch_no
	 *            the refund_batch_no to set
	 */
	public void setRefund_batch_no(String refund_batch_no) {
		this.refund_batch_no = refund_batch_no;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only refund_batch_no is appended after the parent's text; notify_url and gmt_deal_time
		// are not printed.
		return super.toString()
				+ "\nFrontRefundQueryHttpRequest [refund_batch_no="
				+ refund_batch_no + "]";
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getGmt_deal_time() {
		return gmt_deal_time;
	}

	public void setGmt_deal_time(String gmt_deal_time) {
		this.gmt_deal_time = gmt_deal_time;
	}

}
