package com.talberel.autonet.dataadapterexpress;

import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSubscribeInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.PlatformInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.VictoryKey;
import com.google.gson.JsonObject;
import com.talberel.autonet.dataadapterexpress.bean.ExpressResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorAddVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorAddVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorClearOverdueVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGenerateQRCodeResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetAppUserVisitorRecordsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetArrivedRecordResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetHistoryRecordsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetOwnerQRCodeResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetPropertyInfoResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorQueryVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorConfigParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.ResourceTreeGetDeviceOrgResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorAddVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorAddVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorGetVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorGetVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorQueryVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorUpdateVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorUpdateVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ResourceTreeGetDevicesParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ResourceTreeGetDevicesResp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The platform server's REST calls. Each takes its path first; every call but login, register and
 * session removal carries the session token in the TOKEN_HEADER header.
 */
public interface IMobileApi {

    String TOKEN_HEADER = "X-Auth-Token";

    String USER_LOGIN = "/admin/API/accounts/authorize";
    String USER_LOGOUT = "/admin/API/accounts/unauthorize";
    String USER_DELETE_SESSION = "/admin/API/accounts/session/delete";
    String USER_INFO = "/admin/API/accounts/user";
    String USER_MENU_RIGHTS = "/admin/API/accounts/menuRights";
    String USER_PUSH_TOKEN = "/admin/API/accounts/pushToken";
    String USER_SUBSCRIBE = "/admin/API/accounts/subscribe";
    String CONFIG_PLATFORM = "/admin/API/config/platform";
    String CONFIG_MAP_SERVER = "/admin/API/config/mapServer";
    String VTALK_USERS = "/admin/API/vtalk/users";
    String VTALK_CALL_NUMBER = "/admin/API/vtalk/callNumber";
    String VTALK_SERVICE_STATUS = "/admin/API/vtalk/serviceStatus";
    String VTALK_APP_VERSION = "/admin/API/vtalk/appVersion";
    String VTALK_ALARM_SUBSCRIBE = "/admin/API/vtalk/alarmSubscribe";

    /** body: userName, password (encoded), appId, clientMac, loginType, deviceType; data: userId, token, webPort, groupId */
    @POST
    Observable<ExpressResp<JsonObject>> userLogin(@Url String url, @Body JsonObject body);

    @POST
    Observable<ExpressResp<JsonObject>> userLogout(@Url String url);

    /** body: userName, token */
    @POST
    Observable<ExpressResp<JsonObject>> userDeleteSession(@Url String url, @Body JsonObject body);

    @GET
    Observable<ExpressResp<UserInfo>> userGetInfo(@Url String url);

    @GET
    Observable<ExpressResp<MenuRightInfo>> userGetMenuRights(@Url String url);

    /** body: deviceToken, deviceType, thirdToken, pushService */
    @PUT
    Observable<ExpressResp<JsonObject>> userSetPushToken(@Url String url, @Body JsonObject body);

    /** data: status */
    @GET
    Observable<ExpressResp<JsonObject>> userGetSubscribeStatus(@Url String url);

    /** body: status */
    @PUT
    Observable<ExpressResp<JsonObject>> userSetSubscribeStatus(@Url String url, @Body JsonObject body);

    @GET
    Observable<ExpressResp<PlatformInfo>> configGetPlatform(@Url String url);

    @GET
    Observable<ExpressResp<MapServerInfo>> configGetMapServer(@Url String url, @Query("https") boolean https);

    /** body: userName, password (encoded), roomId; data: userId */
    @POST
    Observable<ExpressResp<JsonObject>> vtTalkUserRegister(@Url String url, @Body JsonObject body);

    /** data: callNumber */
    @GET
    Observable<ExpressResp<JsonObject>> vtTalkGetCallNumber(@Url String url);

    /** data: port (of the SIP/SCS service) */
    @GET
    Observable<ExpressResp<JsonObject>> vtTalkGetServiceStatus(@Url String url);

    /** data: version (of the latest app) */
    @GET
    Observable<ExpressResp<JsonObject>> vtTalkCheckUpdate(@Url String url);

    @GET
    Observable<ExpressResp<AlarmSubscribeInfo>> vtTalkGetAlarmSubscribe(@Url String url, @Query("type") String type);

    /** body: type, status, detail */
    @PUT
    Observable<ExpressResp<JsonObject>> vtTalkSetAlarmSubscribe(@Url String url, @Body JsonObject body);

    // live: the device tree and the media key

    String DEVICE_MEDIA_VK = "/admin/API/tree/devices/mediaVK";

    /** data: departments [{code, name, parentCode, device [{id}], channel [{id}]}] */
    @GET
    Observable<ResourceTreeGetDeviceOrgResp> resourceTreeGetDeviceOrg(@Url String url, @Query("resourceCode") String resourceCode, @Query("categories") List<String> categories, @Query("searchKey") String searchKey);

    /** data: devices [{code, name, type, model, status, callNumber, channels [...]}] */
    @POST
    Observable<V8ResourceTreeGetDevicesResp> v8ResourceTreeGetDevices(@Url String url, @Body V8ResourceTreeGetDevicesParam param);

    /** data: vkId, vkValue */
    @GET
    Observable<ExpressResp<VictoryKey>> deviceGetCurrentMediaVK(@Url String url, @Query("deviceCode") String deviceCode);

    // visitors: the paths are the visitor adapters' (VisitorAdapterImpl, VisitorAdapterV8Impl)

    @POST
    Observable<ExpressVisitorAddVisitorResp> expressVisitorAddVisitor(@Url String url, @Body ExpressVisitorAddVisitorParam param);

    @PUT
    Observable<ExpressVisitorUpdateVisitorResp> expressVisitorUpdateVisitor(@Url String url, @Body ExpressVisitorUpdateVisitorParam param);

    @GET
    Observable<ExpressVisitorGetVisitorResp> expressVisitorGetVisitor(@Url String url);

    @GET
    Observable<ExpressVisitorGetVisitorsResp> expressVisitorGetVisitors(@Url String url, @Query("page") String page,
            @Query("pagesize") String pagesize, @Query("startTime") String startTime, @Query("endTime") String endTime,
            @Query("timeType") String timeType, @Query("status") String status, @Query("key") String key,
            @Query("orderType") String orderType, @Query("direction") String direction);

    @GET
    Observable<ExpressVisitorGetHistoryRecordsResp> expressVisitorGetHistoryRecords(@Url String url, @Query("page") String page,
            @Query("pagesize") String pagesize, @Query("visitorName") String visitorName, @Query("tel") String tel,
            @Query("email") String email, @Query("cardNo") String cardNo, @Query("idNum") String idNum,
            @Query("visitedName") String visitedName, @Query("visitedOrgName") String visitedOrgName,
            @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("status") String status);

    @GET
    Observable<ExpressVisitorGetAppUserVisitorRecordsResp> expressVisitorGetAppUserVisitorRecords(@Url String url);

    @GET
    Observable<ExpressVisitorGetOwnerQRCodeResp> expressVisitorGetOwnerQRCode(@Url String url);

    @POST
    Observable<ExpressVisitorGenerateQRCodeResp> expressVisitorGenerateQRCode(@Url String url);

    @POST
    Observable<ExpressVisitorClearOverdueVisitorsResp> expressVisitorClearOverdueVisitors(@Url String url);

    @GET
    Observable<ExpressVisitorQueryVisitorConfigResp> expressVisitorQueryVisitorConfig(@Url String url);

    @PUT
    Observable<ExpressVisitorUpdateVisitorConfigResp> expressVisitorUpdateVisitorConfig(@Url String url, @Body ExpressVisitorUpdateVisitorConfigParam param);

    @GET
    Observable<ExpressVisitorGetPropertyInfoResp> expressVisitorGetPropertyInfo(@Url String url);

    /** the visitors who arrived between startTime and endTime (epoch seconds), a page at a time */
    @GET
    Observable<ExpressVisitorGetArrivedRecordResp> expressVisitorGetArrivedRecord(@Url String url, @Query("page") String page,
            @Query("pageSize") String pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @POST
    Observable<V8ExpressVisitorAddVisitorResp> v8ExpressVisitorAddVisitor(@Url String url, @Body V8ExpressVisitorAddVisitorParam param);

    @PUT
    Observable<V8ExpressVisitorUpdateVisitorResp> v8ExpressVisitorUpdateVisitor(@Url String url, @Body V8ExpressVisitorUpdateVisitorParam param);

    @GET
    Observable<V8ExpressVisitorGetVisitorResp> v8ExpressVisitorGetVisitor(@Url String url);

    @GET
    Observable<V8ExpressVisitorGetVisitorsResp> v8ExpressVisitorGetVisitors(@Url String url, @Query("page") String page,
            @Query("pagesize") String pagesize, @Query("startTime") String startTime, @Query("endTime") String endTime,
            @Query("timeType") String timeType, @Query("status") String status, @Query("key") String key,
            @Query("orderType") String orderType, @Query("direction") String direction);

    @GET
    Observable<V8ExpressVisitorQueryVisitorConfigResp> v8ExpressVisitorQueryVisitorConfig(@Url String url);

    // messages: the door command, the door log and the alarm messages

    String PEC_DOOR_CMD = "/admin/API/pec/doorCmd";
    String PEC_DOOR_LOGS = "/admin/API/pec/doorLogs";
    String ALARM_RECORDS = "/admin/API/alarm/records";

    /** body: channelId, cmd */
    @POST
    Observable<ExpressResp<JsonObject>> pecSetDoorCmd(@Url String url, @Body JsonObject body);

    /** startTime, endTime: epoch seconds or "" for no bound; data: [{time, subeventType, firstName, lastName, deviceName}] */
    @GET
    Observable<ExpressResp<List<AccessControlLogInfo>>> pecGetDoorLogs(@Url String url, @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * body: groupType, msgType, alarmTypes, channelCodes, startTime, endTime, alarmCode, deviceCode, page, pageSize;
     * data: [{alarmCode, time, alarmType, channelCode, name}]
     */
    @POST
    Observable<ExpressResp<List<AlarmMessageInfo>>> alarmGetRecords(@Url String url, @Body JsonObject body);
}
