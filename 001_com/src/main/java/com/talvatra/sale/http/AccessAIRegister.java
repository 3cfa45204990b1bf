/*
 * Talks to the AI recognition service at the configured IP address on port 8900, covering
 * recognition, goods upload and marking, activation, shop information and a database reset.
 * getInstance returns one shared object, and its create must run before any request, since create
 * builds the OkHttp client and the Retrofit proxy that all request methods use. Each request
 * method enqueues an asynchronous call and returns true immediately. Its callback parses the reply
 * and posts a Message to the caller's Handler with a what code identifying the outcome. Network
 * failures reaching onFailure are logged and posted too. Without a proxy, a request method posts
 * its failure code and returns false.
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
 * 智能识别 访问 连接控制地址
 *
 */
public class AccessAIRegister {
    /**
     * The JVM initialises this holder on the first getInstance call, which gives one lazily
     * created shared instance without explicit locking.
     */
    private static class HttpServiceHolder {


        static AccessAIRegister httpService = new AccessAIRegister();
    }

    public static AccessAIRegister getInstance() {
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

            // The AI_URL check and getParaData still run first, but the base URL below is built
            // from the sysPara IP, not from AI_URL.
            if (Constants.paraAI.AI_URL.isEmpty()) {
                DBUtils dbUtils = new DBUtils();
                dbUtils.getParaData();
                Log.d("AI参数值1", Constants.paraAI.AI_URL);
            }

            String sAIIP = "http://" + ArithUtils.ConvertStringToUnNull(Constants.sysPara.paraRow.getFAIIPAdress()).trim() + ":8900";
            OkHttpClient client = initBuilderClient(false);
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(sAIIP)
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
                    newBuilder.addHeader("commonParams", Constants.paraAI.commonParams);
                    // Asks the server to close the socket after each reply, so connections are not
                    // kept for reuse.
                    newBuilder.addHeader("connection", "close");
                    newBuilder.addHeader("deviceId", DeviceUtil.getUniqueId(BaseApplication.getInstance()));
                    newBuilder.addHeader("sn", DeviceUtil.getSerialId(BaseApplication.getInstance()));
                    newBuilder.addHeader("Authorization", Constants.paraAI.authorization);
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
     */
    public boolean matching(List<MultipartBody.Part> photoBytes, Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 116, "AI地址无效."));
            return false;
        }
        // Success posts code 115 with the data text. A non-zero status, data of 10 characters or
        // fewer, a missing items key, a JSON error or a failed request post 116.
        excuteCommandApi.upLoadFile(photoBytes).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {

                    // Retrofit gives a null body for a non-2xx reply, so this line throws, and the
                    // outer catch posts 116 with the exception text.
                    String json = new String(response.body().bytes());
                    String sMessage;
                    int nStatus = 0;
                    try {
                        JSONObject object = new JSONObject(json);
                        sMessage = object.getString("message").toString();
                        nStatus = object.optInt("status");

                        String data = object.getString("data").toString();
                        // Status 0 is also what optInt returns when status is absent; data must be
                        // longer than 10 characters, so for example {} with length 2 fails.
                        if (nStatus == 0 && data.length() > 10) {
                            // 校验 data 中包含 items
                            JSONObject objectdata = new JSONObject(data);
                            // getString throws JSONException when data has no items key, so such a
                            // reply ends as 116 with the parse error text.
                            String sgoods = objectdata.getString("items").toString();


                            Message msg = mHandler.obtainMessage();
                            msg.arg2 = nStatus;
                            msg.what = 115;
                            msg.obj = data;
                            mHandler.sendMessage(msg);

                        } else {
                            Message msg = ArithUtils.getMessage(mHandler, 0, 116, json);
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
        // Only the message text decides the outcome: exactly success posts 113, and anything else,
        // including a parse error or a null body on a non-2xx reply, posts 213.
        excuteCommandApi.upLoadGoods(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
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
        // Posts 116 with the server's own status and message. A null body, as on a non-2xx reply,
        // or a reply that is not JSON posts 116 with the HTTP status code and the error text, and
        // a failed request posts 116 with its error text.
        excuteCommandApi.selectGoods(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    String json = new String(response.body().bytes());
                    JSONObject respJSON = new JSONObject(json);
                    Message msg = ArithUtils.getMessage(mHandler, respJSON.optInt("status"), 116, respJSON.getString("message"));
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

    //销售设置激活设置
    public boolean setActivate(RequestBody body, Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 113, "激活失败."));
            return false;
        }

        excuteCommandApi.setActivate(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    // The body is touched here first, so a null body throws before parsing, and
                    // the outer catch posts 113 with status 0 and the failure text.
                    Log.d("AI智能识别,body：", response.body().toString());
                    String json = new String(response.body().bytes());
                    try {
                        JSONObject respJSON = new JSONObject(json);
                        int respCode = respJSON.optInt("status");
                        String msg = respJSON.getString("message");
                        // Code 113 is used for every outcome of this call; only the status and
                        // text differ, carrying the server's status and message on a parsed reply
                        // and 0 with the failure text otherwise.
                        Message momsg = ArithUtils.getMessage(mHandler, respCode, 113, msg);
                        mHandler.sendMessage(momsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Message momsg = ArithUtils.getMessage(mHandler, 0, 113, "激活失败.");
                        mHandler.sendMessage(momsg);
                    }
                    Log.d("AI智能识别,setActivate：", json);
                } catch (Exception e1) {

                    e1.printStackTrace();
                    Log.d("AI智能识别,setActivate", "e1:" + e1.getMessage());
                    Message msg = ArithUtils.getMessage(mHandler, 0, 113, "激活失败.");
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别,setActivate", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 113, "激活失败.");
                mHandler.sendMessage(msg);
            }
        });
        return true;
    }

    //销售设置门店信息设置
    public boolean setShopinfo(RequestBody body, Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 113, "AI地址无效."));
            return false;
        }

        excuteCommandApi.setShopinfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {

                    String json = new String(response.body().bytes());
                    // A reply that is not JSON or lacks message posts 113 with status 0 and the parse error text.
                    // Other errors, such as a null body, reach the outer catch, which posts 113
                    // with status 0 and the exception text, and that text can be null.
                    try {
                        JSONObject respJSON = new JSONObject(json);
                        int respCode = respJSON.optInt("status");
                        String msg = respJSON.getString("message");
                        Message momsg = ArithUtils.getMessage(mHandler, respCode, 113, msg);
                        mHandler.sendMessage(momsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Message momsg = ArithUtils.getMessage(mHandler, 0, 113, e.getMessage());
                        mHandler.sendMessage(momsg);
                    }
                    Log.d("AI智能识别,setShopinfo：", json);
                } catch (Exception e1) {

                    e1.printStackTrace();
                    Log.d("AI智能识别,setActivate", "e1:" + e1.getMessage());
                    Message msg = ArithUtils.getMessage(mHandler, 0, 113, e1.getMessage());
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别,setActivate", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 113, String.valueOf(t.getMessage()));
                mHandler.sendMessage(msg);
            }
        });
        return true;
    }

    public boolean resetDatabase(Handler mHandler) {
        if (excuteCommandApi == null) {
            mHandler.sendMessage(ArithUtils.getMessage(mHandler, 0, 113, "初始化失败."));
            return false;
        }
        // No request body is sent; the call alone asks for the reset.
        excuteCommandApi.resetDatabase().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {

                    // The body is read first, so a non-2xx reply (null body) or one that is not
                    // JSON throws; 111 is posted only for status 0, and any other status posts
                    // 113 with the server's message.
                    String json = response.body().string();
                    JSONObject respJSON = new JSONObject(json);
                    int respCode = respJSON.optInt("status");
                    Message msg;
                    if (respCode == 0) {
                        msg = mHandler.obtainMessage();
                        msg.arg2 = 0;
                        msg.what = 111;
                        msg.obj = "";
                    } else {
                        msg = ArithUtils.getMessage(mHandler, respCode, 113, respJSON.optString("message"));
                    }
                    mHandler.sendMessage(msg);

                    Log.d("AI智能识别1,resetDatabase：", json);
                } catch (Exception e1) {
                    e1.printStackTrace();


                    Log.d("AI智能识别3,resetDatabase", "e1:" + e1.getMessage());
                    Message msg = ArithUtils.getMessage(mHandler, 0, 113, "初始化失败.");
                    mHandler.sendMessage(msg);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.d("AI智能识别4，resetDatabase,", "e1_Err:" + t.getMessage());
                Message msg = ArithUtils.getMessage(mHandler, 0, 113, "初始化失败.");
                mHandler.sendMessage(msg);
            }
        });

        return true;
    }
}
