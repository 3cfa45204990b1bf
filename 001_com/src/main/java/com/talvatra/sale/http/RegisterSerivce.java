/*
 * Declares the Retrofit calls used by the app. Fixed paths resolve against the Retrofit base URL,
 * while methods taking @Url receive their target address with each call. Form-encoded calls carry
 * a type and a datainfo field, JSON calls take a ready-made RequestBody, and multipart calls carry
 * file parts.
 */
package com.talvatra.sale.http;

import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.RequestMsg;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface RegisterSerivce
{

	// 注册接口
	@FormUrlEncoded
    @POST("user/register?")
    Call<Msg> register(
            @Field("type") String type,@Field("datainfo") String datainfo);

	/**
	 * Takes no parameters; the reply body is returned raw for the caller to read.
	 */
	@GET("db/reset")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> resetDatabase();

	/**
	 * The Content-Type header declares JSON, so the caller must build requestBody with JSON
	 * content to match.
	 */
	@POST("device/setshopinfo")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> setShopinfo(@Body RequestBody requestBody);

	@POST("device/activate")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> setActivate(@Body RequestBody requestBody);

	// 获取单据数据
	@POST
	@FormUrlEncoded
	Call<RequestMsg> getbilldata(
			@Url String url,
			@Field("datainfo") String datainfo);

	@POST("v1/erp/sync")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> upLoadGoods(@Body RequestBody requestBody);

	@POST("v1/log/select")
	@Headers("Content-Type: application/json")
	Call<ResponseBody> selectGoods(@Body RequestBody requestBody);

	/**
	 * Each list element becomes its own part, so several files go up in one request.
	 */
	@Multipart
	@POST("v1/matching")
	Call<ResponseBody> upLoadFile(@Part List<MultipartBody.Part> files);

	@Multipart
	@POST("weixin/upload")
	Call<ResponseBody> upload(@Part MultipartBody.Part file);
	//请求验证码
	@FormUrlEncoded
	@POST("user/get_checkcode?")
	Call<Msg> getCheckCode(@Field("type") String type, @Field("datainfo") String datainfo);
	/**
	 * Uses the same type-plus-datainfo form as register and getCheckCode, and the reply is read as
	 * a Msg bean.
	 */
	@FormUrlEncoded
	@POST("user/updateregmonthnum?")
	Call<Msg> updateregmonthnum(@Field("type") String type, @Field("datainfo") String datainfo);

	// 上报数据与单据信息
	@FormUrlEncoded
	@POST
	Call<Msg> postdatatonet(
			@Url String url,
			@Field("datainfo") String data);

	@Multipart
	@POST
	Call<Msg> postdataandfiletonet(
			@Url String url,
			@Part("username") RequestBody param,
			@Part("datainfo") RequestBody data,
			@Part MultipartBody.Part picfile);

	/**
	 * Overload without form fields: the description goes as a plain RequestBody part next to the
	 * file part.
	 */
	@Multipart
	@POST
	Call<Msg> postdataandfiletonet(
			@Url String url,
			@Part("description") RequestBody description,
			@Part MultipartBody.Part file);

	@FormUrlEncoded
	@POST
	Call<Msg> postdatatonet2(
			@Url String url,
			@FieldMap Map<String, String> data);

}
