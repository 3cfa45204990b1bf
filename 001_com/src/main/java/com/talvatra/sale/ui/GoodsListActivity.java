/*
 * Shows goods from the local greenDAO database in a list and drives three jobs against the AI
 * backend: uploading the list as signed JSON, downloading each row's image to local storage, and
 * running image recognition row by row. Queries and network calls run on worker threads, and
 * results come back to the UI thread through two Handlers. The download threads share mDowsCount
 * with connectHanlder, which starts the upload once every row has been counted. Recognition keeps
 * its position in mSelectRowID and goods, and each step is started again from mHandler when
 * PhotoHandler reports a result.
 */
package com.talvatra.sale.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.handler.PhotoHandler;
import com.talvatra.sale.http.AccessAI;
import com.talvatra.sale.phone.InputCharActivity;
import com.talvatra.sale.utils.AiUtil;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.MD5Util;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.talvatra.sale.widget.CustomSynDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListActivity extends BaseActivity{

	private GoodsDao goodsDao;
	private List<Goods> goodsList = new ArrayList<>();
	private GridView gridView;
	private ListView lv_DataList;
	private GoodsListAdapter mAdapterGoods = null;
	private ImageView mImageView;
	private CustomSynDialog mSynDialog;

	/**
	 * Reset by downLoadGoodsImg, incremented only in saveImageToGallery and capped at
	 * goodsList.size(); connectHanlder compares it with the list size to decide whether all
	 * downloads are finished.
	 */
	private int mDowsCount = 0; //计数下载的商品
	/**
	 * Row currently being recognized; setMatchingAI and setSelectGoods build the image file name
	 * from its FItemID.
	 */
	private Goods goods;

	private ArrayList<Map<String, String>> valueList;

	/**
	 * Written by downloadRunn with the image it decoded; each download thread keeps its own.
	 */
	private Bitmap mBitmap;

	/**
	 * Index into goodsList of the row being recognized; it is reset to 0 in setMatchingAI_Run and
	 * advanced by getSelectGoodsResult when the row is done.
	 */
	private int mSelectRowID = 0;

	/**
	 * Mode 1 limits the query to FPriceType 1 or 2 and raises the row limit from 100 to 1000.
	 */
	private int pricetype = 0;  //默认0全部商品   1 称重商品

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_goodslist);

		mSynDialog = new CustomSynDialog(this, R.style.CustomProgressDialog);

		setTitleText("商品列表");
		setSubmit("搜索");

		initView();
	}

	private void initView()
	{
		// daoSession comes from BaseActivity; the DAO must be set before getGoodsList runs its
		// query.
		goodsDao = daoSession.getGoodsDao();

		lv_DataList = (ListView) findViewById(R.id.id_lv_datalist);
		mAdapterGoods = new GoodsListAdapter(getActivity(), goodsList);
		lv_DataList.setAdapter(mAdapterGoods);
		lv_DataList.setOnItemClickListener(onMyItemClickListener);

		mImageView = (ImageView) findViewById(R.id.id_iv_goodsimg);

		// When the configured AI device type converts to 0, the image-download button is hidden.
		if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) == 0)
			((Button)findViewById(R.id.btn_downimg)).setVisibility(View.GONE);

		// The first load uses an empty key, so no text filter is applied.
		getGoodsList("");
	}

	public void onAddGoods(View view){
		gotoActivity(GoodsEditActivity.class);
	}

	/** Prints a label of the selected row's name and barcode. */
	public void onPrintCode(View view){
		if (mAdapterGoods.getIndex() < 0)
			return;
		Bundle bundle = new Bundle();
		bundle.putParcelable("goods", goodsList.get(mAdapterGoods.getIndex()));
		gotoActivity(PrintCodeActivity.class, bundle);
	}

	/** Changes the selected row's picture; the new address comes back to onActivityResult (3009). */
	public void onGoodsImgEdit(View view){
		if (mAdapterGoods.getIndex() < 0)
			return;
		Goods row = goodsList.get(mAdapterGoods.getIndex());
		HashMap<String, Object> map = new HashMap<>();
		map.put("FItemID", row.getFItemID());
		map.put("FNumber", row.getFNumber());
		map.put("FCode", row.getFCode());
		map.put("FName", row.getFName());
		map.put("FModel", row.getFSpec());
		map.put("FUnitName", row.getFUnitName());
		map.put("FConversion", row.getFConvert());
		map.put("FPurcPrice", row.getFPurPrice());
		map.put("FSalePrice", row.getFSelPrice());
		map.put("FImgUrl", Constants.IMG_URL + ArithUtils.ConvertStringToUnNull(row.getFGoodImg()));
		Bundle bundle = new Bundle();
		bundle.putSerializable("map", map);
		gotoActivityForResult(GoodsImgEditActivity.class, bundle, 3009);
	}

	public void btnLoadGoods(View view){
		CustomAlertDialog.showYesOrNoDialog(this, "提示", "要同步商品资料到AI后台吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
			@Override
			public void onSure(boolean bYesOrNo) {
				if(bYesOrNo)
				{
					upLoadGoods();
				}
			}
		});
	}

	public void btnDownLoadGoodsImg(View view){
		// Downloads are allowed only in weighed mode (pricetype 1), so only rows with FPriceType 1
		// or 2 are fetched and then uploaded.
		if(pricetype != 1)
		{
			CommonUtil.showMessage(this, "提示：", "请选择称重商品，再进行同步到AI");
			return;
		}

		CustomAlertDialog.showYesOrNoDialog(this, "提示", "要下载商品图片吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
			@Override
			public void onSure(boolean bYesOrNo) {
				if(bYesOrNo)
				{
					downLoadGoodsImg();
				}
			}
		});
	}

	private void downLoadGoodsImg(){
		// Each run counts its own downloads, so a second run waits for all its rows again.
		mDowsCount = 0;
		mSynDialog.setMessage(getString(R.string.loading_begin));
		mSynDialog.show();

		// Starts one thread per row, so three rows give three concurrent downloads; each finished
		// save posts to connectHanlder, which closes the dialog.
		for (Goods row : goodsList)
		{
			MyDownLoadGoodImg myThread=new MyDownLoadGoodImg();
			// FGoodImg is a server-relative path that is appended to the image server address.
			String sGoodsUrl = Constants.IMG_URL + row.getFGoodImg();
			myThread.setGoodsInfo(sGoodsUrl, row.getFItemID().toString());
			Thread thread=new Thread(myThread);
			thread.start();
		}
	}

	/**
	 * 数据同步到AI后台数据库
	 */
	public void upLoadGoods(){
		// If building the JSON fails, a toast shows the error and nothing is sent.
		JSONArray jsonArray = null;
		try {
			jsonArray = toJSONArray();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}

		final String jsonString = jsonArray.toString();
		final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);

		Constants.paraAI.commonParams = AiUtil.getCommonParams();
		String mUrl = "/v1/erp/sync";
		// The signature input is the path, the common params, the exact JSON body and the key,
		// joined in that order; its MD5 becomes the authorization value, so the body sent must be
		// the same string that was signed.
		String mData = mUrl + Constants.paraAI.commonParams + jsonString + Constants.paraAI.ai_key;

		Constants.paraAI.authorization = MD5Util.getStringMD5(mData);

		// The upload runs off the UI thread; AccessAI reports back through mHandler.
		new Thread(new Runnable() {
			public void run() {
				AccessAI.getInstance().upLoadGoods(body,mHandler);
			}
		}).start();
	}

	public void getGoodsList(final String sKey) {
		// Clearing the shared list and the highlight before the query makes the adapter show
		// nothing stale once 111 arrives.
		goodsList.clear();
		mAdapterGoods.setIndex(-1);

		new Thread(new Runnable() {
			public void run() {
				QueryBuilder<Goods> qbGoods = goodsDao.queryBuilder();
				// An empty key means no text filter; only the deleted flag and, in mode 1, the
				// price type are applied.
				if(sKey.isEmpty())
				{
					if(pricetype == 0)
						qbGoods = goodsDao.queryBuilder()
								.where(GoodsDao.Properties.FDeleted.eq(1))
								.limit(100).orderAsc();
					else
						qbGoods = goodsDao.queryBuilder()
								.where(GoodsDao.Properties.FDeleted.eq(1),GoodsDao.Properties.FPriceType.in(Integer.valueOf(1),Integer.valueOf(2)))
								.limit(1000).orderAsc();
				}else{
					// Wrapping the key gives a substring match, so "abc" becomes "%abc%" and is
					// tested against code, name, number and spelling.
					String sNewKey =  "%" + sKey + "%";
					if(pricetype == 0)
						qbGoods = goodsDao.queryBuilder()
								.where(GoodsDao.Properties.FDeleted.eq(1),
									qbGoods.or(GoodsDao.Properties.FCode.like(sNewKey), GoodsDao.Properties.FName.like(sNewKey),
											GoodsDao.Properties.FNumber.like(sNewKey), GoodsDao.Properties.FSpelling.like(sNewKey))
									).limit(100).orderAsc();
					else
						qbGoods = goodsDao.queryBuilder()
								.where(GoodsDao.Properties.FDeleted.eq(1),GoodsDao.Properties.FPriceType.in(Integer.valueOf(1),Integer.valueOf(2)),
										qbGoods.or(GoodsDao.Properties.FCode.like(sNewKey), GoodsDao.Properties.FName.like(sNewKey),
												GoodsDao.Properties.FNumber.like(sNewKey), GoodsDao.Properties.FSpelling.like(sNewKey))
								).limit(1000).orderAsc();
				}
				// Rows are added on the UI thread, where message 111 then refreshes the adapter.
				final List<Goods> mRows = qbGoods.list();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						goodsList.clear();
						goodsList.addAll(mRows);
						mHandler.sendEmptyMessage(111);
					}
				});
			}
		}).start();
	}

	public void onRadioButtonClicked(View view){
		// Each radio button switches the mode and reloads the unfiltered list.
		switch (view.getId()){
			case R.id.id_rb_pricetype0:
				pricetype = 0;
				getGoodsList("");
				break;
			case R.id.id_rb_pricetype1:
				pricetype = 1;
				getGoodsList("");
				break;
		}
	}

	public void btnSelectGoods(View view){
		CustomAlertDialog.showYesOrNoDialog(this, "提示", "要将商品识别到AI后台吗？",
				new CustomAlertDialog.IAlertDialogYesOrNoListener() {
					@Override
					public void onSure(boolean bYesOrNo) {
						if(bYesOrNo)
						{
							setMatchingAI_Run();
						}
					}
				});
	}

	public void seachGoods(){
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 0);
		bundle.putString("mTitleText","搜索商品");
		bundle.putString("mSeachText","搜索");
		// Request code 3008 is matched in onActivityResult to run the search with the returned
		// text.
		gotoActivityForResult(InputCharActivity.class, bundle, 3008);
	}

	/**
	 * 选择按钮，进行商品识别匹配AI后台数据库
	 */
	private void setMatchingAI_Run()
	{
		// Recognition always restarts from the first row of the current list.
		mSelectRowID = 0;

		// With an empty list the dialog is never shown.
		if (goodsList.isEmpty())
			return;

		goods = goodsList.get(mSelectRowID);

		mSynDialog.setMessage("正在识别数据到AI，请稍候......");
		mSynDialog.setProgress(mSelectRowID, goodsList.size(), 1);
		mSynDialog.show();

		setMatchingAI();
	}

	private void setMatchingAI() {
		// Guards against a row index past the end when the loop has already finished.
		if (mSelectRowID >= goodsList.size())
			return;

		// Reads the file that saveImageToGallery wrote, with the same folder and "<FItemID>.jpg"
		// naming.
		File appDir = new File(getExternalFilesDir(null).getPath() + "/" + "GoodsImg");
		String fileName = goods.getFItemID() + ".jpg";
		File file = new File(appDir, fileName);
		String filename=file.getAbsolutePath();

		PhotoHandler photoHandler = new PhotoHandler(this, mHandler);

		// PhotoHandler reports its result through mHandler, which continues the loop.
		photoHandler.setMatchingAI(filename);
	}

	/**
	 * 将当前商品的图片和编码提交到AI后台
	 */
	private void setSelectGoods(String image_md5) {
		// Submits the current row's saved image, its FNumber (the PLU code synced to the box)
		// converted to int, and the image_md5 from the last matching result.
		File appDir = new File(getExternalFilesDir(null).getPath() + "/" + "GoodsImg");
		String fileName = goods.getFItemID() + ".jpg";
		String sku_code = goods.getFNumber();

		File file = new File(appDir, fileName);

		PhotoHandler photoHandler = new PhotoHandler(this, mHandler);

		// The md5 is stored in shared Constants before the call, which reads it from there.
		Constants.paraAI.image_md51 = image_md5;

		String filename=file.getAbsolutePath();

		Log.d("AI智能识别B", "AI:sku_code" + sku_code);
		Log.d("AI智能识别C", "AI:image_md51" + Constants.paraAI.image_md51);

		photoHandler.setSelectGoods(filename, ArithUtils.ConvertToInt(sku_code), Constants.paraAI.image_md51);
	}

	public class GoodsListAdapter extends BaseAdapter{

		/**
		 * mList is the activity's own goodsList, so clearing or filling that list changes what the
		 * adapter shows.
		 */
		private List<Goods> mList;
		private Context mContext;
		/**
		 * Position of the highlighted row; -1 means none is highlighted.
		 */
		private int index = -1;

		public GoodsListAdapter(Context mContext,List<Goods> mList){
			this.mContext = mContext;
			this.mList = mList;
		}

		/**
		 * Redraws at once so the highlight follows the new index.
		 */
		public void setIndex(int index) {
			this.index = index;
			notifyDataSetChanged();
		}

		public int getIndex(){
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
			// The item id is just the position, since rows carry no separate id here.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Goods goods = mList.get(position);
			HoldClass hold;

			// A new row view is inflated only when none is recycled; the holder in its tag saves
			// repeated findViewById calls.
			if (convertView == null) {
				hold = new HoldClass();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_list, null);

				hold.tv_code = (TextView) convertView.findViewById(R.id.id_tv_code);
				hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
				hold.tv_unitname =  (TextView) convertView.findViewById(R.id.id_tv_unitname);
				hold.tv_posprice =  (TextView) convertView.findViewById(R.id.id_tv_posprice);
				hold.iv_goodsimg = (ImageView) convertView.findViewById(R.id.iv_goodsimg);

				convertView.setTag(hold);
			} else {
				hold = (HoldClass) convertView.getTag();
			}

			hold.tv_code.setText(goods.getFNumber());
			hold.tv_name.setText(goods.getFName());
			hold.tv_unitname.setText(goods.getFUnitName());
			hold.tv_posprice.setText(ArithUtils.formatDoubleToStr(goods.getFPosPrice(), "#0.00"));

			// Glide is called only when the row has a non-empty image path.
			if(! ArithUtils.ConvertStringToUnNull(goods.getFGoodImg()).equals("")){
				Glide.with(mContext)
						.load(Constants.IMG_URL + goods.getFGoodImg())
						.into(hold.iv_goodsimg);
			}

			// Only the row at index gets the highlight colour; all others are reset to white
			// because views are recycled.
			if (index == position) // 判断是否处于点击状态，设置颜色
				convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.BgColor_9));
			else
				convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

			return convertView;
		}

		class HoldClass {
			private TextView tv_code;
			private TextView tv_name;
			private TextView tv_unitname;
			private TextView tv_posprice;
			private ImageView iv_goodsimg;
		}
	}

	/**
	 * A tap only moves the highlight; the label and picture buttons act on the highlighted row.
	 */
	AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id){
			mAdapterGoods.setIndex(position);
		}
	};

	/**
	 * Runs on the UI thread after each saved image. With 3 rows, a message at count 2 shows
	 * progress 2 of 3; once the count reaches 3, the dialog closes and upLoadGoods sends the list.
	 */
	private Handler connectHanlder = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			if (goodsList.size() <= mDowsCount)
			{
				mSynDialog.dismiss();
				upLoadGoods();
			}else
			{
				mSynDialog.setMessage("正在下载图片，请稍候......");
				mSynDialog.setProgress(mDowsCount, goodsList.size(),1);
		    }
		}
	};

	/**
	 * 下载商品图片的线程方法
	 */
	public class MyDownLoadGoodImg implements Runnable
	{
		/**
		 * Set through setGoodsInfo before the thread starts; run reads them.
		 */
		private String urlString;
		private String goodsID;

		public void setGoodsInfo(String sGoodsUrl, String sGoodsID){
			urlString = sGoodsUrl;
			goodsID = sGoodsID;
		}

		/**
		 * Fetches the bytes, decodes them, saves them under the goods ID and then signals
		 * connectHanlder. A row whose picture cannot be fetched or decoded is counted and
		 * signalled too, so the upload still runs once every row is done.
		 */
		public void run()
		{
			try 
			{
				URL url;
				url = new URL(urlString);
				URLConnection conectino;
				conectino = url.openConnection();
				conectino.connect();

				InputStream in = new BufferedInputStream(conectino.getInputStream());
				byte[] arr= readStream(in);//这里读取流，然后生成二进制byte数组。
				Bitmap bitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);

				saveImageToGallery(GoodsListActivity.this, bitmap, goodsID);

				connectHanlder.sendEmptyMessage(0);

			} catch (Exception e) {
				e.printStackTrace();
				synchronized (GoodsListActivity.this) {
					if(mDowsCount < goodsList.size())
						mDowsCount +=1;
				}
				connectHanlder.sendEmptyMessage(0);
			}

		}

	} ;

	/**
	 * Fetches one fixed image and saves it under a fixed ID, without posting to any Handler.
	 */
	private Runnable downloadRunn = new Runnable()
	{
		public void run() 
		{
			try 
			{
				String urlString="http://erp.shop.example/Upload/proImage/1/20170329135817_6361.jpg";
				URL url;
				url = new URL(urlString);
				URLConnection conectino;
				conectino = url.openConnection();
				conectino.connect();

				InputStream in = new BufferedInputStream(conectino.getInputStream());
				byte[] arr= readStream(in);//这里读取流，然后生成二进制byte数组。
				mBitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);

				saveImageToGallery(GoodsListActivity.this, mBitmap, "2022566");

			} catch (Exception e) {
				e.printStackTrace();
			}

		}    
	};

	/**
	 * 保存文件到本地功能相关
	 */
	public void saveImageToGallery(Context context, Bitmap bmp,String sGoodsID) 
	{
		// Without mounted external storage nothing is saved and the counter is not advanced.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
		{
			Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
			return;
		}  
		
		/**
		 * 首先保存图片
		 */ 
		File appDir = new File(context.getExternalFilesDir(null).getPath() + "/" + "GoodsImg");
		// One mkdir is enough because getExternalFilesDir returns the parent folder.
		if (!appDir.exists())
		{
			appDir.mkdir();
		}
	
        // The name is the goods ID plus ".jpg", which setMatchingAI and setSelectGoods rely on.
        String fileName = sGoodsID + ".jpg";
        File file = new File(appDir, fileName);
        
        try {  
            FileOutputStream fos = new FileOutputStream(file);  
            // JPEG quality 100 keeps the saved image as close to the download as the format
            // allows.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);  
            fos.flush();  
            fos.close();  
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }
                
        // 其次把文件插入到系统图库  
        try 
        {  
            // The counter advances only after the gallery insert returns, so one that throws
            // FileNotFoundException leaves the row uncounted.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),file.getAbsolutePath(), fileName, null);
            // The cap keeps the count from passing the list size that connectHanlder compares
            // against; the download threads count under one lock, so none of them is lost.
            synchronized (this) {
            	if(mDowsCount < goodsList.size())
            		mDowsCount +=1;
            }
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
        }  
           
        // 最后通知图库更新 
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));  
        context.sendBroadcast(intent);
        
    }  
	
	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams and
	 * returns the collected bytes.
	 */
	public byte[] readStream(InputStream in) throws Exception
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] data = new byte[1024];
		int count=-1;
		while((count=in.read(data,0,1024))!=-1)
	    	bos.write(data, 0, count);
		bos.close();
		in.close();
		return bos.toByteArray();
	}

	/**
	 * 将数据库的商品资料转换成JSON格式
	 * @return
	 * @throws JSONException
	 */
	public JSONArray toJSONArray() throws JSONException {
		JSONArray jsonArray = new JSONArray();

		// Rows that are null or have no FCode are left out of the upload.
		for (Goods goods: goodsList){
			if(goods!=null && goods.getFCode()!=null){

				JSONObject jsonObject = new JSONObject();

				jsonObject.put("plu_code", goods.getFNumber());
				jsonObject.put("name", goods.getFName());
				// Converts the price to cents and rounds down, so 12.345 becomes 1234.5 and then
				// 1234.
				int mPrice = (int)Math.floor(ArithUtils.mul(goods.getFPosPrice(),100.0));
				jsonObject.put("price", mPrice); //转成分

				// Shifts the price type down by one, so stored type 1 becomes 0 and type 2 becomes
				// 1.
				jsonObject.put("price_type", goods.getFPriceType()-1);

				jsonArray.put(jsonObject);
			}
		}

		return jsonArray;
	}

	@Override
	public void back() {
		defaultFinish();
	}

	@Override
	public void onSubmit(View v) {
		seachGoods();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 1 for request 3009 is the new picture's address; the row keeps it as the list shows it, after IMG_URL.
		if (requestCode == 3009 && resultCode == 1) {
			Goods row = goodsList.get(mAdapterGoods.getIndex());
			row.setFGoodImg(data.getStringExtra("mImageUrl").replace(Constants.IMG_URL, ""));
			goodsDao.update(row);
			mAdapterGoods.notifyDataSetChanged();
		}
		// Only an OK result for request 3008 runs the search with the entered text.
		if(RESULT_OK == resultCode){
			if(requestCode == 3008) {
				String mResultName =data.getStringExtra("mResultName");
				getGoodsList(mResultName);
			}
		}
	}

	/**
	 * Parses items and image_md5 from the result and submits the row that was matched with this
	 * image_md5; getSelectGoodsResult then advances to the next row. If the row is no longer in the
	 * list, progress is shown as full and the run ends. A JSON error closes the dialog and stops the
	 * loop.
	 */
	private void getMatchingResult(String data) {
		JSONObject jsonData ;

		try {
			jsonData= new JSONObject(data);
			String items = jsonData.getString("items");
			String image_md5 = jsonData.getString("image_md5");

			Log.d("AI智能识别B", "AI:items" + items);

			if(mSelectRowID < goodsList.size()){
				mSynDialog.setMessage("正在识别数据到AI，请稍候......");
				mSynDialog.setProgress(mSelectRowID, goodsList.size(), 1);
				goods = goodsList.get(mSelectRowID);
				setSelectGoods(image_md5);
			}else{
				mSynDialog.setProgress(goodsList.size(), goodsList.size(), 1);
				mSynDialog.dismiss();
				CommonUtil.showMessage(this,"提示：","识别完成.");
			}

		} catch (JSONException e) {
			mSynDialog.dismiss();
			e.printStackTrace();
		}

	}

	/**
	 * Advances to the next row and starts matching its image, or ends the run with a completion
	 * message after the last row.
	 */
	private void getSelectGoodsResult() {
		mSelectRowID +=1;
		if(mSelectRowID < goodsList.size()){
			goods = goodsList.get(mSelectRowID);
			mSynDialog.setMessage("正在识别数据到AI，请稍候......");
			mSynDialog.setProgress(mSelectRowID, goodsList.size(), 1);
			mSynDialog.show();

			setMatchingAI(); //持续识别
		}else{
			mSynDialog.setProgress(goodsList.size(), goodsList.size(), 1);
			mSynDialog.dismiss();
			CommonUtil.showMessage(this,"提示：","识别完成.");
		}
	}

	/**
	 * Receives the list reload (111) and the results that AccessAI and PhotoHandler post, and
	 * routes each code to the next step.
	 */
	private Handler mHandler = new Handler() {

	    public void  handleMessage(android.os.Message msg) {
	     super.handleMessage(msg);
	     switch (msg.what) {
			 // These codes fill the progress bar, close the dialog and show msg.obj as the message.
			 case 112:
			 case 201:
			 case 213:
				 mSynDialog.setProgress(2,2,1);
				 mSynDialog.dismiss();
				 CommonUtil.showMessage(GoodsListActivity.this,"提示：",msg.obj.toString());
				 break;
			 // Posted by getGoodsList once its query has filled goodsList.
			 case 111:
				 hideLoadingDialog();
				 mAdapterGoods.notifyDataSetChanged();
	     	      break;
		     // Restarts recognition from the first row.
		     case 113:
		     	 setMatchingAI_Run();
			     break;
			 // msg.obj carries the result as a JSON string with items and image_md5.
			 case 115:
				 getMatchingResult(msg.obj.toString());
				 break;
			 case 116:
				 getSelectGoodsResult();
				 break;
	     	default:
	     		 break;
	      }

	    }
	 };

}
