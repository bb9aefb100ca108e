/*
 * Drives the local user-record screens: records are added through the details screen, listed with
 * the get-all button, opened for editing by tapping a row, and deleted, with the listed names
 * checked after each change.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import in.cyvanor.epassbook.db.UserMainActivity;
import in.cyvanor.epassbook.db.vuserdetails;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserRecordsTest extends Harness {

    private static void save(vuserdetails details, String name, String email, String age) {
        type(details, R.id.editTextName, name);
        type(details, R.id.editTextEmail, email);
        type(details, R.id.editTextAge, age);
        click(details, R.id.btnSave);
        assertTrue(details.isFinishing());
    }

    private static String names(UserMainActivity main) {
        // Refreshes the list first, then joins each row's name with a trailing bar, giving for two
        // rows a string such as name1|name2|.
        click(main, R.id.btnGetAll);
        StringBuilder names = new StringBuilder();
        ListView list = main.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            names.append(((Map<?, ?>) list.getItemAtPosition(i)).get("name")).append('|');
        }
        return names.toString();
    }

    /** Taps the list's row at the position and opens the record it names. */
    private static vuserdetails open(UserMainActivity main, int position) {
        ListView list = main.getListView();
        // A ListView creates no child rows until it is measured and laid out, so without this
        // getChildAt would return null; 480 by 800 leaves room for the rows used here.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        return next(main, vuserdetails.class);
    }

    @Test
    public void usersAreAddedListedEditedAndDeleted() {
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        click(main, R.id.btnGetAll);
        // Before any save, get-all reports the empty store by toast.
        assertEquals("No student!", ShadowToast.getTextOfLatestToast());

        click(main, R.id.btnAdd);
        save(next(main, vuserdetails.class), "Asha", "asha@example.in", "31");
        click(main, R.id.btnAdd);
        save(next(main, vuserdetails.class), "Ravi", "ravi@example.in", "45");
        assertEquals("Asha|Ravi|", names(main));

        vuserdetails ravi = open(main, 1);
        assertEquals("ravi@example.in", text(ravi, R.id.editTextEmail));
        assertEquals("45", text(ravi, R.id.editTextAge));
        // Editing keeps the record at position 1 and changes only its name in the list.
        save(ravi, "Ravi Kumar", "ravi@example.in", "46");
        assertEquals("Asha|Ravi Kumar|", names(main));

        vuserdetails asha = open(main, 0);
        assertEquals("Asha", text(asha, R.id.editTextName));
        click(asha, R.id.btnDelete);
        assertTrue(asha.isFinishing());
        assertEquals("Ravi Kumar|", names(main));
    }
}
