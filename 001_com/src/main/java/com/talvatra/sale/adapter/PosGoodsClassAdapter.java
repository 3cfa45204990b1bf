/*
 * Lists goods categories beside the goods grid of PosOrderActivity and BillDataActivity,
 * highlighting the chosen one as GoodsTypeSmallAdapter does. Index -1, which the screens set when
 * they reload all goods, leaves every row unmarked. The adapter shows the caller's list directly.
 */
package com.talvatra.sale.adapter;

import android.content.Context;

import com.talvatra.sale.bean.Category;

import java.util.List;

public class PosGoodsClassAdapter extends GoodsTypeSmallAdapter {

    public PosGoodsClassAdapter(Context context, List<Category> list) {
		super(context, list);
		setIndex(-1);//表示未选中任何项
    }
}
