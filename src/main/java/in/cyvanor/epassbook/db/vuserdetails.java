/*
 * Edit screen for a single vuser row, chosen by the user_Id extra. onCreate loads an existing row
 * into the name, email and age fields. onClick writes through a new vusermain each time: it
 * inserts or updates on Save, otherwise deletes.
 */
package in.cyvanor.epassbook.db;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import in.cyvanor.epassbook.R;

/**
 * Edits one vuser row: the extra "user_Id" names it, 0 for a new row. Save inserts or updates it,
 * Delete removes it; either closes the screen.
 */
public class vuserdetails extends Activity implements View.OnClickListener {

    Button btnSave,btnDelete;
    EditText editTextName,editTextEmail,editTextAge;
    /**
     * 0 means a new row, and getIntExtra's default makes a missing extra mean the same.
     */
    private int _user_Id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vuserdetails);
        btnSave=findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        btnDelete=findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(this);
        editTextName=findViewById(R.id.editTextName);
        editTextEmail=findViewById(R.id.editTextEmail);
        editTextAge=findViewById(R.id.editTextAge);

        _user_Id=getIntent().getIntExtra("user_Id", 0);
        // A new row starts with empty fields
        if(_user_Id!=0){
            // Loaded only for a non-zero id, so a new row starts with empty fields.
            vuser user=new vusermain(this).getvuserById(_user_Id);
            editTextName.setText(user.name);
            editTextEmail.setText(user.email);
            editTextAge.setText(String.valueOf(user.age));
        }
    }

    @Override
    public void onClick(View v) {
        vusermain repo=new vusermain(this);
        if(v==btnSave){
            vuser user=new vuser();
            user.user_ID=_user_Id;
            user.name=editTextName.getText().toString();
            user.email=editTextEmail.getText().toString();
            String age=editTextAge.getText().toString().trim();
            // An empty age becomes 0. Any text that is not an integer, such as "abc", makes
            // parseInt throw NumberFormatException.
            user.age=age.isEmpty() ? 0 : Integer.parseInt(age);
            // The id chosen at start-up picks the call: 0 inserts, and anything else updates that
            // row.
            if(_user_Id==0){
                repo.insert(user);
            }else{
                repo.update(user);
            }
        }else{
            // Any click that is not Save is treated as Delete, since only the two buttons register
            // this listener.
            repo.delete(_user_Id);
        }
        finish();
    }
}
