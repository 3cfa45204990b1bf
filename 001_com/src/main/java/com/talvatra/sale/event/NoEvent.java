/*
 * Builds bill numbers as a fixed letter prefix, one per bill kind, followed by the text of
 * TimeEvent.getDate(). Nothing else is kept, so two calls for the same kind give equal numbers
 * whenever getDate returns the same text.
 */
package com.talvatra.sale.event;

public class NoEvent {
    /**
     * The bill type number goes between the prefix and the date. For example, type 2 gives XSD2
     * followed by the date text.
     */
    public static String getRevenueNo(int billType){
        return "XSD"+billType+TimeEvent.getDate();
    }
    public static String getAllotNo(){
        return "DBD"+TimeEvent.getDate();
    }
    public static String getPriceNo() { return "TJD"+TimeEvent.getDate();}
    public static String getCheckNo() {
        return "PDD"+TimeEvent.getDate();
    }
    public static String getReplenishNo() {
        return "BHD"+TimeEvent.getDate();
    }
    public static String getWholeSaleNo() {
        return "PFD"+TimeEvent.getDate();
    }
    public static String getPurchaseNo() {
        return "CGD"+TimeEvent.getDate();
    }
    public static String getPurchaseRecNo() {
        return "CGSHD"+TimeEvent.getDate();
    }
    public static String getWholeSaleRecNo() {
        return "PFSHD"+TimeEvent.getDate();
    }
    public static String getPurchaseBackNo() {
        return "CGTHD"+TimeEvent.getDate();
    }
    public static String getWholeSaleBackNo() {
        return "PFTHD"+TimeEvent.getDate();
    }
}
