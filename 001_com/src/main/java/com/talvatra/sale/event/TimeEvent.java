package com.talvatra.sale.event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeEvent {

    /** 当前时间 yyyyMMddHHmmss，用于单号和小票 */
    public static String getDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
