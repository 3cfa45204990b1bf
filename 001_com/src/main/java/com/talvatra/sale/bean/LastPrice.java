/*
 * Pairs a supcust_no with its swap_Price, both held as strings.
 */
package com.talvatra.sale.bean;

public class LastPrice {
    private String supcust_no;
    /**
     * The price is a String, so callers parse it before any arithmetic; it is null after the
     * no-argument constructor.
     */
    private String swap_Price;

    public LastPrice() {
    }

    public LastPrice(String supcust_no, String swap_Price) {
        this.supcust_no = supcust_no;
        this.swap_Price = swap_Price;
    }

    public String getSupcust_no() {
        return supcust_no;
    }

    public void setSupcust_no(String supcust_no) {
        this.supcust_no = supcust_no;
    }

    public String getSwap_Price() {
        return swap_Price;
    }

    public void setSwap_Price(String swap_Price) {
        this.swap_Price = swap_Price;
    }
}
