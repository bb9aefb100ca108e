/*
 * Wraps the helper's database: the constructor makes a DBHelper, OpenDB stores the writable
 * database in sqLiteDatabase, and CloseDB closes it. OpenDB must run first, since the field stays
 * null until then.
 */
package in.cyvanor.epassbook.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class UserTable {

    DBHelper dbHelper;

    SQLiteDatabase sqLiteDatabase;

    public UserTable(Context context)
    {
        dbHelper = new DBHelper(context);
    }

    public void OpenDB() {
        sqLiteDatabase = dbHelper.getWritableDatabase();
    }

    public void CloseDB() {
        sqLiteDatabase.close();
    }
    public void InsertRecord(String fname, String lname, String user, String pass, String cpass, String chkuserret, String chkusernewret){
    }

    public Cursor CheckUser(String usname, String pswd)
    {
        Cursor mCur=sqLiteDatabase.rawQuery("", null);
        return  mCur;

    }

}
