package in.cyvanor.epassbook.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens crud.db, which holds the single vuser table.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME="crud.db";
    /**
     * Raising this number runs onUpgrade on existing installs, which drops all stored vuser rows.
     */
    private static final int DATABASE_VERSION=4;
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names come from the vuser constants, so queries using those constants stay in
        // step with the schema.
        String CREATE_vuser_TABLE = "CREATE TABLE " +
                vuser.TABLE  + "("
                + vuser.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ," + vuser.KEY_name + " TEXT, "+ vuser.KEY_age+ " INTEGER, "+ vuser.KEY_email + " TEXT )";
        db.execSQL(CREATE_vuser_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //This line will drop the existing table together with its records
        db.execSQL("DROP TABLE IF EXISTS "+ vuser.TABLE);
        //once we upgrade database version, this will create new table.
        onCreate(db);
    }
}
