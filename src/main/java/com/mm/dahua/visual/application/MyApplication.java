package com.mm.dahua.visual.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import modules.base.common.util.helper.PrefsHelper;
import modules.base.common.util.helper.SdkBootstrap;
import modules.push.service.core.message.PushMessageListener;
import modules.push.service.core.setup.PushSdk;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.CommonModuleProxy;
import com.android.business.exception.BusinessException;
import com.android.business.group.GroupModuleProxy;
import com.android.business.message.MessageModuleImpl;
import com.android.business.push.export.PushInterface;
import com.android.business.user.UserModuleProxy;
import com.velvara.ability.AbilityRouter;
import com.velvara.logmodule.LogManager;
import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.impl.firebase.FirebasePushChannel;
import com.talberel.dhpush.impl.hw.HWPushImpl;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.keepservice.VTSKeepAliveService;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.message.MessagePushWatcher;
import com.mm.dahua.visual.util.ActivityTracker;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

public class MyApplication extends Application {

	private static MyApplication instance;

	static {
		String photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()+"/dahuaphoto/";
	}

	private boolean servicesStarted = false;

	/**
	 * Holds activities added by registerActivity. finishAllActivities finishes them and empties
	 * the list.
	 */
	private static List<Activity> activityStack = Collections.synchronizedList(new LinkedList<Activity>());

	/**
	 * Returns this process's name from the running-process list, or null if no entry has this pid.
	 */
	public static String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	/**
	 * Chooses the push channel. Huawei devices use the Huawei channel and every other maker uses
	 * Firebase.
	 */
	public boolean isHuawei() {
		return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
	}

	private void initPush(boolean isHuawei) {
		DHPushManager manager = DHPushManager.getInstance();
		manager.setApplication(this);
		PushMessageListener pushMessageListener = new PushMessageListener();
		if (isHuawei) {
			manager.registerChannel(HWPushImpl.class);
			manager.registerMessageListener(HWPushImpl.class, pushMessageListener);
		} else {
			manager.registerChannel(FirebasePushChannel.class);
			manager.registerMessageListener(FirebasePushChannel.class, pushMessageListener);
		}
		// Records the chosen channel as "3" for Huawei and "1" for all others.
		PrefsHelper.getInstance(getApplicationContext()).putString("push_service", isHuawei ? "3" : "1");
		DHPushManager.DHPushConfig config = new DHPushManager.DHPushConfig();
		config.setRegion(R.mipmap.icons);
		manager.setConfig(config);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex must be installed right after the base context is attached, before any class in
		// a secondary dex is loaded.
		MultiDex.install(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// This is set before the process check, so getInstance also works in the auxiliary
		// processes that return early.
		instance = this;
		String processName = getProcessName(this);
		// The :abilityCentral and :channel processes skip push, device id and SDK setup. A null or
		// empty name counts as the main process.
		if (!TextUtils.isEmpty(processName) && (processName.contains(":abilityCentral") || processName.contains(":channel"))) {
			return;
		}
		LogManager.setEnabled(true);
		initPush(isHuawei());
		//在app初始化时获取deviceID并写入sp
		initDeviceId();
		PrefsHelper.getInstance(this).prepare();
		initSdks();
	}

	public static synchronized MyApplication getInstance() {
		return instance;
	}

	private void initSdks() {
		// Libraries load in the order listed, starting with gnustl_shared. An UnsatisfiedLinkError
		// from any of them is not caught and ends startup.
		loadNativeLibs();
		SQLiteDatabase.loadLibs(this);

		float scale = getResources().getDisplayMetrics().density;
		// AppSettings must be initialised before any of its getters or setters run, because its
		// prefs field is null until then.
		AppSettings.getInstance().init(getApplicationContext());
		LoginManager.getInstance().init(this);
		registerActivityLifecycleCallbacks(ActivityTracker.getInstance());

		// This subscribes to user-status events and fills the table of messages shown for them.
		UserStatusNotifier.getInstance().register();
	}

	private void initDeviceId() {
		// The stored id is reused. A random UUID is made and saved only when none is stored, so
		// the id stays the same across launches.
		String deviceId = PrefsHelper.getInstance(this).getDeviceId();
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = UUID.randomUUID().toString();
			PrefsHelper.getInstance(this).setDeviceId(deviceId);
		}
		CommonModuleProxy.getInstance().setIMEI(deviceId);
	}

	private void loadNativeLibs() {
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("dsl");
		System.loadLibrary("dslalien");
		System.loadLibrary("CommonSDK");
		System.loadLibrary("DPRTSPSDK");
		System.loadLibrary("DPExpressStream");
		System.loadLibrary("RtpOUdpStream");
	}

	/**
	 * The body runs at most once per process. The flag is set before setup, so if a step throws
	 * part way, later calls do not retry.
	 */
	public void initModules() {
		try {
			if (servicesStarted) {
				return;
			}
			servicesStarted = true;
			startService(new Intent(this, VTSKeepAliveService.class));
			startService(new Intent(this, ForegroundService.class));
			startService(new Intent(this, RestHeartbeatService.class));
			SdkBootstrap.init(this);
			PushSdk.init(this);

			List<PushInterface.PushType> list = new ArrayList<>();
			list.add(PushInterface.PushType.eDSSPush);
			CommonModuleProxy.getInstance().setPlatformSDKPackageName(DataAdapterExpressImpl.class.getName());
			CommonModuleProxy.getInstance().initPushTypes(list);
			CommonModuleProxy.getInstance().setMQEnable(false);
			CommonModuleProxy.getInstance().initEnvironment(getApplicationContext());
			AbilityRouter.initAbilityUnit();
			//如果设备树配置情况未设定，则设置默认配置
			if (!CommonModuleProxy.getInstance().hasGroupTreeShowDevNodeConfig()) {
				CommonModuleProxy.getInstance().setGroupTreeShowDeviceNode(false, true);
			}
			//设置设备压缩
			CommonModuleProxy.getInstance().setDeviceTreeCompress(true);

			// 初始化用户信息
			UserModuleProxy.instance().init();
			GroupModuleProxy.getInstance().init();
			MessagePushWatcher.getInstance().init();
			MessageModuleImpl.getInstance().initMsgGroup(this);
			//设置最大APP报警消息条数
			MessageModuleImpl.getInstance().setMaxAlarmMsgCount(200);

			initDataServer();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Points the data adapter at the current user's ip and web port. A BusinessException is only
	 * printed.
	 */
	public void initDataServer() {
		LoginedUser user = LoginManager.getInstance().getCurrentUser();
		try {
			DataAdapterExpressImpl.getInstance().initServer(user.getIp(), user.getWebPort());
		} catch (BusinessException e) {
			e.printStackTrace();
		}
	}

	public void setForeground(boolean foreground) {}

	public static void registerActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * 关闭栈中的activity
	 */
	public static void finishAllActivities() {
		if (activityStack == null) {
			return;
		}
		// Finishes every registered activity and then empties the list, so activities must
		// register again to be tracked.
		for (Activity activity : activityStack) {
			activity.finish();
		}
		activityStack.clear();
	}
}
