/*
 * Keeps the single user session for the module: it logs in to the server through the data adapter,
 * saves the account name, password, login type and token in preferences, and caches platform, map,
 * user and country data. loginServer and oauthLoginServer both end in loginInit, which fills those
 * caches, sets the login flag, may start device token registration and posts a login message. A
 * connectivity receiver and the push callback notify both lead to handleReconnectServe, which
 * retries login from the saved credentials. The retries stop when login succeeds, when the account
 * is flagged as changed, or after ten tries. Logout, password, gesture and local database helpers
 * read and write the same preference keys.
 */
package com.android.business.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import common.android.business.base.util.LanguageUtils;
import common.android.business.base.util.PasswordUtils;
import common.android.business.base.util.NetworkUtils;
import modules.base.common.util.helper.PrefsHelper;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.common.BroadCase;
import com.android.business.common.PushMessageCode;
import com.android.business.common.PushWatcher;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.LoginListener;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.PlatformInfo;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.UserDBInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.user.ability.UserModuleAbilityIndex;
import com.android.business.user.dao.UserInfoDao;
import com.android.business.user.userMenu.UserMenuManager;
import com.velvara.logmodule.LogManager;
import com.google.gson.JsonObject;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 用户管理类
 * <p>
 * 负责用户登录，登出，修改账户信息等用户相关操作
 * <p>
 * 
 */
public class UserManager extends PushWatcher {

	/**
	 * Published through double-checked locking in instance(); volatile makes the fully built
	 * object visible to threads that skip the lock.
	 */
	private static volatile UserManager userManager;

	/**
	 * Zero-length array used only as the monitor for creating the singleton.
	 */
	private static final byte[] userManagerLock = new byte[0];

	/** 应用上下文 */
	private Context envApplication;

	/** 是否登录成功 */
	private boolean mLoginSuccess = false;

	private static final String TAG = UserManager.class.getSimpleName();

	/** 断线重连最大尝试次数 */
	public static final int MAX_LOGIN_RETRY_COUNTS = 10;

	/**
	 * Filled by addListener and walked by notifyListeners; both lock on this list, so no add
	 * happens during the walk.
	 */
	private List<LoginListener> mLoginListeners = new ArrayList<LoginListener>();

	/**
	 * Dictionary type passed to queryDictionary by getCounties.
	 */
	private static final String Type_Country = "9046";

	/**
	 * Created in the constructor; backs saveUserToDB, getUserInfoFromDB, deleteUserInfo and the
	 * three-argument getUser.
	 */
	private UserInfoDao mUserInfoDao;

	/** 当前用户 */
	private User mUser;

	/** 用户缓存对象 */
	private List<UserInfo> mUserCacheInfos;

	/** 应用基本配置信息 */
	private PlatformInfo mPlatformInfo;

	/** 地图信息对象 */
	private MapServerInfo mMapServerInfo;

	/**
	 * Supplies the server address, app id, client MAC and application context; loginInit also
	 * writes the REST token into it.
	 */
	private EnvironmentInfo mEnvironmentInfo;

	/** 地区配置信息 */
	private List<PltmDictionaryInfo> countries = null;

	/** 用户信息变更标志位 */
	private boolean userInfoChanged;
	/**
	 * Every server call in this class goes through this adapter.
	 */
	private DataAdapterInterface dataAdapterInterface = DataAdapterImpl.getInstance();

	/**
	 * Runs registerDeviceToken's polling; the thread quits itself after one registration, so
	 * registerDeviceToken starts a new one when this one is dead.
	 */
	private HandlerThread deviceRegThread;
	private Handler deviceRegHandler;
	public static final String DEVICE_REG_THREAD_NAME = "DEVICE_REG_THREAD_NAME";
	/**
	 * Delay between checks for a saved push device id: 5 * 1000 = 5000 ms.
	 */
	public static final int DEVICE_REG_INTERVAL = 5 * 1000;

	/**
	 * UserModule实例
	 * 
	 */
	private UserManager() {
		// Any exception here is only printed, and construction goes on with whatever fields were
		// already assigned.
		try {
			mEnvironmentInfo = UserModuleAbilityIndex.getEnvironmentInfo();
			envApplication = mEnvironmentInfo.getApplication();
			// This receiver drives reconnects on network changes while the session is logged out.
			envApplication.registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		} catch (Exception e) {
			e.printStackTrace();
		}
		mUserInfoDao = new UserInfoDao(envApplication);

		// Started at construction so deviceRegHandler exists before the first login.
		initDeviceRegThread();
	}

	/**
	 * Starts a reconnect only when the device is on Wi-Fi or mobile data, no login is active, and
	 * the broadcast is a real change.
	 */
	class NetworkReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean networkconnected = NetworkUtils.isWifiConnected(context) || NetworkUtils.isMobileConnected(context);
			if (networkconnected) {
				if (mLoginSuccess) {
					return;
				}

				// Android delivers the current sticky CONNECTIVITY_ACTION as soon as
				// registerReceiver is called; skipping it keeps the constructor from starting a
				// reconnect on its own.
				if (isInitialStickyBroadcast()) {
					// 注册时收到的粘性广播不触发重连
					return;
				}

				handleReconnectServe();
			}
		}
	}

	private void initDeviceRegThread() {
		deviceRegThread = new HandlerThread(DEVICE_REG_THREAD_NAME);
		deviceRegThread.start();
		// The handler is bound to the thread's looper, so posted runnables run on that thread one
		// after another.
		deviceRegHandler = new Handler(deviceRegThread.getLooper());
	}

	/**
	 * 获取单例<br/>
	 */
	public static UserManager instance() {
		// Once the instance exists this check skips the lock; the second check inside the lock
		// stops two threads from both constructing.
		if (null == userManager) {
			synchronized (userManagerLock) {
				if (null == userManager) {
					userManager = new UserManager();
				}
			}
		}
		return userManager;
	}

	/**
	 * 初始化业务模块<br/>
	 * 
	 * @return 初始化成功时返回true， 否则返回false
	 */
	public boolean init() {
		boolean result = false;
		try {
			// Registers this object as a push watcher so that notify receives push codes; returns
			// false if the registration throws.
			result = UserModuleAbilityIndex.addEventWatcher(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Maps push codes to local broadcasts. A server channel close clears the login flag and starts
	 * a reconnect. License expiry, password change, freeze and user deletion set userInfoChanged,
	 * which blocks any later reconnect. Any other code is ignored.
	 */
	@Override
	public void notify(Context context, Intent intent, int pushCode, String token, String content) throws BusinessException {
		// 该通知是通道不可用引起的，需要进行重连和登录操作
		if (pushCode == PushMessageCode.DPSDK_CMD_CMS_CLOSE.getValue()) {
			// The flag must be false before handleReconnectServe runs, because its loop only
			// repeats while mLoginSuccess is false.
			BroadCase.send("SERVER_DISCONNECTED", null, context);
			mLoginSuccess = false;
			handleReconnectServe();
		} else if (pushCode == PushMessageCode.CMD_LICENSE_EXPIRED.getValue()) {
			userInfoChanged = true;
			BroadCase.send("LICENSE_EXPIRED", null, context);
		} else if (pushCode == PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue()) {
			userInfoChanged = true;
			BroadCase.send("USER_INFO_CHANGED2", null, context);
		} else if (pushCode == PushMessageCode.DPSDK_CMD_USER_FROZEN.getValue()) {
			userInfoChanged = true;
			BroadCase.send("USER_FROZEN", null, context);
		} else if (pushCode == PushMessageCode.DPSDK_CMD_DELETE_USER.getValue()) {
			userInfoChanged = true;
			sendUserInfoChangedMsg(content, context);
		}
	}

	/**
	 * 处理断线重连
	 * <p>
	 * 使用本地保存的账户信息循环登录，直到登录成功、用户信息变更或超过最大尝试次数
	 */
	private void handleReconnectServe() {
		// A changed-account flag stops reconnecting at once; the same flag also ends a loop that
		// is already running.
		if (userInfoChanged) {
			return;
		}

		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String userPwd = PrefsHelper.getInstance(envApplication).getString("USER_PSW_HELP");
		String appId = "";
		String clientMac = "";
		try {
			appId = mEnvironmentInfo.getAppId();
			clientMac = mEnvironmentInfo.getClientMac();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Without a saved user name there is nothing to log in with, so the method returns before
		// any handler or loop is built.
		if (TextUtils.isEmpty(userName)) {

			return;
		}

		// Main-looper handler that reacts only to message what 2, logging that the cycle ended
		// with an error.
		final BaseHandler handler = new BaseHandler(Looper.getMainLooper()) {

			@Override
			public void handleBusiness(Message msg) {
				if (msg.what == 2) {
					LogManager.error(TAG, "reconnect error,quit cycle");
				}
			}
		};

		// Each pass checks the try count before calling login(), so with MAX_LOGIN_RETRY_COUNTS 10
		// there are at most ten login() calls. Every pass, whether it succeeds or fails, then
		// sleeps 3000 ms, so ten failures take about thirty seconds. A good login sets
		// mLoginSuccess in loginInit, and the next loop check ends the loop.
		new BaseRunnable(handler) {

			@Override
			public void doBusiness() throws BusinessException {

				int tryTime = 0;
				while (!mLoginSuccess && !userInfoChanged) {
					try {
						LogManager.info(TAG, "reconnect server,login! ");
						if (tryTime >= MAX_LOGIN_RETRY_COUNTS) {
							LogManager.info(TAG, "reconnect server for " + MAX_LOGIN_RETRY_COUNTS + " times,end try ");
							break;
						}
						tryTime++;
						login();
						// Reached only when login() did not throw.
						BroadCase.send("SERVER_RECONNECT_SUCCESS", null, envApplication);
						LogManager.info(TAG, "reconnect  success! ");
					} catch (BusinessException e) {
						// Error code 2011 marks the account as changed, which ends this loop and
						// blocks later reconnects; any other business error simply counts as one
						// failed try.
						if (e.errorCode == 2011) {
							userInfoChanged = true;
						}
					}
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				LogManager.error(TAG, "reconnect quit! ");
			}

		};
	}

	/**
	 * 登陆服务器<br/>
	 * 
	 * @param loginName
	 *            登录用户名
	 * @param pwd
	 *            登录密码
	 * @param loginType
	 *            登录类型
	 * @return 登录返回的信息
	 */
	private synchronized UserInfo loginServer(String loginName, String pwd, int loginType) throws BusinessException {
		// Points the adapter at the current server address before every password login.
		dataAdapterInterface.initServer(mEnvironmentInfo.getServerIp(), mEnvironmentInfo.getServerPort());

		UserInfo info = null;
		try {
			// The device type defaults to "0" and is written back, so later logins send the same
			// stored value.
			String deviceType = PrefsHelper.getInstance(envApplication).getString("USER_TYPE_KEY");

			if (TextUtils.isEmpty(deviceType)) {
				deviceType = "0";
				PrefsHelper.getInstance(envApplication).putString("USER_TYPE_KEY", deviceType);
			}

			info = dataAdapterInterface.login(loginName, pwd, mEnvironmentInfo.getAppId(), mEnvironmentInfo.getClientMac(), loginType, deviceType);
		} catch (BusinessException e) {
			// Only errors whose cause is not a SocketTimeoutException call logoutInner first, and
			// that call's own failures are printed. In every case the original exception is
			// rethrown.
			if (!(e.getCause() instanceof SocketTimeoutException)) {
				try {
					logoutInner();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			throw e;
		}

		// Credentials are saved only after the adapter accepted them; login() and the reconnect
		// loop read these keys back.
		PrefsHelper.getInstance(envApplication).putString("USER_NAME_HELP", loginName);
		PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", pwd);
		PrefsHelper.getInstance(envApplication).putInt("USER_TYPE_HELP", loginType);

		loginInit(info);
		return info;
	}

	/**
	 * 登陆服务器<br/>
	 * 
	 * @return 登录返回的信息
	 */
	private UserInfo oauthLoginServer(String type, String url, String username, String sh1Pwd, String randomKey, String clientType) throws BusinessException {
		// Unlike loginServer, nothing is saved to preferences here, and a failed login is not
		// followed by a logout.
		dataAdapterInterface.initServer(mEnvironmentInfo.getServerIp(), mEnvironmentInfo.getServerPort());
		UserInfo info = dataAdapterInterface.oauthLogin(type, url, username, sh1Pwd, randomKey, clientType);
		loginInit(info);
		return info;
	}

	/**
	 * 登录成功后初始化平台信息、用户信息和菜单权限
	 * 
	 * @param info
	 * @throws BusinessException
	 */
	private void loginInit(final UserInfo info) throws BusinessException {
		// A null info skips all setup and leaves mLoginSuccess unchanged, but the login message at
		// the end is still posted.
		if (null != info) {
			// 配置信息
			PlatformInfo tPlatformInfo = dataAdapterInterface.getPlatform();
			// A null reply keeps the previously cached platform.
			if (tPlatformInfo != null) {
				mPlatformInfo = tPlatformInfo;
			}

			// Map server info is fetched only when a "Protocel" value has been saved; the flag
			// passed is false when that value equals 1001 and true otherwise.
			if (PrefsHelper.getInstance(envApplication).contains("Protocel")) {
				int dataType = PrefsHelper.getInstance(envApplication).getInt("Protocel");
				mMapServerInfo = dataAdapterInterface.getMapServerInfo(!(dataType == 1001));
			}

			try {
				// If mPlatformInfo is still null this throws a NullPointerException; it is printed
				// and setup goes on.
				UserModuleAbilityIndex.setPlatform(mPlatformInfo.getPlatform());
			} catch (Exception e) {
				e.printStackTrace();
			}

			info.setLoginTime(System.currentTimeMillis());

			// 组ID
			try {
				// groupId may arrive as a String or a Long; any other type, or no value, saves an
				// empty string.
				Object groupIdObject = info.getExtandAttributeValue("groupId");
				String groupId = "";
				if (groupIdObject instanceof String) {
					groupId = (String) groupIdObject;
				} else if (groupIdObject instanceof Long) {
					groupId = ((Long) groupIdObject).toString();
				}
				PrefsHelper.getInstance(envApplication).putString("USER_GROUPID", groupId);
			} catch (Exception e) {

			}

			// Web服务端口号
			try {
				// A missing or non-Integer webPort fails the cast or the unboxing, and the error
				// is ignored.
				UserModuleAbilityIndex.setWebPort((Integer) info.getExtandAttributeValue("webPort"));
			} catch (Exception e) {

			}

			// token信息存储
			try {
				// The token goes both to the environment and to preferences; delLastUserSession
				// later uses the saved copy to delete this session.
				String token = (String) info.getExtandAttributeValue("token");
				mEnvironmentInfo.setRestToken(token);
				PrefsHelper.getInstance(envApplication).putString("USER_TOKEN_HELP", token);

				LogManager.info(TAG, "save TOKEN");
			} catch (Exception e) {

			}

			mUser = new User();
			mUser.setData(info);

			// Set before the menu rights request, so the session counts as logged in even if that
			// request fails, unless the failure is error code 4.
			mLoginSuccess = true;

			try {
				info.setMenuRightInfo(dataAdapterInterface.getUserGetMenuRights());

				if (mEnvironmentInfo.isNeedMenuAuths()) {
					UserMenuManager.getInstance().syncGetAuthMenus();
				}

			} catch (BusinessException e) {
				String TAG = "MenuRightInfo----";
				LogManager.error(TAG, "getUserGetMenuRights error");
				// Error code 4 calls logout, which clears the user and the flag when the server
				// accepts it, then rethrows. Other menu errors are only logged and login proceeds.
				if (e.errorCode == 4) {
					try {
						logout();
					} catch (Throwable e1) {
						e1.printStackTrace();
					}
					throw e;
				}
			}

			// getPlatformInfo creates an empty PlatformInfo when none is cached, so this
			// comparison never sees a null object; device token registration starts only for these
			// two platform names.
			if (TextUtils.equals(getPlatformInfo().getPlatform(), "DSS Pro") || TextUtils.equals(getPlatformInfo().getPlatform(), "DSS Express")) {
				registerDeviceToken();
			}
		}
		// Posted on every call, including when info is null.
		sendLoginInnerMsg();
	}

	private void registerDeviceToken() {
		// After a registration the thread has quit, so a later login builds a fresh thread and
		// handler here.
		if (deviceRegThread == null || !deviceRegThread.isAlive()) {
			initDeviceRegThread();
		}

		// Reposts itself every DEVICE_REG_INTERVAL until a push device id is saved. It then
		// registers that id once with the saved push service, and quits the thread whether the
		// registration worked or not.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				String deviceId = PrefsHelper.getInstance(envApplication).getString("push_deviceId");

				if (TextUtils.isEmpty(deviceId)) {
					deviceRegHandler.postDelayed(this, DEVICE_REG_INTERVAL);
				} else {
					String deviceToken = PrefsHelper.getInstance(envApplication).getString("push_deviceId");
					String pushService = PrefsHelper.getInstance(envApplication).getString("push_service");
					LogManager.debug(TAG, "try registerDeviceToken deviceToken=" + deviceToken);
					if (deviceToken != null) {
						try {
							setUserDeviceToken(deviceToken, pushService);
							LogManager.debug(TAG, "try registerDeviceToken success");
						} catch (BusinessException e) {
							e.printStackTrace();
							LogManager.debug(TAG, "try registerDeviceToken failed");
						}
					}
					// quitSafely lets runnables that are already queued finish before the looper
					// stops.
					deviceRegThread.quitSafely();
				}
			}
		};
		deviceRegHandler.post(runnable);
	}

	/**
	 * Queues a JSON message carrying the login command code through UserModuleAbilityIndex.addMsg.
	 */
	private void sendLoginInnerMsg() {
		JsonObject msgObj = new JsonObject();
		msgObj.addProperty("cmd", PushMessageCode.DPSDK_CMD_LOGIN.getValue());
		try {
			UserModuleAbilityIndex.addMsg(msgObj.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 登出逻辑
	 * <p>
	 * 在不清除用户密码情况下，调用登出逻辑
	 * 
	 * @return 登出成功返回true
	 * @throws BusinessException
	 *             若登出失败，抛出异常
	 */
	private boolean logoutInner() throws BusinessException {
		// Keeps the user, password and login flag; only the token is cleared, and only when the
		// server reports success.
		boolean result = false;
		result = dataAdapterInterface.logout();
		if (result) {
			clearToken();
		}

		return result;
	}

	/**
	 * 添加登录监听
	 * <p/>
	 * 
	 * @param listener
	 *            登录监听
	 */
	public void addListener(LoginListener listener) {
		synchronized (mLoginListeners) {
			mLoginListeners.add(listener);
		}
	}

	/**
	 * 初次登录通知所有模块调用自己初始化逻辑
	 */
	public void notifyListeners() {
		// Each listener's loginSusNotify runs under the list lock, then a first-login message is
		// queued; firstLoginServer calls this after a successful password login.
		synchronized (mLoginListeners) {
			for (LoginListener listener : mLoginListeners) {
				listener.loginSusNotify();
			}
		}
		JsonObject msgObj = new JsonObject();
		msgObj.addProperty("cmd", PushMessageCode.First_Login_Sucess.getValue());
		try {
			UserModuleAbilityIndex.addMsg(msgObj.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出登录操作<br/>
	 * 退出操作如下：<br/>
	 * 1、退出平台<br/>
	 * 2、是否清除用户密码
	 * 
	 * @see com.android.business.user.UserManager#logout()
	 * 
	 * @param isClearUserInfo
	 *            是否清除用户信息<br/>
	 *            true:清除密码；false:保留密码
	 * @return true:登出成功；false:登出失败
	 * @throws BusinessException
	 *             登出时，抛出异常
	 */
	public boolean logout(boolean isClearUserInfo) throws BusinessException {
		// With isClearUserInfo the saved password is blanked before the server call, so login()
		// throws error 10 until a password is saved again.
		if (isClearUserInfo) {
			mUser = null;
			// 清理用户信息
			try {
				PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", "");
			} catch (Exception e) {
				throw new BusinessException(e);
			}
		}
		// The token and the login flag are cleared whatever the server returns; logout() clears
		// them only on success.
		boolean result = dataAdapterInterface.logout();
		// 删除相关缓存
		clearToken();
		mLoginSuccess = false;
		return result;
	}

	/**
	 * Clears the user, login flag and token only when the adapter reports success; the saved name
	 * and password are kept.
	 */
	public boolean logout() throws BusinessException {
		boolean result = dataAdapterInterface.logout();
		if (result) {
			mUser = null;
			mLoginSuccess = false;
			clearToken();
		}
		return result;
	}

	public User getUser() {
		return mUser;
	}

	public UserInfo getUserInfo() throws BusinessException {
		if (mUser == null) {
			// Error code 10 is also thrown by login, oauthLogin and getGesturePsw when required
			// data is missing.
			throw new BusinessException(10);
		}
		return mUser.getData();
	}

	/**
	 * 检测本地密码是否正确
	 * 
	 * @param password
	 *            输入的密码信息
	 * @return 本地密码正确时，返回true；否则返回false
	 */
	public boolean checkLocalPassWord(String password) {
		// The input is encoded with PasswordUtils and compared to the saved string; an empty
		// encoding returns false even when the saved value is empty too.
		String checkPassWordCode = PasswordUtils.encode(password);
		String localPassWordCode = PrefsHelper.getInstance(envApplication).getString("USER_PSW_HELP");
		if (TextUtils.isEmpty(checkPassWordCode)) {
			return false;
		} else if (checkPassWordCode.equals(localPassWordCode)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 注册新用户<br/>
	 * 
	 * @param username
	 *            用户名
	 * @param pwd
	 *            用户密码
	 * @param type
	 *            用户类型
	 * @param phoneNum
	 *            手机号
	 * @param authCode
	 *            验证码
	 * @return 注册成功返回true
	 * @throws BusinessException
	 *             注册失败，抛出异常
	 */
	public boolean registered(String username, String pwd, String type, String phoneNum, String authCode) throws BusinessException {
		// Only the encoded password is sent and, on success, saved together with the user name.
		String passwordForPDSDK = PasswordUtils.encode(pwd);
		boolean result = dataAdapterInterface.registered(username, passwordForPDSDK, type, phoneNum, authCode);
		if (result) {
			PrefsHelper.getInstance(envApplication).putString("USER_NAME_HELP", username);
			PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", passwordForPDSDK);
		}
		return result;
	}

	/**
	 * 重置密码<br/>
	 * 
	 * @param userName
	 *            用户名
	 * @param authCode
	 *            验证码
	 * @param pwd
	 *            用户密码
	 * @return 重置密码成功返回true
	 * @throws BusinessException
	 *             重置密码失败，抛出异常
	 */
	public boolean resetPassword(String userName, String authCode, String pwd) throws BusinessException {
		// Follows the same steps as registered: encode the password, call the adapter, and save
		// the name and encoded password only on success.
		String passwordForPDSDK = PasswordUtils.encode(pwd);
		boolean result = dataAdapterInterface.resetPassword(userName, authCode, passwordForPDSDK);
		if (result) {
			PrefsHelper.getInstance(envApplication).putString("USER_NAME_HELP", userName);
			PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", passwordForPDSDK);
		}
		return result;
	}

	/**
	 * 判断用户是否存在<br/>
	 * 
	 * @param userName
	 *            用户名
	 * @return 用户存在则返回true
	 * @throws BusinessException
	 */
	public boolean isExist(String userName) throws BusinessException {
		return dataAdapterInterface.isExist(userName);
	}

	/**
	 * 查询地区列表
	 * 
	 * @return 地区对象列表
	 * @throws BusinessException
	 */
	public List<PltmDictionaryInfo> getCounties() throws BusinessException {
		// The first non-empty result is cached; a null or empty reply is fetched again on the next
		// call.
		if (countries == null || countries.size() == 0) {
			// Chinese gives "zh_CN" and anything else gives "en", but a default locale of zh_TW
			// overrides both. For example, locale zh_TW builds currentLanguage "zh_TW", which
			// equals Locale.TRADITIONAL_CHINESE.toString(), so "zh-TW" is sent.
			String language = LanguageUtils.isChinese() ? "zh_CN" : "en";
			Locale locale = Locale.getDefault();
			String currentLanguage = locale.getLanguage() + "_" + locale.getCountry();
			if (currentLanguage.equals(Locale.TRADITIONAL_CHINESE.toString())) {
				language = "zh-TW";
			}
			countries = dataAdapterInterface.queryDictionary(language, Type_Country);
		}
		return countries;
	}

	/**
	 * 根据资源方式获取存储资源的用户
	 * 
	 * @param resourceCode
	 *            资源code
	 * @return 返回用户ID列表
	 * @throws BusinessException
	 */
	public List<String> getUsersByResourceId(String resourceCode) throws BusinessException {
		return dataAdapterInterface.getUsersByResourceId(resourceCode);
	}

	/**
	 * 验证码登陆<br/>
	 * 
	 * @param type
	 *            登陆类型
	 * @param authCode
	 *            验证码
	 * @param newPassword
	 *            新密码，非设置密码时可设为空
	 * @param clientType
	 *            客户端类型
	 * @return 登录返回到USERINFO
	 * @throws BusinessException
	 */
	public UserInfo oauthLogin(String type, String authCode, String newPassword, String clientType) throws BusinessException {
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String managerServerIP = PrefsHelper.getInstance(envApplication).getString("HOST_HELP");
		// A saved host plus non-empty type and clientType are required, otherwise error 10 is
		// thrown.
		if (TextUtils.isEmpty(managerServerIP) || TextUtils.isEmpty(type) || TextUtils.isEmpty(clientType)) {
			throw new BusinessException(10);
		}

		// The arguments go in by position: authCode fills oauthLoginServer's url, newPassword
		// fills its sh1Pwd, and the saved host fills its randomKey.
		return oauthLoginServer(type, authCode, userName, newPassword, managerServerIP, clientType);
	}

	/**
	 * 判断用户是否首次登录，若为首次登录，返回true， 反之，返回false
	 * 
	 * 判断条件：
	 * <p>
	 * host、username、password都存在，则认为当前用户已经登录过并重新登录；反之，首次登录
	 * 
	 * @return 首次登录，返回true；反之，返回false。
	 * @throws BusinessException
	 */
	public synchronized boolean isFirstLogin() throws BusinessException {
		// 读取已保存的用户名、密码、服务地址和登录类型
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String userPwd = PrefsHelper.getInstance(envApplication).getString("USER_PSW_HELP");
		String serverIp = PrefsHelper.getInstance(envApplication).getString("HOST_HELP");
		int loginType = PrefsHelper.getInstance(envApplication).getInt("USER_TYPE_HELP");

		boolean firstLogin = false;

		// A missing host, name or password means a first login, and no network call is made.
		// Otherwise the stale session is deleted and firstLoginServer logs in and notifies
		// listeners. A login error propagates instead of returning false.
		if (TextUtils.isEmpty(serverIp) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
			firstLogin = true;
			return firstLogin;
		}

		try {
			delLastUserSession(userName);
		} catch (BusinessException e) {
			LogManager.info(TAG, "delLastUserSession error = " + e.errorDescription);
		}

		firstLoginServer(userName, userPwd, loginType);

		return firstLogin;
	}

	private void delLastUserSession(String userName) throws BusinessException {
		// 删除上次登录session
		String token = PrefsHelper.getInstance(envApplication).getString("USER_TOKEN_HELP");

		// With no saved token nothing is deleted. The token is blanked only after the server
		// accepts the delete, and errors are logged, not thrown.
		if (!TextUtils.isEmpty(token)) {
			try {
				dataAdapterInterface.delUserSession(userName, token);
				PrefsHelper.getInstance(envApplication).putString("USER_TOKEN_HELP", "");
			} catch (BusinessException e) {
				LogManager.info(TAG, "delLastUserSession error = " + e.errorDescription);
			}
		}

		LogManager.info(TAG, "delLastUserSession TOKEN empty = " + TextUtils.isEmpty(token));
	}

	/**
	 * Listeners are notified only after loginServer returned without throwing.
	 */
	private UserInfo firstLoginServer(String userName, String userPwd, int loginType) throws BusinessException {
		UserInfo info = loginServer(userName, userPwd, loginType);
		notifyListeners();

		return info;
	}

	public UserInfo login() throws BusinessException {
		// 读取已保存的用户名、密码、服务地址和登录类型
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String userPwd = PrefsHelper.getInstance(envApplication).getString("USER_PSW_HELP");
		// Used by the reconnect loop; all three saved values are required, otherwise error 10 is
		// thrown before any network call.
		String serverIp = PrefsHelper.getInstance(envApplication).getString("HOST_HELP");

		int loginType = PrefsHelper.getInstance(envApplication).getInt("USER_TYPE_HELP");

		if (TextUtils.isEmpty(serverIp) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
			throw new BusinessException(10);
		}
		return loginServer(userName, userPwd, loginType);
	}

	/**
	 * 检测是否登录
	 * 
	 * @return 已经登录，返回true；否则返回false
	 */
	public boolean isLogin() {
		// Set true by loginInit, and false on a channel-close push and on logouts.
		return mLoginSuccess;
	}

	/**
	 * 更新本地保存的用户名和密码
	 * 
	 * @param user
	 *            用户
	 * @param pwd
	 *            用户密码
	 * @return 始终返回true
	 */
	public boolean setNewUserNameAndPassword(String user, String pwd) {
		// 更新用户名和密码
		PrefsHelper.getInstance(envApplication).putString("USER_NAME_HELP", user);
		// Overwrites the keys that login() reads; the password is saved exactly as passed, with no
		// encoding.
		PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", pwd);

		return true;
	}

	/**
	 * 获取用户信息
	 * 
	 * @return 用户信息
	 * @throws BusinessException
	 */
	public UserInfo updateUserInfo() throws BusinessException {
		// Creates mUser when none exists, so getUserInfo stops throwing after this call even
		// without a login.
		UserInfo userInfo = dataAdapterInterface.getUserInfo();
		if (null == mUser) {
			mUser = new User();
		}
		mUser.setData(userInfo);
		return userInfo;
	}

	/**
	 * 查询用户树
	 * 
	 * @param updateFlag
	 *            true:从平台实时获取数据，否则：从缓存中获取数据
	 * @return 用户树列表
	 * @throws BusinessException
	 */
	public List<UserInfo> getUsersTree(boolean updateFlag) throws BusinessException {
		// The cache is refreshed when it is null or empty, or when updateFlag is true.
		if (mUserCacheInfos == null || mUserCacheInfos.size() == 0 || updateFlag) {
			mUserCacheInfos = dataAdapterInterface.getUsersTree();
		}

		return mUserCacheInfos;
	}

	/**
	 * 获取应用的相关配置信息<br/>
	 * 
	 * 该方法在登录过后，调用才有效
	 * 
	 * @return 获取应用的相关配置信息
	 */

	public PlatformInfo getPlatformInfo() {
		// Never returns null: an empty PlatformInfo is created and kept until loginInit stores a
		// server reply.
		if (mPlatformInfo == null) {
			mPlatformInfo = new PlatformInfo();
		}
		return mPlatformInfo;
	}

	/**
	 * 获取地图服务器
	 * 
	 * @return 地图服务器信息
	 */
	public MapServerInfo getMapServerInfo() {
		// Null until a login runs with a saved "Protocel" value.
		return mMapServerInfo;
	}

	/**
	 * 清除本地保存的密码
	 * 
	 * @return 清除成功，则返回true
	 * @throws BusinessException
	 *             清除失败，则抛出异常
	 */
	public boolean clearPswd() throws BusinessException {
		try {
			PrefsHelper.getInstance(envApplication).putString("USER_PSW_HELP", "");
		} catch (Exception e) {
			throw new BusinessException(e);
		}
		return true;
	}

	/**
	 * 设置新的手势密码
	 * 
	 * @param gesturePsw
	 *            新的手势密码
	 * @return 始终返回false
	 * @throws BusinessException
	 *             业务异常
	 */
	public boolean setGesturePsw(String gesturePsw) throws BusinessException {
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		// The gesture is stored under a key built from the saved user name, so each account keeps
		// its own gesture.
		PrefsHelper.getInstance(envApplication).putString(getGestureStorageKey(userName), gesturePsw);

		return false;
	}

	/**
	 * 获取按用户名区分的手势密码存储键
	 * 
	 * @param userName
	 * @return 存储键
	 */
	private String getGestureStorageKey(String userName) {
		// For example, user name "admin" gives the key "USER_GESTURE_PSW_HELPadmin".
		return "USER_GESTURE_PSW_HELP" + userName;
	}

	/**
	 * 是否首次登录手势密码
	 * <p>
	 * 首次登录手势密码判断条件：<br/>
	 * <p>
	 * "USER_NAME_HELP"、"USER_PSW_HELP"、"HOST_HELP"、"USER_GESTURE_PSW_HELP"任意一个为空，
	 * 则返回true;反之，返回false
	 * </p>
	 * 
	 * @return 首次登录返回true,否则false
	 * @throws BusinessException
	 */
	public boolean isFirstLoginGesture() throws BusinessException {
		try {
			String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
			String userPwd = PrefsHelper.getInstance(envApplication).getString("USER_PSW_HELP");
			String host = PrefsHelper.getInstance(envApplication).getString("HOST_HELP");
			String gesturePsw = PrefsHelper.getInstance(envApplication).getString(getGestureStorageKey(userName));

			// An empty value in any of the four means no gesture is set up for the saved account.
			if (TextUtils.isEmpty(gesturePsw) || TextUtils.isEmpty(host) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 判断手势密码是否相等
	 * 
	 * @param gesturePsw
	 *            手势密码
	 * @return 手势密码相等返回true;反之, 返回false
	 * @throws BusinessException
	 */
	public boolean equalGesturePsw(String gesturePsw) throws BusinessException {
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String localGesturePsw = PrefsHelper.getInstance(envApplication).getString(getGestureStorageKey(userName));

		// Compares against the gesture stored for the user name saved at the time of the call.
		return localGesturePsw.equals(gesturePsw);
	}

	/**
	 * 获取手势密码
	 * 
	 * @return 返回本地设置的手势密码
	 * @throws BusinessException
	 */
	public String getGesturePsw() throws BusinessException {
		String userName = PrefsHelper.getInstance(envApplication).getString("USER_NAME_HELP");
		String localGesturePsw = PrefsHelper.getInstance(envApplication).getString(getGestureStorageKey(userName));

		// A null value means no gesture is stored for the saved account, and error 10 is thrown.
		if (localGesturePsw == null) {
			throw new BusinessException(10);
		}

		return localGesturePsw;
	}

	/**
	 * 获取用户可操作菜单
	 * 
	 * @return 可操作菜单
	 * @throws BusinessException
	 */
	public MenuRightInfo getUserGetMenuRights() throws BusinessException {
		return dataAdapterInterface.getUserGetMenuRights();
	}

	/**
	 * 获取呼叫号码
	 * 
	 * @return 返回呼叫号码
	 * @throws BusinessException
	 */
	public String getCallNumber() throws BusinessException {
		return dataAdapterInterface.getCallNumber();
	}

	/**
	 * 设置用户的UR订阅状态
	 * 
	 * @param state
	 *            订阅状态
	 * @throws BusinessException
	 */
	void setUserSubscribeStatus(String state) throws BusinessException {
		dataAdapterInterface.setUserSubscribeStatus(state);
	}

	/**
	 * 获取用户的UR订阅状态
	 * 
	 * @return 返回订阅状态
	 * @throws BusinessException
	 */
	String getUserSubscribeStatus() throws BusinessException {
		return dataAdapterInterface.getUserSubscribeStatus();
	}

	public void saveUserToDB(UserDBInfo userInfo) {
		mUserInfoDao.addUserInfo(userInfo);

	}

	public List<UserDBInfo> getUserInfoFromDB(String userName, String currentIp) {
		// An empty user name returns every stored row; otherwise rows are filtered by name and IP.
		if (TextUtils.isEmpty(userName)) {
			return mUserInfoDao.getUserInfos();
		}

		return mUserInfoDao.getUserInfos(userName, currentIp);
	}

	public boolean deleteUserInfo(List<UserDBInfo> users) throws BusinessException {

		return mUserInfoDao.deleteUserInfo(users);

	}

	public UserDBInfo getUser(String userName, String httpUrl, String serverIP) {
		return mUserInfoDao.getUser(userName, httpUrl, serverIP);

	}

	public String getSavedUserName(Context context) {
		return PrefsHelper.getInstance(context).getString("USER_NAME_HELP");
	}

	public boolean setSubscribeMessageState(boolean state) throws BusinessException {
		return dataAdapterInterface.setSubscribeMessageState(state);
	}

	public String getReusedStatus() throws BusinessException {

		return dataAdapterInterface.getReusedStatus();
	}

	void setUserDeviceToken(String deviceToken, String pushService) throws BusinessException {
		String deviceType = "1";// android为1，ios为2
		// The client MAC is sent as the third-party token.
		String thirdToken = mEnvironmentInfo.getClientMac();
		dataAdapterInterface.setUserDeviceToken(deviceToken, deviceType, thirdToken, pushService);
	}

	public boolean hasMenuRight(String menuCode) {
		return dataAdapterInterface.hasMenuRight(menuCode);
	}

	/**
	 * 登陆用户<br/>
	 * 先删除上次登录的session，再登录并通知所有登录监听
	 * <p>
	 * 调用该方法前需要设置网络地址和端口号
	 * </p>
	 * 
	 * @param userName
	 *            登录用户名
	 * @param userPwd
	 *            登录密码
	 * @param loginType
	 *            登录类型
	 * @return 登录返回的用户信息
	 * @throws BusinessException
	 */
	public UserInfo loginWithParam(String userName, String userPwd, int loginType) throws BusinessException {
		// The stale session is deleted first; its errors are logged inside delLastUserSession, so
		// they do not stop the login.
		delLastUserSession(userName);

		// 用户登陆
		return firstLoginServer(userName, userPwd, loginType);
	}

	/**
	 * Same as the two-argument overload, except that the push service is read from preferences.
	 */
	void setUserDeviceToken(String deviceToken) throws BusinessException {
		String pushService = PrefsHelper.getInstance(envApplication).getString("push_service");
		String deviceType = "1";// android为1，ios为2
		String thirdToken = mEnvironmentInfo.getClientMac();
		dataAdapterInterface.setUserDeviceToken(deviceToken, deviceType, thirdToken, pushService);
	}

	private void clearToken() {
		// A blank token makes delLastUserSession skip the server call next time.
		PrefsHelper.getInstance(envApplication).putString("USER_TOKEN_HELP", "");
	}

	private void sendUserInfoChangedMsg(String content, Context context) {
		try {
			// content must be JSON with an "id" field; a parse error is printed and no broadcast
			// is sent.
			JSONObject jsonObject = new JSONObject(content);
			String userId = jsonObject.getString("id");

			Bundle bundle = new Bundle();
			bundle.putString("userId", userId);

			BroadCase.send("USER_INFO_CHANGED", bundle, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
