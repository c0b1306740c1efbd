/*
 * Defines how calls and logged-in users are stored and loaded. DaoProvider hands out one shared
 * SQLite-backed implementation for the whole process.
 */
package com.mm.dahua.visual.db;

import android.content.Context;

import com.mm.dahua.visual.db.sqlite.SqliteVisualDao;

import java.util.List;

public interface VisualDao {

	class DaoProvider{
		private static VisualDao instance;
		/**
		 * Synchronized so that two threads calling this first at the same time still create only
		 * one instance. Context values passed on later calls are ignored.
		 */
		public static synchronized VisualDao getInstance(Context context){
			if(instance == null){
				instance = new SqliteVisualDao(context);
			}
			return instance;
		}
	}

	/**
	 * 删除call记录
	 */
	void deleteCall(Call value);

	void deleteCalls(List<Call> list);

	/**
	 * 删除某个user的所有的call 记录
	 */
	void deleteCallsByUserId(long userId);

	LoginedUser getLoginedUser(long id);


	/**
	 * 获取当前roomId下所有已经登陆的用户，按登陆时间倒序
	 */
	List<LoginedUser> getLoginedUsers();

	/**
	 * 保存呼叫记录
	 */
	void saveCall(Call value);

	/**
	 * 保存登陆用户
	 *
	 * @return 返回id
	 */
	long saveLoginedUser(LoginedUser value);

	void trimOldCalls();

	void trimLoginedUsers();


	/**
	 * 修改LoginedUser
	 */
	void updateLoginedUser(LoginedUser value);


	/**
	 * 根据userId获取Call记录，按时间倒序
	 */
	List<Call> getCallsByUserId(long userId);

	/**
	 * 修改Call
	 */
	void updateCall(Call value);
}
