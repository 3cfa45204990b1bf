/*
 * Sends photos and goods data to an AI recognition service over Retrofit and reports each outcome
 * to the caller's Handler as a Message. getInstance returns one shared object, and create must run
 * first. create builds the OkHttp client and the Retrofit proxy excuteCommandApi from the base URL
 * in Constants.paraAI, and every request method calls that proxy; without one, it posts its failure
 * code and returns false. Otherwise each request method only enqueues an asynchronous call and
 * returns true at once. The result arrives later in a callback
 * that parses the JSON reply and posts a Message whose what code tells the Handler which outcome
 * occurred; network failures reaching onFailure are logged and posted too.
 */
package com.talvatra.sale.http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.DBUtils;
import com.talvatra.sale.utils.DeviceUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * AI 智能识别服务访问
 *
 */
public class AccessAI {
    /**
     * The JVM initialises this holder on the first getInstance call, which gives one lazily
     * created shared instance without explicit locking.
     */
    private static class HttpServiceHolder {


        static AccessAI httpService = new AccessAI();
    }

    public static AccessAI getInstance() {
        return HttpServiceHolder.httpService;
    }


    public static final int CONNECTION_TIME = 5;//连接超时时间 5秒
    public static final int READOUT_TIME = 10;//读取超时时间 10秒
    /**
     * Retrofit proxy set by create; it stays null until create succeeds, and until then every
     * request method posts its failure code instead of sending.
     */
    private RegisterSerivce excuteCommandApi;

    //创建
    public void create() {
        try {

            // getParaData runs only while AI_URL is empty; if AI_URL is still empty or malformed
            // afterwards, baseUrl throws and the catch below leaves excuteCommandApi null.
            if(Constants.paraAI .AI_URL.isEmpty()){
                DBUtils   dbUtils=new DBUtils();
                dbUtils.getParaData();
                Log.d("AI参数值1",Constants.paraAI .AI_URL);
            }


            OkHttpClient client = initBuilderClient(false);
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Constants.paraAI .AI_URL)
                    .build();
            excuteCommandApi = retrofit.create(RegisterSerivce.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OkHttpClient initBuilderClient(boolean isAutoChangIp) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /**
         * 设置超时
         */
        builder.connectTimeout(CONNECTION_TIME, TimeUnit.SECONDS)//设置请求超时时间
                .readTimeout(READOUT_TIME, TimeUnit.SECONDS);//设置读取超时时间
        // Every request passes through this interceptor, which copies it and adds the device and
        // authorization headers. OkHttp rejects a null header value, so if commonParams is null
        // the exception is caught here, that header and all later ones are skipped, and the
        // request is still sent.
        builder.addInterceptor(new Interceptor() {
            @Override

            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request.Builder newBuilder = chain.request().newBuilder();
                //新增系统head
                try {
                    newBuilder.addHeader("commonParams", Constants.paraAI .commonParams);
                    // Asks the server to close the socket after each reply, so connections are not
                    // kept for reuse.
                    newBuilder.addHeader("connection", "close");
                    newBuilder.addHeader("deviceId", DeviceUtil.getUniqueId(BaseApplication.getInstance()));
                    newBuilder.addHeader("sn", DeviceUtil.getSerialId(BaseApplication.getInstance()));
                    newBuilder.addHeader("Authorization",Constants.paraAI .authorization);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Request newRequest = newBuilder.build();
                return chain.proceed(newRequest);
            }
        });
        builder.retryOnConnectionFailure(true);
        // Cookies are persisted in SharedPreferences, so cookies set by the server survive app
        // restarts and are shared by every client built here.
        final ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(BaseApplication.getInstance()));
        builder.cookieJar(cookieJar);
        return builder.build();
    }
    /**
     * AI 智能识别
     *
     */
    public boolean matching(List<MultipartBody.Part> photoBytes, Handler mHandler)  {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 116, "AI地址无效."));
            return false;
        }
        // The callback runs later, so the true returned below says nothing about the outcome; the
        // caller must wait for code 115 or 116 on its Handler.
        excuteCommandApi.upLoadFile(photoBytes).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {

                    // Retrofit gives a null body for a non-2xx reply, so this line throws and the
                    // outer catch posts code 116 with the exception text.
                    String json = new String(response.body().bytes());
                    String sMessage;
                    int nStatus = 0;
                    try {
                        JSONObject object = new JSONObject(json);
                        sMessage = object.getString("message").toString();
                        // optInt yields 0 when status is absent or not numeric, so a reply without
                        // a status passes the status test below.
                        nStatus = object.optInt("status");

                        String data = object.getString("data").toString();
                        // Success needs status 0 and a data text longer than 10 characters; for
                        // example data {} has length 2, falls to the else branch, and posts 116
                        // with the whole reply.
                        if (nStatus == 0 && data.length() > 10) {
                            // 校验 data 中包含 items
                            JSONObject objectdata = new JSONObject(data);
                            // getString throws JSONException when data has no items key, so such a
                            // reply also ends as 116, carrying the parse error text.
                            String sgoods = objectdata.getString("items").toString();

                            Message msg = mHandler.obtainMessage();
                            msg.arg2 = nStatus;
                            msg.what = 115;
                            // Code 115 carries only the data JSON text, not the whole reply, for
                            // the Handler to parse.
                            msg.obj = data;
                            mHandler.sendMessage(msg);

                        } else {
                            Message msg = ArithUtils.getMessage(mHandler, 0, 116, json.toString());
                            mHandler.sendMessage(msg);
                        }
                    } catch (JSONException err) {
                        err.printStackTrace();

                        Message msg = ArithUtils.getMessage(mHandler, 0, 116, err.getMessage());
                        mHandler.sendMessage(msg);
                    }
                    Log.d("AI智能识别,json：", json);

                } catch (Exception e1) {

                    e1.printStackTrace();
                    Log.d("AI智能识别4,", "e1:" + e1.getMessage());

                    Message msg = ArithUtils.getMessage(mHandler, 0, 116, e1.getMessage());
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别5,", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 116, t.getMessage());
                mHandler.sendMessage(msg);
            }
        });

        return true;
    }

    /**
     * 上传商品信息到服务器
     */
    public boolean upLoadGoods(RequestBody body, Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 213, "同步失败"));
            return false;
        }
        excuteCommandApi.upLoadGoods(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    // Only the message text decides the outcome: exactly success posts 113, and
                    // anything else, including a parse error or a null body on a non-2xx reply,
                    // posts 213.
                    String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    String sMessage = object.getString("message").toString();
                    int nStatus = object.optInt("status");
                    Log.d("AI智能识别=6,sMessage：", sMessage);
                    if (sMessage.equals("success")) {
                        Message msg = ArithUtils.getMessage(mHandler, 0, 113, "同步成功");
                        mHandler.sendMessage(msg);
                    } else {
                        Message msg = ArithUtils.getMessage(mHandler, 0, 213, "同步失败");
                        mHandler.sendMessage(msg);
                    }

                } catch (Exception e1) {

                    Log.d("AI智能识别2,", "e1:" + e1.getMessage());
                    Message msg = ArithUtils.getMessage(mHandler, 0, 213, "同步失败");
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别3,", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 213, "同步失败");
                mHandler.sendMessage(msg);
            }
        });

        return true;
    }

    /**
     * 销售设置，标记商品信息
     */
    public boolean upSelectGoods(RequestBody body, Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 116, "AI地址无效."));
            return false;
        }
        // The server's own status and message are passed through under code 116; if the body is
        // null or not JSON, code 116 is posted with the HTTP status code and the error text.
        excuteCommandApi.selectGoods(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    String sMessage = object.getString("message").toString();
                    int nStatus = object.optInt("status");
                    Message msg = ArithUtils.getMessage(mHandler, nStatus, 116, sMessage);
                    mHandler.sendMessage(msg);
                    Log.d("AI智能识别,json：", json);
                } catch (Exception e1) {

                    e1.printStackTrace();
                    Log.d("AI智能识别,", "e1:" + e1.getMessage());
                    Message msg = ArithUtils.getMessage(mHandler, response.code(), 116, e1.getMessage());
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别,", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 116, t.getMessage());
                mHandler.sendMessage(msg);
            }
        });

        return true;
    }

}
