/*
 * Request bean for an account balance query, naming an account and a date. readHttpFrontRequest
 * copies the raw account_no and date_time parameters from the servlet request. Bean Validation
 * annotations check them in two groups: Required for presence and Format for shape.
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

@Component("frontAccountBalanceQueryHttpRequest_1")
@XmlRootElement(name = "frontAccountBalanceQueryHttpRequestXml")
public class FrontAccountBalanceQueryHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -4705911080275279013L;
    /**
     * Must be 8 to 20 word characters (letters, digits or underscore), so "AB12345678" passes and
     * "AB12" fails Format.
     */
    @NotNull(message = "account_no is required", groups = Required.class)
    @Pattern(message = "account_no format error", regexp = "[\\w]{8,20}", groups = Format.class)
    private String account_no;
    /**
     * Must be four, two and two digits joined by hyphens; only this shape is checked by the
     * pattern.
     */
    @NotNull(message = "date_time is required", groups = Required.class)
    @Pattern(message = "date_time format error", regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", groups = Format.class)
    private String date_time;

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String dateTime) {
        date_time = dateTime;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception {
        // Parameters are taken as-is, without the charset conversion the balance-reduce request
        // applies. A missing parameter leaves its field null for the Required group to reject.
        this.setAccount_no(request.getParameter("account_no"));
        this.setDate_time(request.getParameter("date_time"));

    }

    @Override
    public String toString() {
        return "FrontAccountBalanceQueryHttpRequest [account_no=" + account_no
                + ", date_time=" + date_time + "]";
    }

}
