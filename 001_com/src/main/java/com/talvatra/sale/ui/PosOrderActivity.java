/*
 * Drives a point-of-sale order screen. Goods are picked from a category grid, a searchable goods
 * grid, a typed or scanned code, or a camera recognition result, and each pick becomes a ScanInfo
 * row stored through greenDAO with KInterID 0 and FDataType 8. After every write, scanList is
 * reloaded from those stored rows, and getTotal sums it into the total labels, the checkout button
 * and mposMaster. Tapping a row swaps the goods panel for a row editor whose four fields
 * recalculate one another; saving writes the row back by its MEntryNO. Scale readings reach
 * mScaleHandler from the AclasScale driver, and when an AI device type is configured a non-zero
 * weight triggers a photo whose match comes back through mHandler.
 */
package com.talvatra.sale.ui;

import aclasdriver.AclasScale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PosGoodsClassAdapter;
import com.talvatra.sale.adapter.PosGoodsViewAdapter;
import com.talvatra.sale.adapter.PosScanDataAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.GoodsAIBean;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.handler.PhotoHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.receiver.WeighingActivity;
import com.talvatra.sale.receiver.WeighingTestActivity;
import com.talvatra.sale.report.RptPosSumActivity;
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.utils.PriceUtils;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.talvatra.sale.widget.PosOrderPopup;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.ImageUtil;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class PosOrderActivity extends BaseActivity {
    /**
     * Order header for the current sale: getTotal copies the totals into it, the member and guide
     * IDs are set on it, and the 2008 checkout result replaces it with a fresh one from
     * PosOrderUtil.
     */
    private PosMaster mposMaster;
    /**
     * Set only from the member-selection result (request 2003); it is passed to the member-price
     * utilities and handed on to the member, time-consumption and payment screens.
     */
    private Member mposMember;
    private GoodsDao goodsDao;
    private ScanInfoDao scaninfoDao;
    /**
     * Shared by the goods queries on the main thread (bindGoodsList and bindGoodsListAI build their
     * own), so each query reassigns it before calling list().
     */
    private QueryBuilder<Goods> qbGoods;
    private QueryBuilder<ScanInfo> qbScanInfo;
    private CategoryDao categoryDao;
    private Animation enterAnim;
    private Animation exitAnim;
    private LinearLayout ll_goodslist;
    private LinearLayout rl_rowedit;
    private Button btn_search;
    private Button btn_employee;
    private Button btn_scaleqty;
    private Button btn_totalamt;
    private GridView lv_products;
    private ListView lv_scandata;
    private TextView tv_total_qty;
    private TextView tv_total_amt;
    private TextView tv_total_acamt;
    private TextView tv_totalitem;
    private EditText et_input;
    private EditText et_row_qty;
    private EditText et_row_discount;
    private EditText et_row_aprice;
    private EditText et_row_aamount;
    private TextView tv_row_price;
    private TextView tv_memberno;
    private TextView tv_memberpoint;
    private TextView tv_memberamount;
    private TextView tv_scale_qty;
    private GridView lv_GoodsClass;
    /**
     * Target of the on-screen number keyboard; NumOnFocusChangeListener sets it, and its value
     * decides which branch setRowEditCalculate runs. It stays null until one of the four row
     * fields first gains focus.
     */
    private EditText EditActivity;
    private EditText et_log;// 跟踪日志

    private PosGoodsClassAdapter mAdapterClass = null;
    private PosGoodsViewAdapter mAdapterGoods = null;
    private PosScanDataAdapter mAdapterScan = null;
    /**
     * Backing list of the goods grid adapter: it is cleared, then refilled by a worker thread,
     * which posts message 111 so the adapter refresh happens on the main thread.
     */
    private ArrayList<Goods> goodsList = new ArrayList<Goods>();
    private List<Category> classList = new ArrayList<Category>();
    /**
     * Mirrors the stored working rows; deleteScanRow renumbers MEntryNO from 0, so a row's list
     * position and its MEntryNO are used interchangeably by the save, delete and weigh paths.
     */
    private List<ScanInfo> scanList = new ArrayList<ScanInfo>();
    private int mScanRowEntryNo = 0; // 当前键盘输入文本焦点,指定单据键盘当前操作行号
    /**
     * The three totals are zeroed and re-summed from scanList by every getTotal call; mPosTotalAmt
     * is at list price and mPosTotalAcAmt at actual price, and their ratio is the whole-order
     * discount.
     */
    private Double mPosTotalQty = 0.0;
    private Double mPosTotalAmt = 0.0;
    private Double mPosTotalAcAmt = 0.0;// 应收金额带折扣
    /**
     * Reset to 0 by setRebootAI whenever the weight falls below 0.01.
     */
    private int dLastQty = 0;

    /**
     * Ensures one AI photo per weighing: setStarAI sets it before taking the photo, and
     * setRebootAI clears it only once the scale reads below 0.01.
     */
    private boolean bSendAiFlag = false;
    /**
     * True while bindGoodsListAI's worker query runs; further AI results that arrive meanwhile are
     * dropped, not queued.
     */
    private boolean isGetGoods = false;
    private String str_Log = "";
    /**
     * Turned on by setStarAI and off after the goods grid refresh (message 111).
     */
    private boolean isLog = true;//测试日志标识
    private AclasScale scale = null;
    AclasScale.AclasScaleListener listener = null;
    private AclasScale.St_Data m_Data = null;
    /**
     * Width handed to PosOrderPopup; initFormLayout replaces it with one third of the screen width
     * when fewer than four goods columns are configured, and otherwise it stays 450.
     */
    private int leftLltWidth = 450;
    /**
     * 顶尖电子秤消息机制
     */
    private Handler mScaleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 codes come from setListener_Scale: 1 and 2 (driver errors -1 and -2) stop
            // reading but keep the device open, 4 and 5 (errors -3 and -4) close it, and 6 carries
            // the formatted weight text. The tare message uses arg1 7 and falls to default.
            switch (msg.arg1) {
                case 1:
                    scale.StopRead();
                    break;
                case 2:
                    scale.StopRead();
                    break;
                case 4:
                    CloseDevice();
                    break;
                case 5:
                    CloseDevice();
                    break;
                case 6://得到数据
                    // msg.obj is the string built in OnDataReceive, such as "S 0.5kg".
                    getScaleData((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Main-thread handler for work finished elsewhere: 11 carries scanned text, 111, 112 and 113
     * refresh the goods grid, the category grid and the order list, and 115 carries the AI match
     * JSON.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    BaseApplication.getInstance().playScanBeep();
                    String input = msg.obj.toString();
                    et_input.setText(input);
                    // Scanned text from request 1001 goes through search, so it filters the goods
                    // grid (locaType 2) instead of adding a row directly.
                    search();
                    break;
                case 112:
                    hideLoadingDialog();
                    mAdapterClass.notifyDataSetChanged();
                    break;
                case 111:
                    hideLoadingDialog();
                    mAdapterGoods.notifyDataSetChanged();
                    setLog("A8");
                    // Logging stays off from here until the next setStarAI.
                    isLog = false;
                    break;
                case 113:// 明细
                    hideLoadingDialog();
                    mAdapterScan.notifyDataSetChanged();
                    // Sent after the working rows are cleared or member prices change, so the
                    // totals are recomputed and the goods panel shown again.
                    getTotal();
                    setGoodsWindow(0, 0);
                    break;
                case 115:// 匹配AI结果，查询商品信息
                    setLog("A3");
                    // msg.obj is the matching response text, parsed as a JSON object below.
                    getMatchingResult(msg.obj.toString());
                    break;
                case 116:
                    setLog("A31");
                    break;
            }
        }
    };
    /**
     * EventBus回调
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        // Registered through EventCenter.bindContainerAndHandler in onCreate, so Result events
        // posted on the event bus reach this method.
        @Subscribe
        public void onEvent(Result result) {
        }
    };

    /**
     * 商品查询匹配AI
     *
     * @param data
     */
    private void getMatchingResult(String data) {
        // Expects a JSON object with an "image_md5" string and an "items" array. The md5 is stored
        // in Constants.paraAI so that a later weighed pick can be sent back for training via
        // setSelectGoods. A JSONException is printed, and the goods grid is then left as it was.
        try {
            JSONObject jsonData = new JSONObject(data);
            Constants.paraAI.image_md51 = jsonData.getString("image_md5");
            String items = jsonData.getString("items");
            setLog("A5");
            // fastjson maps each item to GoodsAIBean; bindGoodsListAI only reads getSku_code from
            // them.
            List<GoodsAIBean> goodsAIBeanList = JSON.parseArray(items, GoodsAIBean.class);

            bindGoodsListAI(goodsAIBeanList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports which goods was actually chosen for the photographed item, sending the image file
     * name, the chosen sku code as an int and the md5 of the matched image through PhotoHandler.
     */
    private void setSelectGoods() {
        // Empty until a match has arrived, and emptied again by setRebootAI when the scale is
        // cleared, so a pick made without a pending match sends nothing.
        if (Constants.paraAI.image_md51.isEmpty()) {
            return;
        }
        File pictureFileDir = getDir();
        String photoFile = "img_ai_camera.jpg";
        String filename = pictureFileDir.getPath() + File.separator + photoFile;
        PhotoHandler photoHandler = new PhotoHandler(this, mHandler);
        photoHandler.setSelectGoods(filename,
                ArithUtils.ConvertToInt(Constants.paraAI.sku_code), Constants.paraAI.image_md51);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_order);
        hideTopBar();
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        PosOrderUtil posOrderUtil = new PosOrderUtil();
        // Header for the new sale; clearMemberInfo below resets its member ID to 0.
        mposMaster = posOrderUtil.getPosMaster();
        setListener_Scale();

        initView();
        initCamera();
        initFormLayout();
        bindGoodsClass();
        // Rows stored by an earlier session that was left without checkout are loaded back here.
        bindScanInfo(0);
        setGoodsWindow(0, 0);
        setListener();
        clearMemberInfo();
        openScale();
        // Key values are cached once so onItemClickListener can map a grid position to its key.
        valueList = numKeybord.getValueList();
    }

    public void onAddGoods(View view) {
        // Click handler named in the layout; it opens the bill list screen.
        gotoActivity(PosBillListActivity.class);
    }

    public void ShowLog(View view) {
        // Debug helper: it shows the log field, shrinks the camera container to 80 by 80 pixels
        // and takes a photo without waiting for a weight. onCameraPhoto still returns at once when
        // no AI device type is set.
        EditText et_log = findViewById(R.id.id_et_log);
        et_log.setVisibility(View.VISIBLE);

        RelativeLayout rlt_camera = findViewById(R.id.id_rlt_camera);
        rlt_camera.setLayoutParams(new RelativeLayout.LayoutParams(80, 80));

        onCameraPhoto();
    }

    private void initView() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        ll_goodslist = (LinearLayout) findViewById(R.id.lay_goodslist);
        rl_rowedit = (LinearLayout) findViewById(R.id.lay_rowedit);
        et_input = (EditText) findViewById(R.id.id_et_input);
        btn_search = (Button) findViewById(R.id.btn_search);
        tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
        tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);
        tv_total_acamt = (TextView) findViewById(R.id.tv_total_acamt);
        tv_totalitem = (TextView) findViewById(R.id.tv_totalitem);
        btn_totalamt = (Button) findViewById(R.id.btn_totalamt);

        et_row_qty = (EditText) findViewById(R.id.id_txt_qty1);
        et_row_discount = (EditText) findViewById(R.id.id_txt_discount1);
        et_row_aprice = (EditText) findViewById(R.id.id_txt_actualprice1);
        et_row_aamount = (EditText) findViewById(R.id.id_txt_actualamout1);
        tv_row_price = (TextView) findViewById(R.id.tv_row_price1);
        //商品分类
        lv_GoodsClass = (GridView) findViewById(R.id.lv_goodsclass);
        mAdapterClass = new PosGoodsClassAdapter(this, classList);
        lv_GoodsClass.setAdapter(mAdapterClass);
        lv_GoodsClass.setOnItemClickListener(onClassItemClickListener);
        //商品一览
        lv_products = (GridView) findViewById(R.id.lv_goodsview);
        goodsDao = daoSession.getGoodsDao();
        // The goods adapter shares goodsList, so workers that refill the list only need to post
        // 111 for the grid to follow.
        mAdapterGoods = new PosGoodsViewAdapter(getActivity(), goodsList, 8);
        lv_products.setAdapter(mAdapterGoods);
        lv_products.setOnItemClickListener(onGoodsItemClickListener);
        //扫描单据
        llt_left = (LinearLayout) findViewById(R.id.llt_left);
        lv_scandata = (ListView) findViewById(R.id.lv_ScanData);
        scaninfoDao = daoSession.getScanInfoDao();
        mAdapterScan = new PosScanDataAdapter(getActivity(), scanList);
        lv_scandata.setAdapter(mAdapterScan);
        lv_scandata.setOnItemClickListener(onScanItemClickListener);

        tv_memberno = findViewById(R.id.tv_memberno);
        tv_memberpoint = findViewById(R.id.tv_memberpoint);
        tv_memberamount = findViewById(R.id.tv_memberamount);

        tv_scale_qty = findViewById(R.id.tv_scale_qty);
        btn_employee = findViewById(R.id.btn_employee);
        btn_scaleqty = findViewById(R.id.btn_rowedit_scale);
        btn_employee.setText("导购员");
        // With no scale configured the weight panel is hidden; addScanRow and setScaleQty also
        // check Scale_Type before using weight.
        if (Constants.freshSet.Scale_Type == 0) {
            LinearLayout llt_scale = findViewById(R.id.llt_scale);
            llt_scale.setVisibility(View.GONE);
        }
        et_log = findViewById(R.id.id_et_log);
        // The screen starts in goods-list mode; setGoodsWindow switches between this panel and the
        // row editor.
        rl_rowedit.setVisibility(View.GONE);
        llt_left.setVisibility(View.VISIBLE);
    }

    private void getScaleData(String sData) {
        try {
            // Strips the markers added in OnDataReceive so only the number is left: "S 0.235kg"
            // becomes "0.235", which addScanRow later reads back from this label.
            String mData = sData.replace("U", "").replace("kg", "").replace("S", "").replace(" ", "");
            tv_scale_qty.setText(mData);
            // Every reading re-checks the AI trigger, so the photo is taken on the first reading
            // at or above 0.01.
            setRebootAI();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PosOrderPopup posOrderPopup;

    public void onShowOther(View view) {
        // A new popup is built on each call, and onSelectOther dismisses it, so that handler
        // relies on this one having run first.
        posOrderPopup = new PosOrderPopup(this, leftLltWidth);
        // The window is dimmed to half brightness while the popup shows, and the dismiss listener
        // restores full brightness.
        darkenBackground(0.5f);
        posOrderPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        posOrderPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        posOrderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    public void onSelectOther(View view) {
        // The popup closes before any navigation, and the Bundle is filled only for the
        // class-setting screen, which gets class ID 0.
        posOrderPopup.dismiss();
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_addgoods:
                gotoActivity(GoodsEditActivity.class);
                break;
            case R.id.btn_posbill://销售单据
                gotoActivity(PosBillListActivity.class);
                break;
            case R.id.btn_possum://销售统计
                gotoActivity(RptPosSumActivity.class);
                break;
            case R.id.btn_posclass://商品分类
                bundle = new Bundle();
                bundle.putLong("mSelClassID", 0);
                gotoActivity(PosSetClassActivity.class, bundle);
                break;
            case R.id.btn_goodslist://商品列表
                gotoActivity(GoodsListActivity.class);
                break;
        }
    }

    // AI重新启动识别
    private void setRebootAI() {
        // Weight is converted to hundredths and floored: "0.005" gives 0 and resets the AI state,
        // ready for the next item, while "0.235" gives 23 and calls setStarAI, which does nothing
        // if a photo was already taken for this weighing.
        if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) == 0) {
            return;
        }
        String sScaleQty = tv_scale_qty.getText().toString();
        int dQty = (int) Math.floor(ArithUtils.mul(ArithUtils.ConvertToDouble(sScaleQty), 100));
        if (dQty < 1) {
            dLastQty = 0;
            Constants.paraAI.sku_code = "";
            Constants.paraAI.image_md51 = "";
            bSendAiFlag = false;
        } else {
            setStarAI();
        }
    }

    // AI开始识别
    private void setStarAI() {
        // Runs once per weighing: the flag is set before the worker starts, so readings that
        // arrive during the 200 ms wait or the photo do not start a second capture.
        if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) == 0) {
            return;
        }
        if (bSendAiFlag) {
            return;
        }
        bSendAiFlag = true;
        // Clears the visible trace so it shows only this capture's steps.
        et_log.setText("");
        isLog = true;
        setLog("A1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The photo is taken 200 ms after the trigger, on a worker thread, so the main
                // thread is not blocked by the wait.
                SystemClock.sleep(200);
                onCameraPhoto(); //拍照
            }
        }).start();
    }

    private void openScale() {
        // Only Scale_Type 2 opens a device here; other non-zero types keep the weight panel
        // visible but get no driver.
        if (Constants.freshSet.Scale_Type == 0) {
            return;
        }
        switch (Constants.freshSet.Scale_Type) {
            case 2:
                openScale_DJ();
                break;
            default:
                break;
        }
    }

    private void openScale_DJ() {
        try {
            // Closing first means repeated calls never leave two driver instances reading the same
            // port.
            CloseDevice();
            scale = new AclasScale(new File(Constants.freshSet.Scale_Device_Patch), 0, listener);
            scale.bLogFlag = true;
            setLog(Constants.freshSet.Scale_Device_Patch);
            // Any exception from construction or open leaves scale null and shows a toast; reading
            // starts only when the device object survives.
            scale.open();
        } catch (SecurityException e) {
            scale = null;
            Toast.makeText(this, "OpenScale exception", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            scale = null;
            Toast.makeText(this, "OpenScale exception", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        if (scale != null) {
            scale.StartRead();
        } else {
            Log.e("顶尖电子秤", "scale null!!!!!!!!!!!!!!!!!!!");
            setLog("scale null " + Constants.freshSet.Scale_Device_Patch);
        }
    }

    private void CloseDevice() {
        // StopRead runs before close, and nulling the field makes repeated calls (from handler
        // cases 4 and 5 or onDestroy) do nothing.
        if (scale != null) {
            scale.StopRead();
            scale.close();
            scale = null;
        }
    }

    //初始化相机
    private CameraRecordGLSurfaceView mCameraView;

    private void initCamera() {
        // When no AI device type is set, the camera is never created and mCameraView stays null;
        // onCameraPhoto and onDestroy check the same setting before using it.
        if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.id_rlt_camera);
        LinearLayout linearLayout =
                (LinearLayout) inflater.inflate(R.layout.layout_camera, null).findViewById(R.id.id_lly_cameraview);
        // The inflated camera layout is added into this container first, and only then can the
        // activity's findViewById reach myGLSurfaceView below.
        relativeLayout.addView(linearLayout);
        mCameraView = (CameraRecordGLSurfaceView) findViewById(R.id.myGLSurfaceView);
        mCameraView.presetCameraForward(false);
        // Recording size 480 by 640, while captured pictures are requested at 960 by 768.
        mCameraView.presetRecordingSize(480, 640);
        mCameraView.setPictureSize(960, 768, true);
        mCameraView.setZOrderOnTop(false);
        // Media-overlay Z order places the camera surface above the window, while leaving it below
        // any on-top surface.
        mCameraView.setZOrderMediaOverlay(true);
        mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void createOver() {
                Log.d("Camera", "view onCreate");
            }
        });
    }

    private void setLog(String sLog) {
        if (!isLog) return;
    }

    private void initFormLayout() {
        // Only layouts with fewer than four goods columns are adjusted: the left order panel takes
        // one third of the display width (a 1280-pixel screen gives 426), and the grid uses the
        // configured column count.
        if (Constants.sysPara.PosGoodsColumns < 4) {
            leftLltWidth = this.getWindowManager().getDefaultDisplay().getWidth() / 3;
            lv_products.setNumColumns(Constants.sysPara.PosGoodsColumns);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llt_left.getLayoutParams();
            linearParams.width = leftLltWidth;
            // 控件的宽/高
            llt_left.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件上
        }
    }

    public void newPosBillData() {
        // Deletes every working row, resets member pricing, and then restores the default guide
        // label; the employee ID on mposMaster is not reset here.
        cancelScanInfo();//删除
        btn_employee.setText("导购员");
    }

    // 商品分类
    public void bindGoodsClass() {
        // Clears the category highlight before the list is reloaded, so no stale position is
        // marked.
        mAdapterClass.setIndex(-1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                categoryDao = daoSession.getCategoryDao();
                QueryBuilder<Category> qbClass =
                        categoryDao.queryBuilder().where(CategoryDao.Properties.FDeleted.in(1));
                final List<Category> mClsList = qbClass.list();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        classList.clear();
                        classList.addAll(mClsList);
                        // The goods reload starts its own worker, so messages 111 and 112 can
                        // arrive in either order.
                        bindGoodsList(new Long(0), "", 0); //默认一览
                        mHandler.sendEmptyMessage(112);
                    }
                });
            }
        }).start();
    }

    // 商品一览
    public void bindGoodsList(Long mClassID, String sKey, int locaType) {
        // locaType 0 lists up to 200 goods, 1 lists up to 200 of one class, and 2 searches by
        // sKey, where an empty key behaves like 0. Each branch posts 111 after filling goodsList.
        goodsList.clear();
        mAdapterGoods.setIndex(-1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                QueryBuilder<Goods> qbGoods = goodsDao.queryBuilder();
                if (locaType == 0) {
                    qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.in(1)).limit(200);
                } else if (locaType == 1) //商品分类
                {
                    qbGoods = goodsDao.queryBuilder()
                            .where(GoodsDao.Properties.FClassID.in(mClassID), GoodsDao.Properties.FDeleted.in(1)).limit(200);
                } else //查询
                {
                    if (sKey.isEmpty()) {
                        qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.in(1)).limit(200);
                    } else {
                        // FName is matched as a substring, while FCode, FNumber and FSpelling use
                        // LIKE without added wildcards, so they match whole values unless the key
                        // itself holds '%' or '_'. This search branch has no 200-row limit.
                        qbGoods = goodsDao.queryBuilder()
                                .where(GoodsDao.Properties.FDeleted.in(1),
                                        qbGoods.or(GoodsDao.Properties.FCode.like(sKey),
                                                GoodsDao.Properties.FName.like("%" + sKey + "%"),
                                                GoodsDao.Properties.FNumber.like(sKey),
                                                GoodsDao.Properties.FSpelling.like(sKey)));
                    }
                }
                final List<Goods> mGoods = qbGoods.list();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsList.clear();
                        goodsList.addAll(mGoods);
                        mHandler.sendEmptyMessage(111);
                    }
                });
            }
        }).start();
    }

    public void bindGoodsListAI(List<GoodsAIBean> goodsAIBeanList) {
        // Null or empty results are ignored, and so is any result that arrives while an earlier AI
        // query is still running.
        if (goodsAIBeanList == null) return;
        if (goodsAIBeanList.size() <= 0) return;
        if (isGetGoods) return;
        // Cleared so a stale code is not reused; addScanRow sets it again from the goods actually
        // picked.
        Constants.paraAI.sku_code = "";
        goodsList.clear();
        mAdapterGoods.setIndex(-1);
        setLog("A6");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<String> stringArrayList = new ArrayList<String>();
                    isGetGoods = true;
                    // Each sku code becomes a string key: items with codes 101 and 205 give
                    // ["101", "205"], matched against both FCode and FNumber.
                    for (GoodsAIBean mRow : goodsAIBeanList) {
                        String mKey = mRow.getSku_code() + "";
                        stringArrayList.add(mKey);
                        // str_Log keeps growing across calls.
                        str_Log = str_Log + ";" + mKey;
                    }
                    QueryBuilder<Goods> qbGoods = goodsDao.queryBuilder();
                    qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(1),
                            qbGoods.or(GoodsDao.Properties.FCode.in(stringArrayList),
                                    GoodsDao.Properties.FNumber.in(stringArrayList)));
                    final List<Goods> goods = qbGoods.list();
                    setLog("A7");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            goodsList.clear();
                            goodsList.addAll(goods);
                            mHandler.sendEmptyMessage(111);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally so a failed query does not block later AI results.
                    isGetGoods = false;
                }
            }
        }).start();
    }

    private void setListener() {
        findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancel).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_employee).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_rowedit_exit).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_rowedit_give).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_rowedit_return).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_rowedit_delete).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_setclass).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_rowedit_save).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_selmember).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_membertime_con).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_totalamt).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_discount).setOnClickListener(new BtnOnClickListener());
        // ACTION_DOWN of Enter looks the code up and adds a row; ACTION_UP then refocuses and
        // selects the input for the next scan. Returning false lets the EditText handle the key as
        // well.
        this.et_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getGoodsByCode(et_input.getText().toString().trim());
                }
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_UP) {
                    setEditInputFocus();
                }
                return false;
            }
        });
        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // The keyboard's back area only plays the exit animation.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
            }
        });
        gridView = numKeybord.getGridView();
        // Keys write into EditActivity, and each key press recalculates the row editor.
        gridView.setOnItemClickListener(onItemClickListener);
        et_input.setOnClickListener(new NumOnClickListener());
        et_row_qty.setOnClickListener(new NumOnClickListener());
        et_row_discount.setOnClickListener(new NumOnClickListener());
        et_row_aprice.setOnClickListener(new NumOnClickListener());
        et_row_aamount.setOnClickListener(new NumOnClickListener());
        et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_row_qty.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_row_discount.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_row_aprice.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_row_aamount.setOnFocusChangeListener(new NumOnFocusChangeListener());
    }

    /**
     * 顶尖电子秤计数监听
     */
    private void setListener_Scale() {
        // Driver callbacks are turned into messages for mScaleHandler, which is created on the
        // main thread with the activity, so view updates and device control run there. Error codes
        // other than -1 to -4 send no message.
        listener = new AclasScale.AclasScaleListener() {
            @Override
            public void OnError(int ErrCode) {
                Message msg = mScaleHandler.obtainMessage();
                msg.arg1 = 0;
                if (ErrCode == -1) {
                    msg.arg1 = 1;
                    mScaleHandler.sendMessage(msg);
                } else if (ErrCode == -2) {
                    msg.arg1 = 2;
                    mScaleHandler.sendMessage(msg);
                } else if (ErrCode == -3) {
                    msg.arg1 = 4;
                    mScaleHandler.sendMessage(msg);
                } else if (ErrCode == -4) {
                    msg.arg1 = 5;
                    mScaleHandler.sendMessage(msg);
                }
            }

            @Override
            public void OnDataReceive(AclasScale.St_Data data) {
                // Status -1 drops the reading and clears m_Data; status 0 is labelled "U" and any
                // other status "S". For example, status 1, weight 0.5 and unit "kg" give "S
                // 0.5kg".
                if (data.m_iStatus == -1) {
                    setLog("data error");
                    m_Data = null;
                } else {
                    m_Data = data;
                    Message msg_read = mScaleHandler.obtainMessage();
                    msg_read.arg1 = 6;
                    msg_read.obj = (data.m_iStatus == 0 ? "U" : "S") + " " + data.m_fWeight + data.m_strUnit;
                    mScaleHandler.sendMessage(msg_read);
                }
            }

            @Override
            public void OnReadTare(float tare, boolean bRet)  //皮重回调
            {
                String tareText;
                if (bRet) {
                    tareText = String.valueOf(tare);
                } else {
                    tareText = "Error";
                }
                // The tare message is put at the front of the queue with arg1 7.
                Message msg = Message.obtain(mScaleHandler, 0, 7, 0, tareText);
                mScaleHandler.sendMessageAtFrontOfQueue(msg);
                setLog("data len OnReadTare:" + bRet + " " + tare);
            }
        };
    }

    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    private CustomKeyboard numKeybord;

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            // OnNumKeyItemClick receives the target field, the key position and the cached values,
            // and applies that key to the field.
            CustomKeyboard.OnNumKeyItemClick(EditActivity, position, valueList);
            setRowEditCalculate();
        }
    };

    private LinearLayout llt_left;
    AdapterView.OnItemClickListener onClassItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            // Highlights the class and reloads its goods (locaType 1).
            mAdapterClass.setIndex(position);
            Category mCategory = classList.get(position);
            bindGoodsList(mCategory.getFItemID(), "", 1);
        }
    };
    AdapterView.OnItemClickListener onGoodsItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            mAdapterGoods.setIndex(position);
            // Rereads the goods by FItemID before adding it, so the row uses the stored record,
            // not the grid copy.
            Goods mGoods = goodsList.get(position);
            getGoodsByItemID(mGoods.getFItemID());
        }
    };
    AdapterView.OnItemClickListener onScanItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            // The row index becomes mScanRowEntryNo in setScanRowEdit, which later save, delete,
            // weigh and return actions use.
            mAdapterScan.setIndex(position);
            setScanRowEdit(position);
        }
    };

    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // Gaining focus selects the keyboard target. Losing focus recalculates while
                // EditActivity still points at the field being left, so that field's value drives
                // the others. et_input matches no case and leaves the target unchanged.
                if (hasFocus) {
                    switch (v.getId()) {
                        case R.id.id_txt_qty1:
                            EditActivity = et_row_qty;
                            break;
                        case R.id.id_txt_discount1:
                            EditActivity = et_row_discount;
                            break;
                        case R.id.id_txt_actualprice1:
                            EditActivity = et_row_aprice;
                            break;
                        case R.id.id_txt_actualamout1:
                            EditActivity = et_row_aamount;
                            break;
                        default:
                            break;
                    }
                } else {
                    setRowEditCalculate();
                }
            } catch (Exception e) {
                Log.i("错误:", e.getMessage());
            }
        }
    }

    private class NumOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // A fresh Bundle is made for each click; only the branches that open other screens
            // fill it.
            switch (v.getId()) {
                case R.id.btn_search:
                    search();
                    break;
                case R.id.btn_cancel://清空
                    newPosBillData();
                    break;
                case R.id.btn_employee:
                    getEmployeeInfo();
                    break;
                case R.id.btn_selmember:
                    bundle.putLong("mPosMemberID", mposMaster.getFMemberID());
                    bundle.putParcelable("mPosMember", mposMember);
                    // Request 2003 returns the chosen member and its ID to onActivityResult.
                    gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
                    break;
                case R.id.btn_setclass://快速分类
                    bundle.putLong("mSelClassID", 0);
                    gotoActivity(PosSetClassActivity.class, bundle);
                    break;
                case R.id.btn_discount://整单打折
                    // Whole-order discount needs a non-zero list total because the current
                    // discount is actual total divided by list total.
                    if (mPosTotalAmt == 0) {
                        Toast.makeText(PosOrderActivity.this, "错误：没有选择商品，不能打折。", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    // Example: actual 90.00 over list 100.00 gives 0.9, which the dialog shows as
                    // 90; the dialog's chosen ratio and target actual total go to setDiscountAll.
                    Double mDiscount = ArithUtils.round(ArithUtils.div(mPosTotalAcAmt, mPosTotalAmt), Constants.PointDiscount);
                    CustomAlertDialog.showDiscountDialog(getActivity(), mPosTotalAmt, ArithUtils.mul(mDiscount, 100),
                            mPosTotalAcAmt, new CustomAlertDialog.IAlertDialogDicListener() {
                                @Override
                                public void onSure(double mDiscount, double mAcAmount) {
                                    setDiscountAll(mDiscount, mAcAmount);
                                }
                            });
                    break;
                case R.id.btn_membertime_con:
                    bundle.putLong("mPosMemberID", mposMaster.getFMemberID());
                    bundle.putParcelable("mPosMember", mposMember);
                    // Request 2008 is also the checkout code, so a RESULT_OK from this screen runs
                    // the same branch in onActivityResult as a finished payment.
                    gotoActivityForResult(MemberTimeConActivity.class, bundle, 2008);
                    break;
                case R.id.btn_totalamt:
                    if (scanList.size() == 0) {
                        Toast.makeText(PosOrderActivity.this, "错误：没有选择商品，不能结算。", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The list is reloaded from storage just before checkout, so the payment
                    // screen gets the stored rows.
                    bindScanInfo(mScanRowEntryNo);
                    bundle.putParcelable("mPosMember", mposMember);
                    bundle.putParcelable("mPosMaster", mposMaster);
                    // The cast holds because scanList is always the ArrayList created at its
                    // declaration.
                    bundle.putParcelableArrayList("mScanList", (ArrayList) scanList);
                    gotoActivityForResult(PosPaymentActivity.class, bundle, 2008);
                    break;
                case R.id.btn_rowedit_save:
                    setSaveRowEdit(mScanRowEntryNo);
                    break;
                case R.id.btn_rowedit_give:
                    setRowEditGive();
                    break;
                case R.id.btn_rowedit_delete:
                    deleteScanRow(mScanRowEntryNo);
                    break;
                case R.id.btn_rowedit_return:
                    setRowEditReturn();
                    break;
                case R.id.btn_rowedit_exit:
                    setGoodsWindow(0, 0);
                    break;
                default:
                    break;
            }
        }
    }

    private void getEmployeeInfo() {
        // Request 2006 returns the chosen guide's ID and name.
        gotoActivityForResult(EmployeeSelActivity.class, null, 2006);
    }

    // 加载明细数据
    public void bindScanInfo(int mSelectNo) {
        scanList.clear();
        scaninfoDao = daoSession.getScanInfoDao();
        qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.eq(0),
                        ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mClsList = qbScanInfo.list();
        scanList.addAll(mClsList);
        mAdapterScan.notifyDataSetChanged();
        if (mSelectNo <= mClsList.size() && mClsList.size() > 0) {
            lv_scandata.setSelection(mSelectNo);//滚动到指定位置
        }
        getTotal();
    }

    // 加载明细数据
    public void bindScanRow(int mSelectNo) {
        scanList.clear();
        scaninfoDao = daoSession.getScanInfoDao();
        qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mClsList = qbScanInfo.list();
        scanList.addAll(mClsList);
        int visiblePosition = lv_scandata.getFirstVisiblePosition();
        int index = mSelectNo - visiblePosition;
        View view = lv_scandata.getChildAt(index);
        mAdapterScan.getView(mSelectNo, view, null);
        getTotal();
    }

    // 整单打折
    private void setDiscountAll(Double mDiscount, Double mTotalAcAmount) {
        scanList.clear();
        Double mQty;
        Double mAmount;

        Double mAcPrice;
        Double mAcAmount;
        Double mSumAmout = 0.0;
        int mRowNo = 1;
        qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.eq(0),
                        ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mClsList = qbScanInfo.list();
        List<ScanInfo> mNewList = new ArrayList<ScanInfo>();
        for (ScanInfo mRow : mClsList) {
            mQty = mRow.getFQty();
            // FAmount itself is not written here; this product is used only to derive FDisAmount.
            mAmount = ArithUtils.round(ArithUtils.mul(mQty, mRow.getFPrice()), Constants.PointAmount);
            mAcPrice = ArithUtils.round(ArithUtils.mul(mRow.getFPrice(), mDiscount), Constants.PointPrice);
            mAcAmount = ArithUtils.round(ArithUtils.mul(mQty, mAcPrice), Constants.PointAmount);
            if (mRowNo == mClsList.size()) {
                mAcAmount = ArithUtils.round(mTotalAcAmount - mSumAmout, Constants.PointAmount);
            }

            mRow.setFQty(mQty);
            mRow.setFActualPrice(mAcPrice);
            mRow.setFActualAmount(mAcAmount);
            mRow.setFDiscount(mDiscount);
            mRow.setFDisAmount(mAmount - mAcAmount);
            mRow.setFReduceAmount(0.0);
            mRow.setFDiscount(mDiscount);
            mNewList.add(mRow);
            mSumAmout = mSumAmout + mAcAmount;
            mRowNo++;
        }
        scanList.addAll(mNewList);
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // All rows are written back in one transaction, replacing the stored rows with the same
        // keys.
        scan_newDao.insertOrReplaceInTx(scanList);

        mAdapterScan.notifyDataSetChanged();
        // Keeps the current row in view after the refresh.
        if (mScanRowEntryNo <= mNewList.size() && mNewList.size() > 0) {
            lv_scandata.setSelection(mScanRowEntryNo);//滚动到指定位置
        }
        getTotal();
    }

    // 删除行
    public void deleteScanRow(int mSelectNo) {
        scanList.clear();
        ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
        // The delete filters only on MEntryNO and FDataType, not on KInterID, so any FDataType 8
        // row with that number is removed.
        scanInfoDao.queryBuilder().where(ScanInfoDao.Properties.MEntryNO.eq(mSelectNo),
                ScanInfoDao.Properties.FDataType.eq(8)).buildDelete().executeDeleteWithoutDetachingEntities();

        scaninfoDao = daoSession.getScanInfoDao();
        qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.in(0),
                        ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mClsList = qbScanInfo.list();
        List<ScanInfo> mNewList = new ArrayList<ScanInfo>();
        int mRowNo = 0;
        for (ScanInfo mRow : mClsList) {
            mRow.setMEntryNO(mRowNo);
            mNewList.add(mRow);
            mRowNo++;
        }
        scanList.addAll(mNewList);
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // The renumbered rows are written back so storage holds the new MEntryNO values.
        scan_newDao.insertOrReplaceInTx(scanList);

        mAdapterScan.notifyDataSetChanged();

        int dRowID = 0;
        if (mSelectNo < mNewList.size()) {
            dRowID = mSelectNo;
        } else {
            if (mNewList.size() > 0 && mSelectNo > 0) {
                dRowID = mSelectNo - 1;
            } else {
                dRowID = 0;
            }
        }
        mScanRowEntryNo = dRowID;
        if (dRowID <= mNewList.size() && mNewList.size() > 0) {
            lv_scandata.setSelection(dRowID);//滚动到指定位置
        }
        // Returns to the goods panel after every delete, closing the row editor.
        setGoodsWindow(0, 0);
        getTotal();
    }

    // 打开编辑行
    public void setScanRowEdit(int mSelectNo) {
        // Records the row being edited so the save, delete, give, return and weigh buttons act on
        // it.
        mScanRowEntryNo = mSelectNo;
        ScanInfo editRow = (ScanInfo) scanList.get(mSelectNo);
        TextView tv_row_code = findViewById(R.id.tv_code1);
        TextView tv_row_name = findViewById(R.id.tv_goodsname1);
        EditText et_row_aprice1 = findViewById(R.id.id_txt_actualprice1);
        EditText et_row_discount1 = findViewById(R.id.id_txt_discount1);
        EditText et_row_aamout1 = findViewById(R.id.id_txt_actualamout1);

        tv_row_code.setText(editRow.getFCode());
        tv_row_name.setText(editRow.getFName());
        tv_row_price.setText(editRow.getFPrice() + "");
        et_row_qty.setText(editRow.getFQty() + "");
        et_row_aprice1.setText(editRow.getFActualPrice() + "");
        // The stored discount is a ratio, shown as a percentage: 0.85 appears as 85.
        et_row_discount1.setText(ArithUtils.ConvertToStrNotZero(ArithUtils.mul(editRow.getFDiscount(), 100)));
        et_row_aamout1.setText(editRow.getFActualAmount() + "");
        // FPriceType is passed so the weigh button appears only for weighed goods.
        setGoodsWindow(1, editRow.getFPriceType());
    }

    // 打开编辑行
    private void setScanRowEditQty(int mSelectNo, Double mQty) {
        // Saves a weight from WeighingActivity straight away: the qty field becomes the weight,
        // the amount becomes actual price times weight (12.50 × 0.4 = 5.00), and setSaveRowEdit
        // stores the row.
        EditActivity = et_row_qty;
        mScanRowEntryNo = mSelectNo;
        ScanInfo editRow = (ScanInfo) scanList.get(mSelectNo);
        et_row_qty.setText(mQty.toString());
        et_row_aprice.setText(editRow.getFActualPrice().toString());
        Double mAcPrice = editRow.getFActualPrice();
        Double mAcAmount = ArithUtils.round(ArithUtils.mul(mAcPrice, mQty), Constants.PointAmount);
        et_row_aamount.setText(mAcAmount.toString());
        setSaveRowEdit(mSelectNo);
    }

    //清空暂存明细
    public void cancelScanInfo() {
        // getPosMemberData(0) clears the member and reprices before the worker deletes all
        // FDataType 8 rows, and both paths post 113 to refresh the list and totals.
        getPosMemberData(new Long(0));
        new Thread(new Runnable() {
            @Override
            public void run() {
                scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FDataType.eq(8))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scanList.clear();
                        mHandler.sendEmptyMessage(113);
                    }
                });
            }
        }).start();
    }

    //控制窗口显示
    public void setGoodsWindow(int mtype, int mPriceType) {
        // mtype 1 shows the row editor and focuses its quantity; any other value shows the goods
        // list and focuses the input. The weigh button needs a scale, Screen_Type 2 and mPriceType
        // 1.
        if (mtype == 1) {
            ll_goodslist.setVisibility(View.GONE);
            btn_scaleqty.setVisibility(View.GONE);
            rl_rowedit.setVisibility(View.VISIBLE);
            if (Constants.freshSet.Scale_Type > 0 && Constants.sysPara.Screen_Type == 2) {
                if (mPriceType == 1) {
                    btn_scaleqty.setVisibility(View.VISIBLE);//有秤且平板可显示称重量
                }
            }
            setEditRowQtyFocus();
        } else {
            ll_goodslist.setVisibility(View.VISIBLE);
            rl_rowedit.setVisibility(View.GONE);
            setEditInputFocus();
        }
    }

    //数量输入框获取焦点
    private void setEditRowQtyFocus() {
        // Posted 10 ms later rather than run at once, so the focus request comes after the current
        // click and visibility change have been handled.
        et_row_qty.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_row_qty.setFocusable(true);
                et_row_qty.setFocusableInTouchMode(true);
                et_row_qty.requestFocus();
                // Selecting all lets the next typed value replace the old one.
                et_row_qty.selectAll();   //全选输入数量，方便修改
            }
        }, 10);
    }

    //输入框获取焦点
    private void setEditInputFocus() {
        et_input.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_input.setFocusable(true);
                et_input.setFocusableInTouchMode(true);
                et_input.requestFocus();
                et_input.selectAll();   //全选输入内容，方便修改
            }
        }, 10);
    }

    // 修改明细
    private void setSaveRowEdit(int mSelectNo) {
        // The row is located by MEntryNO; if none matches, the editor stays open and nothing is
        // saved.
        qbScanInfo =
                scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.MEntryNO.eq(mSelectNo),
                        ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mScanData = qbScanInfo.list();
        if (mScanData.size() == 0) {
            return;
        }
        ScanInfo scanInfo = mScanData.get(0);//要修改的原数据

        Double mQty = ArithUtils.round(
                ArithUtils.ConvertToDouble(et_row_qty.getText().toString()),
                Constants.PointQty);
        Double mDiscount = ArithUtils.round(
                ArithUtils.ConvertToDouble(et_row_discount.getText().toString()),
                Constants.PointDiscount);
        // The discount field holds a percentage, so 80 becomes 0.8.
        mDiscount = ArithUtils.div(mDiscount, 100);
        // Example: qty 2, list price 10, actual price 8, actual amount 16 gives amount 20,
        // FDisAmount 4 and discount 0.8 (from a field of 80). The amount is rounded to PointPrice
        // digits.
        Double mAmount = ArithUtils.round(ArithUtils.mul(mQty, scanInfo.getFPrice()), Constants.PointPrice);
        Double mAcPrice = ArithUtils.round(
                ArithUtils.ConvertToDouble(et_row_aprice.getText().toString()), Constants.PointPrice);
        Double mAcAmount = ArithUtils.round(
                ArithUtils.ConvertToDouble(et_row_aamount.getText().toString()), Constants.PointAmount);

        List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();
        scanInfo.setFQty(mQty);
        scanInfo.setFActualPrice(mAcPrice);
        scanInfo.setFAmount(mAmount);
        scanInfo.setFActualAmount(mAcAmount);
        scanInfo.setFDiscount(mDiscount);
        scanInfo.setFDisAmount(mAmount - mAcAmount);
        scanInfo.setFReduceAmount(0.0);
        add_ScanList.add(scanInfo);
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        scan_newDao.insertOrReplaceInTx(add_ScanList);
        // Only the edited row is redrawn before the editor closes.
        bindScanRow(mSelectNo);
        setGoodsWindow(0, 0);
    }

    // 插入一行单据
    private void addScanRow(Goods gRow) {
        Long mFGoodsID = gRow.getFItemID();
        qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.FItemID.eq(mFGoodsID), ScanInfoDao.Properties.KInterID.eq(0),
                        ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mScanData = qbScanInfo.list();
        List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();
        ScanInfo scanInfo;
        int mSelectNo = scanList.size();
        Double mFQty = 1.0;
        if (gRow.getFPriceType() == 1 && Constants.freshSet.Scale_Type > 0 && Constants.sysPara.Screen_Type == 2) {//处理称重商品
            Double mScaleQty = ArithUtils.ConvertToDouble(tv_scale_qty.getText().toString());
            // Only a positive weight is used; a weighed pick also reports the chosen goods for the
            // pending AI match through setSelectGoods.
            if (mScaleQty > 0) {
                mFQty = mScaleQty;
                Constants.paraAI.sku_code = gRow.getFNumber();
                setSelectGoods();//训练
            }
        }

        Double mFPrice = gRow.getFPosPrice();
        Double mFActPrice = PriceUtils.getAdjustPrice(gRow.getFItemID(), gRow.getFPosPrice(), 13);
        if (mFPrice == 0) {
            // A zero list price is replaced by the adjusted price, so the discount divisor below
            // is non-zero whenever the actual price is.
            mFPrice = mFActPrice;//零售价为零时，用调价表价格
        }
        // An existing row keeps its own actual price and MEntryNO and only gains quantity; a new
        // row is numbered scanList.size(), which is its position after the reload.
        if (mScanData.size() > 0) {
            scanInfo = mScanData.get(0);
            mFQty = scanInfo.getFQty() + mFQty;
            mFActPrice = scanInfo.getFActualPrice();
            scanInfo.setMEntryID(scanInfo.getMEntryID());
            mAdapterScan.setIndex(scanInfo.getMEntryNO());
            mSelectNo = scanInfo.getMEntryNO();
        } else {
            scanInfo = new ScanInfo();
            mAdapterScan.setIndex(scanList.size());
            scanInfo.setMEntryNO(scanList.size());
        }

        scanInfo.setKInterID(new Long(0));//对应头
        scanInfo.setFItemID(gRow.getFItemID());// 商品标识
        scanInfo.setFCode(gRow.getFCode());
        scanInfo.setFNumber(gRow.getFNumber());
        scanInfo.setFName(gRow.getFName());
        scanInfo.setFUnitName(gRow.getFUnitName());
        scanInfo.setFSpec(gRow.getFSpec());
        scanInfo.setFQty(mFQty);//数量
        scanInfo.setFPrice(mFPrice);//成交单价
        scanInfo.setFActualPrice(ArithUtils.round(mFActPrice, Constants.PointPrice)); //实际单价
        scanInfo.setFAmount(ArithUtils.round(ArithUtils.mul(mFPrice, mFQty), Constants.PointAmount));
        //成交金额=成交单价*数量  0.00
        scanInfo.setFActualAmount(
                ArithUtils.round(ArithUtils.mul(mFActPrice, mFQty), Constants.PointAmount));
                //实际金额,按实际折扣计算
        Double mDiscount = 1.0;
        // Example: list 10.00, adjusted 9.00 gives discount 0.9; with qty 2 the amount is 20.00,
        // actual 18.00 and FDisAmount 2.00. A zero actual or list price keeps discount 1.0.
        if (mFActPrice != 0 && mFPrice != 0)
            mDiscount = ArithUtils.round(ArithUtils.div(mFActPrice, mFPrice), Constants.PointDiscount);
        scanInfo.setFDiscount(mDiscount); //折扣率（实收单价/零售单价）
        scanInfo.setFDisAmount(ArithUtils.round(ArithUtils.mul(mFPrice, mFQty) -
                        ArithUtils.mul(mFActPrice, mFQty), Constants.PointAmount));
        //折扣额=标准额-折扣额(优惠金额，导购贡献金额)
        scanInfo.setFReduceAmount(0.0);//特殊减免0.00
        scanInfo.setFMinDiscount(gRow.getFLowestDis()); //最低折扣
        scanInfo.setFPOSType(1);//销售方式POS_SALE_TYPE
        scanInfo.setFDataType(8); //暂存
        scanInfo.setFPromType(1); //(促销方式PROMOTION_TYPE)
        scanInfo.setFLastQty(0.0); //剩余数量
        scanInfo.setFClassID(gRow.getFClassID()); //商品分类
        scanInfo.setFBrandID(new Long(ArithUtils.ConvertIntToUnNull(gRow.getFBrandID())));
        scanInfo.setFPromMaxQty(0.0); //最高限购额度
        scanInfo.setFSchemeID(new Long(1)); //组方案标识
        scanInfo.setFPromAmount(0.0); //赠送金额
        scanInfo.setFEmItemID(new Long(0)); //导购员标识
        scanInfo.setFProImage("");
        scanInfo.setFPosPrice(gRow.getFPosPrice());
        scanInfo.setFVipPrice(gRow.getFVipPrice());
        scanInfo.setFSelPrice(gRow.getFSelPrice());
        scanInfo.setFPriceType(gRow.getFPriceType());
        if (mposMaster.getFMemberID() > 0) {
            // With a member selected, PriceUtils.getPosMemberPriceRow returns the row that is then
            // saved, so member pricing replaces the values set above.
            scanInfo = PriceUtils.getPosMemberPriceRow(mposMaster.getFMemberID(), mposMember, scanInfo); //重新计算会员价格
        }
        add_ScanList.add(scanInfo);
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        scan_newDao.insertOrReplaceInTx(add_ScanList);
        // Reloading selects the touched row; the input is then emptied and refocused for the next
        // scan.
        bindScanInfo(mSelectNo);
        et_input.setText("");
        setEditInputFocus();
    }

    //秤重，打开称重界面
    private void setScaleQty() {
        // Skipped without a scale or when Screen_Type is 1. The current row is handed to
        // WeighingActivity, and its result (request 2007) comes back to setScanRowEditQty.
        if (Constants.freshSet.Scale_Type == 0 || Constants.sysPara.Screen_Type == 1) {
            return;
        }
        setGoodsWindow(0, 0);
        ScanInfo scanInfo = scanList.get(mScanRowEntryNo);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mScanInfo", scanInfo);
        gotoActivityForResult(WeighingActivity.class, bundle, 2007);
    }

    public void onScaleQty(View view) {
        setScaleQty();
    }

    /** The scale test screen, for the selected sale line; its weight comes back as 称重 (2007) does. */
    public void onScaleTest(View view) {
        if (scanList.isEmpty())
            return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("mScanInfo", scanList.get(mScanRowEntryNo));
        gotoActivityForResult(WeighingTestActivity.class, bundle, 2007);
    }

    private void getGoodsByCode(String mFCode) {
        Log.d("扫描监控", mFCode + "==");
        // An empty code adds nothing. The lookup is an exact match on FNumber or FCode, and any
        // positive FDeleted is accepted; the first match is added.
        if (mFCode.isEmpty()) {
            return;
        }
        qbGoods = goodsDao.queryBuilder().whereOr(GoodsDao.Properties.FNumber.eq(mFCode),
                GoodsDao.Properties.FCode.eq(mFCode)).where(GoodsDao.Properties.FDeleted.gt(0));
        List<Goods> mGoodslist = qbGoods.list();
        if (mGoodslist.size() < 1) {
            Log.d("扫描监控size", mGoodslist.size() + "");
            return;
        }
        Goods gRow = mGoodslist.get(0);
        Log.d("扫描监控size", gRow.getFCode());
        addScanRow(gRow);
    }

    private void getGoodsByItemID(Long mFGoodsID) {
        // Looks up by FItemID alone, with no FDeleted condition; an unknown ID adds nothing.
        qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FItemID.in(mFGoodsID));
        List<Goods> mGoodslist = qbGoods.list();
        if (mGoodslist.size() < 1) {
            return;
        }
        Goods gRow = mGoodslist.get(0);
        addScanRow(gRow);
    }

    // 按数量、单位重新计算表格
    private void setRowEditCalculate() {
        // Recalculates the row editor from whichever field EditActivity names. Qty: 8 × 3 = 24.00.
        // Discount: 10 × 85% = 8.50, × 2 = 17.00. Actual price: 7.50 / 10 gives 75. Amount: 15 / 2
        // = 7.50, giving 75.
        Double mQty = new Double(0.0);
        Double mPrice = new Double(0.0);
        Double mDiscount = new Double(0.0);
        Double mAcPrice = new Double(0.0);
        Double mAcAmount = new Double(0.0);
        if (EditActivity == et_row_qty) {//数量改变
            mQty = ArithUtils.ConvertToDouble(et_row_qty.getText().toString());
            mAcAmount = ArithUtils.round(
                    ArithUtils.mul(ArithUtils.ConvertToDouble(et_row_aprice.getText().toString()),
                            mQty), Constants.PointAmount);
            et_row_aamount.setText(mAcAmount.toString());
        }
        if (EditActivity == et_row_discount) {   //折扣  实际价格=单价*折扣，金额=实际价格*数量
            mQty = ArithUtils.ConvertToDouble(et_row_qty.getText().toString());
            mDiscount = ArithUtils.div(
                    ArithUtils.ConvertToDouble(et_row_discount.getText().toString()), 100);
            mAcPrice = ArithUtils.round(
                    ArithUtils.mul(ArithUtils.ConvertToDouble(tv_row_price.getText().toString()),
                            mDiscount), Constants.PointPrice);
            mAcAmount = ArithUtils.round(ArithUtils.mul(mAcPrice, mQty), Constants.PointAmount);
            et_row_aamount.setText(mAcAmount.toString());
            et_row_aprice.setText(mAcPrice.toString());// 实际单价 = 单价*折扣
        }
        if (EditActivity == et_row_aprice) {   //实际单价  折扣=实际单价/单价，金额=实际价格*数量
            mQty = ArithUtils.ConvertToDouble(et_row_qty.getText().toString());
            mAcPrice = ArithUtils.ConvertToDouble(et_row_aprice.getText().toString());
            mPrice = ArithUtils.ConvertToDouble(tv_row_price.getText().toString());
            mAcAmount = ArithUtils.round(ArithUtils.mul(mAcPrice, mQty), Constants.PointAmount);
            et_row_aamount.setText(mAcAmount.toString());
            // With a zero actual or list price, the discount field is left as it was.
            if (mAcPrice != 0 && mPrice != 0) {
                mDiscount = ArithUtils.round(ArithUtils.div(mAcPrice, mPrice), Constants.PointDiscount);
                mDiscount = ArithUtils.mul(mDiscount, 100);
                et_row_discount.setText(ArithUtils.ConvertToStrNotZero(mDiscount));
            }
        }
        if (EditActivity == et_row_aamount) {//处理称重   价格=实际金额/实际数量，折扣=实际价格/单价
            mQty = ArithUtils.ConvertToDouble(et_row_qty.getText().toString());
            mAcAmount = ArithUtils.ConvertToDouble(et_row_aamount.getText().toString());
            mDiscount = 100d;
            // With zero quantity, price and discount are not recalculated, which avoids dividing
            // by zero.
            if (mQty != 0) {
                mPrice = ArithUtils.ConvertToDouble(tv_row_price.getText().toString());
                mAcPrice = ArithUtils.round(ArithUtils.div(mAcAmount, mQty), Constants.PointPrice);
                et_row_aprice.setText(mAcPrice.toString());
                if (mPrice != 0) {
                    mDiscount = ArithUtils.round(ArithUtils.div(mAcPrice, mPrice), Constants.PointDiscount);
                    mDiscount = ArithUtils.mul(mDiscount, 100);
                }
                et_row_discount.setText(ArithUtils.ConvertToStrNotZero(mDiscount));
            }
        }
        // The limit is on the text length of the amount: 1234567.89 has ten characters and is
        // flagged. When EditActivity matches none of the four fields, mAcAmount stays 0.0 and any
        // error is cleared.
        if (mAcAmount.toString().length() > 9) {
            et_row_aamount.setError("金额超出可接受范围");
            Toast.makeText(this, "错误：金额超出可接受范围", Toast.LENGTH_SHORT).show();
        } else {
            et_row_aamount.setError(null);
        }
    }

    // 设置赠送
    private void setRowEditGive() {
        // Only the editor fields are zeroed; nothing is stored until the save button runs
        // setSaveRowEdit.
        et_row_aamount.setText("0");
        et_row_aprice.setText("0");
        et_row_discount.setText("0");
    }

    // 设置退货
    private void setRowEditReturn() {
        // Quantity and amount are made negative whatever their current sign (2 and 16 become -2
        // and -16), while the actual price stays as typed, and the row is saved at once.
        Double mQty = -Math.abs(ArithUtils.ConvertToDouble(et_row_qty.getText().toString()));
        Double mAmount = -Math.abs(ArithUtils.ConvertToDouble(et_row_aamount.getText().toString()));
        et_row_qty.setText(mQty.toString());
        et_row_aamount.setText(mAmount.toString());
        setSaveRowEdit(mScanRowEntryNo);
    }

    private void search() {
        String mKey = et_input.getText().toString();
        // locaType 2 searches; an empty input lists the first 200 goods.
        bindGoodsList(new Long(0), mKey, 2);
    }

    public void setList(List<Goods> list) {
        for (Goods goods : list) {
            // Each goods is inserted at the top, so the incoming order is reversed: [a, b] shows b
            // above a.
            goodsList.add(0, goods);
        }
        mAdapterGoods.notifyDataSetChanged();
    }

    @Override
    protected void submit() {
        super.submit();
        // Request 2005 returns a class ID whose goods are then listed.
        gotoActivityForResult(GoodsTypeActivity.class, null, 2005);
    }

    private void clearMemberInfo() {
        // Member ID 0 means no member; addScanRow applies member pricing only when this is above
        // 0.
        mposMaster.setFMemberID(new Long(0));
        tv_memberno.setText("");
        tv_memberpoint.setText("");
        tv_memberamount.setText("");
    }

    private void getPosMemberData(Long mResMemberID) {
        // Labels and member ID are always reset first, and a positive ID is then filled in from
        // mposMember, which request 2003 delivered alongside it. A zero ID reprices all rows
        // without a member.
        clearMemberInfo();
        if (mResMemberID > 0)//处理会员更换情况
        {
            if (mResMemberID != mposMaster.getFMemberID()) //处理会员更换情况
            {
                mposMaster.setFMemberID(mposMember.getFItemID());
                PriceUtils.setPosMemberPriceAll(mposMaster.getFMemberID(), mposMember); //更新会员价
                mHandler.sendEmptyMessage(113);
            }
            tv_memberno.setText(mposMember.getFNumber() + " " + mposMember.getFName());
            tv_memberpoint.setText(mposMember.getFPoint() + "");
            tv_memberamount.setText(mposMember.getFAmount() + "");
        } else {
            PriceUtils.setPosMemberPriceAll(mposMaster.getFMemberID(), mposMember); //取消会员价
            mHandler.sendEmptyMessage(113);
        }
    }

    // 统计合计数据
    private void getTotal() {
        // Example: rows 2 × 10.00 and 1 × 5.00 with actual total 22.50 give qty 3, list 25.00 and
        // actual 22.50, and the button shows 22.50. The same sums go into mposMaster for checkout.
        mPosTotalAmt = 0.0;
        mPosTotalAcAmt = 0.0;
        mPosTotalQty = 0.0;
        for (ScanInfo row : scanList) {
            mPosTotalAmt = ArithUtils.add(mPosTotalAmt, row.getFAmount());
            mPosTotalAcAmt = ArithUtils.add(mPosTotalAcAmt, row.getFActualAmount());
            mPosTotalQty = ArithUtils.add(mPosTotalQty, row.getFQty());
        }
        tv_total_qty.setText(ArithUtils.formatDoubleToStr(
                ArithUtils.round(mPosTotalQty, Constants.PointQty), "#0.00"));
        tv_total_amt.setText(ArithUtils.formatDoubleToStr(
                ArithUtils.round(mPosTotalAmt, Constants.PointAmount), "#0.00"));
        tv_total_acamt.setText(ArithUtils.formatDoubleToStr(
                ArithUtils.round(mPosTotalAcAmt, Constants.PointAmount), "#0.00"));
        tv_totalitem.setText(String.format("共%s件", ArithUtils.ConvertToStrNotZero(
                ArithUtils.round(mPosTotalQty, Constants.PointQty))));
        String sTotalAmt = ArithUtils.formatDoubleToStr(
                ArithUtils.round(mPosTotalAcAmt, Constants.PointAmount), "#0.00");
        btn_totalamt.setText(String.format("结算：%s", sTotalAmt));
        mposMaster.setFQty(mPosTotalQty); //总数量
        mposMaster.setFAmount(mPosTotalAmt);//总金额
        mposMaster.setFRealAmount(mPosTotalAcAmt);// 实付金额
    }

    //AI拍照
    public void onCameraPhoto() {
        // Saves each capture over the same img_ai_camera.jpg under ImageUtil.getPath(), recycles
        // the bitmap, previews the file as saved, and hands its path to PhotoHandler for matching.
        // PhotoHandler receives mHandler so its result comes back on the main thread.
        if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) == 0) {
            return;
        }
        mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
            @Override
            public void takePictureOK(Bitmap bmp) {
                if (bmp != null) {
                    ImageView imageView = (ImageView) findViewById(R.id.iv_goodsimg1);
                    getDir();
                    setLog("A21");

                    String photoFile = "img_ai_camera.jpg";
                    String filename = ImageUtil.getPath() + "/" + photoFile;
                    ImageUtil.saveBitmap(bmp, filename);
                    // The bitmap is recycled once written, so the preview below is decoded again
                    // from the saved file.
                    bmp.recycle();

                    setLog("A2");//发送匹配
                    Bitmap bitmap = getLoacalBitmap(filename);
                    imageView.setImageBitmap(bitmap);
                    PhotoHandler photoHandler = new PhotoHandler(PosOrderActivity.this, mHandler);
                    photoHandler.setMatchingAI(filename);
                }
            }
        }, null, null, 1.0f, true);
    }

    private File getDir() {
        // Names a ServiceCamera folder under the shared Pictures directory; the folder is not
        // created here.
        File sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(sdDir, "ServiceCamera");
    }

    public static Bitmap getLoacalBitmap(String url) {
        // Returns null when the file is missing, and BitmapFactory also returns null for data it
        // cannot decode.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens change nothing; each case matches a request code used with
        // gotoActivityForResult in this class.
        if (resultCode != RESULT_OK) {// 未做任何操作就直接返回
            return;
        }
        Long mResClassID;
        Long mEmployeeID;
        Long mResMemberID;
        String mEmployeeName;
        Double dQty; // dqty 称重数
        switch (requestCode) {
            case 1001://二维码返回
                Bundle bundle = data.getExtras();
                Message message = new Message();
                message.what = 11;
                message.obj = bundle.getString("result");
                mHandler.sendMessage(message);
                // The scanned text goes through mHandler as message 11, which puts it in the input
                // and searches.
                break;
            case 2003: //会员返回
                mResMemberID = data.getLongExtra("mPosMemberID", 0);//返回新选择会员
                mposMember = data.getParcelableExtra("member");
                getPosMemberData(mResMemberID);//检测会员是否更换
                break;
            case 2005: //快速分类返回商品
                mResClassID = data.getLongExtra("type", 0);
                bindGoodsList(mResClassID, "", 1); //查询显示分类商品
                break;
            case 2006://导购员返回
                mEmployeeID = data.getLongExtra("mEmployeeID", 0);
                mEmployeeName = data.getStringExtra("mEmployeeName");
                // An empty guide name falls back to the default label.
                if (mEmployeeName.equals("")) {
                    mEmployeeName = "导购员";
                }
                mposMaster.setFEmItemID(mEmployeeID);
                btn_employee.setText(mEmployeeName);
                break;
            case 2007:// 获取称重数量
                // If no weight is returned, the row's current quantity is kept.
                dQty = data.getDoubleExtra("mScaleQty", scanList.get(mScanRowEntryNo).getFQty());
                setScanRowEditQty(mScanRowEntryNo, dQty);
                break;
            case 2008:// 结算返回
                Long mMasterID = data.getLongExtra("billid", 0);
                PosOrderUtil posOrderUtil2 = new PosOrderUtil();
                // After checkout, a fresh header replaces the paid one, the bill data is synced
                // through SynTask, and the working rows and member are cleared.
                mposMaster = posOrderUtil2.getPosMaster();//重新获取到单据
                SynTask synTask = new SynTask(false);
                synTask.setPosBillData();
                newPosBillData();
                break;
        }
    }

    @Override
    public void back() {
        // Rows are still stored when the user leaves, so confirming exit keeps them and onCreate
        // loads them again next time.
        if (scanList.size() > 0) {
            CustomAlertDialog.showWhetherDialog(PosOrderActivity.this, "提示", "已选择的商品未结算，确定退出吗？",
                    new CustomAlertDialog.IAlertDialogListener() {
                        @Override
                        public void onSure() {
                            defaultFinish();
                        }
                    });
        } else {
            defaultFinish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Constants.freshSet.Scale_Type > 0) {
            // addScanRow reads weight from this label, so it is zeroed whenever the screen is left
            // or returned to.
            tv_scale_qty.setText("0");//清零
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.freshSet.Scale_Type > 0) {
            tv_scale_qty.setText("0");//清零
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the greenDAO session's entity cache before the scale and camera are released.
        daoSession.clear();
        if (Constants.freshSet.Scale_Type > 0) {
            CloseDevice();
        }

        // Stops the camera only when initCamera created it, under the same AI device setting.
        if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFAIDeviceType()) > 0) {
            CameraInstance.getInstance().stopCamera();
            mCameraView.release(null);
            mCameraView.onPause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
