/*
 * Checks that the activity the launcher resolves is the AdharCard menu and that its three entry
 * views show their expected labels.
 */
package telrevik.aadharcardprint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telrevik.aadharcardprint.Activity.AdharCard;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMenuWithItsThreeEntries() throws Exception {
        // Start.launch() resolves the MAIN/LAUNCHER activity through the package manager, so this
        // test fails if the manifest's launcher entry changes.
        Activity menu = Start.launch();

        assertEquals(AdharCard.class, menu.getClass());
        assertEquals("Aadhaar Enrolment", ((TextView) menu.findViewById(R.id.idEnroll)).getText().toString());
        assertEquals("Aadhaar Update", ((TextView) menu.findViewById(R.id.idUpdate)).getText().toString());
        assertEquals("Aadhaar Services", ((TextView) menu.findViewById(R.id.idServices)).getText().toString());
    }
}
