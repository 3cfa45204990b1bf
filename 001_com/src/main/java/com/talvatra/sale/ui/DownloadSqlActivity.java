/*
 * Lets the user fetch one file from a download server and save it to external storage. load
 * downloads a list file, decodes it as GB2312 JSON into FileBean entries, and fileToNode turns
 * them into a three-level tree of first name, second name and file for the tree adapter. Tapping a
 * leaf calls downloadFile, which streams the file into the app folder as db.DLF and reports
 * percent progress. Failures and progress travel as messages to mHandler, which dismisses the
 * shared dialog, shows a toast and closes the screen once progress reaches 100. The Retrofit base
 * URL comes from the cloudpos.download_url system property, with a local address as default.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.DownloadListAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.FileBean;
import com.talvatra.sale.http.FileDownloadService;
import com.talvatra.sale.widget.treelist.Node;
import com.talvatra.sale.widget.treelist.OnTreeNodeClickListener;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class DownloadSqlActivity extends BaseActivity {

    /**
     * Relative to the Retrofit base URL; this fetches the JSON list that describes the
     * downloadable files.
     */
    public static final String LIST_URL = "weixin/download?softtype=3&filename=list_mdk.txt";
    /**
     * Prefix to which downloadFile appends the entry's DLF name as the filename query value.
     */
    public static final String FILE_URL = "weixin/download?softtype=3&filename=";
    private ListView mListView;
    private DownloadListAdapter adapter;
    private Retrofit retrofit;
    public static final int LOAD_FILE = 0x1;
    public static final int DOWNLOAD_FILE_PROGRESS = 0x2;
    public static final int DOWNLOAD_FILE_SUCCESS = 0x3;
    public static final int DOWNLOAD_FILE_FAILED = 0x4;
    private List<FileBean> mList = new ArrayList<>();
    private List<Node> nodes = new ArrayList<>();
    /**
     * Created on the main thread with the default constructor, so messages from the network and
     * write code are handled on the UI thread, where the dialog and toasts can be used.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case DOWNLOAD_FILE_SUCCESS:
                    dialog.dismiss();
                    Toast.makeText(DownloadSqlActivity.this, "下载成功,请返回并执行SQL语句", Toast.LENGTH_LONG).show();
                    break;
                case DOWNLOAD_FILE_PROGRESS:
                    // Progress below 100 is ignored; only the final 100 closes the dialog, shows
                    // the toast and finishes the activity.
                    if(msg.arg1==100){
                        dialog.dismiss();
                        Toast.makeText(DownloadSqlActivity.this, "下载成功,请加载SQL语句", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    break;
                case DOWNLOAD_FILE_FAILED:
                    dialog.dismiss();
                    Toast.makeText(DownloadSqlActivity.this, "下载失败："+msg.obj, Toast.LENGTH_LONG).show();
                    break;
            }
            // The switch runs first and super then passes the message on to the default handling.
            super.dispatchMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitleText("对接文件下载");
        initView();
        // Must be built before load, which creates the download service from it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("cloudpos.download_url", "http://127.0.0.1:3001/Download/"))
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        load();
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_data);
        adapter = new DownloadListAdapter(mListView, this,nodes,
                0, R.drawable.ic_keyboard_arrow_down_black_24dp,R.drawable.ic_keyboard_arrow_right_black_24dp);
        mListView.setAdapter(adapter);
        adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only leaves carry a FileBean; tapping a first- or second-level node does nothing
                // here.
                if (node.isLeaf()){
                    FileBean f = (FileBean) node.getBean();
                    downloadFile(f.getDLF());
                }
            }
        });
    }

    private void load(){
        dialog.setMessage("加载中...");
        dialog.show();
        FileDownloadService downloadService = retrofit.create(FileDownloadService.class);
        downloadService.downloadFile(LIST_URL).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx reply is routed to onFailure with text such as "404 Not Found", so the
                // dialog closes with a failure toast.
                if (!response.isSuccessful()) { onFailure(call, new IOException(response.code() + " " + response.message())); return; }
                try {
                    // The list file is decoded as GB2312 before JSON parsing; any other encoding
                    // would garble non-ASCII names.
                    String data = new String(response.body().bytes(),"GB2312");

                    List<FileBean> list = JSON.parseArray(data, FileBean.class);
                    mList.addAll(list);
                    dialog.dismiss();
                    // mList collects all parsed entries, and fileToNode builds the tree from all
                    // of them.
                    fileToNode(mList);
                    DownloadSqlActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Message message = mHandler.obtainMessage();
                message.what = DOWNLOAD_FILE_FAILED;
                // Only the exception message reaches the toast, appended after the failure text.
                message.obj = t.getMessage();
                mHandler.sendMessage(message);
            }
        });
    }

    private void fileToNode(List<FileBean> fileList){
        List<String> firstList = new ArrayList<>();
        for (FileBean fileBean : fileList) {
            // Collects distinct first names in order of first appearance and skips entries whose
            // first name is "一顶三".
            if(!"一顶三".equals(fileBean.getFirstName())){
                if(!firstList.contains(fileBean.getFirstName()))
                    firstList.add(fileBean.getFirstName());
            }
        }
        List<String> secondList ;
        List<Node> nodes = new ArrayList<>();
        for (String firstName : firstList) {
            // Node IDs link the levels: first name "A" gets ID "A:" under root "0"; second name
            // "B" gets "Bf" under "A:"; file "x.sql" gets its own name as ID under "Bf" and
            // carries its FileBean.
            Node node = new Node(firstName+":","0",firstName,"");
            nodes.add(node);
            // For each first name, its second-level nodes are added before any of its leaves, and
            // then the leaves follow, grouped by second name.
            secondList = new ArrayList<>();
            for (FileBean fileBean : fileList){
                if(firstName.equals(fileBean.getFirstName())){
                    if(!secondList.contains(fileBean.getSecondName())){
                        secondList.add(fileBean.getSecondName());
                        nodes.add(new Node(fileBean.getSecondName()+"f",firstName+":",fileBean.getSecondName(),""));
                    }
                }

            }
            for (String second : secondList) {
                for (FileBean fileBean : fileList){
                    if(firstName.equals(fileBean.getFirstName())&& second.equals(fileBean.getSecondName())){
                        nodes.add(new Node(fileBean.getName(),fileBean.getSecondName()+"f",fileBean.getName(),fileBean));
                    }
                }
            }
        }
        adapter.addData(nodes);
    }


    /**
     * 下载文件
     * @param fileUrl
     */
    private void downloadFile(String fileUrl){
        // mkdir creates only the last path element, so this works only when the external storage
        // root already exists.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/示例零售版");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        FileDownloadService downloadService = retrofit.create(FileDownloadService.class);
        // For a DLF value "abc.DLF" this yields "weixin/download?softtype=3&filename=abc.DLF".
        String url = FILE_URL+fileUrl;
        dialog.setMessage("下载中，请勿关闭...");
        dialog.show();
        downloadService.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) { onFailure(call, new IOException(response.code() + " " + response.message())); return; }
                // Every download is saved under the same name, db.DLF, so each new download
                // replaces the previous file.
                writeResponseBodyToDisk(response.body(), "db.DLF", new OnDownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        Message message = mHandler.obtainMessage();
                        message.what = DOWNLOAD_FILE_PROGRESS;
                        message.arg1 = progress;
                        // Each percent update is posted 50 ms later; only the message carrying 100
                        // acts, in mHandler.
                        mHandler.sendMessageDelayed(message,50);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Message message = mHandler.obtainMessage();
                message.what = DOWNLOAD_FILE_FAILED;
                message.obj = t.getMessage();
                mHandler.sendMessage(message);
            }
        });
    }

    private boolean writeResponseBodyToDisk(ResponseBody body,String fileName, OnDownloadListener listener) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Writes into the same folder that downloadFile creates.
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/示例零售版", fileName);

            byte[] fileReader = new byte[4096];
            // contentLength is -1 when the server gives no length, which affects the percent
            // below.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;
            inputStream = body.byteStream();

            outputStream = new FileOutputStream(futureStudioIconFile);
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(1);

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;

                // Example: with 10000 bytes in 4096-byte reads, the calls report 40, 81 and then
                // 100. With an unknown length of -1, the values are negative and never reach 100.
                int p = (int) Math.floor((double)fileSizeDownloaded / (double)fileSize * 100d);

                listener.onProgress(p);
            }

            outputStream.flush();
            inputStream.close();
            outputStream.close();
            // Covers the unknown or zero length case, where the loop never reports 100, so the
            // handler still closes the screen once the write is done.
            if (fileSize <= 0) {
                listener.onProgress(100);
            }
            return true;
        } catch (IOException e) {
            // A read or write error is reported the same way as a network failure.
            Message message = mHandler.obtainMessage();
            message.what = DOWNLOAD_FILE_FAILED;
            message.obj = e.getMessage();
            mHandler.sendMessage(message);
            return false;
        } finally {
            // Streams may already be closed on the success path; closeQuietly ignores nulls and
            // errors from a second close.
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
    /**
     * Receives an integer percent, computed from bytes written and the reported content length,
     * after each chunk is written.
     */
    public interface OnDownloadListener {
        void onProgress(int progress);
    }
}
