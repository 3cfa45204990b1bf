/*
 * Streams a downloaded OkHttp ResponseBody into a file in a fixed app data directory and reports
 * whole-percent progress through OnDownloadListener. A failure is reported both as a
 * DOWNLOAD_FILE_FAILED message on the caller's Handler and as a false return. Success is signalled
 * only by returning true.
 */
package com.talvatra.sale.utils;

import android.os.Handler;
import android.os.Message;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;

import okhttp3.ResponseBody;

/**
 * 下载文件写入工具
 */
public class FileUtils
{
  /**
   * Receives integer percentages of the body's declared length.
   */
  public interface OnDownloadListener {
    void onProgress(int progress);
  }
  //文件进度通知
  public static final int DOWNLOAD_FILE_PROGRESS = 2;
  //下载成功
  public static final int DOWNLOAD_FILE_SUCCESS = 3;
  //下载失败
  public static final int DOWNLOAD_FILE_FAILED = 4;
  public static boolean writeResponseBodyToDisk(Handler mHandler,ResponseBody body, String fileName,OnDownloadListener listener) {
    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      File file = new File("/data/data/com.talvatra.cloudpos", fileName);

      byte[] fileReader = new byte[4096];
      long fileSize = body.contentLength();
      long fileSizeDownloaded = 0;
      inputStream = body.byteStream();
      outputStream = new FileOutputStream(file);
      NumberFormat nf = NumberFormat.getInstance();//获取格式化对象
      nf.setMinimumFractionDigits(1);//设置精确度,保留一位小数
      int pold=0;
      while (true) {
        int read = inputStream.read(fileReader);
        if (read == -1) {
          break;
        }
        outputStream.write(fileReader, 0, read);
        fileSizeDownloaded += read;
        // The percent is floored from the bytes read so far over contentLength, e.g. 4096 of 10000
        // bytes gives 40; the listener fires only when this value changes.
        int p = (int)Math.floor((double) fileSizeDownloaded / fileSize * 100.0);
        if(fileSize > 0 && p!=pold){
          pold = p;
          listener.onProgress(p);
        }
      }
      outputStream.flush();
      inputStream.close();
      outputStream.close();
      return true;
    } catch (Exception e) {
      // Any exception, including one thrown by the listener, becomes a failure message. A
      // NullPointerException gets a fixed generic text because its own message may be null.
      Message message = mHandler.obtainMessage();
      message.what = FileUtils.DOWNLOAD_FILE_FAILED;
      String error="";
      if(e instanceof NullPointerException)
         error="下载出错";
      else
         error=e.getMessage();
      message.obj = ""+error;
      mHandler.sendMessage(message);
      return false;
    } finally {
      closeQuietly(inputStream);
      closeQuietly(outputStream);
    }
  }

  private static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }


}
