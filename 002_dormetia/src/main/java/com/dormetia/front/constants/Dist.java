/*
 * String constants used as fixed key or marker texts. Most values copy their field name exactly,
 * but several differ in case, underscores or wording. Where they differ, the field's value, not
 * its name, gives the real text.
 */
package com.dormetia.front.constants;

public class Dist {

    /**
     * NAME and name differ only in case, so they are two different keys.
     */
    public static final String NAME = "NAME";

    public static final String name = "name";

    public static final String is_success = "is_success";

    public static final String message = "message";

    public static final String error = "error";

    public static final String return_url = "return_url";

    public static final String recharge_url = "recharge_url";

    public static final String charge_fee = "charge_fee";

    public static final String pasMap_p = "pasMap_p";

    public static final String pasMap_r = "pasMap_r";

    public static final String RequestIp = "RequestIp";

    public static final String UUID = "UUID";

    /**
     * The value is camel case "royaltyNo", not the field name; the same holds for paymentNo,
     * payout and clrChannel below.
     */
    public static final String royalty_No = "royaltyNo";

    public static final String revfund_account = "revfund_account";

    public static final String payment_No = "paymentNo";

    public static final String third_pay_no = "third_pay_no";

    public static final String out_trade_no = "out_trade_no";

    public static final String ebill_trade_no = "ebill_trade_no";

    public static final String pay_channel = "pay_channel";

    public static final String private_msg = "private_msg";

    public static final String payer_name = "payer_name";

    public static final String pay_out = "payout";

    public static final String pay_date = "pay_date";

    public static final String clr_channel = "clrChannel";

    public static final String merchant_no = "merchant_no";

    public static final String receive_account = "receive_account";

    public static final String payer_account = "payer_account";

    public static final String royalty_batch_no = "royalty_batch_no";

    public static final String business_type = "business_type";

    /**
     * Step keys are spelled exactly as written, including CLAER, so a key typed differently would
     * not match.
     */
    public static final String STEP_CLAER = "STEP_CLAER";
    public static final String STEP_CLAER_LIST = "STEP_CLAER_LIST";
    public static final String STEP_DEPOSIT = "STEP_DEPOSIT";
    public static final String STEP_DEPOSIT_LIST = "STEP_DEPOSIT_LIST";
    /**
     * Field names and values are identical for these keys, so the field name can be read as the
     * stored text.
     */
    public static final String FrtTradeWithholdTransfer = "FrtTradeWithholdTransfer";
    public static final String FrtTradeWithholdTransferOrder = "FrtTradeWithholdTransferOrder";
    public static final String FrtTradeWithholdTransferFlow = "FrtTradeWithholdTransferFlow";
    public static final String FrtTradeWithholdTransferFlow_D = "FrtTradeWithholdTransferFlow_D";
    public static final String FrtTradeWithholdTransferFlow_K = "FrtTradeWithholdTransferFlow_K";
    public static final String RspBatchWithhold = "RspBatchWithhold";
    public static final String OutBatchNo = "OutBatchNo";
    public static final String OutOrderNo = "OutOrderNo";
    public static final String FrtTradeStep_D = "FrtTradeStep_D";
    public static final String RspTransferBatch = "RspTransferBatch";
    public static final String StepBatchNo = "StepBatchNo";
    /**
     * The value "sign_receive_account" differs from the field name sign_account_info.
     */
    public static final String sign_account_info = "sign_receive_account";
    public static final String add_info_subject = "add_info_subject";
    /**
     * The _pro keys add a suffix to names like clr_channel and merchant_no. clr_channel_pro holds
     * "clr_channel_pro", while clr_channel itself holds "clrChannel".
     */
    public static final String clr_channel_pro = "clr_channel_pro";
    public static final String merchant_no_pro = "merchant_no_pro";
    public static final String account_no_pro = "account_no_pro";
    public static final String amount_pro = "amount_pro";
    public static final String royalty_parameters_pro = "royalty_parameters_pro";

    /**
     * Short lower-case markers; the field names carry an "is" prefix that the values "trade",
     * "cc", "mc" and "pc" lack.
     */
    public static final String isTrade = "trade";
    public static final String isCC = "cc";
    public static final String isMC = "mc";
    public static final String isPC = "pc";
}
