/*
 * Builds the signed query parameters for an order list and wraps the raw reply. Only request
 * fields that are non-empty are added. The sign is then computed over that map with the partner
 * key cached for the request's login name. Without a prior successful login, the lookup returns
 * null and getPartnerKey throws NullPointerException.
 */
package com.dormetia.xjl.sdk.client.util;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;
import com.dormetia.xjl.sdk.client.entity.OrderInfoRequest;
import com.dormetia.xjl.sdk.client.entity.OrderInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class OrderListClientUtil {

    public static Map<String, String> createOrderListPara(OrderInfoRequest req) {
        // Null when this login name has no cached entry.
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        // The department number from the request is sent twice, under codeName and under
        // departmentNo.
        if(!StringUtil.isEmpty(req.getDepartmentNo())){
            para.put("codeName",req.getDepartmentNo());
        }
        if(!StringUtil.isEmpty(req.getDepartmentNo())){
            para.put("departmentNo",req.getDepartmentNo());
        }
        if(!StringUtil.isEmpty(req.getCashierNo())){
            para.put("cashierNo",req.getCashierNo());
        }
        if(!StringUtil.isEmpty(req.getReceiveMethod())){
            para.put("receiveMethod",req.getReceiveMethod());
        }
        if(!StringUtil.isEmpty(req.getStatus())){
            para.put("status",req.getStatus());
        }
        if(!StringUtil.isEmpty(req.getApproveStatus())){
            para.put("approveStatus",req.getApproveStatus());
        }
        if(!StringUtil.isEmpty(req.getRefundStatus())){
            para.put("refundStatus",req.getRefundStatus());
        }
        if(!StringUtil.isEmpty(req.getOrderNo())){
            para.put("orderNo",req.getOrderNo());
        }
        if(!StringUtil.isEmpty(req.getTerminalNo())){
            para.put("terminalNo",req.getTerminalNo());
        }
        if(!StringUtil.isEmpty(req.getTerminalName())){
            para.put("terminalName",req.getTerminalName());
        }
        // Paging values are passed as strings and are not checked for range or format here.
        if(!StringUtil.isEmpty(req.getPageNo())){
            para.put("pageNo",req.getPageNo());
        }
        if(!StringUtil.isEmpty(req.getPageCount())){
            para.put("pageCount",req.getPageCount());
        }
        // Each time bound is sent only when present, so a query may carry a begin time without an
        // end time or the reverse.
        if (!StringUtil.isEmpty(req.getBeginTime()))
        {
                para.put("beginTime", req.getBeginTime());
        }
        if (!StringUtil.isEmpty(req.getEndTime()))
        {
                para.put("endTime",req.getEndTime());
        }
        // sign is put after every other entry, so the map given to the signer does not yet contain
        // a sign key.
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * Does no parsing: it always sets S and copies the raw reply into the message. An error
     * reported inside the reply body therefore still shows S here, and callers must inspect
     * return_msg.
     */
    public static OrderInfoResponse getOrderListResponse(String returnRes, OrderInfoResponse rsp){
        try{
            rsp.setReturn_code(ComConstant.RECODE_S);
            rsp.setReturn_msg(returnRes);
        } catch (Exception e) {
            e.printStackTrace();
            rsp.setReturn_msg(e.getMessage());
            rsp.setReturn_code(ComConstant.RECODE_F);
        }
        return rsp;
    }
}
