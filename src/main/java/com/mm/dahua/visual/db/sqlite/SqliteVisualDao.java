/*
 * Puts VisualDao on top of two ORMLite DAOs that come from one VisualDbHelper. Every SQLException
 * is caught and printed, so failed writes pass silently and failed queries return null.
 * trimOldCalls reuses queryAllCalls and deleteCall, and trimLoginedUsers reuses getLoginedUsers
 * and deleteLoginedUser. Both work through the lists in memory, newest first.
 */
package com.mm.dahua.visual.db.sqlite;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;

import java.sql.SQLException;
import java.util.List;

public class SqliteVisualDao implements VisualDao {

	private VisualDbHelper dbHelper ;
	private Dao<Call, Long> callDao;

	private Dao<LoginedUser, Long> loginedUserDao;


	public SqliteVisualDao(Context context) {
		// Opens the database file "dss_visual.db" at schema version 1.
		dbHelper = new VisualDbHelper(context, "dss_visual.db", null, 1);
		// The helper's getDao returns null when it fails, and a null DAO here makes later calls
		// throw NullPointerException.
		loginedUserDao = dbHelper.getDao(LoginedUser.class);
		callDao = dbHelper.getDao(Call.class);
	}

	@Override
	public void saveCall(Call value) {
		try {
			if (null != value) {
				// createOrUpdate inserts the record when its id is not found and otherwise updates
				// the existing row with that id.
				callDao.createOrUpdate(value);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteCall(Call value) {
		try {
			callDao.delete(value);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateCall(Call value) {
		try {
			callDao.update(value);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	/** Newest first. */
	public List<Call> queryAllCalls() {
		try {
			// false means descending order, so index 0 holds the latest call.
			return callDao.queryBuilder().orderBy("time", false).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<Call> getCallsByUserId(long userId) {
		try {
			return callDao.queryBuilder().orderBy("time", false).where().eq("userId", userId).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}


	@Override
	public void deleteCallsByUserId(long userId) {
		try {
			// Loads the matching rows first and deletes them as one collection. When nothing
			// matches, the delete is skipped.
			List<Call> data = callDao.queryForEq("userId", userId);
			if(data!=null && data.size()>0){
				callDao.delete(data);

			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public LoginedUser getLoginedUser(long id) {
		try {
			// Returns null when no row has this id.
			return loginedUserDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void deleteCalls(List<Call> list) {
		try {
			callDao.delete(list);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public List<LoginedUser> getLoginedUsers() {
		List<LoginedUser> list = null;
		// With no current room id this returns null, not an empty list, so callers such as
		// trimLoginedUsers must check for null.
		if(!TextUtils.isEmpty(LoginManager.getInstance().getRoomId())){
			try {
				list = loginedUserDao.queryBuilder().orderBy("loginTime", false).where().eq("roomId",LoginManager.getInstance().getRoomId()).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return  list;
	}

	@Override
	public synchronized  long saveLoginedUser(LoginedUser value) {
		try {
			value.setLoginTime(System.currentTimeMillis());
			List<LoginedUser> list = loginedUserDao.queryForEq("userId", value.getUserId());
			if (null == list || list.size() <= 0) {
				// Setting the id to zero lets the database generate a fresh id on create.
				value.setId(0);
				loginedUserDao.create(value);
			} else {
				value.setId(list.get(0).getId());
				loginedUserDao.update(value);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return value.getId();
	}


	@Override
	public void trimOldCalls() {
		// The list is sorted newest first, so the entries from index 1000 onward are the oldest.
		List<Call> datas = queryAllCalls();
		if (datas == null) {
			return;
		}
		//保存1000条记录
		if (datas.size() > 1000) {
			// Keeps the newest 1000 entries (sorted by time descending) and deletes the rest.
			// With 1250 rows, 250 are deleted, each taken from index 1000 as the list shrinks.
			int size = datas.size() - 1000;
			for (int i = 0; i < size; i++) {
				deleteCall(datas.get(1000));
				datas.remove(1000);
			}

		}
		// The second pass runs over the remaining rows, at most 1000 of them. The limit
		// 7*24*60*60*1000 is 604,800,000 ms, which fits in an int. A call from 8 days ago has an
		// age of 691,200,000 ms and is deleted.
		long now = System.currentTimeMillis();
		int size = datas.size();
		//保存最近7天消息
		for (int i = 0; i < size; i++) {
			long age = now - datas.get(i).getTime();
			if (age > 7 * 24 * 60 * 60 * 1000) {
				deleteCall(datas.get(i));
			}
		}

	}

	public void deleteLoginedUser(LoginedUser user) {
		try {
			loginedUserDao.delete(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void trimLoginedUsers() {
		// Only users of the current room are considered. With 8 such users, the three at indexes 5
		// to 7, which have the oldest logins, are deleted.
		List<LoginedUser> datas = getLoginedUsers();
		if (datas == null) {
			return;
		}
		//只保留最近登陆的5个用户
		if (datas.size() > 5) {
			int size = datas.size() - 5;
			for (int i = 0; i < size; i++) {
				deleteLoginedUser(datas.get(5));
				datas.remove(5);
			}

		}
	}

	@Override
	public synchronized void updateLoginedUser(LoginedUser value) {
		try {
			// An id of 0 means the object was never saved, so nothing is updated.
			if (value != null && value.getId() != 0) {
				loginedUserDao.update(value);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}




}
