/*
 * Writes diagnostic text to files under external storage: writeLogFile dumps an exception's stack
 * trace and its cause chain, and writeLogFile2 writes a plain message. Both overwrite the named
 * file, and a failed write is only printed, never thrown.
 */
package com.talvatra.sale.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class LogFileUtils
{


  public static void writeLogFile(Exception e,String filename){
    StringBuilder sb = new StringBuilder();
    sb.append("异常堆栈：\n");

    Writer writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    // Prints the trace of e and then the trace of each nested cause in turn into one in-memory
    // buffer.
    e.printStackTrace(printWriter);
    Throwable cause = e.getCause();
    while (cause != null) {
      cause.printStackTrace(printWriter);
      cause = cause.getCause();
    }
    printWriter.close();
    String result = writer.toString();
    sb.append(result);
    File file = new File(Environment.getExternalStorageDirectory()+ "/商琦云收银系统/log");
    if(!file.exists()) {
      // mkdirs also creates any missing parent directories of the path.
      file.mkdirs();
    }
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(Environment.getExternalStorageDirectory()+ "/商琦云收银系统/log/"+filename);
      fos.write(result.getBytes());
    } catch (Exception e1) {
      e1.printStackTrace();
    } finally {
      closeQuietly(fos);
    }
  }


  public static void  writeLogFile2(String msg, String filename){
    File file = new File(Environment.getExternalStorageDirectory()+ "/百软通零售版/log");
    if(!file.exists()) {
      file.mkdirs();
    }
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(Environment.getExternalStorageDirectory()+ "/百软通零售版/log/"+filename);
      fos.write(msg.getBytes());
    } catch (Exception e1) {
      e1.printStackTrace();
    } finally {
      closeQuietly(fos);
    }
  }

  private static void closeQuietly(FileOutputStream fos) {
    if (fos != null) {
      try {
        fos.close();
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
  }

}
