/*
 * Holds process-wide state for the app and hands it out through the static instance that onCreate
 * records: a serial port opened on first request, a lazily built Retrofit client and preferences
 * helper, and a greenDAO session. It also keeps the logged-in user, the menu fragment, the printer
 * service and the machine string as plain fields that other screens set and read. onCreate must
 * run before getContext, playScanBeep or AccessAI use, because it stores the context, loads the
 * alarm ringtone and creates the API access object.
 */
package com.talvatra.sale.ui;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import android_serialport_api.SerialPort;
import android_serialport_api.SerialPortFinder;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.BuildConfig;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.DatabaseContext;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.bluetooth.PrintDataService;
import com.talvatra.sale.dao.DaoMaster;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.fragment.MainMenuListFragment;
import com.talvatra.sale.handler.CrashHandler;
import com.talvatra.sale.http.AccessAI;
import com.talvatra.sale.utils.SharedPreferencesUtil;
import com.talvatra.sale.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class BaseApplication extends Application {

	private static BaseApplication mInstance = null;

	static {
		// Loads the jTDS and Oracle JDBC driver classes once, when the class is first loaded, so
		// that they register with DriverManager; a missing class only prints a stack trace.
		try {
			String driverName1 = "net.sourceforge.jtds.jdbc.Driver";// 加载驱动
			String driverName = "oracle.jdbc.driver.OracleDriver";// 加载驱动
			Class.forName(driverName1);
			Class.forName(driverName);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}



	public SerialPort getSerialPort() throws SecurityException, IOException, InvalidParameterException {
		// Opens /dev/ttyS3 at 9600 baud once and caches it; later calls return the same port until
		// closeSerialPort clears it.
		if (mSerialPort == null) {
			getSharedPreferences("android_serialport_api.sample_preferences", MODE_PRIVATE);
			String path = "/dev/ttyS3";
			int baudrate = 9600;

			/* Check parameters */
			if ((path.length() == 0) || (baudrate == -1)) {
				throw new InvalidParameterException();
			}

			/* Open the serial port */
			mSerialPort = new SerialPort(new File(path), baudrate, 0);
		}
		return mSerialPort;
	}
	
	public void closeSerialPort() {
		// Closing and nulling the field lets the next getSerialPort call open a fresh port.
		if (mSerialPort != null) {
			mSerialPort.close();
			mSerialPort = null;
		}
	}
	
	
	private PrintDataService p = null;
	public static BaseApplication getInstance() {
		if(mInstance==null)
			mInstance = new BaseApplication();
		return mInstance;
	}
	private static Context mContext;
	
	
	public SerialPortFinder mSerialPortFinder = new SerialPortFinder();

	private SerialPort mSerialPort = null;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Stores the framework-created instance so that getInstance returns it from here on.
		mInstance = this;

		if(!BuildConfig.DEBUG) {
            CrashHandler.active(this);
        }

		mContext = getApplicationContext();
		// Builds an android.resource URI for the raw alarm sound; playScanBeep depends on the
		// ringtone loaded from it.
		Uri notification = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.alarm);
		ringtone = RingtoneManager.getRingtone(this, notification);

		//创建接口调用
		AccessAI.getInstance().create();

	}

	public static Context getContext() {
		return mContext;
	}


	private Retrofit retrofit;
	public Retrofit getRetrofit() {
		// Built on first use and then shared; every call returns the same client with the BASE_URL
		// from Constants and fastjson conversion.
		if(retrofit==null) {
			retrofit = new Retrofit.Builder()
					.baseUrl(Constants.BASE_URL)
					.addConverterFactory(FastJsonConverterFactory.create())
					.build();
		}

		return retrofit;
	}

	private SharedPreferencesUtil spUtil;
	public SharedPreferencesUtil getSpUtil() {
		if (spUtil == null){
			spUtil = new SharedPreferencesUtil(this);
		}
		return spUtil;
	}

	//=================数据库创建===================
	//	Session管理所有实体DAO对象
	private DaoSession daoSession;
	//	Database脚手架的SQLite
	private SQLiteDatabase db;
	/**
	 * 设置greenDao
	 */
	public void setupDatabase() {
		// 通过 DaoMaster 的内部类 DevOpenHelper 得到 SQLiteOpenHelper 对象
		String dir = "/data/data/com.talvatra.cloudpos";
		File destDir = new File(dir);
		if (!destDir.exists()) {
			destDir.mkdir();
		}
		DatabaseContext dbContext = new DatabaseContext(this);
		// Opens the database at dir + "/data/CloudPos.db" through a DatabaseContext rather than at
		// the app's default database path.
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(dbContext, dir+"/data/CloudPos.db", null);
		db = helper.getWritableDatabase();

		// 旧位置的数据库存在时复制到新位置并删除旧文件
		File sourceFile = getDatabasePath("CloudPos.db");
		File destFile = new File(dir+"/data/CloudPos.db");
		// When a database still exists at the default path, it is copied over the new file and
		// then deleted. The helper is closed first so that the copy does not replace a file that
		// is open, and it is reopened afterwards so that db reads the copied data. If the copy
		// fails, the old file is kept and the trace is printed.
		if(sourceFile.exists()&&destFile.exists()) {
			helper.close();
			try {
				Utils.fileCopy(sourceFile, destFile);//复制文件
				sourceFile.delete();//删除老文件
			} catch (IOException e) {
				e.printStackTrace();
			}
			db = helper.getWritableDatabase();
		}
		DaoMaster daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();

	}
	public DaoSession getDaoSession() {
		// Sets up the database on first use, so getDb returns null until this or setupDatabase has
		// run.
		if(daoSession == null){
			setupDatabase();
		}

		return daoSession;
	}

	public SQLiteDatabase getDb(){
		return db;
	}

	private User user;

	/**
	 * 获得user实体
	 * @return user
	 */
	public User getUser_2() {
		// Parses the user JSON kept under SP_USER_INFO only while nothing is cached; if parsing
		// yields null, the next call tries again.
		if(user==null)
		{
			String  strUser=this.getSpUtil().get("SP_USER_INFO");
			user=JSON.parseObject(strUser,User.class);
		}
		return user;
	}

	//===================Sharedpreference内容==================
	public String getReadMe() {
		return getSpUtil().get("SP_SYS_README");
	}


	public void setUser(User user) {
		// Replaces only the cached object; nothing is written back to SP_USER_INFO, so a later
		// reparse does not see this change.
		this.user = user;
	}


	public MainMenuListFragment getMenuListFragment() {
		return mMenuListFragment;
	}


	public void setMenuListFragment(MainMenuListFragment menuListFragment) {
		mMenuListFragment = menuListFragment;
	}


	public boolean isProbational() {
		return getSpUtil().getBoolean("SP_PROBATIONAL",false);
	}


	private MainMenuListFragment mMenuListFragment;

	// 打印机服务
	public PrintDataService getPrintDataService() {
		return p;
	}

	public void setPrintDataService(PrintDataService p) {
		this.p = p;
	}

	private String machine;

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

    private Ringtone ringtone;

    public void playScanBeep(){
		// Stops a beep that is still sounding so that each scan restarts the sound from the
		// beginning.
		if(ringtone.isPlaying()){
			ringtone.stop();
		}
		ringtone.play();
	}

}
