/*
 * The app's own SQLite store. The players table holds the names that the players screen lists,
 * and the scores table holds one row per finished quiz, which the high score screen reads back as
 * the ten fastest results of a table.
 */
package com.IXRENOR.MonkeyMathsTTDemo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataHelper {

	private static final String DATABASE_NAME = "monkeymaths.db";
	private static final int DATABASE_VERSION = 1;
	private SQLiteDatabase db;

	public DataHelper(Context context) {
		db = new OpenHelper(context).getWritableDatabase();
	}

	public void insertUser(String playername, String lastplayed, String gender) {
		ContentValues values = new ContentValues();
		values.put("playername", playername);
		values.put("lastplayed", lastplayed);
		values.put("gender", gender);
		db.insert("players", null, values);
	}

	public boolean doesPlayerExist(String playername) {
		Cursor cursor = db.rawQuery("SELECT 1 FROM players WHERE playername = ?", new String[] {playername});
		boolean exists = cursor.moveToFirst();
		cursor.close();
		return exists;
	}

	public void deleteUser(String playername) {
		db.delete("players", "playername = ?", new String[] {playername});
	}

	/**
	 * Every player in the order added, keyed by the column names that the players list binds.
	 */
	public ArrayList<HashMap<String, Object>> selectPlayer() {
		ArrayList<HashMap<String, Object>> players = new ArrayList<HashMap<String, Object>>();
		Cursor cursor = db.rawQuery("SELECT playername, lastplayed, gender FROM players ORDER BY id", null);
		while (cursor.moveToNext()) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				map.put(cursor.getColumnName(i), cursor.getString(i));
			}
			players.add(map);
		}
		cursor.close();
		return players;
	}

	public void insert(int table, int time, String player, int percentage) {
		ContentValues values = new ContentValues();
		values.put("tablenumber", table);
		values.put("time", time);
		values.put("player", player);
		values.put("percentage", percentage);
		db.insert("scores", null, values);
	}

	/**
	 * True while the table has fewer than ten results, or when seconds beats the slowest of them.
	 */
	public boolean isInTopTen(int seconds, int table) {
		List<String> times = selectTopTenTimes(table);
		return times.size() < 10 || seconds < Integer.parseInt(times.get(9));
	}

	public List<String> selectTopTenTimes(int table) {
		return selectTopTen("time", table);
	}

	public List<String> selectTopTenAccuracies(int table) {
		return selectTopTen("percentage", table);
	}

	public List<String> selectTopTenPlayers(int table) {
		return selectTopTen("player", table);
	}

	/**
	 * One column of the ten fastest results, fastest first and ties in the order stored, so that
	 * the three lists line up row by row.
	 */
	private List<String> selectTopTen(String column, int table) {
		List<String> values = new ArrayList<String>();
		Cursor cursor = db.rawQuery("SELECT " + column + " FROM scores WHERE tablenumber = ? ORDER BY time, id LIMIT 10",
				new String[] {String.valueOf(table)});
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		cursor.close();
		return values;
	}

	private static class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE players (id INTEGER PRIMARY KEY, playername TEXT, lastplayed TEXT, gender TEXT)");
			db.execSQL("CREATE TABLE scores (id INTEGER PRIMARY KEY, tablenumber INTEGER, time INTEGER, player TEXT, percentage INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
