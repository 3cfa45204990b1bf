/*
 * Shared gateway plumbing for the static client subclasses: it builds and signs form parameters,
 * posts them over HTTP and unmarshals the reply. The static initializer runs on class load, reads
 * the host and key from property files and derives every endpoint URL from the host. A missing
 * value aborts class loading. invoke is the main path: it resolves the signing key, builds the
 * sorted parameter string with getContent and hashes it with MD5. It then adds sign and sign_type
 * to the caller's map and posts that map through requestAsHttpPOST. The query helpers post to
 * fixed endpoints and turn an empty or failed reply into an empty result or a RuntimeException.
 */
package com.dormetia.front.client;

import com.dormetia.front.client.sign.factory.EBillSignFactory;
import com.dormetia.front.client.sign.util.MD5Util;
import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.util.PropertyUtil;
import com.dormetia.front.vo.FrontHttp;
import com.dormetia.front.vo.FrontHttpObject;
import com.dormetia.front.vo.FrontHttpResponse;
import com.dormetia.front.vo.v1.CommonPage;
import com.dormetia.front.vo.v1.FrtForPaymentFindDataVo;
import com.dormetia.front.vo.v1.PayMentListsVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.management.RuntimeErrorException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.log4j.Logger;

public class BaseClientV3
{
  protected static Logger log = Logger.getLogger(BaseClientV3.class);
  /**
   * Set by the static initializer to the host plus PAYMENT_URL; invoke posts here when no gateway
   * URL is given.
   */
  protected static String FRONT_URL = "";
  protected static String PAYMENT_URL = "/front/baseV3/gateway.in";
  /**
   * Default signing key, loaded once at class load; invoke falls back to it when neither the map
   * nor the caller supplies a key.
   */
  protected static String KEY = "";
  /**
   * Keys that getSignStr leaves out of its string; the static initializer fills it with sign,
   * sign_type and ip.
   */
  protected static final Set<String> filterSet = new HashSet();
  protected static String FRONT_DATA_FIND = "";
  protected static String PAMENT_FIND = "";
  protected static String TRANSACTION_RECORD = "";
  protected static String TRANSACTION_RECORD_DETAIL = "";
  /**
   * Timeouts in milliseconds applied to every request in requestAsHttpPOST: 3 seconds to connect,
   * 60 seconds waiting for data.
   */
  protected static final Integer CONNECTION_TIMEOUT = Integer.valueOf(3000);
  protected static final Integer SO_TIMEOUT = Integer.valueOf(60000);

  /**
   * The initial empty page is always either replaced by the parsed reply or abandoned by the
   * throw. Any failure, including a body the parser rejects, is logged and rethrown unchecked.
   */
  @Architecture(gateway="2.0", version="2.0", desc="新交易记录查询2015-05-27")
  public static CommonPage getTransactionRecord(Map premsMap)
  {
    CommonPage fpfvo = new CommonPage();
    try
    {
      String res = requestAsHttpPOST(TRANSACTION_RECORD, premsMap, "UTF-8");
      fpfvo = (CommonPage)FrontHttpObject.unmarshalObject(res, CommonPage.class);
    }
    catch (Exception e)
    {
      log.error("解析接口查询数据出错", e);
      throw new RuntimeException("解析接口查询数据出错", e);
    }
    return fpfvo;
  }

  /**
   * Same flow as getTransactionRecord against the detail endpoint, but the log entry omits the
   * exception, which survives only as the cause of the rethrown RuntimeException.
   */
  @Architecture(gateway="2.0", version="2.0", desc="新交易详情查询2015-05-27")
  public static PayMentListsVo getTransactionDetail(Map premsMap)
  {
    PayMentListsVo fpfvo = new PayMentListsVo();
    try
    {
      String res = requestAsHttpPOST(TRANSACTION_RECORD_DETAIL, premsMap, "UTF-8");
      fpfvo = (PayMentListsVo)FrontHttpObject.unmarshalObject(res, PayMentListsVo.class);
    }
    catch (Exception e)
    {
      log.error("解析接口查询数据出错");
      throw new RuntimeException("解析接口查询数据出错", e);
    }
    return fpfvo;
  }

  /**
   * Creates a fresh HttpClient per call and sends each map entry as a form parameter encoded with
   * enc. It returns the body whatever the HTTP status. An IOException yields an empty string, so
   * callers see a failed call and an empty reply alike. paras must not be null.
   */
  protected static String requestAsHttpPOST(String urlvalue, Map<String, String> paras, String enc)
  {
    HttpClient http = new HttpClient();
    HttpConnectionManagerParams managerParams = http.getHttpConnectionManager()
      .getParams();
    managerParams.setConnectionTimeout(CONNECTION_TIMEOUT.intValue());
    managerParams.setSoTimeout(SO_TIMEOUT.intValue());
    PostMethod method = new PostMethod(urlvalue);

    method.getParams().setHttpElementCharset(enc);
    method.getParams().setContentCharset(enc);
    method.getParams().setCredentialCharset(enc);
    for (String key : paras.keySet())
      method.addParameter(key, (String)paras.get(key));
    String result = "";
    try
    {
      http.executeMethod(method);
      result = method.getResponseBodyAsString();
    }
    catch (IOException e)
    {
      result = "";
      e.printStackTrace();
    }
    finally
    {
      // Runs on every path, so the connection is released even when reading the body fails.
      method.releaseConnection();
    }

    return result;
  }

  /**
   * Always returns a map holding list and totalCount. An empty reply, a parse error or any other
   * exception gives an empty ArrayList and the string 0. A null premsMap is replaced by an empty
   * one before posting.
   */
  protected static Map getFindData(Map premsMap)
  {
    Map map = null;
    if (premsMap == null) {
      premsMap = new HashMap();
    }
    try {
      String res = requestAsHttpPOST(FRONT_DATA_FIND, premsMap, "UTF-8");
      map = new HashMap();
      if ((res == null) || ("".equals(res))) {
        map.put("list", new ArrayList());
        map.put("totalCount", "0");
        return map;
      }

      FrtForPaymentFindDataVo fpfvo = new FrtForPaymentFindDataVo();
      fpfvo = (FrtForPaymentFindDataVo)FrontHttpObject.unmarshalObject(res, FrtForPaymentFindDataVo.class);
      map.put("list", fpfvo.getList());
      map.put("totalCount", fpfvo.getTotalCount());
    } catch (Exception e) {
      log.error("解析接口查询数据出错", e);
      map = new HashMap();
      map.put("list", new ArrayList());
      map.put("totalCount", "0");
    }

    return map;
  }

  /**
   * Joins non-empty entries in the map's own iteration order, skips keys in filterSet and keeps
   * the trailing ampersand; {a=1, b=, sign=x} gives a=1&. Unlike getContent, it neither sorts nor
   * appends a key.
   */
  protected static String getSignStr(Map<String, String> map) {
    StringBuffer sb = new StringBuffer();

    Set es = map.entrySet();
    Iterator it = es.iterator();

    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();
      String k = (String)entry.getKey();
      String v = (String)entry.getValue();
      if ((null != v) && (!"".equals(v)) && (!filterSet.contains(k)))
        sb.append(k + "=" + v + "&");
    }
    return sb.toString();
  }

  /**
   * Builds the string that invoke hashes. It removes sign and sign_type from the caller's map
   * itself, sorts the remaining keys in natural String order and joins non-empty values as k=v
   * with ampersands. privateKey is then appended with no separator. For {b=2, a=1, c=} and key K
   * the result is a=1&b=2K.
   */
  protected static String getContent(Map<String, String> params, String privateKey, String charset)
  {
    params.remove("sign");
    params.remove("sign_type");
    List<String> keys = new ArrayList(params.keySet());
    Collections.sort(keys);

    String prestr = "";

    for (int i = 0; i < keys.size(); i++) {
      String key = (String)keys.get(i);
      String value = (String)params.get(key);

      if (!isEmpty(value)) {
        if (prestr.length() > 0)
          prestr = prestr + "&";
        prestr = prestr + key + "=" + value;
      }
    }
    // Logged before the key is appended, so the key itself does not reach the log.
    log.info(prestr);
    return prestr + privateKey;
  }

  /**
   * An empty body leaves the new empty PayMentListsVo in place. A parse failure is logged without
   * its cause and returns that same empty object, so callers cannot tell failure from no data.
   */
  protected static PayMentListsVo getFrontData(Map<String, String> params, String charset)
  {
    PayMentListsVo pv = new PayMentListsVo();
    if (params == null)
      params = new HashMap();
    try {
      log.error("交易明细访问前置地址" + PAMENT_FIND);
      String res = requestAsHttpPOST(PAMENT_FIND, params, charset);

      if ((res != null) && (res.length() >= 1))
      {
        pv = (PayMentListsVo)PayMentListsVo.unmarshalObject(res, 
          PayMentListsVo.class);
      }
    } catch (Exception e) {
      log.error("交易明细解析接口查询数据出错");
    }
    return pv;
  }

  /**
   * Signs a sorted TreeMap copy, so paras itself is left unchanged; entries named sign or key, and
   * null or empty values, are skipped. The final ampersand is replaced by key, so {b=2, a=1} with
   * key K hashes a=1&b=2K as lowercase MD5 hex. Because key is used as a regex replacement, a
   * dollar sign or backslash in it is treated specially.
   */
  protected static String createSign(Map<String, String> paras, String key, String enc)
  {
    SortedMap paraMap = new TreeMap();
    paraMap.putAll(paras);
    StringBuffer sb = new StringBuffer();
    Set es = paraMap.entrySet();
    Iterator it = es.iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();
      String k = (String)entry.getKey();
      String v = (String)entry.getValue();
      if ((null != v) && (!"".equals(v)) && 
        (!"sign".equals(k)) && (!"key".equals(k))) {
        sb.append(k + "=" + v + "&");
      }
    }
    String signString = sb.toString().replaceAll("&$", key);
    return MD5Util.MD5Encode(signString, enc).toLowerCase();
  }

  /**
   * Changes map in place: any key entry is removed, and sign and sign_type are replaced by the new
   * MD5 signature and MD5, so afterwards the map holds exactly what was posted. The reply is
   * unmarshalled into clz and returned as T by an unchecked cast.
   */
  protected static <T extends FrontHttpResponse> T invoke(Map<String, String> map, Class clz, String gatewayUrl, String key)
  {
    // input_charset from the request serves as both the signing charset and the HTTP encoding.
    String charset = (String)map.get("input_charset");
    String sign = null;
    // a "key" entry in the map takes precedence over the given or configured key
    String paramKey = (String)map.get("key");
    if ((null == paramKey) || (0 == paramKey.length())) {
      paramKey = (null != key) && (0 != key.length()) ? key : KEY;
      sign = getContent(map, paramKey, charset);
    } else {
      map.remove("key");
      sign = getContent(map, paramKey, charset);
    }
    try
    {
      log.error("sign=" + EBillSignFactory.createSign("MD5").createSign(sign, charset));
      map.put("sign", EBillSignFactory.createSign("MD5").createSign(sign, charset));
    } catch (Exception e) {
      log.error("创建签名失败", e);
      throw new RuntimeException(e);
    }
    // Added after signing, so sign_type lies outside the signed content.
    map.put("sign_type", "MD5");
    log.error("URL>>>" + FRONT_URL);

    // A null or empty gatewayUrl falls back to FRONT_URL.
    String res = requestAsHttpPOST((null != gatewayUrl) && (0 != gatewayUrl.length()) ? gatewayUrl : FRONT_URL, map, charset);

    FrontHttpResponse response = null;
    response = (FrontHttpResponse)FrontHttp.unmarshal(res, clz);
    log.error("is_success:" + response.getIs_success());
    log.info("message:" + response.getMessage());
    return (T)response;
  }

  /**
   * True for null or zero length; a string of spaces counts as non-empty.
   */
  protected static boolean isEmpty(String str) {
    if ((str != null) && (str.length() > 0)) {
      return false;
    }
    return true;
  }

  /**
   * Runs once at class load, before any static method can be called. An exception thrown here
   * fails class initialization, so later uses of this class and its subclasses fail as well.
   */
  static
  {
    filterSet.add("sign");
    filterSet.add("sign_type");
    filterSet.add("ip");


    String url = PropertyUtil
      .getProperty("ebill.front.host.ip", "/config/properties/servers.properties");
    // FRONT_URL is assembled before the host is checked, but the check below throws on an empty
    // host, so an incomplete URL is never used.
    FRONT_URL = url + PAYMENT_URL;
    if (isEmpty(url)) {
      throw new RuntimeErrorException(null, 
        "请检查配置文件-/config/config/servers.config-[ebill.front.host.ip]");
    }
    log.error("当前使用的URL===" + FRONT_URL);

    String _key = PropertyUtil.getProperty("ebill.front.key", "/config/properties/system.properties");
    if (isEmpty(_key)) {
      throw new RuntimeErrorException(null, 
        "请检查配置文件-/config/config/system.config-[ebill.front.key]");
    }
    KEY = _key;
    log.error("当前使用的KEY===******");

    // Each query endpoint is the host plus a fixed path; invoke posts only to FRONT_URL or an
    // explicit gateway URL.
    FRONT_DATA_FIND = url + "/front/base/find.in";

    PAMENT_FIND = url + "/front/base/paymentFind.in";

    TRANSACTION_RECORD = url + "/front/base/transactionfind.in";

    TRANSACTION_RECORD_DETAIL = url + "/front/base/transactiondetail.in";
  }
}
