/*
 * Gives read access to a SQLite database shipped in the app's assets. CopyDataBaseFromAsset puts
 * the asset at the app's database path once, and openDataBase then opens that file read-only. Both
 * query methods read through the open handle, so both calls must be made first.
 */
package com.am.statuslatest.intialize;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper {
    private static final String DATABASE_NAME = "status.db";
    private Context context;
    private SQLiteDatabase db;

    public SqlLiteDbHelper(Context context) {
        this.context = context;
    }

    public void CopyDataBaseFromAsset() throws IOException {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        // An existing file is kept as is, so a newer asset is not copied over a database already
        // on disk.
        if (dbFile.exists())
            return;
        dbFile.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DATABASE_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; with the 1024-byte
        // buffer, a 3000-byte file takes three passes.
        while ((length = in.read(buffer)) > 0)
            out.write(buffer, 0, length);
        out.close();
        in.close();
    }

    public void openDataBase() {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public ArrayList<CatagoryList> GetCategory() {
        ArrayList<CatagoryList> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT id, name FROM category", null);
        while (cursor.moveToNext())
            list.add(new CatagoryList(cursor.getInt(0), cursor.getString(1)));
        cursor.close();
        return list;
    }

    public ArrayList<String> GetMessageLIMIT(String catId, String tableName) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT message FROM " + tableName + " WHERE cat_id = ?", new String[]{catId});
        while (cursor.moveToNext())
            list.add(cursor.getString(0));
        cursor.close();
        return list;
    }
}
