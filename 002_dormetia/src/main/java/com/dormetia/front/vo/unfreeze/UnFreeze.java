/*
 * Carries one unfreeze request through processing. It holds the batch numbers, account, amount and
 * message the request names, the freeze and unfreeze records loaded for it, related royalty and
 * refund flows, and the front-end request it came from. Status starts as pending until a caller
 * sets an outcome. loadOriginalFreeze picks the matching freeze out of the loaded freeze list, and
 * formatToRsp joins unfreeze_details with the status into a response fragment. Set freezes and
 * freeze_batch_no before loadOriginalFreeze, and unfreeze_details before formatToRsp.
 */
package com.dormetia.front.vo.unfreeze;

import com.dormetia.front.entity.v1.FrtTradeFreeze;
import com.dormetia.front.entity.v1.FrtTradeRefundFlow;
import com.dormetia.front.entity.v1.FrtTradeRoyaltyFlow;
import com.dormetia.front.entity.v1.FrtTradeUnfreeze;
import com.dormetia.front.vo.v2.FrontUnFreezeHttpRequest;

import java.util.List;

public class UnFreeze {

    private String freeze_batch_no;
    private String account_type;
    private String unfreeze_batch_no;
    private String unfreeze_account;
    private String merchant_no;
    private String unfreeze_amount;
    private String private_msg;
    /**
     * Defaults to "P" so a freshly built object reads as still pending; formatToRsp treats only
     * "S", in any case, as needing no result text.
     */
    private String unfreeze_status = "P";
    /**
     * Paired with the "P" default; formatToRsp appends this text after a colon whenever the status
     * is not "S".
     */
    private String unfreeze_result = "处理中";
    private String unfreeze_details;
    /**
     * The one freeze this unfreeze refers to, filled only through its setter; loadOriginalFreeze
     * returns a match but does not store it here.
     */
    private FrtTradeFreeze original_freeze;
    private FrtTradeUnfreeze unfreeze;

    /**
     * Records loaded for the batch; freezes is the list that loadOriginalFreeze searches, and the
     * others are only held and returned.
     */
    private List<FrtTradeFreeze> freezes;
    private List<FrtTradeUnfreeze> unFreezes;
    private List<FrtTradeRoyaltyFlow> royaltyFlow;
    private List<FrtTradeRefundFlow> refundFlow;

    private FrontUnFreezeHttpRequest frontReq;

    public FrontUnFreezeHttpRequest getFrontReq() {
        return frontReq;
    }

    public void setFrontReq(FrontUnFreezeHttpRequest frontReq) {
        this.frontReq = frontReq;
    }

    public List<FrtTradeRefundFlow> getRefundFlow() {
        return refundFlow;
    }

    public void setRefundFlow(List<FrtTradeRefundFlow> refundFlow) {
        this.refundFlow = refundFlow;
    }

    public List<FrtTradeUnfreeze> getUnFreezes() {
        return unFreezes;
    }

    public void setUnFreezes(List<FrtTradeUnfreeze> unFreezes) {
        this.unFreezes = unFreezes;
    }

    public FrtTradeUnfreeze getUnfreeze() {
        return unfreeze;
    }

    public void setUnfreeze(FrtTradeUnfreeze unfreeze) {
        this.unfreeze = unfreeze;
    }

    public List<FrtTradeRoyaltyFlow> getRoyaltyFlow() {
        return royaltyFlow;
    }

    public void setRoyaltyFlow(List<FrtTradeRoyaltyFlow> royaltyFlow) {
        this.royaltyFlow = royaltyFlow;
    }

    public List<FrtTradeFreeze> getFreezes() {
        return freezes;
    }

    public void setFreezes(List<FrtTradeFreeze> freezes) {
        this.freezes = freezes;
    }

    public String getUnfreeze_account() {
        return unfreeze_account;
    }

    public void setUnfreeze_account(String unfreeze_account) {
        this.unfreeze_account = unfreeze_account;
    }

    public String getUnfreeze_status() {
        return unfreeze_status;
    }

    public void setUnfreeze_status(String unfreeze_status) {
        this.unfreeze_status = unfreeze_status;
    }

    public String getFreeze_batch_no() {
        return freeze_batch_no;
    }

    public void setFreeze_batch_no(String freeze_batch_no) {
        this.freeze_batch_no = freeze_batch_no;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getUnfreeze_batch_no() {
        return unfreeze_batch_no;
    }

    public void setUnfreeze_batch_no(String unfreeze_batch_no) {
        this.unfreeze_batch_no = unfreeze_batch_no;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getUnfreeze_amount() {
        return unfreeze_amount;
    }

    public void setUnfreeze_amount(String unfreeze_amount) {
        this.unfreeze_amount = unfreeze_amount;
    }

    public String getPrivate_msg() {
        return private_msg;
    }

    public void setPrivate_msg(String private_msg) {
        this.private_msg = private_msg;
    }

    public String getUnfreeze_result() {
        return unfreeze_result;
    }

    public void setUnfreeze_result(String unfreeze_result) {
        this.unfreeze_result = unfreeze_result;
    }

    public String formatToRsp() {
        // StringBuffer's String constructor throws NullPointerException on null, so
        // unfreeze_details must be set first. For example, details "B1^100" with status "F" and
        // result "fail" give "B1^100^F:fail", while status "s" gives "B1^100^s".
        StringBuffer sb = new StringBuffer(unfreeze_details);
        sb.append("^").append("S".equalsIgnoreCase(getUnfreeze_status()) ? getUnfreeze_status()
                        : getUnfreeze_status() + ":" + getUnfreeze_result());
        return sb.toString();
    }

    public String getUnfreeze_details() {
        return unfreeze_details;
    }

    public void setUnfreeze_details(String unfreeze_details) {
        this.unfreeze_details = unfreeze_details;
    }

    public FrtTradeFreeze getOriginal_freeze() {
        return original_freeze;
    }

    public void setOriginal_freeze(FrtTradeFreeze original_freeze) {
        this.original_freeze = original_freeze;
    }

    public FrtTradeFreeze loadOriginalFreeze() {
        // Linear scan that returns the first freeze whose batch number equals freeze_batch_no
        // ignoring case, or null when none does. A null freezes list or a null freeze_batch_no
        // throws NullPointerException; a freeze with a null batch number is simply skipped.
        for (FrtTradeFreeze freeze : freezes) {
            if (freeze_batch_no.equalsIgnoreCase(freeze.getFreezeBatchNo())) {
                return freeze;
            }
        }
        return null;
    }


}
