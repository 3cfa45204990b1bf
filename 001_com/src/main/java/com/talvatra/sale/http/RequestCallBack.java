/*
 * Callback contract that reports request results by an int type code, with success, failure,
 * timed-data and error paths.
 */
package com.talvatra.sale.http;

import com.talvatra.sale.bean.DataBean;

import java.util.List;

public interface RequestCallBack {


	void onSuccess(String message, int type);

	void onFailure(String message, int type);

	void onSuccessData(String message, List<DataBean.Time> times, int type);
	void onError(int type);
}
