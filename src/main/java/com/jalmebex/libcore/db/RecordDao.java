/*
 * Stores RecordsBean objects in one SQLite table through static methods that share a single
 * helper. values() and read() map a bean to a row by position in COLUMNS, so that array, the
 * getter list and the bean constructor must keep one order. Rows are found by the records_id that
 * save() assigns, while _id only orders getAllRecords.
 */
package com.jalmebex.libcore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.utils.CommonUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Scheduled calls in the SQLite table records, one row per RecordsBean.
 */
public class RecordDao {
    private static final String TABLE = "records";
    private static final String[] COLUMNS = {"records_name", "records_img", "records_phone", "records_type",
            "records_space_time", "records_recall_num", "records_call_time", "records_card", "records_mnld",
            "records_state", "records_ldtx", "records_sfxl", "records_sfzd", "records_time",
            "records_card_city", "records_card_company"};

    /**
     * Shared by all calls, and rebuilt in db() when the Application instance differs from the one
     * it was built with.
     */
    private static DbHelper helper;

    private static class DbHelper extends SQLiteOpenHelper {
        final Context context;

        DbHelper(Context context) {
            // Database version 1. Because onUpgrade is empty, raising the version would leave the
            // existing table as it is.
            super(context, "records.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, records_id TEXT");
            for (String column : COLUMNS) {
                sql.append(", ").append(column).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static SQLiteDatabase db() {
        Context context = AppHelper.getInstance().getApplication();
        // A new application (a new start) opens its own database.
        if (helper == null || helper.context != context) {
            helper = new DbHelper(context);
        }
        // SQLiteOpenHelper creates the file and runs onCreate on the first open, then returns the
        // same open database on later calls.
        return helper.getWritableDatabase();
    }

    private static ContentValues values(RecordsBean bean) {
        // fields[i] is written to COLUMNS[i], and a null getter value is stored as SQL NULL.
        String[] fields = {bean.getRecords_name(), bean.getRecords_img(), bean.getRecords_phone(),
                bean.getRecords_type(), bean.getRecords_space_time(), bean.getRecords_recall_num(),
                bean.getRecords_call_time(), bean.getRecords_card(), bean.getRecords_mnld(),
                bean.getRecords_state(), bean.getRecords_ldtx(), bean.getRecords_sfxl(), bean.getRecords_sfzd(),
                bean.getRecords_time(), bean.getRecords_card_city(), bean.getRecords_card_company()};
        ContentValues values = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            values.put(COLUMNS[i], fields[i]);
        }
        return values;
    }

    private static ArrayList<RecordsBean> read(Cursor cursor) {
        ArrayList<RecordsBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String[] f = new String[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                f[i] = cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[i]));
            }
            RecordsBean bean = new RecordsBean(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10],
                    f[11], f[12], f[13], f[14], f[15]);
            bean.setRecords_id(cursor.getString(cursor.getColumnIndexOrThrow("records_id")));
            list.add(bean);
        }
        // The cursor is closed here after the last row, so callers hand over a fresh cursor and
        // never close it themselves.
        cursor.close();
        return list;
    }

    /**
     * Stores the record under a new id and returns that id. Like update, it tells the records page
     * to reload.
     */
    public static String save(RecordsBean bean) {
        String id = UUID.randomUUID().toString();
        bean.setRecords_id(id);
        ContentValues values = values(bean);
        values.put("records_id", id);
        // A failed insert returns -1, which is not checked, so the event and the returned id still
        // follow.
        db().insert(TABLE, null, values);
        CommonUtils.sendEvent("FragmentRecords", "FragmentRecords");
        return id;
    }

    public static void update(String id, RecordsBean bean) {
        // Overwrites all sixteen data columns of the rows with this records_id. records_id is not
        // in values(), so it is kept. An unknown id changes nothing, yet the event is still sent.
        db().update(TABLE, values(bean), "records_id = ?", new String[]{id});
        CommonUtils.sendEvent("FragmentRecords", "FragmentRecords");
    }

    /**
     * Every record, the latest saved first.
     */
    public static ArrayList<RecordsBean> getAllRecords() {
        // The newest row comes first because the AUTOINCREMENT _id grows with every insert. update
        // keeps a row's _id, so an edited record does not move.
        return read(db().query(TABLE, null, null, null, null, null, "_id DESC"));
    }

    public static ArrayList<RecordsBean> queryByRecordsId(String id) {
        // Returns an empty list when no row has this id.
        return read(db().query(TABLE, null, "records_id = ?", new String[]{id}, null, null, null));
    }
}
