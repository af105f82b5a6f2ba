/*
 * Robolectric tests of the dialogs. With the network reported absent, each detail screen must show
 * its "Problem me lidhjen!" alert, start no load and close the alert from its positive button.
 * Back in Navigation must ask instead of finishing, and Up must finish produktet and ndarjet.
 */
package me.norbebex.vadenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The no-network alerts, the exit dialog and the toolbar's Up. */
public class DialogsTest extends ScreenTest {

    /** The listener of the dialog's positive button. */
    static DialogInterface.OnClickListener positiveListener(AlertDialog dialog) {
        // AlertDialog keeps its button listeners in messages held by its private controller, so
        // reflection reads mAlert and then the positive button's message, whose obj is the
        // listener.
        Object alert = ReflectionHelpers.getField(dialog, "mAlert");
        return (DialogInterface.OnClickListener) ((Message) ReflectionHelpers.getField(alert, "mButtonPositiveMessage")).obj;
    }

    @Test
    public void withNoNetworkEachScreenShowsTheAlertLoadsNothingAndOkClosesIt() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkUtils.isNetworkAvailable return false for every
        // screen built after this.
        shadowOf(manager).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("ID", "1").putExtra("ID_PRODUKTI", "10");

        produktet products = Robolectric.buildActivity(produktet.class, intent).setup().get();
        closeTheAlert();
        ndarjet sections = Robolectric.buildActivity(ndarjet.class, intent).setup().get();
        closeTheAlert();
        Permbajtja text = Robolectric.buildActivity(Permbajtja.class, intent).setup().get();
        closeTheAlert();

        // The load tasks set these fields, so null here means no task ran.
        assertNull(products.adapter);
        assertNull(sections.adapter);
        assertNull(text.contentText);
    }

    static void closeTheAlert() {
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Problem me lidhjen!", shadowOf(alert).getTitle().toString());

        // Calls the listener directly, as a tap on OK would, instead of finding the button's view.
        positiveListener(alert).onClick(alert, DialogInterface.BUTTON_POSITIVE);

        assertFalse(alert.isShowing());
    }

    @Test
    public void backInNavigationAsksBeforeExiting() throws Exception {
        Navigation navigation = BrowseTest.startNavigation();

        navigation.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Back must not finish by itself; leaving belongs to ExitClickListener, whose type is
        // checked here but never clicked.
        assertFalse(navigation.isFinishing());
        assertTrue(positiveListener(dialog) instanceof ExitClickListener);
    }

    @Test
    public void upClosesProduktetAndNdarjet() throws Exception {
        Activity products = BrowseTest.startProduktet(new Intent().putExtra("ID", "1"));
        Activity sections = BrowseTest.startNdarjet(new Intent().putExtra("ID_PRODUKTI", "10"));

        shadowOf(products).clickMenuItem(android.R.id.home);
        shadowOf(sections).clickMenuItem(android.R.id.home);

        assertTrue(products.isFinishing());
        assertTrue(sections.isFinishing());
    }
}
