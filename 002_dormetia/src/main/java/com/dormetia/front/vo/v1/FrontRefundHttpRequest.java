/*
 * Carries the parameters of a refund request. readHttpFrontRequest copies them from the servlet
 * request, stripping line feeds from refund_details and reading notify_url through the inherited
 * convertCharset helper. Bean Validation can then check presence in the Required group and shape
 * in the Format group. Five fields are required, and borrow_flag and private_msg are optional with
 * no constraint.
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
* 退款请求
*/
@Component("frontRefundHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontRefundHttpRequest extends FrontHttpRequest {
   private static final long serialVersionUID = 1878665283521987751L;
   /**
    * out_trade_no, ebill_trade_no and refund_batch_no share one pattern: the whole value must be 8
    * to 64 characters drawn from letters, digits, '_' and '-'.
    */
   @NotNull(message="out_trade_no is required", groups=Required.class)
   @Pattern(message="out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
   private String             out_trade_no;    //商户网站唯一订单号
   @NotNull(message="ebill_trade_no is required", groups=Required.class)
   @Pattern(message="ebill_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
   private String             ebill_trade_no;    //电子账单平台交易流水号
   @NotNull(message="refund_batch_no is required", groups=Required.class)
   @Pattern(message="refund_batch_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
   private String             refund_batch_no;
   /**
    * The pattern must match the whole string. Fields are separated by '^' and may not contain '^',
    * '#', '$' or '|'. The leading part is either such fields or the single character '0', and '*'
    * and '#' introduce further repeated groups. A '$' must appear, optionally followed by entries
    * separated by '|'. Possessive quantifiers (*+, ++) keep the matcher from backtracking into
    * fields it has already consumed.
    */
   @NotNull(message="refund_details is required", groups=Required.class)
   @Pattern(message="refund_details format error", regexp = "([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^([^\\^^\\#^\\$^\\|^\\*]*+(?=\\*[^\\^^\\#^\\$^\\|]*+\\^)|[^\\^^\\#^\\$^\\|]*+)|0)(\\*([^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^([^\\^^\\#^\\$^\\|^\\*]*+(?=\\*[^\\^^\\#^\\$^\\|]*+\\^)|[^\\^^\\#^\\$^\\|]*+)))*+(\\#([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\|)*+(([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^[^\\^^\\#^\\$^\\|]*+\\^)++[^\\^^\\#^\\$^\\|]*+)?)*+(\\$)((([^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^)([^\\^^\\#^\\$^\\|]*+\\|[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]++\\^[^\\^^\\#^\\$^\\|]*+\\^){0,59}+)++[^\\^^\\#^\\$^\\|]*+)?", groups = Format.class)
   private String             refund_details;
   private String             borrow_flag;
   @NotNull(message="notify_url is required", groups=Required.class)
   @Pattern(message="notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
   private String             notify_url;//异步通知地址
   private String             private_msg;




   public String getPrivate_msg() {
       return private_msg;
   }
   public void setPrivate_msg(String private_msg) {
       this.private_msg = private_msg;
   }
   public String getNotify_url() {
       return notify_url;
   }
   public void setNotify_url(String notify_url) {
       this.notify_url = notify_url;
   }
   public String getOut_trade_no() {
       return out_trade_no;
   }
   public void setOut_trade_no(String out_trade_no) {
       this.out_trade_no = out_trade_no;
   }
   public String getEbill_trade_no() {
       return ebill_trade_no;
   }
   public void setEbill_trade_no(String ebill_trade_no) {
       this.ebill_trade_no = ebill_trade_no;
   }
   public String getRefund_batch_no() {
       return refund_batch_no;
   }
   public void setRefund_batch_no(String refund_batch_no) {
       this.refund_batch_no = refund_batch_no;
   }
   public String getRefund_details() {
       return refund_details;
   }
   public void setRefund_details(String refund_details) {
       this.refund_details = refund_details;
   }
   public String getBorrow_flag() {
       return borrow_flag;
   }
   public void setBorrow_flag(String borrow_flag) {
       this.borrow_flag = borrow_flag;
   }

   /**
    * Puts the parent's text first and this class's fields on the following line.
    */
   @Override
   public String toString() {
       return super.toString()+"\nFrontRefundHttpRequest [out_trade_no=" + out_trade_no
               + ", ebill_trade_no=" + ebill_trade_no + ", refund_batch_no="
               + refund_batch_no + ", refund_details=" + refund_details
               + ", borrow_flag=" + borrow_flag + ", notify_url=" + notify_url
               + ", private_msg=" + private_msg + "]";
   }
   /**
    * Required values are assigned unconditionally, so absent parameters become null for the
    * Required group to catch. refund_details has every line feed removed before it is stored, so
    * 'a^b\n$c' is kept and validated as 'a^b$c'; carriage returns are not removed. Optional values
    * are set only when non-empty. Exceptions are printed and then rethrown unchanged.
    */
   @Override
   public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
       try {
           //必填
           this.setOut_trade_no(request.getParameter("out_trade_no"));
           this.setEbill_trade_no(request.getParameter("ebill_trade_no"));
           this.setRefund_batch_no(request.getParameter("refund_batch_no"));
           String refund_details = request.getParameter("refund_details");
           this.setRefund_details(refund_details == null ? null : refund_details.replaceAll("\n", ""));
           this.setNotify_url(this.convertCharset("notify_url", request));
           //可选
           if(!StringUtils.isEmpty(request.getParameter("borrow_flag"))) {
               this.setBorrow_flag(request.getParameter("borrow_flag"));
           }
           if(!StringUtils.isEmpty(request.getParameter("private_msg"))) {
               this.setPrivate_msg(request.getParameter("private_msg"));
           }
       } catch (Exception e) {
           e.printStackTrace();
           throw e;
       }
   }
}
