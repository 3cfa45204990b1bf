/*
 * Holds four strings for one downloadable file with plain accessors; all start null, and nothing
 * here joins the two directory levels and the name into a path or checks the DLF address.
 */
package com.talvatra.sale.bean;

/**
 * 可下载的对接文件
 */
public class FileBean {

    private String firstName; //一级目录
    private String secondName; //二级目录
    private String name; //文件名
    private String DLF; //下载地址

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDLF() {
        return DLF;
    }

    public void setDLF(String DLF) {
        this.DLF = DLF;
    }
}
