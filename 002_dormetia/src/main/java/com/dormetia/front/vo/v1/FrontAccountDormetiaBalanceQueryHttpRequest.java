/*
 * Holds the filters for an account balance query and fills them from servlet parameters with the
 * same names. readHttpFrontRequest is the only code here that reads the request, and the getters
 * expose the values afterwards. The two merchant numbers are copied as given. Every other filter
 * read here is copied only when its parameter contains non-whitespace text, so a blank value
 * leaves the field's existing content in place.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * The bean name and XML root element are fixed here, and any lookup or marshalling of this request
 * by those names depends on them staying as written.
 */
@Component("frontAccountDormetiaBalanceQueryHttpRequest_1")
@XmlRootElement(name = "frontAccountDormetiaBalanceQueryHttpRequestXml")
public class FrontAccountDormetiaBalanceQueryHttpRequest extends
        FrontHttpRequest {
    private static final long serialVersionUID = 3449925955208546865L;
    
    /*商户编号*/
    private String merchant_no;
    /*核心商户号*/
    private String core_merchant_no;
    /*账户编号*/
    private String accountNo;
    
    /*开始时间*/
    private String startDate;
    
    /*结束时间*/
    private String endDate;
    
    /*账户机构号*/
    private String organizationNo;
    
    /*账户类型*/
    private String accountType;
    
    /*账户授信类型*/
    private String creditType;
    
    /*账户状态*/
    private String status;
    
    /*账户属性*/
    private String accountProp;
    
    /*扩展字段*/
    private String extAttr;
    
    

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrganizationNo() {
        return organizationNo;
    }

    public void setOrganizationNo(String organizationNo) {
        this.organizationNo = organizationNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCreditType() {
        return creditType;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountProp() {
        return accountProp;
    }

    public void setAccountProp(String accountProp) {
        this.accountProp = accountProp;
    }

    public String getExtAttr() {
        return extAttr;
    }

    public void setExtAttr(String extAttr) {
        this.extAttr = extAttr;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // These two are copied with no blank check. A missing merchant_no or core_merchant_no
        // parameter sets the field to null, and an empty one sets it to the empty string.
        setMerchant_no(request.getParameter("merchant_no"));
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        // From here on, each filter is guarded by StringUtils.isNotBlank, which rejects null,
        // empty and whitespace-only text. For example, accountNo="  " fails the check, so the
        // field keeps its current value instead of being cleared.
        String accountNo = request.getParameter("accountNo");
        if (StringUtils.isNotBlank(accountNo)) {
            setAccountNo(accountNo);
        }
        // The dates stay raw strings. Nothing here checks their format or that startDate comes
        // before endDate.
        String startDate = request.getParameter("startDate");
         if (StringUtils.isNotBlank(startDate)) {
             setStartDate(startDate);
         }
         String endDate = request.getParameter("endDate");
          if (StringUtils.isNotBlank(endDate)) {
              setEndDate(endDate);
          }
          String organizationNo = request.getParameter("organizationNo");
           if (StringUtils.isNotBlank(organizationNo)) {
               setOrganizationNo(organizationNo);
           }
           // accountType, creditType, status and accountProp follow the same rule. getParameter
           // matches names exactly and is case-sensitive, so a parameter sent as "accounttype"
           // would not be picked up.
           String accountType = request.getParameter("accountType");
            if (StringUtils.isNotBlank(accountType)) {
                setAccountType(accountType);
            }
            String creditType = request.getParameter("creditType");
             if (StringUtils.isNotBlank(creditType)) {
                 setCreditType(creditType);
             }
             String status = request.getParameter("status");
              if (StringUtils.isNotBlank(status)) {
                  setStatus(status);
              }
              String accountProp = request.getParameter("accountProp");
               if (StringUtils.isNotBlank(accountProp)) {
                   setAccountProp(accountProp);
               }
    }

}
