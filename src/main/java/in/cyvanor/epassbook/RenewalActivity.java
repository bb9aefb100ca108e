/*
 * Shows the renewal layout with its toolbar as the action bar; Back opens CustomerDashActivity and
 * finishes this screen instead of returning to the screen that launched it.
 */
package in.cyvanor.epassbook;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class RenewalActivity extends AppCompatActivity {
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_renewal);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

    }
	@Override
        public void onBackPressed() {
		
		Intent i = new Intent(this, CustomerDashActivity.class);
			startActivity(i);
			
			finish();
	}

}
