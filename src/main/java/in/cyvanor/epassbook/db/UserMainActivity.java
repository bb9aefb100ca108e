/*
 * Shows two buttons over a list of stored vuser rows. The add button opens vuserdetails with
 * user_Id 0. The other button loads every row through vusermain and binds each row's id and name.
 * Tapping an item reads the id back from the row and opens vuserdetails with it. An empty table
 * shows a toast and leaves the list as it was.
 */
package in.cyvanor.epassbook.db;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import in.cyvanor.epassbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UserMainActivity extends ListActivity implements View.OnClickListener {

    Button btnAdd,btnGetAll;
    TextView student_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main);
        btnAdd=findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        btnGetAll=findViewById(R.id.btnGetAll);
        btnGetAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click not on btnAdd takes the list branch; btnGetAll is the only other view given
        // this listener.
        if(v == findViewById(R.id.btnAdd)){
            Intent studentAdd = new Intent(this,vuserdetails.class);
            studentAdd.putExtra("user_Id", 0);
            startActivity(studentAdd);
        }else{

            vusermain dbHelper=new vusermain(UserMainActivity.this);
            ArrayList<HashMap<String, String>> vuserList=dbHelper.getvuserList();
            if(vuserList.size()!=0){
                // Set on every load; a later load replaces the earlier listener.
                getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                        // The SimpleAdapter below puts the id into editTextName, so this view
                        // holds the row id, which parseInt turns back into the user_Id extra.
                        student_Id =view.findViewById(R.id.editTextName);
                        String studentId=student_Id.getText().toString();

                        Intent objIndent = new Intent(getApplicationContext(),vuserdetails.class);
                        objIndent.putExtra("user_Id", Integer.parseInt( studentId));
                        new AlertDialog.Builder(UserMainActivity.this).setMessage(studentId).setNegativeButton("Main", null).create().show();
                        startActivity(objIndent);
                    }
                });
                // The keys id and name fill editTextName and editTextEmail in that order, one row
                // per map.
                ListAdapter adapter = new SimpleAdapter( UserMainActivity.this,vuserList,
                        R.layout.activity_user_detail,
                        new String[] { "id","name"},
                        new int[] {R.id.editTextName, R.id.editTextEmail});
                setListAdapter(adapter);
            }else{
                Toast.makeText(this, "No student!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
