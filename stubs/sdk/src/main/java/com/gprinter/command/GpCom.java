// Stand-in: the Gprinter result codes.
package com.gprinter.command;

public class GpCom {
    public enum ERROR_CODE { SUCCESS, FAILED, PORT_IS_NOT_OPEN }

    public static String getErrorText(ERROR_CODE code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case PORT_IS_NOT_OPEN:
                return "打印机未连接";
            default:
                return "打印失败";
        }
    }
}
