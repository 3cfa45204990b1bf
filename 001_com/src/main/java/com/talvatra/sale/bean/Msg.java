/*
 * Wraps a reply made of four paging counters, a last-time stamp, a text message and an arbitrary
 * data payload. The counters start at 0 and flasttime at 0L, so a reply that never sets them reads
 * as zero and never null.
 */
package com.talvatra.sale.bean;

public class Msg {

    private int fpagecount = 0;
    private int fpageindex = 0;
    private int frowcount = 0;
    private int fpagesize = 0;
    private Long flasttime = 0l;

    String msg;

    /**
     * The payload is typed as Object, so callers must cast getData() back to the type they stored.
     * A wrong cast fails at runtime with ClassCastException.
     */
    Object data;

    public int getFpagecount() {
        return fpagecount;
    }

    public void setFpagecount(int fpagecount) {
        this.fpagecount = fpagecount;
    }

    public int getFpageindex() {
        return fpageindex;
    }
    public void setFpageindex(int fpageindex) {
        this.fpageindex = fpageindex;
    }

    /**
     * The accessor names capitalise as FRowCount, FPageSize and FLastTime, while the fields are
     * all lowercase.
     */
    public int getFRowCount() {
        return frowcount;
    }
    public void setFRowCount(int frowcount) {
        this.frowcount = frowcount;
    }

    public int getFPageSize() {
        return fpagesize;
    }
    public void setFPageSize(int fpagesize) {
        this.fpagesize = fpagesize;
    }

    public Long getFLastTime() {
        return flasttime;
    }
    public void setFLastTime(Long flasttime) {
        this.flasttime = flasttime;
    }

    public String getMsg() {

        return msg;
    }
    public void setMsg(String msg) {

        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {

        this.data = data;
    }
}
