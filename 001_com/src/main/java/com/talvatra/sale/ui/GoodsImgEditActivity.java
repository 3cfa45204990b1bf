/*
 * Lets the user attach a picture to a goods record by taking a photo or picking one from the
 * gallery, shrinking it to a JPEG file and previewing it. It can also post the picture with the
 * goods fields as a multipart form. Permissions are checked first. Once they are granted, the
 * camera or picker starts with request codes equal to the permission constants, and
 * onActivityResult reads the file back through mPath. mPath holds the camera's target file and
 * later the compressed copy, while the upload callback reports through mHandler and ends the
 * screen with the returned image address.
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
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.ImageBean;
import com.talvatra.sale.event.OnOneListener;
import com.talvatra.sale.event.OnTwoListener;
import com.talvatra.sale.event.ProgressRequestBody;
import com.talvatra.sale.event.UIProgressRequestListener;
import com.talvatra.sale.utils.UtilString;
import com.talvatra.sale.widget.DialogBottom;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GoodsImgEditActivity extends BaseActivity {
    /**
     * Codes 1 and 3 also serve as activity request codes for gallery and camera results, which is
     * how onActivityResult tells them apart; code 4 is only used for the storage check that comes
     * before the camera.
     */
    private final static int STORAGE_PERMISSON = 1;
    private final static int STORAGE_PERMISSON_2 = 4;
    private final static int CAMERA_PERMISSON = 3;
    private EditText etName, etNumber;
    private TextView tvCamera, tvImage;
    private ImageView ivImg;
    private String pathS;
    private DialogBottom dialogBottom;
    /**
     * Empty means the current picture has not been uploaded; choosing a new picture resets it, and
     * the upload refuses to run while it holds a value.
     */
    private String sImageUrl = "";
    /**
     * Goods fields: when null, the name and number fields are cleared; otherwise they and the
     * preview are filled from its FImgUrl, FName and FNumber entries.
     */
    private HashMap<String, Object> map;
    private ArrayList<HashMap<String, Object>> mlist;
    private String mPath;
    private ProgressBar mPb;
    private TextView mTvProgress;
    private LinearLayout mLlUpload;
    /**
     * OkHttp callbacks run off the main thread, so they post a what code here: 0 shows the success
     * toast and 1 the failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(GoodsImgEditActivity.this, "上传图片成功!", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(GoodsImgEditActivity.this, "上传图片失败!", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_goodsimgedit);
       Intent intent = this.getIntent();
       map = (HashMap<String, Object>) intent.getSerializableExtra("map");
       setTitleText("商品图片管理");        //设置标题文字
       setSubmit("选择");
       initView();
    }
    private void  initView() {
        dialogBottom = new DialogBottom(this);
        etName = findViewById(R.id.et_name);
        etNumber = findViewById(R.id.et_number);
        // TYPE_NULL keeps the soft keyboard from opening, so these fields are display-only.
        etName.setInputType(InputType.TYPE_NULL);
        etNumber.setInputType(InputType.TYPE_NULL);
        mTvProgress = findViewById(R.id.tv_progress);
        mPb = findViewById(R.id.pb);
        mLlUpload = findViewById(R.id.ll_upload);
        ivImg = findViewById(R.id.iv_img);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setImgUpload();
            }
        });
        tvCamera = findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera path first needs storage write permission and then camera permission.
                requestPermisson_2(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSON_2);
            }
        });
        tvImage = findViewById(R.id.tv_image);
        tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When storage permission is already granted, the gallery path goes straight to
                // the picker.
                requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSON);
            }
        });
        if (map == null) {
            etName.setText("");
            etNumber.setText("");
        } else {
            Log.i("查询提示图片I:", map.get("FImgUrl")+"");
            Glide.with(this).load(map.get("FImgUrl")+"").into(ivImg);
            pathS = map.get("FImgUrl")+"";
            etName.setText(map.get("FName")+"");
            etNumber.setText(map.get("FNumber")+"");
            Log.i("添加数据aaa:", pathS);
        }
        sImageUrl = "";
    }
    private void requestPermisson_2(String permisson, int requestCode) {
        try {
            // Only a granted storage permission moves on to the camera check; otherwise the system
            // permission dialog is shown and nothing more happens here.
            if (ContextCompat.checkSelfPermission(GoodsImgEditActivity.this, permisson) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(GoodsImgEditActivity.this, new String[]{permisson}, requestCode);
            } else {
                requestPermisson(Manifest.permission.CAMERA, CAMERA_PERMISSON);
            }
        } catch (Exception ex) {
            Log.i("上传图片F:",ex.getMessage());
        }
    }
    private void getImgBySelect() {
        try {
            // Ensures the yunOS folder exists and names the target file by the current millisecond
            // time.
            mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yunOS";
            File pathFile = new File(mPath);
            if (!pathFile.exists()) {
                pathFile.mkdirs();  //创建文件夹
            }
            mPath = mPath + "/" + System.currentTimeMillis() + ".jpg";
            // The first dialog choice starts the camera permission chain and the second starts the
            // gallery one.
            dialogBottom.showDialog("相机", "从手机相册选择", "取消", new OnOneListener() {
                @Override
                public void oneClick(View v) {
                    requestPermisson(Manifest.permission.CAMERA, CAMERA_PERMISSON);
                }
            }, new OnTwoListener() {
                @Override
                public void twoClick(View v) {
                    requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSON);
                }
            });
        }
        catch(Exception ex)
        {
            Log.i("上传图片F:",ex.getMessage());
        }
    }
    private void setImgUpload() {
        try
        {
            // The guards run in order: an existing upload address blocks a second send, then an
            // empty mPath or a missing file means no picture was chosen.
            if (!UtilString.isEmpty(sImageUrl)) {
                Toast.makeText(GoodsImgEditActivity.this, "图片已上传,不能重复上传!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (UtilString.isEmpty(mPath) || !new File(mPath).exists()) {
                Toast.makeText(GoodsImgEditActivity.this, "请添加图片!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (map == null) {
                Toast.makeText(GoodsImgEditActivity.this, "上传图片失败!", Toast.LENGTH_SHORT).show();
                return;
            }
            mLlUpload.setVisibility(View.VISIBLE);
            File file = new File(mPath);
            // Form values are built from map by string concatenation, so a missing key is sent as
            // the text "null".
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            //参数
            builder.addFormDataPart("FItemId", map.get("FItemID")+"");
            builder.addFormDataPart("FNumber", map.get("FNumber")+"");
            builder.addFormDataPart("FCode", map.get("FCode")+"");
            builder.addFormDataPart("FName", map.get("FName")+"");
            builder.addFormDataPart("FModel", map.get("FModel")+"");
            builder.addFormDataPart("FUnitName", map.get("FUnitName")+"");
            builder.addFormDataPart("FConversion", map.get("FConversion")+"");
            builder.addFormDataPart("FPurcPrice", map.get("FPurcPrice")+"");
            builder.addFormDataPart("FSalePrice", map.get("FSalePrice")+"");
            //上传文件
            builder.addFormDataPart("fImgUrlFile", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            RequestBody requestBody = builder.build();
            UIProgressRequestListener uIProgressRequestListener = new UIProgressRequestListener() {
                @Override
                public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {
                    // The bar is driven by raw byte counts cast to int, and the text shows them as
                    // written/total, for example "5120/20480".
                    mPb.setProgress((int) bytesWrite);
                    mPb.setMax((int) contentLength);
                    mTvProgress.setText(bytesWrite + "/" + contentLength);
                }
            };
            //构造请求
            final Request request = new Request.Builder()
                    .url(Constants.BASE_URL + "SetGoodsEditImg")
                    .post(new ProgressRequestBody(requestBody, uIProgressRequestListener))
                    .build();
            //开始请求
            final OkHttpClient client = new OkHttpClient();
            // enqueue runs the call asynchronously, so this method returns before the upload ends.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mHandler.sendEmptyMessage(1);
                    Log.e("上传图片失败", e.getMessage());
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // onResponse fires for any HTTP status, so the status and the parsed body are
                    // checked before the success toast is posted.
                    if (!response.isSuccessful()) {
                        response.close();
                        mHandler.sendEmptyMessage(1);
                        return;
                    }
                    String json = response.body().string();
                    Gson gson = new Gson();
                    ImageBean bean;
                    try {
                        bean = gson.fromJson(json, ImageBean.class);
                    } catch (RuntimeException e) {
                        bean = null;
                    }
                    if (bean == null) {
                        mHandler.sendEmptyMessage(1);
                        return;
                    }
                    mHandler.sendEmptyMessage(0);
                    // The address from the reply's message field goes back to the caller under
                    // mImageUrl with result code 1; this local variable shadows the field, which
                    // stays unchanged.
                    String sImageUrl = bean.message;
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    b.putSerializable("mImageUrl", sImageUrl);//将图片地址添加到bundle中
                    intent.putExtras(b);
                    setResult(1, intent);//返回结果
                    finish(); //结束当前的activity的生命周期
                }
            });
           } catch (Exception ex) {
              Log.i("上传图片F:",ex.getMessage());
            }
        }
    private void getImgByDisk() {
        try {
            // Opens a picker for any image type; request code 1 equals STORAGE_PERMISSON, which is
            // how onActivityResult routes the reply.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, STORAGE_PERMISSON);
        } catch (Exception ex) {
            Log.i("上传图片F:",ex.getMessage());
        }
    }
    private void getImgByCamera() {
      try {
         // Uses the app's external files folder GoodsImg; mPath must keep this value until
         // onActivityResult reads it.
         mPath = this.getExternalFilesDir(null) + "/GoodsImg";
        Log.i("上传图片A:", mPath);
        File pathFile = new File(mPath);
        if (!pathFile.exists()) {
            pathFile.mkdirs();  //创建文件夹
        }
         mPath = mPath + "/" + System.currentTimeMillis() + ".jpg";
        Log.i("上传图片B:", mPath);
         Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机
         // The camera writes its full-size image to this file Uri instead of returning it in the
         // result Intent.
         intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPath)));   //保存图片的路径
         intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
         startActivityForResult(intent, CAMERA_PERMISSON);   //调用系统相机，此处requestCode为3
        } catch (Exception ex) {
            Log.i("上传图片C:",ex.getMessage());
        }
    }
    public void requestPermisson(String permisson, int requestCode) {
        // Dispatches on requestCode once the permission is granted: 1 opens the picker and 3 the
        // camera, while any other code, such as 4, does nothing.
        if (ContextCompat.checkSelfPermission(GoodsImgEditActivity.this, permisson) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(GoodsImgEditActivity.this, new String[]{permisson}, requestCode);
        } else {
            switch (requestCode) {
                case STORAGE_PERMISSON:
                    getImgByDisk();
                    break;
                case CAMERA_PERMISSON:
                    getImgByCamera();
                    break;
            }
        }
    }
    @Override
    public void back() {
        defaultFinish();
    }
    @Override
    public void onSubmit(View view) {
        getImgBySelect();
    }
    //处理相机或相册返回的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch: the preview loads the raw photo, then mPath is replaced by the compressed
        // copy; if the file cannot be decoded, mPath stays at the raw file.
        if (requestCode == CAMERA_PERMISSON) {
            try {
                File file = new File(mPath);
                Glide.with(this).load(file).into(ivImg);
                pathS = mPath;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    return;
                }
                mPath=compressPicture(bitmap);
                sImageUrl = "";
            } catch (Exception ex) {
                Log.i("上传图片F:",ex.getMessage());
            }
        }
        else if (requestCode == STORAGE_PERMISSON) {
            try {
                Uri uri = geturi(data);
                mPath = getImagePathFromURI(uri);   //获取图片的存储路径
                File file = new File(mPath);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    return;
                }
                mPath=compressPicture(bitmap);
                pathS = mPath;
                sImageUrl = "";
                Glide.with(this).load(new File(mPath)).into(ivImg);
            } catch (Exception ex) {
                Log.i("上传图片F:",ex.getMessage());
            }
        }
    }
    public Uri geturi(Intent data) {
        try {
            Uri uri = data.getData();
            String type = data.getType();
            String scheme = uri.getScheme();
            // Only file Uris with an image type are converted; content Uris pass through
            // unchanged.
            if (scheme.equals("file") && type.contains("image/")) {
                String filePath = uri.getEncodedPath();
                if (filePath != null) {
                    String path = Uri.decode(filePath);
                    ContentResolver cr = this.getContentResolver();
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
                    // If several rows match, the last row's _ID wins; an index of 0 after the loop
                    // means no media row was found, and the original Uri is kept.
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                        index = cur.getInt(index);
                    }
                    cur.close();
                    if (index != 0) {
                        Uri uri_temp = Uri
                                .parse("content://media/external/images/media/"
                                        + index);
                        if (uri_temp != null) {
                            uri = uri_temp;
                        }
                    }
                }
            }
            return uri;
        }
        catch (Exception ex)
        {
            Log.i("上传图片F:",ex.getMessage());
            return null;
        }
    }
    /**
     * 获取图片的真实路径
     */
    public String getImagePathFromURI(Uri uri) {
      Cursor cursor = null;
      try
      {
        String result = null;
        cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            // Reads the first column of the first row and keeps the text after the last colon, so
            // "image:42" becomes "42", which the second query uses as the media _ID.
            String document_id = cursor.getString(0);
            document_id = document_id.substring(document_id.lastIndexOf(":")+1);
            cursor.close();
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // The DATA column gives the file path; the method returns null when the first
                // cursor is null and "" when any step throws.
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
            }
         }
            return result;
        }   catch (Exception ex) {
           Log.i("上传图片F:",ex.getMessage());
           if (cursor != null && !cursor.isClosed()) {
               cursor.close();
           }
           return "";
        }
    }
    //压缩图片
    public static String compressPicture(Bitmap bitmap)
            {
            try {
                String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yunOS";
                File pathFile = new File(mPath);
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }
                //获得当前的系统时间
                Date date = new java.util.Date();
                long millions = date.getTime();
                String desPath = pathFile.getAbsolutePath() + "/" + millions + ".jpg";
                //压缩文件
                float hh = bitmap.getHeight();//获取图片的宽高
                float ww = bitmap.getWidth();
                float hht = 200;
                float wwt = 150;
                float be = 1;
                // The scale factor comes from the longer side. A landscape 3000x2000 image gives
                // be = 3000/150 = 20 and an output of 150x100. A portrait 1000x2000 image gives be
                // = 2000/200 = 10 and an output of 100x200.
                if (ww > hh && ww > wwt) { //把宽和高压缩到分辨率（规定的宽高）
                    be = ww / wwt;
                } else if (ww <= hh && hh > hht) {
                    be = hh / hht;
                }
            // The int cast truncates, so 1010/20 = 50.5 becomes 50.
            int desWidth = (int) (ww / be);
            int desHeight = (int) (hh / be);
            Bitmap bm = Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, true);
            try {
                FileOutputStream fos = new FileOutputStream(desPath);
                //写入缩放后的图，缩放失败时以20%质量写入原图
                if (bm != null) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                }
                fos.close();


                // Returns the new file path; the method returns null if the stream cannot be
                // opened and "" on any other exception.
                return desPath;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }catch(Exception ex){
            Log.i("上传图片F:",ex.getMessage());
            return "";
        }
   return null;
    }
}
