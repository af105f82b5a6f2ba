/*
 * Robolectric tests that walk the app screen by screen against CatalogServer. Each start helper
 * builds an activity, then pumps the main looper until its load has set an adapter or hidden the
 * spinner. A test feeds the intent one screen started into the helper for the next. The last two
 * tests check that a success value other than 1, or a stopped server, still lets every screen
 * finish its load with no rows.
 */
package me.norbebex.vadenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import server.CatalogServer;

/** Categories, products, sections and a section's text, from the server stand-in. */
public class BrowseTest extends ScreenTest {

    static Navigation startNavigation() throws Exception {
        // setup runs create, start and resume, which starts CategoryLoadTask; the list has no
        // adapter until that task finishes.
        Navigation navigation = Robolectric.buildActivity(Navigation.class).setup().get();
        waitUntil(() -> navigation.recyclerView.getAdapter() != null);
        return navigation;
    }

    static produktet startProduktet(Intent intent) throws Exception {
        produktet activity = Robolectric.buildActivity(produktet.class, intent).setup().get();
        waitUntil(() -> activity.adapter != null);
        return activity;
    }

    static ndarjet startNdarjet(Intent intent) throws Exception {
        ndarjet activity = Robolectric.buildActivity(ndarjet.class, intent).setup().get();
        waitUntil(() -> activity.adapter != null);
        return activity;
    }

    /** Starts Permbajtja with a parser that fails the test if a request runs on the UI thread. */
    static Permbajtja startPermbajtja(Intent intent) throws Exception {
        ActivityController<Permbajtja> controller = Robolectric.buildActivity(Permbajtja.class, intent);
        // The parser is swapped before setup, because onCreate starts the task that uses it.
        controller.get().jsonParser = new JsonParser() {
            @Override
            public JSONObject makeHttpRequest(String url, String method, List params) {
                assertFalse("request on the UI thread", Looper.getMainLooper().isCurrentThread());
                return super.makeHttpRequest(url, method, params);
            }
        };
        Permbajtja activity = controller.setup().get();
        // Permbajtja has no adapter to wait on, so the hidden spinner marks the end of its load.
        waitUntil(() -> activity.progressView.getVisibility() == View.GONE);
        return activity;
    }

    /** Runs the drawer's slide as frames drawn one after another would. */
    static void slide(Navigation navigation) {
        // 100 steps of 16 ms give the drawer 1.6 s of clock time, with a computeScroll at each
        // step so its slide can settle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            navigation.drawer.computeScroll();
        }
    }

    @Test
    public void startListsTheCategoriesInTheDrawer() throws Exception {
        Navigation navigation = startNavigation();

        assertEquals(Arrays.asList("Antibiotikë", "Analgjezikë", "Vitamina"), texts(navigation.recyclerView, R.id.rowText));
    }

    @Test
    public void tappingACategoryClosesTheDrawerAndListsItsProducts() throws Exception {
        Navigation navigation = startNavigation();
        // The drawer is opened and left to settle first, so the tap reaches a laid-out row and the
        // drawer's closing can be checked.
        navigation.drawer.openDrawer(GravityCompat.START);
        slide(navigation);

        tap(navigation.recyclerView, 1);
        slide(navigation);

        assertFalse(navigation.drawer.isDrawerOpen(GravityCompat.START));
        // Robolectric records the started intent instead of launching it, so the next screen is
        // built from that intent by hand.
        Intent intent = shadowOf(navigation).getNextStartedActivity();
        assertEquals(produktet.class.getName(), intent.getComponent().getClassName());
        produktet activity = startProduktet(intent);
        assertEquals(Arrays.asList("Paracetamol 500 mg", "Ibuprofen 400 mg"), texts(activity.recyclerView, R.id.MEDICAMENTS));
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertFalse(activity.loading);
    }

    @Test
    public void tappingAProductListsItsSectionsUnderItsName() throws Exception {
        // ID 2 gives the same products as row 1 above, so row 0 is Paracetamol, whose name the
        // sections screen shows as its toolbar title.
        produktet activity = startProduktet(new Intent().putExtra("ID", "2"));

        tap(activity.recyclerView, 0);

        ndarjet sections = startNdarjet(shadowOf(activity).getNextStartedActivity());
        assertEquals("Paracetamol 500 mg", ((Toolbar) sections.findViewById(R.id.tool_bari2)).getTitle());
        assertEquals(Arrays.asList("Indikacionet", "Efektet anësore"), texts(sections.recyclerView, R.id.TITUJ));
        assertEquals(View.GONE, sections.progressView.getVisibility());
        assertFalse(sections.busy);
    }

    @Test
    public void tappingASectionShowsItsText() throws Exception {
        // These are the extras a product tap puts in, so the screen can start without going
        // through the list.
        ndarjet sections = startNdarjet(new Intent().putExtra("ID_PRODUKTI", "20").putExtra("ID", "2").putExtra("emer_produkti", "Paracetamol 500 mg"));

        tap(sections.recyclerView, 1);

        Permbajtja text = startPermbajtja(shadowOf(sections).getNextStartedActivity());
        assertEquals("Rrallë: skuqje e lëkurës.", ((TextView) text.findViewById(R.id.txtpermbajtja1)).getText().toString());
        // The second view shows an id taken from the reply, which is neither of the intent's ids.
        assertEquals("104", ((TextView) text.findViewById(R.id.ID_kat)).getText().toString());
    }

    @Test
    public void aReplyWhoseSuccessIsNotOneLeavesTheScreenEmpty() throws Exception {
        // The server answers these ids with a success other than 1, so each load task skips the
        // array and shows nothing.
        assertEquals(new ArrayList<>(), texts(startProduktet(new Intent().putExtra("ID", "9")).recyclerView, R.id.MEDICAMENTS));
        assertEquals(new ArrayList<>(), texts(startNdarjet(new Intent().putExtra("ID_PRODUKTI", "21")).recyclerView, R.id.TITUJ));

        Permbajtja text = startPermbajtja(new Intent().putExtra("ID_PRODUKTI", "21").putExtra("ID", "1"));
        assertEquals("", ((TextView) text.findViewById(R.id.txtpermbajtja1)).getText().toString());
    }

    @Test
    public void anUnreachableServerGivesNoReplyAndEachScreenStaysUpEmpty() throws Exception {
        // The raw fetch and the parser both turn a failed connection into null rather than an
        // exception.
        assertNull(JsonHttpClient.fetchJson("http://server.example:1/ash/get_kategori.php"));
        assertNull(new JsonParser().makeHttpRequest("http://server.example:1/ash/get_pro.php", "GET", new ArrayList()));

        // With frames only on a clock's advance, a spinner that a broken load leaves running can't
        // keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // With the server down, each task gets null, builds an empty adapter and hides the
        // spinner; the finally block restarts the server for the tests that follow.
        CatalogServer.stop();
        try {
            assertEquals(0, startNavigation().recyclerView.getAdapter().getItemCount());
            assertEquals(0, startProduktet(new Intent().putExtra("ID", "1")).adapter.getItemCount());
            assertEquals(0, startNdarjet(new Intent().putExtra("ID_PRODUKTI", "10")).adapter.getItemCount());
            Permbajtja text = startPermbajtja(new Intent().putExtra("ID_PRODUKTI", "10").putExtra("ID", "1"));
            assertEquals("", ((TextView) text.findViewById(R.id.txtpermbajtja1)).getText().toString());
            // Unlike the other screens, KerkoActivity shows its no-data text when the reply can't
            // be used.
            assertEquals(View.VISIBLE, SearchTest.search(new Intent().putExtra("fjala", "mg")).emptyText.getVisibility());
        } finally {
            CatalogServer.start();
        }
    }
}
