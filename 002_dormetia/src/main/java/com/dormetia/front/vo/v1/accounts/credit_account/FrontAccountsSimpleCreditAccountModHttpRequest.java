/*
 * Holds the fields of a request to change a credit account, covering its regular credit line, a
 * temporary line with its own dates, and five change remarks. Lombok generates the accessors,
 * Spring registers it under an explicit bean name, and JAXB maps it to an "ebill" root element.
 * Reading the servlet request is handed to inherited code.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAccountsSimpleCreditAccountModHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAccountsSimpleCreditAccountModHttpRequest extends FrontNewHttpRequest {

	 private String accountNo;
	 
	 private String accountName;
	 
	 private String accountType;
	 
	 private String accountStatus;
	 
	 /**
	  * Credit amounts and dates are kept as plain text, and this class does no parsing, format
	  * check or range check on them.
	  */
	 private String creditLine;
	 
	 private String startDate;
	 
	 private String endDate;
	 
	 private String creditStatus;
	 
	 private String changeTakeEffectDate; 
	 
	 private String changeCreditLine;
	 
	 private String tempCreditLine;
	 
	 private String tempStartDate;
	 
	 private String tempEndDate;
	 
	 private String operator;
	 
	 private String changeRmk1;
	 
	 private String changeRmk2;
	 
	 private String changeRmk3;
	 
	 private String changeRmk4;
	 
	 private String changeRmk5;

	 @Override
	  public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		 // Passes the concrete class, this instance and the servlet request to the inherited
		 // initValue, which does the reading.
		 initValue(FrontAccountsSimpleCreditAccountModHttpRequest.class,this, request);
	  } 



}
