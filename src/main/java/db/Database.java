/*
 * Opens config.db through SQLiteOpenHelper at version 1 and maps rows to KeyValueEntry and
 * ProfileData objects. Every read and write asks the helper for its database, so the file is
 * opened and, if new, created on the first call, not in the constructor. Key/value rows are
 * replaced whole by key. Profiles are only inserted and looked up by id.
 */
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import appcontext.AppContextHolder;

import profile.KeyValueEntry;
import profile.ProfileData;

/**
 * The app's store in config.db: key/value rows and the saved profiles.
 */
public final class Database extends SQLiteOpenHelper {
    /**
     * The context comes from AppContextHolder.getDatabase(), and the null factory selects the
     * default cursors.
     */
    public Database() {
        super(AppContextHolder.getDatabase(), "config.db", null, 1);
    }

    /**
     * Runs only when the helper opens a file with no schema yet. key is the primary key, so each
     * key has at most one row. AUTOINCREMENT keeps profile ids from being reused after deletes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE KeyValuePair (key TEXT PRIMARY KEY, type INTEGER NOT NULL, value BLOB)");
        db.execSQL("CREATE TABLE Profile (id INTEGER PRIMARY KEY AUTOINCREMENT, ipAddress TEXT, credential TEXT,"
                + " port INTEGER NOT NULL, location TEXT, identifier TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns null when no row has the key. Otherwise it returns the stored type and raw bytes,
     * which KeyValueEntry.asLong reads for type 4. The cursor is closed by try-with-resources on
     * both paths.
     */
    public KeyValueEntry get(String key) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT type, value FROM KeyValuePair WHERE key = ?", new String[] {key})) {
            if (!c.moveToFirst()) {
                return null;
            }
            KeyValueEntry entry = new KeyValueEntry();
            entry.key = key;
            entry.type = c.getInt(0);
            entry.value = c.getBlob(1);
            return entry;
        }
    }

    /**
     * CONFLICT_REPLACE deletes any row with the same key before inserting, so put overwrites type
     * and value together.
     */
    public void put(KeyValueEntry entry) {
        ContentValues values = new ContentValues();
        values.put("key", entry.key);
        values.put("type", entry.type);
        values.put("value", entry.value);
        getWritableDatabase().insertWithOnConflict("KeyValuePair", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Inserts the profile and writes its new id back into it. */
    public void saveProfile(ProfileData profile) {
        ContentValues values = new ContentValues();
        values.put("ipAddress", profile.ipAddress);
        values.put("credential", profile.credential);
        values.put("port", profile.port);
        values.put("location", profile.location);
        values.put("identifier", profile.identifier);
        // insertOrThrow raises SQLException instead of returning -1, so the id written back is
        // always a real row id. A fresh table gives 1, then 2.
        profile.id = getWritableDatabase().insertOrThrow("Profile", null, values);
    }

    /**
     * rawQuery binds only strings, so the id goes in as text. SQLite converts it for the
     * comparison with the integer column. The method returns null for an unknown id, and the
     * returned id is taken from the argument.
     */
    public ProfileData findProfile(long id) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT ipAddress, credential, port, location, identifier FROM Profile WHERE id = ?", new String[] {String.valueOf(id)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            ProfileData profile = new ProfileData();
            profile.id = id;
            profile.ipAddress = c.getString(0);
            profile.credential = c.getString(1);
            profile.port = c.getInt(2);
            profile.location = c.getString(3);
            profile.identifier = c.getString(4);
            return profile;
        }
    }
}
