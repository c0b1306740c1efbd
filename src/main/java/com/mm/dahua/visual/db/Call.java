/*
 * Maps one intercom call record onto the ORMLite table "call", with one column per field and the
 * column names taken from the field names. SqliteVisualDao queries the "time" and "userId" columns
 * by those names, so renaming either field breaks its ordering and filtering. The class is
 * Serializable, so a record can be written with Java serialization as well as stored in the table.
 * @Keep stops code shrinking from removing or renaming the fields that ORMLite reaches through
 * reflection.
 */
package com.mm.dahua.visual.db;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@Keep
@DatabaseTable(tableName = "call")
public class Call implements Serializable {
	/**
	 * Zero on a new object. The database assigns the value on insert and ORMLite writes it back
	 * here, and saveCall's createOrUpdate uses it to choose between insert and update.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	@DatabaseField
	private String doorDeviceId;
	@DatabaseField
	private String doorDeviceName;
	/**
	 * Compared against System.currentTimeMillis() in trimOldCalls, so this must be epoch
	 * milliseconds for the seven-day cleanup to work. It is also the sort key for the newest-first
	 * lists.
	 */
	@DatabaseField
	private long time;

	/**
	 * Read by both getIsOpened and isOpened, and written by both setIsOpened and setOpened.
	 */
	@DatabaseField
	private boolean isOpened;

	/**
	 * Like isOpened, this has two getter names and two setter names over the same column.
	 */
	@DatabaseField
	private boolean isReceiver;
	@DatabaseField
	private String videoChannelId;

	@DatabaseField
	private int m_nCallType;

	//号码
	@DatabaseField
	private String m_strUserID;
	//RtpServIp
	@DatabaseField
	private String m_strRtpServIP;
	//RTPa
	@DatabaseField
	private int m_nRtpAPort;
	//RTPv
	@DatabaseField
	private int m_nRtpVPort;
	//音频类型
	@DatabaseField
	private int m_nAudioType;
	//音频位数
	@DatabaseField
	private int m_nAudioBit;
	//音频采样率
	@DatabaseField
	private int m_nSampleRate;

	@DatabaseField
	private int m_nCallId;
	@DatabaseField
	private int m_nDlgId;
	@DatabaseField
	private int m_nTid;

	@DatabaseField
	private String channelName;

	@DatabaseField
	private boolean isCallOut;

	/**
	 * Indexed because getCallsByUserId and deleteCallsByUserId both filter on this column.
	 */
	@DatabaseField(index = true)
	private long userId;


	public String getChannelName() {
		return channelName;
	}


	public String getDoorDeviceId() {
		return doorDeviceId;
	}

	public String getDoorDeviceName() {
		return doorDeviceName;
	}



	public long getId() {
		return id;
	}

	/**
	 * Reads the same field as isCallOut(), so either accessor style gives the same value.
	 */
	public boolean getIsCallOut() {
		return isCallOut;
	}

	public boolean getIsOpened() {
		return isOpened;
	}

	public boolean getIsReceiver() {
		return isReceiver;
	}



	public int getM_nAudioBit() {
		return m_nAudioBit;
	}

	public int getM_nAudioType() {
		return m_nAudioType;
	}

	public int getM_nCallId() {
		return m_nCallId;
	}

	public int getM_nCallType() {
		return m_nCallType;
	}

	public int getM_nDlgId() {
		return m_nDlgId;
	}

	public int getM_nRtpAPort() {
		return m_nRtpAPort;
	}

	public int getM_nRtpVPort() {
		return m_nRtpVPort;
	}

	public int getM_nSampleRate() {
		return m_nSampleRate;
	}

	public int getM_nTid() {
		return m_nTid;
	}

	public String getM_strRtpServIP() {
		return m_strRtpServIP;
	}

	public String getM_strUserID() {
		return m_strUserID;
	}

	public long getTime() {
		return time;
	}

	public long getUserId() {
		return userId;
	}


	public String getVideoChannelId() {
		return videoChannelId;
	}


    /**
     * Duplicates getIsCallOut(). Likewise, setCallOut and setIsCallOut both write this one field.
     */
    public boolean isCallOut() {
		return isCallOut;
	}

	public boolean isOpened() {
		return isOpened;
	}

	public boolean isReceiver() {
		return isReceiver;
	}


    public void setCallOut(boolean callOut) {
		isCallOut = callOut;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setDoorDeviceId(String doorDeviceId) {
		this.doorDeviceId = doorDeviceId;
	}

	public void setDoorDeviceName(String doorDeviceName) {
		this.doorDeviceName = doorDeviceName;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Same effect as setCallOut.
	 */
	public void setIsCallOut(boolean callOut) {
		isCallOut = callOut;
	}

	public void setIsOpened(boolean opened) {
		isOpened = opened;
	}

	public void setIsReceiver(boolean receiver) {
		isReceiver = receiver;
	}

	public void setM_nAudioBit(int m_nAudioBit) {
		this.m_nAudioBit = m_nAudioBit;
	}

	public void setM_nAudioType(int m_nAudioType) {
		this.m_nAudioType = m_nAudioType;
	}

	public void setM_nCallId(int m_nCallId) {
		this.m_nCallId = m_nCallId;
	}

	public void setM_nCallType(int m_nCallType) {
		this.m_nCallType = m_nCallType;
	}

	public void setM_nDlgId(int m_nDlgId) {
		this.m_nDlgId = m_nDlgId;
	}

	public void setM_nRtpAPort(int m_nRtpAPort) {
		this.m_nRtpAPort = m_nRtpAPort;
	}

	public void setM_nRtpVPort(int m_nRtpVPort) {
		this.m_nRtpVPort = m_nRtpVPort;
	}

	public void setM_nSampleRate(int m_nSampleRate) {
		this.m_nSampleRate = m_nSampleRate;
	}

	public void setM_nTid(int m_nTid) {
		this.m_nTid = m_nTid;
	}

	public void setM_strRtpServIP(String m_strRtpServIP) {
		this.m_strRtpServIP = m_strRtpServIP;
	}

	public void setM_strUserID(String m_strUserID) {
		this.m_strUserID = m_strUserID;
	}

	public void setOpened(boolean opened) {
		isOpened = opened;
	}

	public void setReceiver(boolean receiver) {
		isReceiver = receiver;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVideoChannelId(String videoChannelId) {
		this.videoChannelId = videoChannelId;
	}

	/**
	 * The text leaves out videoChannelId, channelName, isCallOut and userId, so it does not show
	 * every stored column.
	 */
	@Override
	public String toString() {
		return "Call{" +
				"id=" + id +
				", doorDeviceId='" + doorDeviceId + '\'' +
				", doorDeviceName='" + doorDeviceName + '\'' +
				", time=" + time +
				", isOpened=" + isOpened +
				", isReceiver=" + isReceiver +
				", m_nCallType=" + m_nCallType +
				", m_strUserID='" + m_strUserID + '\'' +
				", m_strRtpServIP='" + m_strRtpServIP + '\'' +
				", m_nRtpAPort=" + m_nRtpAPort +
				", m_nRtpVPort=" + m_nRtpVPort +
				", m_nAudioType=" + m_nAudioType +
				", m_nAudioBit=" + m_nAudioBit +
				", m_nSampleRate=" + m_nSampleRate +
				", m_nCallId=" + m_nCallId +
				", m_nDlgId=" + m_nDlgId +
				", m_nTid=" + m_nTid +
				'}';
	}
}
