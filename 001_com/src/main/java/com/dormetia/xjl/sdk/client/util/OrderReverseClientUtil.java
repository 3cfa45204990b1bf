/*
 * Builds the signed request parameters for reversing and for closing an order, and parses the
 * server's JSON reply into a caller-supplied RefundResponse. Each builder looks up cached login
 * info by login name, fills a flat string map and adds the sign last. Each parser copies four
 * fields and returns the same object. The reverse and close pairs do exactly the same work.
 */
package com.dormetia.xjl.sdk.client.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单冲正、撤销的参数组装与响应解析
 */
public class OrderReverseClientUtil {

    /**
     * 冲正参数组装
     */
    public static Map<String, String> createOrderReversePara(RefundRequest req) {
        // The department, operator and partner-key values all come from the cached login info
        // keyed by the request's login name.
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<>();
        // codeName and departmentNo both carry the department number.
        para.put("codeName", commonLoginInfo.getDepartmentNo());
        para.put("departmentNo", commonLoginInfo.getDepartmentNo());
        para.put("operatorCn", commonLoginInfo.getOperatorCn());
        para.put("operatorNo", commonLoginInfo.getOperatorNo());
        // A missing order number is sent as an empty string, so the orderNo key is always present
        // and always part of the signed input.
        para.put("orderNo", !StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");
        // The sign has to be put last because it is computed from the map as it stands; a field
        // added after this line would not be covered.
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * 响应数据解析
     */
    public static RefundResponse getOrderReverseResponse(String returnRes, RefundResponse rsp) {
        // Parsing sits outside the try, so malformed reply text reaches the caller as an exception
        // rather than as the F result below.
        JSONObject jsonResult = JSON.parseObject(returnRes);
        try {
            rsp.setIs_Success(jsonResult.getString("isSuccess"));
            rsp.setReturn_code(jsonResult.getString("code"));
            rsp.setReturn_msg(jsonResult.getString("message"));
            rsp.setInternal_msg(jsonResult.getString("internalMsg"));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the fields becomes isSuccess F, code 000205, with the
            // exception message in both message fields.
            rsp.setIs_Success("F");
            rsp.setReturn_code("000205");
            rsp.setReturn_msg(e.getMessage());
            rsp.setInternal_msg(e.getMessage());
        }

        return rsp;
    }

    /**
     * 撤销订单参数组装
     */
    public static Map<String, String> createOrderClosePara(RefundRequest req) {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<>();
        para.put("codeName", commonLoginInfo.getDepartmentNo());
        para.put("departmentNo", commonLoginInfo.getDepartmentNo());
        para.put("operatorCn", commonLoginInfo.getOperatorCn());
        para.put("operatorNo", commonLoginInfo.getOperatorNo());
        para.put("orderNo", !StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * 响应数据解析
     */
    public static RefundResponse getOrderCloseResponse(String returnRes, RefundResponse rsp) {
        JSONObject jsonResult = JSON.parseObject(returnRes);
        try {
            rsp.setIs_Success(jsonResult.getString("isSuccess"));
            rsp.setReturn_code(jsonResult.getString("code"));
            rsp.setReturn_msg(jsonResult.getString("message"));
            rsp.setInternal_msg(jsonResult.getString("internalMsg"));
        } catch (Exception e) {
            e.printStackTrace();
            rsp.setIs_Success("F");
            rsp.setReturn_code("000205");
            rsp.setReturn_msg(e.getMessage());
            rsp.setInternal_msg(e.getMessage());
        }

        return rsp;
    }


}
