/*
 * Builds each screen as a vertical column: a title bar from layout_title_bar above a FrameLayout
 * that fills the rest of the height and receives whatever subclasses pass to setContentView.
 * onCreate must run first, since it creates the bar, the frame and the loading dialog, and reads
 * the database session and the SP_LIMIT_APP flag from the application instance. Both back paths
 * end in back(), which finishes by default, and the submit button reaches submit() through
 * onSubmit.
 */
package com.talvatra.sale.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvatra.sale.R;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.DBUtils;
import com.talvatra.sale.widget.CustomProgressDialog;

/**
 * 界面基类：顶部标题栏（返回、标题、提交按钮）、加载对话框、提示和界面跳转。
 * 标题栏返回键和系统返回键调用 back()，提交按钮调用 onSubmit(View)，子类按需重写。
 */
public class BaseActivity extends AppCompatActivity {

    protected DaoSession daoSession;
    /** 御用模式（SP_LIMIT_APP）：退出需要密码 */
    protected boolean isLimitApp;

    private View topBar;
    private TextView tvTitle;
    private Button btnSubmit;
    private FrameLayout contentView;
    protected CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = BaseApplication.getInstance().getDaoSession();
        // Read once per onCreate, so a later change to the stored flag is only seen by activities
        // created afterwards.
        isLimitApp = BaseApplication.getInstance().getSpUtil().getBoolean("SP_LIMIT_APP", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflated with root as parent but not attached, so the bar's XML layout params are
        // applied; it is added to root below.
        topBar = getLayoutInflater().inflate(R.layout.layout_title_bar, root, false);
        tvTitle = (TextView) topBar.findViewById(R.id.id_title_text);
        btnSubmit = (Button) topBar.findViewById(R.id.id_title_submit);
        // INVISIBLE rather than GONE: the hidden button keeps its space in the bar until setSubmit
        // shows it.
        btnSubmit.setVisibility(View.INVISIBLE);
        topBar.findViewById(R.id.id_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        contentView = new FrameLayout(this);
        root.addView(topBar);
        // Height 0 with weight 1 lets the frame take all height left under the bar.
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The super call is required here: this class's own setContentView would place root inside
        // its own child contentView instead of installing it as the window content.
        super.setContentView(root);
        dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog);
    }

    /** 子类的布局放在标题栏下面 */
    @Override
    public void setContentView(int layoutResID) {
        // Clears earlier content so repeated calls replace rather than stack layouts; contentView
        // exists only after super.onCreate, so subclasses must call this after it.
        contentView.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentView, true);
    }

    @Override
    public void setContentView(View view) {
        contentView.removeAllViews();
        contentView.addView(view);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still on screen before the activity is torn down.
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Routed through back() so a subclass that overrides back() changes the title-bar button
        // and the system key together.
        back();
    }

    /** 标题栏返回 */
    public void back() {
        defaultFinish();
    }

    /** 标题栏提交按钮（布局里 android:onClick="onSubmit"） */
    public void onSubmit(View view) {
        submit();
    }

    protected void submit() {
    }

    public void defaultFinish() {
        finish();
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /** 设置提交按钮文字，为空时不显示按钮 */
    public void setSubmit(String text) {
        btnSubmit.setText(text);
        // Null or empty text hides the button: setSubmit("") makes it invisible, while
        // setSubmit("OK") shows it labelled OK.
        btnSubmit.setVisibility(text == null || text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public void hideTopBar() {
        topBar.setVisibility(View.GONE);
    }

    public void showLoadingDialog(String message) {
        dialog.setMessage(message);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public Activity getActivity() {
        return this;
    }

    public void gotoActivity(Class<? extends Activity> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void gotoActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result arrives in onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /** 通知数据库已连接（见 DBUtils.setConnectTask） */
    public void setConnectTask() {
        DBUtils.setConnectTask();
    }

    /** 按所有行的高度设置 ListView 高度（用在 ScrollView 中） */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh (convertView null) and measured with spec 0, which is
        // UNSPECIFIED in both directions, so it reports its natural height.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the gaps between them: three rows of 50px with a 2px divider give 150 + 2*2 =
        // 154; with no rows Math.max keeps the divider term at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** 改变窗口透明度（弹出窗口时变暗，1f 恢复） */
    public void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Values below 1 make the window translucent and 1f restores it; a null argument throws
        // when unboxed.
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
