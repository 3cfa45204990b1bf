/*
 * Lets a user enter one goods record (barcode, name, spec, unit, prices, points, category, price
 * type and an optional picture) and submit it as a multipart POST to the server's SetGoodsData
 * endpoint. When the barcode field loses focus with changed text, a SysGoodsInfoTask looks the
 * code up and the first returned goods prefills the form. Pictures come from the camera, the
 * gallery or CameraGLActivity; each is decoded, shrunk by compressPicture, and that path is kept
 * in mImagePath for the upload. Background results reach the UI only as messages to mHandler,
 * which hides the loading dialog, fills or clears the form and shows errors.
 */
package com.talvatra.sale.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseIMActivity;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.event.OnOneListener;
import com.talvatra.sale.event.OnTwoListener;
import com.talvatra.sale.event.ProgressRequestBody;
import com.talvatra.sale.event.UIProgressRequestListener;
import com.talvatra.sale.receiver.CameraGLActivity;
import com.talvatra.sale.task.SysGoodsInfoTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.Base64Util;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.DialogBottom;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class GoodsEditActivity extends BaseIMActivity {

    /**
     * Permission request codes passed to requestPermisson; they select which picker opens once the
     * permission is held.
     */
    private final static int STORAGE_PERMISSON = 1;
    private final static int STORAGE_PERMISSON_2 = 4;
    private final static int CAMERA_PERMISSON = 3;

    private DialogBottom dialogBottom;

    private TextView tv_class;
    private ImageView iv_goodsimg;
    /**
     * Set only by getGoodsInfo; the save request sends FItemID as "0" whatever this holds.
     */
    private Long mGoodsID = new Long(0);
    /**
     * Category sent as FClassID; starts as the default found in initView and is replaced by the
     * GoodsTypeActivity result (request 2005).
     */
    private Long mGoodsClassID = new Long(0);       //商品分类
    /**
     * Price type 0, 1 or 2 from the radio buttons, sent as FPriceType.
     */
    private int pricetype = 0;
    /**
     * Path of the compressed picture that onSaveData attaches; an empty string means no picture is
     * uploaded.
     */
    private String mImagePath ="";  //商品图片路径
    /**
     * Working path: the camera's output target, or the resolved gallery file, before compression.
     */
    private String mImagePath_Temp = "";  //商品图片路径
    private EditText et_code;
    /**
     * Barcode text captured when et_code gains focus, so a lookup runs only if the text changed by
     * the time focus leaves.
     */
    private String  sOldCode="";



    /**
     * Created on the main thread, so every message below is handled there; the OkHttp callbacks
     * and the lookup task run elsewhere and must post here instead of touching views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                // Error path for both codes: msg.obj is shown as text in a dialog after the
                // loading dialog is hidden.
                case 9901:
                case 9902:

                    hideLoadingDialog();
                    String mstr = msg.obj.toString();

                    CommonUtil.showMessage(GoodsEditActivity.this,"错误",mstr);

                    break;

                // msg.obj is expected to be a RequestMsg whose data is a JSON array of Goods; an
                // empty array leaves the form unchanged.
                case 9000:    //返回的是系统商品库数据
                    hideLoadingDialog();

                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String json = infomsg.getData().toString();
                    Log.i("商品资料库:",json);
                    List<Goods> goods =  JSON.parseArray(json, Goods.class);
                    retSysGoodsInfo(goods);


                    break;
                // After a successful save the input fields are blanked so the next item can be
                // entered.
                case 9900:    //商品保存成功
                    hideLoadingDialog();
                    getGoodsInfo(0L);   //清空
                    CommonUtil.showMessage(GoodsEditActivity.this,"提示:","保存成功.");

                    break;
                default:
                    break;
            }
        }
    };

 
    private void initPhotoError() {
        // 放宽 VM 策略，拍照时可使用 file:// URI
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any picker can be opened, so the policy is already in place when the camera
        // intent is sent.
        initPhotoError();

        setContentView(R.layout.activity_goods_edit);

        initView();
        setListener();

    }

    private void initView() {
        setTitleText("商品信息");
        // Passes an empty string to setSubmit.
        setSubmit("");

        dialogBottom = new DialogBottom(this);

        tv_class = (TextView) findViewById(R.id.id_tv_class);
        iv_goodsimg=(ImageView)findViewById(R.id.id_img_goods);

        // 查询商品分类信息
        CategoryDao categoryDao = daoSession.getCategoryDao();
        // Picks the first category whose FDeleted column is 1 as the default; with none, tv_class
        // keeps its layout text and mGoodsClassID stays 0.
        QueryBuilder<Category> qbClass = categoryDao.queryBuilder()
                .where(CategoryDao.Properties.FDeleted.in(1))
                .limit(1);
        List<Category> mClsList = qbClass.list();
        if (mClsList.size() > 0) {
            Category category = mClsList.get(0);
            tv_class.setText(category.getFName());
            mGoodsClassID = category.getFItemID();
        }

    }

    // 扫描条码
    public void onScanBarcode(View view) {
        // The scanner is told to read barcodes and QR codes with no payment amount; its result
        // comes back under request code 1001 as the "result" extra.
        Bundle bundle = new Bundle();
        bundle.putInt("mDataType", 1);      // 扫描条码,二维码
        bundle.putString("mPayAmount", "");
        Intent intent = new Intent();
        intent.setClass(getActivity(), MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1001);
    }

    private void setListener() {
        //当输入完条码后就开启进程，读会员库
        et_code = (EditText) findViewById(R.id.et_code);
        // Barcode lookups are driven only by focus changes, not by every keystroke.
        et_code.setOnFocusChangeListener(new CodeOnFocusChangeListener());

    }

    /**
     * Focus gain remembers the current code; focus loss calls getSystemGoods, which compares
     * against it. Exceptions are logged and swallowed so a failed lookup never disturbs focus
     * handling.
     */
    private class CodeOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (hasFocus)  //hasFocus是true时，得到焦点，反之则是失去焦点
                {
                    sOldCode=et_code.getText().toString();
                } else  //失去焦点
                {
                    getSystemGoods();
                }
            } catch (Exception ex) {
                Log.i("错误:", ex.getMessage());

            }
        }
    }
    //读系统库中的商品信息
    private void getSystemGoods() {
        // An unchanged code returns at once, so leaving the field twice with the same text sends
        // one request; otherwise the new code becomes the baseline before the request starts.
        et_code = (EditText) findViewById(R.id.et_code);
        String mKey =et_code.getText().toString();
        if(mKey.equals(sOldCode)){
            return;
        }else{
            sOldCode=mKey;
        }

        // The loading dialog stays up until mHandler receives a result or error message and hides
        // it.
        showLoadingDialog("正在读会员库，请稍候...");
        // 从服务器获取数据
        HashMap<String, Object> paramMap = new HashMap<>();
        // The lookup sends the current user's ID and corp ID with the code, serialized to JSON for
        // the task.
        paramMap.put("FSystemAppID", "");
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FCode", mKey);
        String json = JSON.toJSONString(paramMap);
        SysGoodsInfoTask sysGoodsInfoTask = new SysGoodsInfoTask(json);
        sysGoodsInfoTask.setOutHandler(mHandler);
        // When execute returns false the method just returns.
        if (sysGoodsInfoTask.execute() == false) {
            return;
        }
    }

    public void onGetClass(View view) {
        // GoodsTypeActivity returns the chosen category's ID under "type" and its name under
        // "name" (request code 2005).
        gotoActivityForResult(GoodsTypeActivity.class, null, 2005);
    }
    /**
     * Wired from the layout; an unknown view ID leaves pricetype unchanged.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.id_rb_pricetype0:
                pricetype = 0;
                break;
            case R.id.id_rb_pricetype1:
                pricetype = 1;
                break;
            case R.id.id_rb_pricetype2:
                pricetype = 2;
                break;
        }
    }
    /**
     * With ID 0 the input fields are blanked; with any other ID only mGoodsID is stored and the
     * fields are left as they are.
     */
    private void getGoodsInfo(Long sGoodsID) {
        this.mGoodsID = sGoodsID;

        EditText et_code = (EditText) findViewById(R.id.et_code);
        EditText et_name = (EditText) findViewById(R.id.et_name);
        EditText et_spec = (EditText) findViewById(R.id.et_spec);
        EditText et_purprice = (EditText) findViewById(R.id.et_purprice);
        EditText et_unit = (EditText) findViewById(R.id.et_unitname);
        EditText et_posprice = (EditText) findViewById(R.id.et_posprice);
        EditText et_point = (EditText) findViewById(R.id.et_point);
        EditText et_vipprice = (EditText) findViewById(R.id.et_vipprice);
        EditText et_selprice= (EditText) findViewById(R.id.et_selprice);
        EditText et_rmoprice= (EditText) findViewById(R.id.et_rmoprice);

        // Unit name, category, price type and the chosen picture are not reset here.
        if (mGoodsID == 0) {
            et_code.setText("");
            et_name.setText("");
            et_spec.setText("");

            et_purprice.setText("");
            et_posprice.setText("");
            et_point.setText("");
            et_vipprice.setText("");
            et_rmoprice.setText("");
            et_selprice.setText("");

            return;
        }

    }
    /**
     * Uses only the first goods in the list and fills name, spec, unit, purchase price and POS
     * price; the barcode, other prices and points keep whatever the user typed.
     */
    private void retSysGoodsInfo(List<Goods> goodsList) {

        if (goodsList.size() == 0) {
            return;
        }


        Goods  goods= goodsList.get(0);
        Log.i("商品资料库:",goods.getFName());
        EditText et_name = (EditText) findViewById(R.id.et_name);
        EditText et_spec = (EditText) findViewById(R.id.et_spec);
        EditText et_purprice = (EditText) findViewById(R.id.et_purprice);
        EditText et_unitname = (EditText) findViewById(R.id.et_unitname);
        EditText et_posprice = (EditText) findViewById(R.id.et_posprice);


        et_name.setText(goods.getFName());
        et_spec.setText(goods.getFSpec());
        et_unitname.setText(goods.getFUnitName());
        et_purprice.setText(goods.getFPurPrice().toString());
        et_posprice.setText(goods.getFPosPrice().toString());



    }
    @Override
    public void back() {
        defaultFinish();
    }
    /**
     * Collects all fields, checks that barcode, name and unit are non-empty in that order
     * (stopping at the first empty one), then posts a multipart form asynchronously; the reply is
     * handled by setGoodsInfoResponse on the OkHttp thread.
     */
    public void onSaveData(View view) {

        et_code = (EditText) findViewById(R.id.et_code);
        EditText et_name = (EditText) findViewById(R.id.et_name);
        EditText et_spec = (EditText) findViewById(R.id.et_spec);
        EditText et_purprice = (EditText) findViewById(R.id.et_purprice);
        EditText et_unitname = (EditText) findViewById(R.id.et_unitname);
        EditText et_posprice = (EditText) findViewById(R.id.et_posprice);
        EditText et_point = (EditText) findViewById(R.id.et_point);
        EditText et_vipprice = (EditText) findViewById(R.id.et_vipprice);
        EditText et_selprice= (EditText) findViewById(R.id.et_selprice);
        EditText et_rmoprice= (EditText) findViewById(R.id.et_rmoprice);

        String code= et_code.getText().toString();
        String name = et_name.getText().toString();
        String spec = et_spec.getText().toString();
        String purprice = et_purprice.getText().toString();
        String unitname= et_unitname.getText().toString();
        String posprice = et_posprice.getText().toString();
        String point = et_point.getText().toString();
        String vipprice = et_vipprice.getText().toString();
        String selprice = et_selprice.getText().toString();
        String rmoprice = et_rmoprice.getText().toString();

        // Both halves of the condition test the same value, so this reduces to checking that the
        // code is empty.
        if (code.equals("") && code.equals("")) {
            CommonUtil.showMessage(this, "错误", "商品条码不能为空。");

            return;
        }

        if (name.equals("") && name.equals("")) {
            CommonUtil.showMessage(this, "错误", "商品名称不能为空。");
            return;
        }
        if (unitname.equals("") && unitname.equals("")) {
            CommonUtil.showMessage(this, "错误", "计量单位不能为空。");
            return;
        }

        // Prices and points are sent exactly as typed, empty strings included; no number parsing
        // happens on this side.
        try {

            showLoadingDialog("正在提交，请稍候...");

            // The form sends FItemID as "0", and the same barcode text as both FNumber and FCode.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // 添加键值对
            builder.addFormDataPart("FItemID", "0");
            builder.addFormDataPart("FNumber", code);
            builder.addFormDataPart("FCode", code);
            builder.addFormDataPart("FName", name);
            builder.addFormDataPart("FSpec", spec);
            builder.addFormDataPart("FUnitName", unitname);
            builder.addFormDataPart("FPurPrice", purprice);
            builder.addFormDataPart("FPosPrice", posprice);
            builder.addFormDataPart("FSelPrice", selprice);
            builder.addFormDataPart("FRmoPrice", rmoprice);
            builder.addFormDataPart("FVipPrice", vipprice);
            builder.addFormDataPart("FPoint", point);
            builder.addFormDataPart("FClassID", mGoodsClassID + "");
            builder.addFormDataPart("FPriceType", "" + pricetype);
            builder.addFormDataPart("FCorpID", "" + BaseApplication.getInstance().getUser_2().getFCorpID());
            builder.addFormDataPart("FUserID", "" + BaseApplication.getInstance().getUser_2().getFItemID());
            // The picture part is added only when compression left a non-empty path whose file
            // still exists; otherwise the form goes out without an image.
            if(!mImagePath.isEmpty()){
                File file = new File(mImagePath);
                if (file.exists()) {    //有商品图片时一并上传
                    builder.addFormDataPart("fImgUrlFile",  file.getName(),   RequestBody.create(MediaType.parse("image/jpg"), file));
                }
            }


            RequestBody requestBody = builder.build();
            //构建请求
            UIProgressRequestListener progressListener = new UIProgressRequestListener() {
                @Override
                public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {
                }

            };

            Request request = new Request.Builder()
                    .url(Constants.BASE_URL + "SetGoodsData")
                    .post(new ProgressRequestBody(requestBody, progressListener))
                    .build();

            // enqueue returns at once; onFailure and onResponse run on an OkHttp thread, which is
            // why both report through mHandler.
            OkHttpClient client = new OkHttpClient();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //回调onFailure，返回网络连接异常寻信息

                    Message message = ArithUtils.getMessage(mHandler, 0, 9901, e.getMessage());
                    // A connection failure reaches the 9901 branch, which shows the exception
                    // message.
                    mHandler.sendMessage(message);
                    Log.e("上传图片失败", e.getMessage());
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any HTTP status with a body is passed on; success or failure is decided only
                    // by the JSON "state" field.
                    String json = response.body().string();
                    setGoodsInfoResponse(json);


                }
            });
        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());
            Message message = ArithUtils.getMessage(mHandler, 0, 9901, ex.getMessage());
            mHandler.sendMessage(message);
        }


    }

    /**
     * Expects a JSON object with "state" and "data"; on "success", data is Base64 text that
     * decodes to a JSON array of Goods. A missing key, bad Base64 or bad JSON lands in the catch
     * and is reported as a save failure.
     */
    private void setGoodsInfoResponse(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            String  status = jsonObject.getString("state");
            String  data  = jsonObject.getString("data");

            if("success".equals(status)){

                // The decoded bytes are turned into a String with the platform default charset.
                String info = new String(Base64Util.decode(data));
                List<Goods> goods =  JSON.parseArray(info, Goods.class);

                if(goods.size()>0){
                    GoodsDao goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
                    // Saved goods are written to the local Goods table in one transaction,
                    // replacing rows with the same key, before the UI hears of success.
                    goodsDao.insertOrReplaceInTx(goods);


                    // The 9900 branch clears the form and shows a success message.
                    Message message = ArithUtils.getMessage(mHandler, 0, 9900, "保存成功");
                    mHandler.sendMessage(message);
                    Log.e("上传图片1", info);


                }else{

                    Message message = ArithUtils.getMessage(mHandler, 0, 9901, "保存失败:" + json);
                    mHandler.sendMessage(message);

                    Log.e("上传图片2", json);

                }
            }else {
                // Any state other than "success" sends the whole raw reply text to the error
                // dialog.
                Log.e("上传图片uuuu", data);
                Message message = ArithUtils.getMessage(mHandler, 0, 9901, "保存失败:" + json);
                mHandler.sendMessage(message);

            }

        }catch (Exception ex){
            // Runs on the network thread, so the error also goes through mHandler rather than
            // straight to a dialog.
            Log.i("上传图片F:", ex.getMessage());
            Message message = ArithUtils.getMessage(mHandler, 0, 9901, "保存失败:" + ex.getMessage());
            mHandler.sendMessage(message);
        }
    }

    public void onSelectImage(View view) {
        Log.i("商品图片F:", "商品图片F");
        getImgBySelect();
    }

    /**
     * Offers camera or gallery through the bottom dialog; each choice first checks its permission
     * through requestPermisson.
     */
    private void getImgBySelect() {
        try {
            String mPath=Environment.getExternalStorageDirectory().getAbsolutePath() + "/GoodsImg";
            File path = new File(mPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            // This temp path is replaced when the camera is chosen (getImgByCamera builds its own)
            // or when a gallery image is resolved.
            mImagePath_Temp = mPath + "/" + System.currentTimeMillis() + ".jpg";

            dialogBottom.showDialog("相机", "从手机相册选择", "取消", new OnOneListener() {
             @Override
             public void oneClick(View view) {
                 requestPermisson(Manifest.permission.CAMERA, CAMERA_PERMISSON);
             }
         }, new OnTwoListener() {
             @Override
             public void twoClick(View view) {
                 requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSON);
             }
         });


        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());
        }

    }
    private void getImgByCameraGl() {
        gotoActivityForResult(CameraGLActivity.class, null, 2003);
    }
    /**
     * When the permission is already held the matching picker opens at once; when it is not, this
     * method only asks for it and opens nothing itself. Codes other than STORAGE_PERMISSON and
     * CAMERA_PERMISSON open nothing even when granted.
     */
    public void requestPermisson(String sPermisson, int iPermissionC) {
        if (ContextCompat.checkSelfPermission(this, sPermisson)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this, new String[]{sPermisson}, iPermissionC);
        } else {
            switch (iPermissionC) {
                case STORAGE_PERMISSON:
                {
                    getImgByDisk();
                    break;
                }
                case CAMERA_PERMISSON:
                {
                    getImgByCamera();
                    break;
                }

            }
        }
    }
    /**
     * Opens the system content picker for any image type; the choice returns under request code 1.
     */
    private void getImgByDisk() {
        try {
            Intent getAlbum=new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("image/*");
            startActivityForResult(getAlbum, 1);
        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());
        }
    }

    /**
     * Builds a fresh time-stamped .jpg path under the app's external files dir and asks the camera
     * to write the photo there; request code 3 then reads that same file.
     */
    private void getImgByCamera() {
        try {
            String mPath = getExternalFilesDir(null) + "/GoodsImg";
            Log.i("上传图片A:", mPath);
            File path = new File(mPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            mImagePath_Temp = mPath + "/" + System.currentTimeMillis() + ".jpg";
            // 用于拍照
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    // 请求拍照 //打开相机
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImagePath_Temp))); // 请求拍照的照片存储位置 //指定图片的输出地址
            intentCamera.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intentCamera, 3);

        } catch (Exception ex) {
            Log.i("上传图片C:", ex.getMessage());
        }
    }



    public Uri geturi(android.content.Intent intent) {
        try {
            Uri uri = intent.getData();
            String type = intent.getType();
            if (uri.getScheme().equals("file") && (type.contains("image/"))) {
                String path = uri.getEncodedPath();
                if (path != null) {
                    path = Uri.decode(path);
                    ContentResolver cr = getContentResolver();
                    StringBuffer buff = new StringBuffer();
                    buff.append("(")
                            .append(MediaStore.Images.ImageColumns.DATA)
                            .append("=?")
                            .append(")");
                    Cursor cur = cr.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns._ID},
                            buff.toString(), new String[]{path}, null);

                    int index = 0;
                    cur.moveToFirst();
                    // When several rows match, the ID of the last one is kept.
                    while (!cur.isAfterLast()) {
                        index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                        index = cur.getInt(index);
                        cur.moveToNext();
                    }
                    cur.close();
                    if (index != 0) {
                        Uri uri_temp = Uri.parse("content://media/external/images/media/"
                                + index);
                        if (uri_temp != null) {
                            uri = uri_temp;
                        }
                    }
                }
            }

            return uri;
        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());

            return null;
        }

    }

    /**
     * Reads column 0 of the URI's first row as a document ID, keeps the part after its last colon,
     * then looks that ID up in MediaStore images to get the DATA file path. Returns null when the
     * first query gives no cursor or the second row lookup gives none, and "" on any exception.
     */
    public String getImagePathFromURI(Uri uri) {
        try {

            String result = null;
            Cursor cursor = null;
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // 取出文档 ID，再到媒体库中查询图片路径
                cursor.moveToFirst();
                String document_id = cursor.getString(0);
                // For example "image:42" becomes "42", and an ID with no colon is kept whole
                // because lastIndexOf returns -1.
                document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
                cursor.close();
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    try {
                        result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    } finally {
                        cursor.close();
                    }
                }
            }
            return result;
        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());
            return "";
        }

    }

    /**
     * Writes a JPEG for the bitmap under the GoodsImg folder of external storage, named by the
     * current time in milliseconds. Returns that path on success, and "" if the file cannot be
     * opened or on any other exception; callers store the result in mImagePath.
     */
    public static String compressPicture(Bitmap bitmap) {
        // 压缩图片，保存
        try {


            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GoodsImg";
            File filePic = new File(savePath);
            if (!filePic.exists()) {
                filePic.mkdirs();
            }
            Date date =new Date();
            long lDate=  date.getTime();

            String desPath=filePic.getAbsolutePath() + "/" + lDate + ".jpg";


            float h = bitmap.getHeight();
            float w = bitmap.getWidth();
            float hh = 200;
            float ww = 150;
            //缩放比
            float be =1;

            // Scale factor: a landscape image wider than 150 is divided by width/150, a portrait
            // or square image taller than 200 by height/200; otherwise be keeps its starting
            // value 1.
            if (w > h && w > ww) {
                be = (w / ww);
            } else if (w <= h && h > hh) {
                be = h / hh;
            }

            // Worked example: a 3000 by 4000 bitmap is portrait, so be = 4000/200 = 20 and the
            // scaled size is 150 by 200.
            int desWidth = (int) (w / be);
            int desHeight = (int) (h / be);
            Bitmap bitmapZoom = Bitmap.createScaledBitmap(bitmap,
                    desWidth, desHeight,
                    true);

            try {
                FileOutputStream fos = new FileOutputStream(desPath);
                try {
                    if (bitmapZoom != null) {
                        bitmapZoom.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                    }
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "";
            }

            return desPath; // 返回压缩后文件路径
        } catch (Exception ex) {
            Log.i("上传图片F:", ex.getMessage());
        }

        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the picture paths and fields keep their
        // earlier values.
        if (resultCode != RESULT_OK) {
            return;
        }
        Log.i("上传图片1:", "ok");



        switch (requestCode) {
            // Camera result: the photo is shown straight from the temp file, then decoded and
            // compressed; mImagePath changes only if the file decodes.
            case 3: {  // 拍照返回
                try {

                    File file = new File(mImagePath_Temp);
                    Glide.with(this).load(file).into(iv_goodsimg);

                    Log.i("上传图片2:", mImagePath_Temp);

                    Bitmap bitmap1 = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap1 == null) {
                        return;
                    }
                    Log.i("上传图片3:", "bitmap1");

                    mImagePath = compressPicture(bitmap1);
                } catch (Exception ex) {
                    Log.i("上传图片F:", ex.getMessage());
                }
                break;
            }

            // CameraGLActivity returns the picture path as the "filename" extra; the compressed
            // copy is both stored and displayed.
            case 2003: {

                String sFileName = data.getStringExtra("filename");

                File file = new File(sFileName);
                Log.i("上传图片6:", file.getAbsolutePath());

                Bitmap bitmap1 = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap1 == null) {
                    return;
                }
                Log.i("上传图片7:", file.getAbsolutePath());
                mImagePath = compressPicture(bitmap1);
                Glide.with(this).load(new File(mImagePath)).into(iv_goodsimg);

                break;
            }

            // Gallery result: the URI is normalized by geturi, resolved to a file path, decoded
            // and compressed; the original file is displayed while the compressed one is uploaded.
            case 1: {  // 相册选择返回
                try {

                     // If geturi returns null, the next call fails inside its own catch and gives
                     // "", so decoding returns null and the method returns with mImagePath
                     // unchanged.
                     Uri uri = geturi(data);

                    mImagePath_Temp = getImagePathFromURI(uri);


                    File file = new File(mImagePath_Temp);
                    Log.i("上传图片40:", file.getAbsolutePath());
                    Log.i("上传图片41:", mImagePath_Temp);


                    Bitmap bitmap1 = BitmapFactory.decodeFile(file.getPath());

                    if (bitmap1 == null) {
                        return;
                    }
                    Log.i("上传图片5:", file.getAbsolutePath());
                    mImagePath = compressPicture(bitmap1);

                    Glide.with(this).load(new File(mImagePath_Temp)).into(iv_goodsimg);
                } catch (Exception ex) {
                    Log.i("上传图片F:", ex.getMessage());
                }

                break;
            }

            // The scanned text replaces the barcode field; setting the text starts no lookup by
            // itself, which happens only through the focus listener.
            case 1001: {  // 扫描返回

                Bundle bundle = data.getExtras();
                // Plays the scan beep before reading the scan result.
                BaseApplication.getInstance().playScanBeep();

                String mPaycode = bundle.getString("result");

                EditText et_code = (EditText) findViewById(R.id.et_code);
                et_code.setText(mPaycode);


                break;

            }
            case 2005: {  // 选择商品分类返回

                // A result without "type" sets the category ID to 0 while the label takes whatever
                // "name" holds.
                mGoodsClassID = data.getLongExtra("type", 0);
                String mName = data.getStringExtra("name");
                tv_class.setText(mName);
                break;
            }

        }
    }
}
