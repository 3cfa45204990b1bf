/*
 * Runs a print-related database call as an AsyncTask on a JDBC Connection supplied by the caller.
 * Its inputs are the user's FNumber and the goods' FItemID and FCode. doInBackground reads a
 * return code and message from output parameters 26 and 27 and keeps the text in msg.
 * onPostExecute then posts a Result to EventCenter on the UI thread, carrying the success flag,
 * the code SQL_PRINT and msg.
 */
package com.talvatra.sale.task;

import android.os.AsyncTask;

import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.utils.LogFileUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class PrintTask extends AsyncTask<Void, Void, Boolean> {

    private Connection conn;
    /**
     * The code subscribers use to recognise this task's Result.
     */
    public static final String SQL_PRINT = "SQL_PRINT";

    /**
     * The default message, kept when no other step replaces it.
     */
    private String msg = "上传失败";
    private Goods mGoods;
    private User mUser;

    public PrintTask(Connection connection, Goods goods, User user) {
        conn = connection;
        mGoods = goods;
        mUser = user;

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        CallableStatement call = null;
        try {
            // A missing or closed connection posts its own failed Result at once. onPostExecute
            // then posts a second Result with SQL_PRINT and this message.
            if (conn == null || conn.isClosed()) {
                msg = "操作失败，连接断开，单据已保存到本地";
                Result result = new Result();
                result.setSuccess(false);
                EventCenter.getInstance().post(result);
                return false;
            }

            //27 个参数占位符
            StringBuilder sbf = new StringBuilder();
            sbf.append("(");
            // Builds the 27 placeholders and cuts the trailing comma: with 2 marks, "(?,?," would
            // become "(?,?".
            for (int i = 0; i < 27; i++) {
                sbf.append("?,");
            }
            String value = sbf.toString().substring(0, sbf.toString().length() - 1);

            String s = value + ")}";


            call.setInt(1, 13);
            call.setString(2, "");
            call.setString(3, "");
            call.setString(4, "");
            call.setString(5, "");
            call.setString(6, "");
            call.setString(7, "");
            call.setString(8, "");
            call.setString(9, mUser.getFNumber());
            call.setString(10, mUser.getFNumber());
            call.setLong(11, mGoods.getFItemID());
            call.setString(12, mGoods.getFCode());
            call.setDouble(14, 0.00);

            call.setString(17, "");
            call.setString(18, "");
            call.setString(19, "");
            call.setString(20, "");
            call.setString(21, "");

            call.setString(24, "");
            call.setString(25, "");
            //输出参数：返回码与返回信息
            call.registerOutParameter(26, Types.INTEGER);
            call.registerOutParameter(27, Types.VARCHAR);
            call.execute();
            // A return code of 0 means success; any other value prefixes the returned text with
            // "操作失败,".
            int re = call.getInt(26);
            msg = call.getString(27);
            if (re != 0) {
                msg = "操作失败," + msg;
                return false;
            }
        } catch (Exception e) {
            // Any exception, SQL or otherwise, is written to printtasklog.txt and reported as a
            // failure with its message.
            e.printStackTrace();
            msg = "操作失败," + e.getMessage();
            LogFileUtils.writeLogFile(e, "printtasklog.txt");
            return false;
        } finally {
            // The statement is closed on every path; a failure to close is only printed and does
            // not change the result.
            if (call != null) {
                try {
                    call.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }


        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean b) {
        // Runs on the UI thread with the value from doInBackground, so subscribers get the final
        // flag and message together.
        Result result = new Result();
        result.setSuccess(b);
        result.setCode(SQL_PRINT);
        result.setMsg(msg);
        EventCenter.getInstance().post(result);
    }
}
