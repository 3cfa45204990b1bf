/*
 * Builds the shared request header used for public-network calls. It fills a JSON object with
 * fixed app fields, a device id and the current time in seconds, then Base64-encodes it into a
 * single line. On a JSONException it returns an empty string.
 */
package com.talvatra.sale.utils;

import android.util.Base64;

import com.talvatra.sale.ui.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI工具类
 */
public class AiUtil
{
  /**
   * 访问公网用的公共参数
   * head
   * body
   * @return Base64编码的head参数
   */
  public static String getCommonParams(){
    JSONObject headJsonParams = new JSONObject();
    try {
        // head参数
        String sTimeMillis = ""+System.currentTimeMillis();
        // Keeps the first ten digits of the millisecond count, which are the whole seconds while
        // that count has thirteen digits.
        sTimeMillis = sTimeMillis.substring(0,10);
        headJsonParams.put("version", 948);
        headJsonParams.put("deviceId","SCSY-"+DeviceUtil.
                getUniqueId(BaseApplication.getInstance()));

        headJsonParams.put("app", "singleScale");
        headJsonParams.put("operatorId", 1);
        headJsonParams.put("operatorAccount", "super");
        headJsonParams.put("location", "");
        headJsonParams.put("timestamp", ArithUtils.ConvertStrToLong(sTimeMillis));
        headJsonParams.put("versionCode", "1.2.0");
        headJsonParams.put("sytemType", 1);
        // NO_WRAP keeps the encoded output on one line with no newlines.
        String jsonHeadString = Base64.encodeToString(
                headJsonParams.toString().getBytes(),
                Base64.NO_WRAP);
        return jsonHeadString;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";

  }


}
