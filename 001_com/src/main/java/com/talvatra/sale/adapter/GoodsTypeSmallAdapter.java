/*
 * Lists the child categories of the chosen top-level category on the right of GoodsTypeActivity,
 * marking the chosen one. It works as GoodsTypeBigAdapter does (index from 0, cleanList back to the
 * first row) and differs only in its colours.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.Category;

import java.util.List;

public class GoodsTypeSmallAdapter extends GoodsTypeBigAdapter {

    public GoodsTypeSmallAdapter(Context context, List<Category> list) {
		super(context, list);
    }

	@Override
	protected void mark(View convertView, TextView title, boolean chosen) {
		convertView.setBackgroundColor(ContextCompat.getColor(convertView.getContext(),
				chosen ? R.color.BgColor_9 : R.color.white));
	}
}
