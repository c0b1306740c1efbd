package com.android.business.adapter;

import android.text.TextUtils;

import com.android.business.adapter.visitorexp.VisitorAdapterImpl;
import com.android.business.adapter.visitorexp.VisitorAdapterInterface;
import com.android.business.adapter.visitorexp.VisitorAdapterV8Impl;
import com.android.business.common.CommonModuleProxy;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSubscribeInfo;
import com.android.business.entity.ArrivedInfo;
import com.android.business.entity.EnvironmentInfo;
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
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talberel.autonet.dataadapterexpress.BaseRetrofitClient;
import com.talberel.autonet.dataadapterexpress.IMobileApi;
import com.talberel.autonet.dataadapterexpress.bean.ExpressResp;
import com.velvara.logmodule.LogManager;

import java.util.List;

import common.android.business.base.util.PasswordUtils;
import common.core.base.api.HttpExecutor;
import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The platform adapter over the platform server's REST API (IMobileApi). Login puts the session
 * token in the environment (EnvironmentInfo.getRestToken) and logout takes it out; the token goes
 * with every call.
 */
public class DataAdapterExpressImpl implements DataAdapterInterface {

    private static final String TAG = "DataAdapterExpressImpl";

    private static final DataAdapterExpressImpl instance = new DataAdapterExpressImpl();

    private IMobileApi iMobileApi;
    private String baseUrl;
    private String ip;
    private int port;
    private PlatformInfo platformInfo;
    private MenuRightInfo menuRightInfo;

    public static DataAdapterExpressImpl getInstance() {
        return instance;
    }

    /**
     * Points the calls at ip:port, over https unless the environment says http.
     */
    @Override
    public synchronized void initServer(String ip, int port) throws BusinessException {
        connect(ip, port, CommonModuleProxy.getInstance().getEnvironmentInfo().isHttps());
    }

    /**
     * Takes up the environment's scheme for the server already set.
     */
    public synchronized void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException {
        if (ip != null) {
            connect(ip, port, environmentInfo.isHttps());
        }
    }

    private void connect(String ip, int port, boolean https) throws BusinessException {
        String url = (https ? "https://" : "http://") + ip + ":" + port + "/";
        if (url.equals(baseUrl)) {
            return;
        }
        try {
            iMobileApi = new ExpressClient(url).create(IMobileApi.class);
        } catch (IllegalArgumentException e) {
            throw new BusinessException(e);
        }
        baseUrl = url;
        this.ip = ip;
        this.port = port;
        platformInfo = null;
    }

    public IMobileApi getiMobileApi() {
        return iMobileApi;
    }

    /**
     * OkHttp already asks for compressed answers and unpacks them, so this is the same client.
     */
    public IMobileApi getiMobileApiCompress() {
        return iMobileApi;
    }

    @Override
    public UserInfo login(String userName, String password, String appId, String clientMac, int loginType, String deviceType) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("password", password);
        body.addProperty("appId", appId);
        body.addProperty("clientMac", clientMac);
        body.addProperty("loginType", loginType);
        body.addProperty("deviceType", deviceType);
        JsonObject data = data(iMobileApi.userLogin(IMobileApi.USER_LOGIN, body));
        String token = text(data, "token");
        // the calls that complete the login already need the session
        CommonModuleProxy.getInstance().getEnvironmentInfo().setRestToken(token);
        UserInfo info = new UserInfo();
        info.userId = text(data, "userId");
        info.setExtandAttributeValue("token", token);
        info.setExtandAttributeValue("webPort", data.get("webPort").getAsInt());
        info.setExtandAttributeValue("groupId", text(data, "groupId"));
        return info;
    }

    @Override
    public void delUserSession(String userName, String token) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("token", token);
        data(iMobileApi.userDeleteSession(IMobileApi.USER_DELETE_SESSION, body));
    }

    @Override
    public boolean logout() throws BusinessException {
        data(iMobileApi.userLogout(IMobileApi.USER_LOGOUT));
        CommonModuleProxy.getInstance().getEnvironmentInfo().setRestToken(null);
        menuRightInfo = null;
        return true;
    }

    @Override
    public PlatformInfo getPlatform() {
        try {
            return loadPlatform();
        } catch (BusinessException e) {
            LogManager.error(TAG, "getPlatform failed: " + e.errorCode);
            return new PlatformInfo();
        }
    }

    /** The platform's info, asked of the server once; a failed request is thrown, not kept. */
    private synchronized PlatformInfo loadPlatform() throws BusinessException {
        if (platformInfo == null) {
            platformInfo = data(iMobileApi.configGetPlatform(IMobileApi.CONFIG_PLATFORM));
        }
        return platformInfo;
    }

    @Override
    public boolean isV8Platform() {
        return getPlatform().isV8Platform();
    }

    @Override
    public MapServerInfo getMapServerInfo(boolean isHttps) throws BusinessException {
        return data(iMobileApi.configGetMapServer(IMobileApi.CONFIG_MAP_SERVER, isHttps));
    }

    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        menuRightInfo = data(iMobileApi.userGetMenuRights(IMobileApi.USER_MENU_RIGHTS));
        return menuRightInfo;
    }

    @Override
    public boolean hasMenuRight(String menuCode) {
        return menuRightInfo != null && menuRightInfo.hasMenu(menuCode);
    }

    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return data(iMobileApi.userGetInfo(IMobileApi.USER_INFO));
    }

    @Override
    public String getCallNumber() throws BusinessException {
        return text(data(iMobileApi.vtTalkGetCallNumber(IMobileApi.VTALK_CALL_NUMBER)), "callNumber");
    }

    @Override
    public void setUserSubscribeStatus(String status) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        data(iMobileApi.userSetSubscribeStatus(IMobileApi.USER_SUBSCRIBE, body));
    }

    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        return text(data(iMobileApi.userGetSubscribeStatus(IMobileApi.USER_SUBSCRIBE)), "status");
    }

    @Override
    public void setUserDeviceToken(String deviceToken, String deviceType, String thirdToken, String pushService) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceToken", deviceToken);
        body.addProperty("deviceType", deviceType);
        body.addProperty("thirdToken", thirdToken);
        body.addProperty("pushService", pushService);
        data(iMobileApi.userSetPushToken(IMobileApi.USER_PUSH_TOKEN, body));
    }

    @Override
    public String vtTalkUserRegister(String userName, String password, String roomId) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("password", PasswordUtils.encode(password));
        body.addProperty("roomId", roomId);
        return text(data(iMobileApi.vtTalkUserRegister(IMobileApi.VTALK_USERS, body)), "userId");
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        return text(data(iMobileApi.vtTalkGetServiceStatus(IMobileApi.VTALK_SERVICE_STATUS)), "port");
    }

    @Override
    public String checkVtTalkUpdate() throws BusinessException {
        return text(data(iMobileApi.vtTalkCheckUpdate(IMobileApi.VTALK_APP_VERSION)), "version");
    }

    @Override
    public void setAlarmSubscribeStatus(String type, String status, String detail) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("status", status);
        body.addProperty("detail", detail);
        data(iMobileApi.vtTalkSetAlarmSubscribe(IMobileApi.VTALK_ALARM_SUBSCRIBE, body));
    }

    @Override
    public AlarmSubscribeInfo getAlarmSubscribeStatus(String type) throws BusinessException {
        return data(iMobileApi.vtTalkGetAlarmSubscribe(IMobileApi.VTALK_ALARM_SUBSCRIBE, type));
    }

    // live

    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return data(iMobileApi.deviceGetCurrentMediaVK(IMobileApi.DEVICE_MEDIA_VK, deviceCode));
    }

    // visitors: the V8 adapter on a V8 platform, the plain one before it

    private VisitorAdapterInterface visitorAdapter() throws BusinessException {
        // A failed platform request fails the visitor call instead of choosing the plain adapter.
        return loadPlatform().isV8Platform() ? VisitorAdapterV8Impl.getInstance() : VisitorAdapterImpl.getInstance();
    }

    @Override
    public String createVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return visitorAdapter().createVisitor(visitorInfo);
    }

    @Override
    public String updateVisitor(VisitorInfo visitorInfo) throws BusinessException {
        return visitorAdapter().updateVisitor(visitorInfo);
    }

    @Override
    public VisitorInfo queryVisitor(String visitorId) throws BusinessException {
        return visitorAdapter().queryVisitor(visitorId);
    }

    @Override
    public List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo) throws BusinessException {
        return visitorAdapter().queryVisitors(queryInfo);
    }

    @Override
    public List<VisitorInfo> queryAppUserVisitorRecords() throws BusinessException {
        return visitorAdapter().queryAppUserVisitorRecords();
    }

    @Override
    public VisitorConfigInfo queryVisitorConfigInfo() throws BusinessException {
        return visitorAdapter().queryVisitorConfigInfo();
    }

    @Override
    public String getPropertyInfo() throws BusinessException {
        return visitorAdapter().getPropertyInfo();
    }

    @Override
    public String getOwnerQRCode() throws BusinessException {
        return visitorAdapter().getOwnerQRCode();
    }

    @Override
    public List<ArrivedInfo> getArrivedInfo(String page, String pageSize, String startTime, String endTime) throws BusinessException {
        return visitorAdapter().getArrivedInfo(page, pageSize, startTime, endTime);
    }

    // messages

    @Override
    public void setDoorCmd(String channelId, int cmd) throws BusinessException {
        JsonObject body = new JsonObject();
        body.addProperty("channelId", channelId);
        body.addProperty("cmd", cmd);
        data(iMobileApi.pecSetDoorCmd(IMobileApi.PEC_DOOR_CMD, body));
    }

    @Override
    public List<AccessControlLogInfo> queryDoorControlLogs(int pageNum, int pageSize, String startTime, String endTime) throws BusinessException {
        return data(iMobileApi.pecGetDoorLogs(IMobileApi.PEC_DOOR_LOGS, pageNum, pageSize, startTime, endTime));
    }

    @Override
    public List<AlarmMessageInfo> queryAlarms(String groupType, int msgType, List<Integer> alarmTypes, List<String> channelCodes, long startTime,
            long endTime, String alarmCode, String deviceCode, int page, int pageSize) throws BusinessException {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        body.addProperty("groupType", groupType);
        body.addProperty("msgType", msgType);
        body.add("alarmTypes", gson.toJsonTree(alarmTypes));
        body.add("channelCodes", gson.toJsonTree(channelCodes));
        body.addProperty("startTime", startTime);
        body.addProperty("endTime", endTime);
        body.addProperty("alarmCode", alarmCode);
        body.addProperty("deviceCode", deviceCode);
        body.addProperty("page", page);
        body.addProperty("pageSize", pageSize);
        return data(iMobileApi.alarmGetRecords(IMobileApi.ALARM_RECORDS, body));
    }

    // The platform offers no accounts outside the intercom rooms, no third-party login and no
    // dictionaries: these calls are refused.

    @Override
    public UserInfo oauthLogin(String type, String url, String userName, String password, String randomKey, String clientType) throws BusinessException {
        throw notOffered();
    }

    @Override
    public List<UserInfo> getUsersTree() throws BusinessException {
        throw notOffered();
    }

    @Override
    public List<String> getUsersByResourceId(String resourceCode) throws BusinessException {
        throw notOffered();
    }

    @Override
    public boolean registered(String userName, String password, String type, String phoneNum, String authCode) throws BusinessException {
        throw notOffered();
    }

    @Override
    public boolean resetPassword(String userName, String authCode, String password) throws BusinessException {
        throw notOffered();
    }

    @Override
    public boolean isExist(String userName) throws BusinessException {
        throw notOffered();
    }

    @Override
    public List<PltmDictionaryInfo> queryDictionary(String language, String type) throws BusinessException {
        throw notOffered();
    }

    @Override
    public boolean setSubscribeMessageState(boolean state) throws BusinessException {
        throw notOffered();
    }

    @Override
    public String getReusedStatus() throws BusinessException {
        throw notOffered();
    }

    private static BusinessException notOffered() {
        return new BusinessException(1, "Not offered by this platform");
    }

    /**
     * @return the answer's data; a code other than 1000 is thrown, with the platform's code and
     * desc as JSON in errorDescription
     */
    private static <T> T data(Observable<ExpressResp<T>> call) throws BusinessException {
        ExpressResp<T> resp = HttpExecutor.execute(call);
        if (resp.code != 1000) {
            JsonObject error = new JsonObject();
            error.addProperty("code", resp.code);
            error.addProperty("desc", resp.desc);
            throw new BusinessException(resp.code, error.toString());
        }
        return resp.data;
    }

    private static String text(JsonObject data, String key) {
        JsonElement value = data.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static final class ExpressClient extends BaseRetrofitClient {

        private final String baseUrl;

        ExpressClient(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        protected String getBaseUrl() {
            return baseUrl;
        }

        @Override
        protected Interceptor getInterceptor() {
            return chain -> {
                Request request = chain.request();
                String token = restToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header(IMobileApi.TOKEN_HEADER, token).build();
                }
                return chain.proceed(request);
            };
        }

        private static String restToken() {
            try {
                return CommonModuleProxy.getInstance().getEnvironmentInfo().getRestToken();
            } catch (BusinessException e) {
                return null;
            }
        }

        @Override
        protected Converter.Factory getConverterFactory() {
            return GsonConverterFactory.create();
        }

        @Override
        protected void onCreateOkHttpClient(OkHttpClient.Builder builder) {
        }

        @Override
        protected void onCreateRetrofit(Retrofit.Builder builder) {
        }
    }
}
