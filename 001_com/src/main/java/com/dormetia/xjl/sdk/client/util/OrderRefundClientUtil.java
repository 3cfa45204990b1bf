/*
 * Builds signed parameter maps for refund, refund approval, refund retry and refund query calls,
 * and parses their replies. Each builder reads the CommonLoginInfo cached at login, fills fields
 * from it and from the request, then adds sign last using the partner key; a missing cache entry
 * makes the builder throw NullPointerException. Two reply formats are handled: the older one uses
 * state and obj, while getRefundResponseNew copies isSuccess, code, message and internalMsg.
 */
package com.dormetia.xjl.sdk.client.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;
import com.dormetia.xjl.sdk.client.entity.RefundApprovalRequest;
import com.dormetia.xjl.sdk.client.entity.RefundApprovalResponse;
import com.dormetia.xjl.sdk.client.entity.RefundInfo;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;

import java.util.HashMap;
import java.util.Map;

public class OrderRefundClientUtil {

    /**
     * 参数的组装
     *
     * @param req
     * @return
     */
    public static Map<String, String> createRefundPara(RefundRequest req) {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        // codeName and the operator fields come from the cached login, not from the request.
        para.put("codeName", commonLoginInfo.getDepartmentNo());
        para.put("operatorCn", commonLoginInfo.getOperatorCn());
        para.put("operatorNo", commonLoginInfo.getOperatorNo());
        String orderNo = StringUtil.isEmpty(req.getOrderNo()) ? "" : req.getOrderNo();
        para.put("orderNo", orderNo);
        String rmk = StringUtil.isEmpty(req.getRmk()) ? "" : req.getRmk();
        para.put("rmk", rmk);
        // terminalNo is always sent empty, whatever the request holds.
        para.put("terminalNo", "");
        // sign is computed before it is added, so the signer sees every key except sign.
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * 结果的解析
     *
     * @param oldOrderNo
     * @param returnRes
     * @param rsp
     * @return
     */
    public static RefundResponse getRefundResponse(String oldOrderNo,String returnRes, RefundResponse rsp) {
        // Parsing runs before the try block, so an exception from these three lines reaches the
        // caller instead of becoming an F response.
        JSONObject jsonResult = JSON.parseObject(returnRes);
        String state = jsonResult.getString("state");
        String returnMsg = jsonResult.getString("obj");
        try {
            // Success only on state "1", where obj holds the refund record. For example, obj
            // {"orderNo":"R2","realAmt":"5.00","approveStatus":"0"} with oldOrderNo "R1" gives
            // newOrderNo R2, oldOrderNo R1 and realAmt 5.00.
            if (!StringUtil.isEmpty(state) && "1".equals(state)) {
                JSONObject jsonRefundInfo = JSON.parseObject(returnMsg);
                RefundInfo refundInfo = new RefundInfo();
                refundInfo.setApproveStatus(jsonRefundInfo.getString("approveStatus"));
                refundInfo.setNewOrderNo(jsonRefundInfo.getString("orderNo"));
                // The original order number is not read from the reply; it comes from the caller's
                // argument.
                refundInfo.setOldOrderNo(oldOrderNo);
                refundInfo.setRealAmt(jsonRefundInfo.getString("realAmt"));
                rsp.setRefundInfo(refundInfo);
                rsp.setReturn_msg(returnMsg);
                rsp.setReturn_code(ComConstant.RECODE_S);
            } else {
                rsp.setReturn_msg(returnMsg);
                rsp.setReturn_code(ComConstant.RECODE_F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rsp.setReturn_msg(e.getMessage());
            rsp.setReturn_code(ComConstant.RECODE_F);
        }
        return rsp;
    }

    /**
     * 参数的组装
     * @param req
     * @return
     */
    public static Map<String, String> createRefundApprovalPara(RefundApprovalRequest req) {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        para.put("codeName",commonLoginInfo.getDepartmentNo());
        // Approval credentials come from the request and default to empty strings when null or
        // empty.
        String account = StringUtil.isEmpty(req.getAccount())? "":req.getAccount();
        para.put("account", account);
        String password = StringUtil.isEmpty(req.getPassword())? "":req.getPassword();
        para.put("password", password);
        // String.valueOf renders the department id as text, since the map holds only strings.
        para.put("departId", String.valueOf(commonLoginInfo.getDepartmentId()));
        para.put("operatorCn", commonLoginInfo.getOperatorCn());
        para.put("operatorNo", commonLoginInfo.getOperatorNo());
        String oldOrderNo = StringUtil.isEmpty(req.getOldOrderNo())? "":req.getOldOrderNo();
        para.put("oldOrderNo", oldOrderNo);
        String newOrderNo = StringUtil.isEmpty(req.getNewOrderNo()) ? "" : req.getNewOrderNo();
        para.put("newOrderNo", newOrderNo);
        String backRealAmt = StringUtil.isEmpty(req.getBackRealAmt())? "":req.getBackRealAmt();
        para.put("backRealAmt", backRealAmt);
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * 结果的解析
     * @param returnRes
     * @param rsp
     * @return
     */
    public static RefundApprovalResponse getRefundApprovalResponse(String returnRes, RefundApprovalResponse rsp) {
        // As in getRefundResponse, parsing sits outside the try, so its exceptions reach the
        // caller.
        JSONObject jsonResult = JSON.parseObject(returnRes);
        String state = jsonResult.getString("state");
        String returnMsg = jsonResult.getString("obj");
        try{
            // && binds tighter than ||, so the test reads (non-empty and "1") or "2". States "1"
            // and "2" give S; for example, "0", "-1" or null give F.
            if(!StringUtil.isEmpty(state) && "1".equals(state) || "2".equals(state)){
                rsp.setReturn_msg(returnMsg);
                rsp.setReturn_code(ComConstant.RECODE_S);
            } else {
                rsp.setReturn_msg(returnMsg);
                rsp.setReturn_code(ComConstant.RECODE_F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rsp.setReturn_msg(e.getMessage());
            rsp.setReturn_code(ComConstant.RECODE_F);
        }
        return rsp;
    }

    /**
     * Newer refund format: department and cashier fields come from the cache, and manager
     * credentials, amount, order, terminal and remark come from the request.
     */
    public static Map<String, String> createRefundParaNew(RefundRequest req)
    {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        para.put("codeName",commonLoginInfo.getDepartmentNo());
        para.put("departmentNo",commonLoginInfo.getDepartmentNo());
        para.put("cashierNo",commonLoginInfo.getOperatorNo());
        para.put("managerLoginName",req.getManagerLoginName());
        para.put("managerPassword",req.getManagerPassword());
        // An empty refundAmt is sent as an empty string; nothing here checks it against the order
        // amount.
        para.put("refundAmt",!StringUtil.isEmpty(req.getRefundAmt()) ? req.getRefundAmt() : "");
        para.put("cashierCn",commonLoginInfo.getOperatorCn());
        para.put("orderNo", !StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");
        para.put("terminalNo",!StringUtil.isEmpty(req.getTerminalNo()) ? req.getTerminalNo() : "");
        para.put("refundRmk", !StringUtil.isEmpty(req.getRefundRmk()) ? req.getRefundRmk() : "");
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    public static RefundResponse getRefundResponseNew(String returnRes, RefundResponse rsp)
    {
        // Parsing is outside the try, so a reply that fails to parse throws to the caller instead
        // of producing the 000205 response below.
        JSONObject jsonResult = JSON.parseObject(returnRes);
        try
        {
            rsp.setIs_Success(jsonResult.getString("isSuccess"));
            // The return code is copied verbatim from the reply's code field instead of being
            // mapped to S or F.
            rsp.setReturn_code(jsonResult.getString("code"));
            rsp.setReturn_msg(jsonResult.getString("message"));
            rsp.setInternal_msg(jsonResult.getString("internalMsg"));
        } catch (Exception e)
        {
            e.printStackTrace();
            rsp.setIs_Success(ComConstant.RECODE_F);
            rsp.setReturn_code(ComConstant.RECODE_OSEXCEPTION);
            rsp.setReturn_msg(e.getMessage());
            rsp.setInternal_msg(e.getMessage());
        }
        return rsp;
    }

    /**
     * Refund retry parameters: codeName and departmentNo from the cache plus orderNo, defaulting
     * to an empty string; no operator or manager data is sent.
     */
    public static Map<String, String> createRefundAgainPara(RefundRequest req) {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        para.put("codeName",commonLoginInfo.getDepartmentNo());
        para.put("departmentNo",commonLoginInfo.getDepartmentNo());
        para.put("orderNo",!StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

    /**
     * Builds the same three keys as createRefundAgainPara, so the two maps differ only in the call
     * they are sent to.
     */
    public static Map<String, String> createRefundQueryPara(RefundRequest req) {
        CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
        Map<String, String> para = new HashMap<String, String>();
        para.put("codeName",commonLoginInfo.getDepartmentNo());
        para.put("departmentNo", commonLoginInfo.getDepartmentNo());
        para.put("orderNo",!StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");
        para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
        return para;
    }

}
