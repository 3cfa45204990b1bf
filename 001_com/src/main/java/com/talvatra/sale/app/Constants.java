package com.talvatra.sale.app;

import com.talvatra.sale.bean.ParaData;

/**
 * 全局参数
 */
public class Constants {

    /**
     * 服务器接口地址（以 / 结尾）。由系统属性 cloudpos.base_url 指定，默认本机。
     */
    public static String BASE_URL = System.getProperty("cloudpos.base_url", "http://127.0.0.1:18090/PDAService/");

    /** 小数位数：金额、单价、数量、折扣 */
    public static int PointAmount = 2;
    public static int PointPrice = 2;
    public static int PointQty = 3;
    public static int PointDiscount = 2;

    /** 系统参数 */
    public static class sysPara {
        /** 屏幕类型：0 收银机，1 手机 */
        public static int Screen_Type = 0;
        /** 收银界面商品列数 */
        public static int PosGoodsColumns = 4;
        public static ParaData paraRow;
    }

    /** 打印设置 */
    public static class printSet {
        public static int PrinterType = 0;
        public static String UsbDeviceName = "";
        public static int PtHeaderNulls = 0;
        public static int PtFooterNulls = 0;
        public static String PtHeader1 = "";
        public static String PtHeader2 = "";
        public static String PtFooter1 = "";
        public static String PtFooter2 = "";
        public static boolean IsConnPrinter = false;
        public static boolean IsAutoConnect = false;
    }

    /** 生鲜秤设置 */
    public static class freshSet {
        public static int Scale_Type = 0;
        public static String Scale_Device_Patch = "";
        public static int Scale_Baudrate = 9600;
        public static String sLog = "";
    }

    /** AI 识别参数 */
    public static class paraAI {
        public static String AI_URL = "";
        public static String ai_key = "";
        public static String ai_key_register = "";
        public static String authorization = "";
        public static String commonParams = "";
        public static String image_md51 = "";
        public static String sku_code = "";
    }

    /** 移动支付 */
    public static class payNet {
        public static boolean IS_START_MOBILE_PAY = false;
        public static String payUserName = "";
        public static String payPassword = "";
        public static String payTypeName = "";
    }

    /** 运行状态 */
    public static class spClass {
        /** 首次进入主界面时同步数据 */
        public static boolean SP_FIRST_LOAD = true;
    }
}
