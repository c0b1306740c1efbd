package com.mm.dahua.visual.application;

import android.content.Context;

import modules.base.common.util.helper.PrefsHelper;

import com.mm.dahua.visual.login.LoginManager;

public class AppSettings {

	private PrefsHelper prefs;

	private static AppSettings instance;

	/**
	 * The instance is created lazily and without locking. init must run before any other method,
	 * or prefs is null.
	 */
	public static AppSettings getInstance() {
		if (instance == null) {
			instance = new AppSettings();
		}
		return instance;
	}

	public void init(Context context) {
		prefs = PrefsHelper.getInstance(context);
	}

	public boolean isProtocolAccepted() {
		return prefs.getBoolean("KEY_PROTOCOL", false);
	}

	public void setLastLoginTime(long time) {
		prefs.putLong("last_login_time", time);
	}

	public void setUserFlag(boolean value) {
		// The key is the user name followed by the ip, so the flag is kept separately for each
		// user and server pair.
		prefs.putBoolean(LoginManager.getInstance().getUserName()+ LoginManager.getInstance().getIp(),value);
	}

	public long getLastLoginTime() {
		return prefs.getLong("last_login_time");
	}

	public void setProtocolAccepted(boolean value) {
		prefs.putBoolean("KEY_PROTOCOL", value);
	}
}
