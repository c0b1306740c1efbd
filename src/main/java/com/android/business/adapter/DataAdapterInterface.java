package com.android.business.adapter;

import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSubscribeInfo;
import com.android.business.entity.ArrivedInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.PlatformInfo;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.entity.VisitorConfigInfo;
import com.android.business.entity.VisitorInfo;
import com.android.business.entity.VisitorQueryInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * What the business modules ask of the platform server. A platform refusing a call throws a
 * BusinessException with the platform's code, and its code and desc as JSON in errorDescription.
 */
public interface DataAdapterInterface {

    /**
     * Points the calls at http(s)://ip:port/.
     */
    void initServer(String ip, int port) throws BusinessException;

    /**
     * @param password the encoded password (PasswordUtils.encode)
     * @return the user, with the extra attributes "token", "webPort" and "groupId"
     */
    UserInfo login(String userName, String password, String appId, String clientMac, int loginType, String deviceType) throws BusinessException;

    UserInfo oauthLogin(String type, String url, String userName, String password, String randomKey, String clientType) throws BusinessException;

    /**
     * Ends the session of an earlier run.
     */
    void delUserSession(String userName, String token) throws BusinessException;

    boolean logout() throws BusinessException;

    /**
     * @return the platform's description; a blank one while the platform cannot be asked
     */
    PlatformInfo getPlatform();

    boolean isV8Platform();

    MapServerInfo getMapServerInfo(boolean isHttps) throws BusinessException;

    MenuRightInfo getUserGetMenuRights() throws BusinessException;

    /**
     * @return whether the menu rights last fetched hold the menu
     */
    boolean hasMenuRight(String menuCode);

    UserInfo getUserInfo() throws BusinessException;

    List<UserInfo> getUsersTree() throws BusinessException;

    List<String> getUsersByResourceId(String resourceCode) throws BusinessException;

    boolean registered(String userName, String password, String type, String phoneNum, String authCode) throws BusinessException;

    boolean resetPassword(String userName, String authCode, String password) throws BusinessException;

    boolean isExist(String userName) throws BusinessException;

    List<PltmDictionaryInfo> queryDictionary(String language, String type) throws BusinessException;

    /**
     * @return the user's call (SIP) number, "building#unit#room#n"
     */
    String getCallNumber() throws BusinessException;

    /**
     * @param status "1" subscribed to events, "0" not
     */
    void setUserSubscribeStatus(String status) throws BusinessException;

    String getUserSubscribeStatus() throws BusinessException;

    boolean setSubscribeMessageState(boolean state) throws BusinessException;

    String getReusedStatus() throws BusinessException;

    void setUserDeviceToken(String deviceToken, String deviceType, String thirdToken, String pushService) throws BusinessException;

    /**
     * Registers a new app user in a room.
     *
     * @param password the password as typed; it is sent encoded
     * @return the new user's id
     */
    String vtTalkUserRegister(String userName, String password, String roomId) throws BusinessException;

    /**
     * @return the port of the SIP (SCS) service
     */
    String getServiceStatus() throws BusinessException;

    /**
     * @return the version of the latest app
     */
    String checkVtTalkUpdate() throws BusinessException;

    void setAlarmSubscribeStatus(String type, String status, String detail) throws BusinessException;

    AlarmSubscribeInfo getAlarmSubscribeStatus(String type) throws BusinessException;

    // live: the device tree's media key (the tree itself goes through GroupLoader and
    // GroupDataAdapterV8Imp)

    /**
     * @param deviceCode the device's code
     * @return the device's current media key
     */
    VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException;

    // visitors: the visitor adapter of the platform's version answers these
    // (VisitorAdapterInterface)

    String createVisitor(VisitorInfo visitorInfo) throws BusinessException;

    String updateVisitor(VisitorInfo visitorInfo) throws BusinessException;

    VisitorInfo queryVisitor(String visitorId) throws BusinessException;

    List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo) throws BusinessException;

    List<VisitorInfo> queryAppUserVisitorRecords() throws BusinessException;

    VisitorConfigInfo queryVisitorConfigInfo() throws BusinessException;

    String getPropertyInfo() throws BusinessException;

    String getOwnerQRCode() throws BusinessException;

    /**
     * @return the visitors who arrived between the two times (epoch seconds), a page at a time
     */
    List<ArrivedInfo> getArrivedInfo(String page, String pageSize, String startTime, String endTime) throws BusinessException;

    // messages: the door commands and the door log (PecModuleProxy), the alarm messages
    // (MessageModuleImpl)

    /**
     * Sends a command to a door channel ("device$7$0$n"); 5 opens the door.
     */
    void setDoorCmd(String channelId, int cmd) throws BusinessException;

    /**
     * @param pageNum   from 1; 0 with pageSize 0 asks for every record of the window
     * @param startTime epoch seconds, "" for no bound; endTime likewise
     * @return the door-open records, latest first
     */
    List<AccessControlLogInfo> queryDoorControlLogs(int pageNum, int pageSize, String startTime, String endTime) throws BusinessException;

    /**
     * @param groupType  an AlarmGroupType's name
     * @param msgType    the message category, 2 for alarms
     * @param alarmTypes null for all; channelCodes likewise
     * @param startTime  epoch seconds; endTime likewise
     * @param alarmCode  null for all; deviceCode likewise
     * @param page       from 1
     * @return the alarm messages, latest first
     */
    List<AlarmMessageInfo> queryAlarms(String groupType, int msgType, List<Integer> alarmTypes, List<String> channelCodes, long startTime,
            long endTime, String alarmCode, String deviceCode, int page, int pageSize) throws BusinessException;
}
