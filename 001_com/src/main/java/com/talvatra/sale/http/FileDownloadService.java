/*
 * Retrofit endpoint that returns a file as a raw ResponseBody from any given URL.
 */
package com.talvatra.sale.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadService {
    /**
     * 传入的 @Url 若不是完整路径，会与 Retrofit 对象中的 baseUrl 拼接成完整的 URL
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
