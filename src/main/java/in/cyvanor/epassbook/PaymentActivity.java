/*
 * Shows the payment layout with its toolbar as the action bar, and on back press starts the
 * customer dashboard and finishes itself so it does not stay underneath.
 */
package in.cyvanor.epassbook;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        Toolbar myToolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(myToolbar);
    }
    @Override
    public void onBackPressed(){
        Intent i = new Intent(PaymentActivity.this, CustomerDashActivity.class);
        startActivity(i);
        finish();
    }
}
