/*
 * Shows goods as tiles with an optional image, a name and a price chosen by bill type. The bill
 * type is fixed in the constructor and decides which price field every tile shows. When a goods
 * image path is set, Glide loads it into the tile. Without one, the image view is hidden and the
 * name may carry the goods code above it. appendList grows the caller's list in place and redraws.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.print.Print;
import com.talvatra.sale.utils.ArithUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PosGoodsViewAdapter extends BaseAdapter {

    private List<Goods> mList = new ArrayList<Goods>();
    private Context mContext;
    /**
     * -1 means no tile is highlighted until setIndex is called.
     */
    private int index = -1;
	private int billtype=8;

    public PosGoodsViewAdapter(Context context, List<Goods> list,int mDataType) {
		mContext = context;
		mList = list;
		billtype = mDataType;
    }
    
    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		this.index = index;
		notifyDataSetChanged();
    }
    
    //得到索引值
    public int getIndex() {
		return index;
    }	
	
	@Override
	public int getCount() {
		return mList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Opens the file at the given path and decodes it. It returns null when the file cannot be
	 * opened, and decodeStream can also return null for data it cannot decode.
	 */
	public static Bitmap getLoacalBitmap(String url) {
		FileInputStream fis = null;
		try {
			 fis = new FileInputStream(url);
			 return BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			 e.printStackTrace();
			 return null;
		} finally {
			 if (fis != null) {
				 try {
					 fis.close();
				 } catch (IOException e) {
					 e.printStackTrace();
				 }
			 }
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldClass hold = null;
		Goods goods = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_posorder_goods, null);
			hold.iv_goodsimg = (ImageView) convertView.findViewById(R.id.iv_goodsimg);
			hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			hold.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
		// A name shorter than this limit gets the code added above it; the limit becomes 0 when an
		// image is shown, so the code is then never added.
		int mNameLen=17;
		if(ArithUtils.ConvertStringToUnNull(goods.getFGoodImg()).equals("")){
			hold.iv_goodsimg.setVisibility(View.GONE);
		}else{
			hold.iv_goodsimg.setVisibility(View.VISIBLE);
			// The stored image path is appended to a fixed server prefix.
			String imgUrl="http://erp.example"+goods.getFGoodImg();
			//根据图片地址，从网络获取并设置到指定的ImageView上面
			Glide.with(mContext).load(imgUrl).into(hold.iv_goodsimg);
			mNameLen=0;
		}
		String sName=goods.getFName();
		// For example, with no image and a count of 10 from Print.getWordCount, 10 < 17, so the
		// tile reads code, line break, name. With an image, the limit of 0 leaves just the name.
		if(Print.getWordCount(goods.getFName())<mNameLen){
			sName=goods.getFCode()+"\n"+goods.getFName();
		}
    	hold.tv_name.setText(sName);
		// Types 2 and -2 show the sell price; 1, -1 and 4 show the purchase price; 10 shows
		// FRmoPrice. Any other type, including the default 8, shows the POS price.
		switch (billtype){
			case 2:
			case -2:
				hold.tv_price.setText(""+ ArithUtils.ConvertDoubleToUnNull(goods.getFSelPrice()));
				break;
			case 1:
			case -1:
			case 4:
				hold.tv_price.setText(""+ ArithUtils.ConvertDoubleToUnNull(goods.getFPurPrice()));
				break;
			case 10:
				hold.tv_price.setText(""+ ArithUtils.ConvertDoubleToUnNull(goods.getFRmoPrice()));
				break;
			default:
				hold.tv_price.setText(""+ ArithUtils.ConvertDoubleToUnNull(goods.getFPosPrice()));
				break;
		}
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_A));
		}
		return convertView;
	}
    
    //追加商品列表
	public void appendList(List<Goods> list){
		// Null or empty input is ignored without a redraw.
		if (list == null||list.size()==0) return;		
		mList.addAll(list);
		notifyDataSetChanged();
	}
	
    static class HoldClass {
    	ImageView iv_goodsimg;
    	private TextView tv_name;
    	private TextView tv_price;    	
    }
}
