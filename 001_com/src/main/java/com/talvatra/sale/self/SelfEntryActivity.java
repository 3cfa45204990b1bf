/*
 * Shows an advert page in a WebView and, when the shopping button is pressed, opens
 * SelfOrderActivity with fixed extras: a data type, a title, a save-button label and a base-info
 * label. goBack and onSubmit both just close the screen.
 */
package com.talvatra.sale.self;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;

/*
*商品录入界面
 */
public class SelfEntryActivity extends Activity {


    private WebView maAdvertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_entry);
        maAdvertView =    findViewById(R.id.id_webview_advert);
        String mUrl = Constants.BASE_URL + "Home/AdvertCarousel?FCorpID=3";
        maAdvertView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        maAdvertView.setWebViewClient(new WebViewClient());
        maAdvertView.loadUrl(mUrl);

    }

    //开始购物
    public void goShoping(View view) {

        Bundle bundle = new Bundle();
        // The values put in this bundle are fixed, so every tap opens the order screen in the same
        // mode.
        bundle.putInt("mDataType", 8);
        bundle.putString("mTitleText", "零售开单");
        bundle.putString("mSaveName", "结算");
        bundle.putString("mBaseInfo", "会员");
        Intent intent = new Intent(SelfEntryActivity.this, SelfOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    //返回
    public void goBack(View view) {
        finish();
    }

    public void onSubmit(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
