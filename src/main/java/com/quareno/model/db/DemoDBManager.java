package com.quareno.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtedex.commonbusiness.MyApplication;
import com.quareno.model.db.domain.ImUser;

/**
 * The chat module's local store (SQLite): the name and avatar of each IM id (chat users, task
 * groups and the local "-os", "-pallet", "-waybill" conversations) and the members of each task
 * group. DemoHelper hands them to EaseUI, which shows them in the conversation list and the chat.
 */
public class DemoDBManager {
    private static final String DATABASE_NAME = "im_contacts.db";
    private static final String TABLE_CONTACTS = "contacts";
    private static final String TABLE_GROUP_MEMBERS = "group_members";

    private static DemoDBManager instance;
    private final Context context;
    private final SQLiteOpenHelper dbHelper;

    private DemoDBManager(Context context) {
        this.context = context;
        dbHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT, user_id INTEGER)");
                db.execSQL("CREATE TABLE " + TABLE_GROUP_MEMBERS + " (group_id TEXT, username TEXT, nick TEXT, avatar TEXT,"
                        + " role_name TEXT, role_code INTEGER, PRIMARY KEY (group_id, username))");
                db.execSQL("CREATE TABLE " + InviteMessgeDao.TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, groupid TEXT, groupname TEXT, reason TEXT, status INTEGER, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The store of the running application.
     */
    public static synchronized DemoDBManager getInstance() {
        if (instance == null || instance.context != MyApplication.getInstance()) {
            instance = new DemoDBManager(MyApplication.getInstance());
        }
        return instance;
    }

    /**
     * Saves the name and avatar (URL, or drawable id as text) shown for an IM id.
     */
    public synchronized void saveContact(String username, String nick, String avatar) {
        ContentValues values = new ContentValues();
        values.put("nick", nick);
        values.put("avatar", avatar);
        saveContact(username, values);
    }

    /**
     * Saves the logged-in user: its name and app user id under its chat user name.
     */
    public synchronized void saveUser(String chatUserName, long userId, String userName) {
        ContentValues values = new ContentValues();
        values.put("nick", userName);
        values.put("user_id", userId);
        saveContact(chatUserName, values);
    }

    private void saveContact(String username, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.update(TABLE_CONTACTS, values, "username = ?", new String[]{username}) == 0) {
            values.put("username", username);
            db.insert(TABLE_CONTACTS, null, values);
        }
    }

    public synchronized void saveGroupMember(String groupId, String chatUserName, String nick, String headUrl, String roleName, int roleCode) {
        ContentValues values = new ContentValues();
        values.put("group_id", groupId);
        values.put("username", chatUserName);
        values.put("nick", nick);
        values.put("avatar", headUrl);
        values.put("role_name", roleName);
        values.put("role_code", roleCode);
        dbHelper.getWritableDatabase().insertWithOnConflict(TABLE_GROUP_MEMBERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The saved name and avatar of an IM id, else those it has as a member of a task group; null
     * when neither is saved.
     */
    public synchronized ImUser getContact(String username) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT nick, avatar FROM " + TABLE_CONTACTS + " WHERE username = ?"
                        + " UNION ALL SELECT nick, avatar FROM " + TABLE_GROUP_MEMBERS + " WHERE username = ?",
                new String[]{username, username});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ImUser user = new ImUser(username);
            user.setNickname(cursor.getString(0));
            user.setAvatar(cursor.getString(1));
            return user;
        } finally {
            cursor.close();
        }
    }

    synchronized void deleteMessage(String from) {
        dbHelper.getWritableDatabase().delete(InviteMessgeDao.TABLE_NAME, InviteMessgeDao.COLUMN_NAME_FROM + " = ?", new String[]{from});
    }
}
