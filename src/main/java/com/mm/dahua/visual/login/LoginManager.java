/*
 * Holds the one current user record and the server settings, backed by PrefsHelper keys and the
 * VisualDao user table. init must run before the other methods, because it sets prefs and context.
 * It then loads the saved user by KEY_USERID, or builds a fresh one from the stored IP, ports and
 * room id. saveLoginUser stores a successful login and marks the user logged in; logout clears the
 * password and the in-memory id; resetLoggedIn counts failed attempts, which isLoginAllowed uses
 * to lock login out. The server URL is kept only in memory.
 */
package com.mm.dahua.visual.login;

import android.content.Context;
import android.text.TextUtils;

import modules.base.common.util.helper.PrefsHelper;

import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.db.VisualDao;

public class LoginManager {
    /**
     * Lazily created singleton; only getInstance is synchronized.
     */
    private static LoginManager instance;

    private PrefsHelper prefs;
    private Context context;

    /**
     * Memory-only flag: it is false after every process start and only saveLoginUser sets it to
     * true.
     */
    private boolean loggedIn = false;

    private LoginedUser currentUser;
    private String serverUrl;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }

        return instance;
    }

    private int getLoginErrorNum() {
        return prefs.getInt("KEY_LOGIN_ERROR_NUM");
    }

    private long getLoginErrorTime() {
        return prefs.getLong("KEY_LOGIN_ERROR_TIME");
    }

    private void clearLoginErrors() {
        prefs.putInt("KEY_LOGIN_ERROR_NUM", 0);
        prefs.putLong("KEY_LOGIN_ERROR_TIME", 0);
    }

    public void init(Context context) {
        this.context = context;
        prefs = PrefsHelper.getInstance(context);

        long id = prefs.getLong("KEY_USERID");
        // 0 is what is read when no user id was saved, so only a stored id triggers the DAO
        // lookup; if the DAO returns null, a fresh user is built below.
        if (id != 0) {
            currentUser = VisualDao.DaoProvider.getInstance(context).getLoginedUser(id);
        }

        if (null == currentUser) {
            currentUser = new LoginedUser();

            String ip = prefs.getString("KEY_IP");
            int sipPort = prefs.getInt("KEY_SIP_PORT");
            // An unset SIP port reads as 0 and is replaced by 9000, the same value
            // LoginConfigActivity always saves.
            if (sipPort == 0) {
                sipPort = 9000;
            }
            int webPort = prefs.getInt("KEY_WEB_PORT");
            String roomId = prefs.getString("KEY_ROOMID");

            currentUser.setIp(ip);
            currentUser.setWebPort(webPort);
            currentUser.setSipPort(sipPort);
            currentUser.setRoomId(roomId);
        }
    }

    public boolean isLoginAllowed() {
        int errorNum = getLoginErrorNum();
        long errorTime = getLoginErrorTime();

        // Times are in seconds. With no recorded error the stored time is 0, so delta is huge and
        // login is allowed. For example, six failures with the last one 200 seconds ago give 6 >
        // 5, and login is refused until 600 seconds have passed since that last failure, when the
        // count is cleared.
        long current = System.currentTimeMillis() / 1000;
        long delta = current - errorTime;
        // After 10 minutes the error count is reset and login is allowed again
        if (delta >= 10 * 60) {
            clearLoginErrors();
            return true;
        }

        return errorNum > 5 ? false : true;
    }

    public void setNotifyVoiceOpen(boolean open) {
        currentUser.setOpenNotifyVoice(open);
        VisualDao.DaoProvider.getInstance(context).updateLoginedUser(currentUser);
    }

    public String getIp() {
        return currentUser.getIp();
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getRoomId() {
        return currentUser.getRoomId();
    }

    public String getUserId() {
        return currentUser.getUserId();
    }

    public LoginedUser getCurrentUser() {
        return currentUser;
    }

    public String getUserName() {
        return currentUser.getUserName();
    }

    public boolean isConfigured() {
        String ip = currentUser.getIp();
        int webport = currentUser.getWebPort();

        return !ip.isEmpty() && webport != 0;
    }

    public boolean hasUnreadCall() {
        return currentUser.isHaveUnreadedCall();
    }

    public boolean isOpenNotifyVoice() {
        return currentUser.isOpenNotifyVoice();
    }

    public void logout() {
        loggedIn = false;

        currentUser.setPassword("");

        VisualDao.DaoProvider.getInstance(context).updateLoginedUser(currentUser);

        // The record is updated while its id is still set, and only then is the in-memory id
        // zeroed; the next saveLoginUser takes a new id from the DAO.
        currentUser.setId(0L);
    }
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setHaveUnreadCall(boolean have) {
        currentUser.setHaveUnreadedCall(have);
        VisualDao.DaoProvider.getInstance(context).updateLoginedUser(currentUser);
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void saveServerConfig(String ip, int sipPort, int webPort, String roomid) {
        currentUser.setIp(ip);
        currentUser.setSipPort(sipPort);
        currentUser.setWebPort(webPort);
        currentUser.setRoomId(roomid);

        prefs.putString("KEY_IP", ip);
        prefs.putInt("KEY_SIP_PORT", sipPort);
        prefs.putInt("KEY_WEB_PORT", webPort);
        prefs.putString("KEY_ROOMID", roomid);
    }

    public boolean isAccountReady() {
        return !currentUser.getIp().isEmpty() && currentUser.getWebPort() != 0 && !TextUtils.isEmpty(currentUser.getUserName());
    }

    public void resetLoggedIn(boolean countAsFailure) {
        loggedIn = false;
        // A refused name or password counts towards the lock-out that isLoginAllowed checks.
        if (countAsFailure) {
            prefs.putInt("KEY_LOGIN_ERROR_NUM", getLoginErrorNum() + 1);
            // Each failure refreshes the timestamp, so the 10-minute window starts again from the
            // latest failure.
            prefs.putLong("KEY_LOGIN_ERROR_TIME", System.currentTimeMillis() / 1000);
        }
    }

    public void saveLoginUser(String userId, String userName, String password) {
        currentUser.setUserId(userId);
        currentUser.setUserName(userName);
        currentUser.setPassword(password);
        // The DAO returns the id under which the user was saved. It is written to KEY_USERID so
        // init can reload this user on the next start.
        long id = VisualDao.DaoProvider.getInstance(context).saveLoginedUser(currentUser);
        currentUser.setId(id);

        prefs.putLong("KEY_USERID", id);

        VisualDao.DaoProvider.getInstance(context).trimLoginedUsers();

        AppSettings.getInstance().setLastLoginTime(System.currentTimeMillis());
        // A successful login resets the failure counter, so earlier failures no longer count
        // towards the lock-out.
        clearLoginErrors();

        VisualDao.DaoProvider.getInstance(context).trimOldCalls();
        loggedIn = true;
    }
}
