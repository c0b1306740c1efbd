/*
 * Singleton push watcher that turns push-channel events into one app-wide EventBus signal. init
 * registers it with the push module and re-registers it on each login; notify waits for a
 * first-login event, then posts "MESSAGE_LOAD" on the next channel-load-finished event.
 */
package com.mm.dahua.visual.message;

import android.content.Context;
import android.content.Intent;

import com.android.business.common.PushMessageCode;
import com.android.business.common.PushWatcher;
import com.android.business.exception.BusinessException;
import com.android.business.push.export.PushModuleProxy;
import com.android.business.user.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听推送消息
 */

public class MessagePushWatcher extends PushWatcher {

	/**
	 * Set by a first-login message and reset after posting, so channel-load events without a new
	 * first login post nothing.
	 */
	private boolean loggedIn = false;

	public static MessagePushWatcher getInstance(){
		return MessagePushWatcher.SingletonHolder.instance;
	}

	public void unregister(){
		PushModuleProxy.getInstance().removeWatcher(this);
	}

	public void init(){
		PushModuleProxy.getInstance().addEventWatcher(this);
		// a logout unregisters the watcher: each later login registers it again
		UserManager.instance().addListener(() -> PushModuleProxy.getInstance().addEventWatcher(this));
	}

	@Override
	public void notify(Context context, Intent intent, int msgType,
	                   String msgId, String devCode) throws BusinessException {
		if(msgType == PushMessageCode.First_Login_Sucess.getValue()){
			loggedIn = true;
		}

		//首次登录后通道加载完成时，通知加载消息
		if(loggedIn && msgType == PushMessageCode.CMD_CHANNEL_LOAD_FINISHED.getValue()){
			EventBus.getDefault().post("MESSAGE_LOAD");
			loggedIn = false;
		}

	}

	private static class SingletonHolder{
		static MessagePushWatcher instance = new MessagePushWatcher();
	}

	private MessagePushWatcher(){}
}
