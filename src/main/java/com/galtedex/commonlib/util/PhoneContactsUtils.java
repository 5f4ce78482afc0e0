/*
 * Reads phone contacts through the Android contacts provider: getContactInfo resolves one contact
 * URI to a name and first phone number, getAllContacts walks every contact and folds its data rows
 * into one entity each, and normalizePhone cleans numbers for that walk. pickContact and
 * onRequestPermissionsResult cooperate through the static pendingRequestCode: without
 * READ_CONTACTS the caller's code is parked and the permission is asked under code 1, and the
 * activity must forward its permission result so a grant reopens the picker with the parked code.
 */
package com.galtedex.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galtedex.commonlib.entity.ContactInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactsUtils {
    /**
     * Holds the caller's request code while the permission dialog is open; -1 means none yet. The
     * permission request itself always uses PERMISSION_REQUEST_CODE (1).
     */
    private static int pendingRequestCode = -1;
    /**
     * Fixed code passed to requestPermissions; onRequestPermissionsResult acts on a grant only
     * when it gets this value back.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Strips every dash and space, then one leading +86, and returns the rest only if it is all
     * digits; null or empty input and any leftover non-digit give "". For example "+86
     * 138-0000-1111" becomes "13800001111", while "(010) 1234" returns "" because of the
     * parentheses.
     */
    public static String normalizePhone(@Nullable String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String trimPhone = phone.replaceAll("-", "").replaceAll(" ", "");
        // Only this prefix is removed, so a number such as "+1 555" keeps its plus sign and fails
        // the digit check below.
        if (trimPhone.startsWith("+86")) {
            trimPhone = trimPhone.substring(3, trimPhone.length());
        }
        LogUtils.logVerbose("替换完成，开始进行校验，" + trimPhone);
        if (!TextUtils.isDigitsOnly(trimPhone)) {
            LogUtils.logVerbose("所选号码非纯数字，" + trimPhone + "过滤掉");
            return "";
        }
        return trimPhone;
    }

    /**
     * Returns null when the query yields no cursor or no row. A contact with no usable number
     * still comes back, named but without a phone, after a toast; the phone is looked up by the
     * contact's _ID in the phone data table.
     */
    @Nullable
    public static ContactInfoEntity getContactInfo(@NonNull Context context, @NonNull Uri uri) {
        ContactInfoEntity contactInfo = new ContactInfoEntity();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            contactInfo.setName(username);
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactId}, null);
            if (phone != null) {
                // The result is not checked; the getCount test below guards the empty case before
                // any read.
                phone.moveToFirst();
                int phoneIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // 手机号码有可能是空
                if (phone.getCount() > 0 && !phone.isNull(phoneIndex)) {
                    // Only the first phone row is taken, and it is stored as read, without
                    // normalizePhone.
                    contactInfo.setPhone(phone.getString(phoneIndex));
                } else
                    ToastUtils.showToast(context, "联系人无手机号");
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contactInfo;
    }

    /**
     * 获取通讯录联系人信息
     *
     * @param context context
     * @return list
     */
    @NonNull
    public static List<ContactInfoEntity> getAllContacts(@NonNull Context context) {
        List<ContactInfoEntity> list = new ArrayList<>();
        String[] projection = new String[]{ContactsContract.Contacts._ID,
                ContactsContract.CommonDataKinds.Phone.STARRED,
                ContactsContract.CommonDataKinds.Phone.LAST_TIME_CONTACTED};
        try {
            Uri contactsUri = Uri.parse("content://com.android.contacts/contacts");
            Cursor mCursor = context.getContentResolver().query(contactsUri, projection, null, null, null);
            try {
                if (mCursor != null && mCursor.moveToFirst()) {
                    do {
                        // 联系人实体对象
                        ContactInfoEntity contact = new ContactInfoEntity();
                        // Column 0 is _ID because it comes first in the projection; reordering the
                        // projection would change what this reads.
                        int newID = mCursor.getInt(0);
                        //通过contacts表中的id来取data表中相应的记录
                        contactsUri = Uri.parse("content://com.android.contacts/contacts/" + newID + "/data");
                        //再获取data表的cursor
                        Cursor mDataCourser = context.getContentResolver().query(contactsUri,
                                new String[]{"mimetype", "data1", "data2"},
                                null, null, null);
                        // The finally block closes this per-contact cursor even when reading a row
                        // throws, before the exception reaches the outer catch.
                        try {
                            if (mDataCourser != null && mDataCourser.moveToFirst()) {
                                do {
                                    int columnIndex = mDataCourser.getColumnIndex("data1");
                                    String data = mDataCourser.getString(columnIndex);
                                    columnIndex = mDataCourser.getColumnIndex("data2");
                                    String data2 = mDataCourser.getString(columnIndex);
                                    columnIndex = mDataCourser.getColumnIndex("mimetype");
                                    String mimeType = mDataCourser.getString(columnIndex);
                                    LogUtils.logInfo("mimeType:" + mimeType + ",data:" + data);
                                    // Rows are folded into one entity by mime type; a name row
                                    // with null data1 yields an empty name rather than none.
                                    if ("vnd.android.cursor.item/name".equals(mimeType)) {// 通过mimetype判断是否是名字
                                        if (data == null) {
                                            contact.setName("");
                                        } else {
                                            contact.setName(data);
                                        }
                                    } else if ("vnd.android.cursor.item/phone_v2".equals(mimeType)) {// 手机
                                        // normalizePhone returns "" for unusable numbers, so those
                                        // are skipped and the first usable number is the one kept;
                                        // later numbers are ignored.
                                        data = normalizePhone(data);
                                        // 号码重复或为空过滤掉
                                        if (!data.equals("") && TextUtils.isEmpty(contact.getPhone())) {
                                            contact.setPhone(data);
                                        }
                                    } else if ("vnd.android.cursor.item/email_v2".equals(mimeType)) {// 邮箱
                                        // Email and address likewise keep the first non-empty
                                        // value, while the organization branch below overwrites,
                                        // so the last company row wins.
                                        if (TextUtils.isEmpty(contact.getEmail())) {
                                            contact.setEmail(data);
                                        }
                                    } else if ("vnd.android.cursor.item/postal-address_v2".equals(mimeType)) {// 地址
                                        if (TextUtils.isEmpty(contact.getAddress())) {
                                            contact.setAddress(data);
                                        }
                                    } else if ("vnd.android.cursor.item/organization".equals(mimeType)) {
                                        // 取得公司名称
                                        contact.setCompany(data);
                                    }
                                } while (mDataCourser.moveToNext());
                            }
                        } finally {
                            // 关闭data表的cursor
                            if (mDataCourser != null) {
                                mDataCourser.close();
                            }
                        }
                        // Every contact is added, even one whose data rows gave no name or number.
                        list.add(contact);
                    } while (mCursor.moveToNext());
                }
            } finally {
                // 关闭contacts表的cursor
                if (mCursor != null) {
                    mCursor.close();
                }
            }

        } catch (Exception e) {
            // Any failure is only logged, and the contacts gathered before it are still returned.
            LogUtils.logDebug(e.toString());
        }
        return list;
    }

    /**
     * With READ_CONTACTS granted, opens the system contact picker and reports back under
     * requestCode; otherwise parks requestCode in pendingRequestCode and asks for the permission
     * under code 1.
     */
    public static void pickContact(@NonNull Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 未授权，申请读取通讯录的权限
            pendingRequestCode = requestCode;
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
        } else {
            // 跳转到系统联系人页面
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * For each READ_CONTACTS entry, a denial shows a toast and a grant under code 1 replays
     * pickContact with the parked code. For example, pickContact(activity, 7) without permission
     * stores 7, and a later grant with code 1 calls pickContact(activity, 7), which now opens the
     * picker.
     */
    public static void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.READ_CONTACTS.equals(permissions[i])) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(activity, "请授予通讯录访问权限");
                } else {
                    switch (requestCode) {
                        case PERMISSION_REQUEST_CODE:
                            // 跳转到系统联系人页面
                            if (pendingRequestCode >= 0) {
                                // A negative parked code, including the initial -1, is not
                                // replayed; since the permission is now granted, this call takes
                                // the picker branch instead of asking again.
                                PhoneContactsUtils.pickContact(activity, pendingRequestCode);
                            }
                            break;
                    }
                }
            }
        }
    }

}
