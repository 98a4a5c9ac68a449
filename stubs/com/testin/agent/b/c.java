/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.testin.agent.c.m;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store of saved requests, sent along with a later report. Methods that take an id read -1
 * as the request that b() gave last. Each call closes the database after it, as its callers
 * don't.
 */
public class c extends SQLiteOpenHelper {
	private long taken = -1;

	public c(Context context) {
		super(context, "testin_agent.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE request (id INTEGER PRIMARY KEY AUTOINCREMENT, body TEXT NOT NULL,"
				+ " tries INTEGER NOT NULL DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void a(m request) {
		ContentValues values = new ContentValues();
		values.put("body", request.a().toString());
		try {
			getWritableDatabase().insert("request", null, values);
		} finally {
			close();
		}
	}

	/** @return the saved request to send next, the least tried and then the oldest, or null */
	public m b() {
		try (Cursor cursor = getReadableDatabase().query("request", new String[] { "id", "body" },
				null, null, null, null, "tries, id", "1")) {
			if (!cursor.moveToFirst()) {
				return null;
			}
			taken = cursor.getLong(0);
			return m.a(new JSONObject(cursor.getString(1)));
		} catch (JSONException e) {
			return null;
		} finally {
			close();
		}
	}

	/** Deletes a request that has been sent. */
	public void a(int id) {
		try {
			getWritableDatabase().delete("request", "id = ?", new String[] { String.valueOf(id == -1 ? taken : id) });
		} finally {
			close();
		}
	}

	/** Keeps a request whose send was refused, counting the try. */
	public void b(int id) {
		try {
			getWritableDatabase().execSQL("UPDATE request SET tries = tries + 1 WHERE id = ?",
					new Object[] { id == -1 ? taken : id });
		} finally {
			close();
		}
	}
}
