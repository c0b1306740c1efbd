package com.android.business.user.dao;

import android.content.Context;
import android.text.TextUtils;

import com.android.business.entity.UserDBInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import modules.base.common.util.helper.PrefsHelper;

/**
 * The saved accounts, kept as a JSON list in the app's preferences.
 */
public class UserInfoDao {

    private static final String KEY_USER_DB_INFOS = "USER_DB_INFOS";

    private final Context context;

    private final Gson gson = new Gson();

    public UserInfoDao(Context context) {
        this.context = context;
    }

    public synchronized void addUserInfo(UserDBInfo userInfo) {
        List<UserDBInfo> users = getUserInfos();
        users.add(userInfo);
        save(users);
    }

    public synchronized List<UserDBInfo> getUserInfos() {
        String json = PrefsHelper.getInstance(context).getString(KEY_USER_DB_INFOS);
        List<UserDBInfo> users = gson.fromJson(json, new TypeToken<List<UserDBInfo>>() {
        }.getType());
        return users == null ? new ArrayList<UserDBInfo>() : users;
    }

    public List<UserDBInfo> getUserInfos(String userName, String ip) {
        List<UserDBInfo> found = new ArrayList<>();
        for (UserDBInfo user : getUserInfos()) {
            if (TextUtils.equals(user.getUserName(), userName) && TextUtils.equals(user.getIp(), ip)) {
                found.add(user);
            }
        }
        return found;
    }

    public UserDBInfo getUser(String userName, String httpUrl, String ip) {
        for (UserDBInfo user : getUserInfos(userName, ip)) {
            if (TextUtils.equals(user.getHttpUrl(), httpUrl)) {
                return user;
            }
        }
        return null;
    }

    /**
     * @return whether any of the accounts was saved
     */
    public synchronized boolean deleteUserInfo(List<UserDBInfo> deleted) {
        List<UserDBInfo> users = getUserInfos();
        boolean removed = false;
        for (UserDBInfo gone : deleted) {
            for (int i = users.size() - 1; i >= 0; i--) {
                UserDBInfo user = users.get(i);
                if (TextUtils.equals(user.getUserName(), gone.getUserName()) && TextUtils.equals(user.getIp(), gone.getIp())
                        && TextUtils.equals(user.getHttpUrl(), gone.getHttpUrl())) {
                    users.remove(i);
                    removed = true;
                }
            }
        }
        save(users);
        return removed;
    }

    private void save(List<UserDBInfo> users) {
        PrefsHelper.getInstance(context).putString(KEY_USER_DB_INFOS, gson.toJson(users));
    }
}
