/*
 * Single-string holder for sku_code; it stays null until set.
 */
package com.talvatra.sale.bean;

/**
 * AI 识别结果
 */
public class GoodsAIBean {

    private String sku_code; //商品编码

    public String getSku_code() {
        return sku_code;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }
}
