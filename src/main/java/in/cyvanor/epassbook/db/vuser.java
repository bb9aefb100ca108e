/*
 * Holds one row of the vuser table in public fields, plus the table and column names that DBHelper
 * and vusermain build their SQL from.
 */
package in.cyvanor.epassbook.db;

public class vuser {
    public int user_ID;
    public String name;
    public String email;
    public int age;
    public vuser(){
    }
    //User table name
    public static final String TABLE = "vuser";
    // User Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_name = "name";
    public static final String KEY_email = "email";
    public static final String KEY_age = "age";
}
