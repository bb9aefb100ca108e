/*
 * Inserts, updates, deletes and reads rows of the vuser table that DBHelper creates, mapping rows
 * to vuser objects or string maps. Each method opens its own database through the helper and
 * closes it before returning, so no connection is kept between calls.
 */
package in.cyvanor.epassbook.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class vusermain {
    private DBHelper dbHelper;
    public vusermain(Context context){
        dbHelper=new DBHelper(context);
    }
    public int insert(vuser vuser){
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(vuser.KEY_age, vuser.age);
        values.put(vuser.KEY_name, vuser.name);
        values.put(vuser.KEY_email, vuser.email);
        // Inserting Row
        long user_Id = db.insert(vuser.TABLE, null, values);
        db.close(); // Closing database connection
        // db.insert returns the new row id, or -1 if the insert failed; the cast keeps that -1.
        return (int) user_Id;
    }
    public void delete(int user_Id){

        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes by id; an id with no row deletes nothing and raises no error.
        db.delete(vuser.TABLE, vuser.KEY_ID + "= ?", new String[] { String.valueOf(user_Id) });
        db.close(); // Closing database connection
    }
    public void update(vuser vuser){
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Rows are matched by user_ID, so the object must carry an id read from the table; all
        // three columns are overwritten.
        ContentValues values = new ContentValues();
        values.put(vuser.KEY_age,vuser.age);
        values.put(vuser.KEY_email, vuser.email);
        values.put(vuser.KEY_name, vuser.name);
        // Updating Row
        db.update(vuser.TABLE, values, vuser.KEY_ID + "= ?", new String[] { String.valueOf(vuser.user_ID) });
        db.close(); // Closing database connection
    }
    public ArrayList<HashMap<String, String>> getvuserList(){
        //Open connection to read only
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<HashMap<String, String>> vuserList = new ArrayList<HashMap<String, String>>();
        String selectQuery =  "SELECT  id,name,email,age FROM " + vuser.TABLE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, so the method returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> user = new HashMap<String, String>();
                // Only id and name go into each map, though email and age are selected;
                // UserMainActivity binds just those two keys.
                user.put(vuser.KEY_ID, cursor.getString(cursor.getColumnIndex(vuser.KEY_ID)));
                user.put(vuser.KEY_name, cursor.getString(cursor.getColumnIndex(vuser.KEY_name)));
                vuserList.add(user);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return user list
        return vuserList;
    }
    public vuser getvuserById(int Id){
        //Open connection to read only
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        vuser usr = new vuser();

        String selectQuery =  "SELECT  id,name,email,age FROM " + vuser.TABLE + " WHERE " + vuser.KEY_ID + "=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(Id) });
        // A non-null cursor presets placeholders: for Id 7 with no matching row, the result has
        // name No record Exist, email 7, age 7 and user_ID 0.
        if (cursor!=null){
            usr.name="No record Exist";
            usr.email=String.valueOf(Id);
            usr.age= Id;

        }
        // A matching row overwrites the placeholders; id is the primary key, so the loop runs at
        // most once.
        if (cursor.moveToFirst()) {
            do {
                usr.user_ID =cursor.getInt(cursor.getColumnIndex(vuser.KEY_ID));
                usr.name =cursor.getString(cursor.getColumnIndex(vuser.KEY_name));
                usr.email =cursor.getString(cursor.getColumnIndex(vuser.KEY_email));
                usr.age=cursor.getInt(cursor.getColumnIndex(vuser.KEY_age));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        // return user
        return usr;
    }
}
