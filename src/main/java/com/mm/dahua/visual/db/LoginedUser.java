/*
 * Stores one row per account that has logged in, in the ORMLite table "logined_user".
 * saveLoginedUser finds a row by userId and either updates it or creates it. getLoginedUsers lists
 * the rows for the current roomId, newest loginTime first, and trimLoginedUsers cuts that list
 * down to five.
 */
package com.mm.dahua.visual.db;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "logined_user")
@Keep
public class LoginedUser {

	@DatabaseField(generatedId = true)
	private long id;

	/**
	 * A unique index, so inserting a second row with the same userId throws SQLException. For that
	 * reason saveLoginedUser looks for an existing row before it chooses between create and
	 * update.
	 */
	@DatabaseField(canBeNull = false, uniqueIndex = true, uniqueIndexName = "platform_user")
	private String userId;

	@DatabaseField
	private String password;

	/**
	 * Because of canBeNull = false, any create or update with a null ip, roomId or userName fails
	 * in the database.
	 */
	@DatabaseField(canBeNull = false)
	private String ip;

	@DatabaseField(canBeNull = false)
	private int sipPort;

	@DatabaseField(canBeNull = false)
	private int webPort;

	@DatabaseField(canBeNull = false)
	private String roomId;

	@DatabaseField(canBeNull = false)
	private String userName;

	/**
	 * saveLoginedUser overwrites this on every save. The newest-first user list is sorted on it.
	 */
	@DatabaseField(canBeNull = false)
	private long loginTime;

	@DatabaseField
	private boolean haveUnreadedCall;

	/**
	 * These defaults of true apply only to new objects. ORMLite replaces them with the stored
	 * values when it loads a row.
	 */
	@DatabaseField
	private boolean receiveDoorMessage = true;
	@DatabaseField
	private boolean openNotifyVoice = true;
	@DatabaseField
	private boolean receiverCall = true;

	/**
	 * ORMLite needs this no-argument constructor to build objects from query results before it
	 * fills in their fields.
	 */
	public LoginedUser() {
	}

	public boolean isHaveUnreadedCall() {
		return haveUnreadedCall;
	}

	public void setHaveUnreadedCall(boolean haveUnreadedCall) {
		this.haveUnreadedCall = haveUnreadedCall;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getSipPort() {
		return sipPort;
	}

	public void setSipPort(int sipPort) {
		this.sipPort = sipPort;
	}

	public int getWebPort() {
		return webPort;
	}

	public void setWebPort(int webPort) {
		this.webPort = webPort;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public boolean isReceiveDoorMessage() {
		return receiveDoorMessage;
	}

	public void setReceiveDoorMessage(boolean receiveDoorMessage) {
		this.receiveDoorMessage = receiveDoorMessage;
	}

	public boolean isOpenNotifyVoice() {
		return openNotifyVoice;
	}

	public void setOpenNotifyVoice(boolean openNotifyVoice) {
		this.openNotifyVoice = openNotifyVoice;
	}

	public boolean isReceiverCall() {
		return receiverCall;
	}

	public void setReceiverCall(boolean receiverCall) {
		this.receiverCall = receiverCall;
	}
}
