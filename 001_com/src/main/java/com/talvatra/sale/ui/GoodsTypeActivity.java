/*
 * Shows a two-level category picker backed by the local CategoryDao. Top-level categories fill the
 * left list, and clicking one reloads the right list with that category's children. Both lists are
 * the same bigTypes and smallTypes objects held by the adapters, so every reload clears and
 * refills them in place and then notifies the adapter. The add buttons open GoodsTypeEditActivity
 * with parent 0 or the selected parent, and a RESULT_OK return re-queries that level. Submit
 * returns the current child's FItemID and FName, or the current top-level item when there are no
 * children.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talvatra.sale.R;
import com.talvatra.sale.adapter.GoodsTypeBigAdapter;
import com.talvatra.sale.adapter.GoodsTypeSmallAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.dao.CategoryDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends BaseActivity {

	private CategoryDao categoryDao;
	private Category category;
	private QueryBuilder<Category> qbCategory;
	private List<Category> bigTypes = new ArrayList<>();
	private List<Category> smallTypes = new ArrayList<>();
	private GoodsTypeBigAdapter mBigAdapter;
	private GoodsTypeSmallAdapter mSmallAdapter;
	/**
	 * Holds the FItemID of the last clicked top-level row, or of the first top-level row whose
	 * children are preloaded, and stays 0 while there are no top-level rows.
	 */
	private Long mSelParentID=new Long(0);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_type);
		initView();
	}

	private void initView() {
		setTitleText(getString(R.string.goods_type_title));
		setSubmit(getString(R.string.app_button_sure));
		ListView lv_type_big = (ListView) findViewById(R.id.lv_type_big);
		ListView lv_type_small = (ListView) findViewById(R.id.lv_type_small);

		// The adapters receive the very lists that the query methods refill, so those lists must
		// be changed in place and never reassigned.
		mBigAdapter = new GoodsTypeBigAdapter(this, bigTypes);
		lv_type_big.setAdapter(mBigAdapter);

		mSmallAdapter = new GoodsTypeSmallAdapter(this, smallTypes);
		lv_type_small.setAdapter(mSmallAdapter);

		lv_type_big.setOnItemClickListener(onBigItemClickListener);

		lv_type_small.setOnItemClickListener(onSmallItemClickListener);

		findViewById(R.id.tv_big_add).setOnClickListener(
				new BtnOnClickListener());
		findViewById(R.id.tv_small_add).setOnClickListener(
				new BtnOnClickListener());

		// categoryDao must be set before getBigGoodsType, which queries through it.
		categoryDao = daoSession.getCategoryDao();

		getBigGoodsType();
	}
	

	AdapterView.OnItemClickListener onBigItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The clicked category's FItemID becomes the parent for the child query and for any
			// child category added next.
			mBigAdapter.setIndex(position);
			category = bigTypes.get(position);
			mSelParentID=category.getFItemID();
			getSmallGoodsType(mSelParentID);
		}
	};

	AdapterView.OnItemClickListener onSmallItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			mSmallAdapter.setIndex(position);
		}
	};

	private void getBigGoodsType() {
		bigTypes.clear();
		mBigAdapter.cleanList();
		// Top-level rows are those with FParentID 0 and FDeleted equal to 1.
		qbCategory = categoryDao.queryBuilder().where(
				CategoryDao.Properties.FParentID.eq(0), CategoryDao.Properties.FDeleted.eq(1));
		bigTypes.addAll(qbCategory.list());
		mBigAdapter.notifyDataSetChanged();
		// Children of the first top-level row are preloaded so the right list is filled on open.
		// With no top-level rows, the child list is left as it was.
		if (bigTypes.size() > 0) {
			mSelParentID = bigTypes.get(0).getFItemID();
			qbCategory = categoryDao.queryBuilder().where(
					CategoryDao.Properties.FParentID.eq(mSelParentID),
					CategoryDao.Properties.FDeleted.eq(1));
			smallTypes.clear();
			smallTypes.addAll(qbCategory.list());
			mSmallAdapter.notifyDataSetChanged();
		}
	}

	private void getSmallGoodsType(Long mParentID) {
		smallTypes.clear();
		mSmallAdapter.cleanList();
		// For example, clicking a category whose FItemID is 5 lists the rows with FParentID 5 and
		// FDeleted 1.
		qbCategory = categoryDao.queryBuilder().where(
				CategoryDao.Properties.FParentID.eq(mParentID),
				CategoryDao.Properties.FDeleted.eq(1));
		smallTypes.addAll(qbCategory.list());
		mSmallAdapter.notifyDataSetChanged();
	}

	private void setBigGoodsTypeEdit() {
		Bundle bundle = new Bundle();
		// Parent 0 makes the new category top-level, matching the FParentID 0 filter in
		// getBigGoodsType, and request code 2008 routes the result to that reload.
		bundle.putLong("mParentID", (long)0);
		gotoActivityForResult(GoodsTypeEditActivity.class, bundle,
				2008);
		
	}
	private void setSmallGoodsTypeEdit(Long sParentID) {
		Bundle bundle = new Bundle();
		// Request code 2009 makes onActivityResult reload only the child list for mSelParentID.
		bundle.putLong("mParentID", sParentID);
		gotoActivityForResult(GoodsTypeEditActivity.class, bundle,
				2009);
		
	}
	@Override
	public void back() {
		defaultFinish();
	}

	@Override
	public void onSubmit(View view) {
		// A child selection wins, and the top-level category is returned under the same "type" and
		// "name" keys only when it has no children.
		if (smallTypes.size() > 0) {
			// 将选择的商品分类返回
			Intent intent = new Intent();
			intent.putExtra("type", mSmallAdapter.getCurrentItem()
					.getFItemID());
			intent.putExtra("name", mSmallAdapter.getCurrentItem()
					.getFName());
			setResult(RESULT_OK, intent);

			defaultFinish();
		} else {
			if(bigTypes.size()>0){
				Intent intent = new Intent();
				intent.putExtra("type", mBigAdapter.getCurrentItem().getFItemID());
				intent.putExtra("name", mBigAdapter.getCurrentItem().getFName());
				setResult(RESULT_OK, intent);
				defaultFinish();
			}
			else
				showShortToast("没有选择数据。");
		}
	}
	
    @Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data)  
    {  
    	super.onActivityResult(requestCode, resultCode, data);
    	// Cancelled or failed edits leave both lists unchanged.
    	if (resultCode != RESULT_OK)
    		return;
    	switch (requestCode) {
    	case 2008:
    		getBigGoodsType();
			showShortToast("加载分类成功.");
			break;
    	case 2009:
    		getSmallGoodsType(mSelParentID);
			showShortToast("加载会员成功.");
			break;
    	default:
    			break;
    	}
    }
    

	private class BtnOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// One listener class serves both add buttons and dispatches on the view id.
			switch (v.getId()) {
			case R.id.tv_big_add:
				setBigGoodsTypeEdit();
				break;
			case R.id.tv_small_add:
				setSmallGoodsTypeEdit(mSelParentID);
				break;
			}
		}
	}
	
}
