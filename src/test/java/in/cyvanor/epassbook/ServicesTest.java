/*
 * Logs in, switches the dashboard's bottom navigation to the services tab and submits requests
 * from its fragment, checking the alert the app shows and the request body LenderBackend recorded.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ServicesTest extends Harness {

    private View servicesTab() {
        CustomerDashActivity dash = logIn("9000000001", "1234");
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(R.id.navRequest);
        // Idling lets the fragment switch run before the container is looked up.
        idle();
        Fragment services = dash.getSupportFragmentManager().findFragmentById(R.id.containter);
        assertTrue(services instanceof ServicesFragment);
        return services.getView();
    }

    @Test
    public void aServiceRequestReachesTheBackend() {
        View tab = servicesTab();
        Spinner types = tab.findViewById(R.id.spServiceType);
        assertEquals(3, types.getCount());
        assertEquals("Loan statement", types.getItemAtPosition(0));
        assertEquals("Change of address", types.getItemAtPosition(2));
        types.setSelection(2);
        ((TextView) tab.findViewById(R.id.etServiceText)).setText("New address: 4 Lake Road, Pune");
        tab.findViewById(R.id.bServiceSubmit).performClick();

        // SR5001 because LenderBackend numbers requests as 5000 plus those already stored plus
        // one, and this is the first.
        assertEquals("Request saved: SR5001", awaitAlert());
        // serviceRequests returns a copy of the bodies the app posted, in arrival order.
        JsonObject received = backend.serviceRequests().get(0).getAsJsonObject();
        assertEquals("SR11", received.get("ServiceRequestCode").getAsString());
        assertEquals("S", received.get("ServiceRequestType").getAsString());
        assertEquals("New address: 4 Lake Road, Pune", received.get("ServiceRequestText").getAsString());
        assertEquals("CIF1001", received.get("CustomerCIF").getAsString());
        assertEquals("LN1001", received.get("LoanAc").getAsString());
    }

    @Test
    public void anEmptyRequestIsRefused() {
        View tab = servicesTab();
        tab.findViewById(R.id.bServiceSubmit).performClick();
        assertEquals(tab.getContext().getString(R.string.enter_request_text), awaitAlert());
        // LenderBackend also stores nothing for blank text, so this count holds whichever side
        // refuses.
        assertEquals(0, backend.serviceRequests().size());
    }
}
