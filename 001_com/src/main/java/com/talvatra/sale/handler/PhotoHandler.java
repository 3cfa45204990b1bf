/*
 * Builds and sends image-recognition requests to AccessAI, with results delivered to outHandler.
 * setMatchingAI hashes a picture and stores the hash in the shared Constants.paraAI state. It then
 * passes the hash to handleFileForResult, which builds a multipart form (retry_code, comma-joined
 * image_md5s, weight and the file itself), refreshes commonParams, signs the request with an MD5
 * authorization, and calls matching on a new thread. selectGoods and setSelectGoods post a JSON
 * selection report to upSelectGoods in the same way. The signature is written into shared static
 * fields before each thread starts, so that order is kept in every request path.
 */
package com.talvatra.sale.handler;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.google.gson.Gson;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.http.AccessAI;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AiUtil;
import com.talvatra.sale.utils.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.wysaid.myUtils.ImageUtil;

public class PhotoHandler {
    private final Context context;
    /**
     * Null when the one-argument constructor is used. It is passed unchanged to every AccessAI
     * call.
     */
    private Handler outHandler;
    public PhotoHandler(Context context) {
        this.context = context;
    };

    public PhotoHandler(Context context, Handler outHandler) {
        this.context = context;
        this.outHandler = outHandler;
    };

    /**
     * 图片匹配接口：计算图片的md5，并以 retry_code="0"、weight="100" 提交匹配请求
     *
     * @param picturePath 图片路径
     * @return 总是返回 true
     */
    public Boolean setMatchingAI(String picturePath) {
        // If the path is not a regular file, getFileMd5 returns null. That null is stored as
        // image_md51 and appended as the text "null" when the hashes are joined. The method
        // returns true in every case.
        File file = new File(picturePath);
        Constants.paraAI.image_md51 = getFileMd5(file);
        List<String> md5s = new ArrayList<>();
        md5s.add(Constants.paraAI.image_md51);
        handleFileForResult("0", md5s, "100", file.getPath());
        return true;
    }

    /**
     * @param retry_code 重试代码
     * @param md5s 识别图像的md5值的集合，以逗号分隔后提交
     * @param weight 限制返回值数目
     * @param filePath 上传的图片路径
     */
    public void handleFileForResult(String retry_code, List<String> md5s, String weight, String filePath) {
        try {
            // Joins the hashes with commas and no trailing comma, so [a, b, c] becomes a,b,c. An
            // empty list gives an empty string.
            StringBuilder sb = new StringBuilder();
            int len = md5s.size();
            if ( len > 0) {
                for (int i = 0; i < len; i++) {
                    String item = md5s.get(i);
                    if (i == len - 1) {
                        sb.append(item);
                    } else {
                        sb.append(item);
                        sb.append(",");
                    }
                }
            }

            List<MultipartBody.Part> imgList = new ArrayList<>();
            MultipartBody.Part codeBody = MultipartBody.Part.createFormData("retry_code", retry_code);
            imgList.add(codeBody);

            //image_md5s写入
            MultipartBody.Part md5Body = MultipartBody.Part.createFormData("image_md5s", sb.toString());
            imgList.add(md5Body);


            MultipartBody.Part weightBody = MultipartBody.Part.createFormData("weight", weight);
            imgList.add(weightBody);

            //写入file参数
            File upLoadFile = new File(filePath);

            // OkHttp reads the file when the request body is written, not here, so the file must
            // still exist when the background thread sends the request.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/octet-stream"), upLoadFile);
            MultipartBody.Part fileBody =MultipartBody.Part.createFormData("file", upLoadFile.getName(), requestFile);

            imgList.add(fileBody);
            Constants.paraAI.commonParams = AiUtil.getCommonParams();
            //签名：/v1/matching{commonParams}{ai_key}
            String mData = "/v1/matching" +  Constants.paraAI.commonParams + Constants.paraAI.ai_key;
            Constants.paraAI.authorization = MD5Util.getStringMD5(mData);
            //创建线程，请求网络
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //接口请求
                    AccessAI.getInstance().matching(imgList, outHandler);
                }
            }).start();
        }catch (Exception e) {
            // Failures while building the request are only printed, and nothing is sent to
            // outHandler.
            e.printStackTrace();
        }

    }

    /**
     * 获得文件的MD5，文件不存在或读取失败时返回 null
     */
    public String getFileMd5(File file ) {

        // Directories and missing paths return null before any reading starts.
        if(!file.isFile()) {

            return null;

        }

        MessageDigest digest = null;

        FileInputStream in =null;

        // Reads the file in 1024-byte chunks, so memory use stays constant regardless of file
        // size.
        byte buffer[] =new byte[1024];

        int len;

        try {

            digest =MessageDigest.getInstance("MD5");

            in =new FileInputStream(file);

            while((len = in.read(buffer, 0, 1024)) != -1) {

                digest.update(buffer, 0, len);

            }

            in.close();

        } catch(Exception e) {

            e.printStackTrace();

            // Any failure while obtaining the digest or reading the file returns null.
            return null;

        }

        // Signum 1 makes the digest a non-negative number. It is formatted as 32 hex digits, so
        // leading zeros are kept.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        System.out.println(bigInt);
        return String.format("%032x", bigInt);
    }

    /**
     * Returns early when sku_code is empty. image_md5 is the hash saved by the last setMatchingAI
     * call. image_md5s holds the hash of img_ai_camera.jpg in ImageUtil's path, computed twice.
     */
    public void selectGoods() {
        //商品选择上报，choose_result_type 为 6
        if (Constants.paraAI.sku_code.isEmpty()) return;
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sku_code", Constants.paraAI.sku_code);
        map.put("image_md5", Constants.paraAI.image_md51);
        map.put("operator",BaseApplication.getInstance().getUser_2().getFName());
        map.put("choose_result_type", 6);

        File dir = getDir();
        String Photo_Name = "img_ai_camera.jpg";
        String filename = ImageUtil.getPath()+"/"+Photo_Name;
        File file = new File(filename);
        String image_md51 = getFileMd5(file);
        String image_md52 = getFileMd5(file);
        String[] myStrings = {image_md51,image_md52};
        map.put("image_md5s", myStrings);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        Constants.paraAI.commonParams = AiUtil.getCommonParams();
        String mData = "/v1/log/select" + Constants.paraAI.commonParams + s + Constants.paraAI.ai_key;
        Constants.paraAI.authorization = MD5Util.getStringMD5(mData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //接口请求
                AccessAI.getInstance().upSelectGoods(body, outHandler);
            }
        }).start();
    }

    /**
     * Unlike matching, this signature includes the serialized JSON body: /v1/log/select +
     * commonParams + s + ai_key. The string s is computed once and used both for the signature and
     * as the request body, so the two always match.
     */
    public void setSelectGoods(String filename,int sku_code, String image_md51) {
        //商品选择上报，choose_result_type 为 2，并计算签名
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sku_code", sku_code);
        map.put("image_md5", image_md51);
        map.put("operator",BaseApplication.getInstance().getUser_2().getFName());
        map.put("choose_result_type", 2);
        final File file = new File(filename);
        String[] myStrings = {image_md51};
        map.put("image_md5s", myStrings);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        Constants.paraAI.commonParams = AiUtil.getCommonParams();
        String mData = "/v1/log/select" + Constants.paraAI.commonParams + s + Constants.paraAI.ai_key;
        Constants.paraAI.authorization = MD5Util.getStringMD5(mData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //接口请求
                AccessAI.getInstance().upSelectGoods(body, outHandler);
            }
        }).start();
    }


    /**
     * Returns the ServiceCamera directory under the public pictures
     * directory of external storage.
     */
    private File getDir() {
        File sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(sdDir, "ServiceCamera");
    }
}
