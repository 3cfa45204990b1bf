package com.dormetia.front.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dormetia.front.entity.v1.FrtTradeRoyaltyFlow;
import com.dormetia.front.vo.v1.FrontBatchWithdrawHttpRequest;
import com.dormetia.front.vo.v1.FrontRefundHttpResponse;
import com.dormetia.front.vo.v1.FrtTradeRoyaltyFlowRespose;
import com.dormetia.util.validate.Format;

import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.Test;

public class FrontHttpTest {

	/** The gateway's XML reply becomes the response class the client asked for. */
	@Test
	public void unmarshalsGatewayReplyIntoResponseClass() {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ebill><is_success>T</is_success><service>refund</service>"
				+ "<out_trade_no>O1</out_trade_no><refund_batch_no>R1</refund_batch_no><message>ok</message></ebill>";

		FrontRefundHttpResponse r = (FrontRefundHttpResponse) FrontHttp.unmarshal(xml, FrontRefundHttpResponse.class);

		assertEquals("T", r.getIs_success());
		assertEquals("refund", r.getService());
		assertEquals("O1", r.getOut_trade_no());
		assertEquals("R1", r.getRefund_batch_no());
		assertEquals("ok", r.getMessage());
	}

	/** A call that got no reply (requestAsHttpPOST gives "") or a broken one still yields a failed response. */
	@Test
	public void emptyOrBrokenReplyIsAFailedResponse() {
		for (String xml : new String[] { "", "<ebill><is_success>T" }) {
			FrontRefundHttpResponse r = (FrontRefundHttpResponse) FrontHttp.unmarshal(xml, FrontRefundHttpResponse.class);
			assertEquals("F", r.getIs_success());
			assertNotNull(r.getError());
		}
	}

	/** A royalty flow becomes its response with the payment number and the royalty number each in its own field, and its agreement number kept. */
	@Test
	public void royaltyFlowResponseKeepsPaymentNo() {
		FrtTradeRoyaltyFlow flow = new FrtTradeRoyaltyFlow();
		flow.setFtpPaymentNo("P1");
		flow.setFtrRoyaltyNo("R1");
		flow.setAgreementNo("A1");

		FrtTradeRoyaltyFlowRespose r = new FrtTradeRoyaltyFlowRespose();
		r.ftfToftfRespose(flow);

		assertEquals("P1", r.getFtpPaymentNo());
		assertEquals("R1", r.getFtrRoyaltyNo());
		assertEquals("A1", r.getAgreementNo());
	}

	/** A batch withdrawal of 2000 rows passes the format check of its details. */
	@Test
	public void largeWithdrawBatchPassesFormatCheck() {
		StringBuilder details = new StringBuilder();
		for (int i = 1; i <= 2000; i++) {
			details.append(i == 1 ? "" : "|").append(String.format("ROW%05d", i))
					.append("^6222-0001^102100^Zhang San^100.50^2^10^1100^branch^memo^13800138000^12345678901234567");
		}
		Validator validator = Validation.byDefaultProvider().configure()
				.messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();

		assertEquals(0, validator.validateValue(FrontBatchWithdrawHttpRequest.class, "withdraw_batch_details_tenpay",
				details.toString(), Format.class).size());
	}
}
