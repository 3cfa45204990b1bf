/*
 * Holder for one item line. The id, name, price and quantity are all kept as strings, with no
 * parsing or checks.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 商品明细
 *
 */
public class GoodDetail {

	private String goods_id;
	private String goods_name;
	/**
	 * Price and quantity are text; no arithmetic or format check is done on them here.
	 */
	private String price;
	private String quantity;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

}
