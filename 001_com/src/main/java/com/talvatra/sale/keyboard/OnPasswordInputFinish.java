package com.talvatra.sale.keyboard;

/**
 * 密码输入完成接口
 */
public interface OnPasswordInputFinish {

	/**
	 * 密码输入完成后回调方法
	 */
	void inputFinish(String password);

}
