/*
 * Reads a batch withholding request from servlet parameters. Four header fields are copied as-is,
 * and a "details" string is expanded into a list of FrontBatchWithholdItem records. Records are
 * separated by "|" and the fields within a record by "^", in the order of the item's constructor.
 * JAXB exposes the list inside a "list" element, with one "item" element per record.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Required;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontBatchWithholdHttpRequest_1")
@XmlRootElement(name = "frontBatchWithholdHttpRequestXml")
public class FrontBatchWithholdHttpRequest extends FrontHttpRequest {
    /**
     * Header fields are set straight from the request, so an absent parameter becomes null and is
     * caught by these Required checks. No format or numeric check applies to total_num or
     * total_amt.
     */
    @NotNull(message = "batch_no is required", groups = Required.class)
    private String batch_no;
    @NotNull(message = "total_num is required", groups = Required.class)
    private String total_num;
    @NotNull(message = "total_amt is required", groups = Required.class)
    private String total_amt;
    @NotNull(message = "usage is required", groups = Required.class)
    private String usage;
    private List<FrontBatchWithholdItem> list;

    /**
     * 明细格式: 每条以 "|" 分隔, 条内字段以 "^" 分隔
     * @param request
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        try{
            setBatch_no(request.getParameter("batch_no"));
            setTotal_num(request.getParameter("total_num"));
            setTotal_amt(request.getParameter("total_amt"));
            setUsage(request.getParameter("usage"));
            String details = request.getParameter("details");

            List<FrontBatchWithholdItem> list = new ArrayList<>();
            // A null details parameter gives an empty list. The pipe is escaped because split
            // takes a regex. Trailing empty records are dropped, so "a|b|" yields two items, while
            // an empty string yields one item.
            for (String i : details == null ? new String[0] : details.split("\\|")) {
                // Limit -1 keeps empty trailing fields, and copyOf pads or cuts the result to
                // exactly 8 slots. For example, "T1^B01^100" becomes T1, B01, 100 and five nulls,
                // and a ninth field is discarded.
                String[] tmp = Arrays.copyOf(i.split("\\^", -1), 8);
                FrontBatchWithholdItem item = new FrontBatchWithholdItem(tmp[0], tmp[1], tmp[2], tmp[3], tmp[4], tmp[5], tmp[6], tmp[7]);
                list.add(item);
            }
            // Replaces any earlier list with the newly built one, even when it is empty.
            setList(list);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    @XmlElementWrapper(name = "list")
    @XmlElement(name = "item", defaultValue = "")
    public List<FrontBatchWithholdItem> getList() {
        return list;
    }

    public void setList(List<FrontBatchWithholdItem> list) {
        this.list = list;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getTotal_amt() {
        return total_amt;
    }

    public void setTotal_amt(String total_amt) {
        this.total_amt = total_amt;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
