/*
 * Robolectric tests of search. Submitting a word from produktet's search view starts
 * KerkoActivity, whose hits are then read and tapped, and a reply with no usable data must show
 * the no-data text.
 */
package me.norbebex.vadenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The search of produktet, its hits in KerkoActivity, and a tapped hit. */
public class SearchTest extends ScreenTest {

    static KerkoActivity search(Intent intent) throws Exception {
        KerkoActivity activity = Robolectric.buildActivity(KerkoActivity.class, intent).setup().get();
        waitUntil(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void submittingAWordListsTheProductsWhoseNameHoldsIt() throws Exception {
        produktet products = BrowseTest.startProduktet(new Intent().putExtra("ID", "1"));
        MenuItem item = ((Toolbar) products.findViewById(R.id.tool_bari)).getMenu().findItem(R.id.action_search);
        // The item must be expanded for SearchExpandListener to set searchExpanded.
        item.expandActionView();
        assertTrue(products.searchExpanded);

        ((SearchView) item.getActionView()).setQuery("VITAMINË", true);

        // The submit flag ran SearchTextListener, which started KerkoActivity with the word as
        // "fjala".
        KerkoActivity hits = search(shadowOf(products).getNextStartedActivity());
        assertEquals(Arrays.asList("Vitaminë C 1000 mg"), texts(hits.recyclerView, R.id.MEDICAMENTS));
        assertEquals(View.GONE, hits.emptyText.getVisibility());
    }

    @Test
    public void tappingAHitOpensItsSections() throws Exception {
        KerkoActivity hits = search(new Intent().putExtra("fjala", "mg"));

        // For "mg" the third hit is Paracetamol, and its intent carries the product id, category
        // id and name that ndarjet reads.
        tap(hits.recyclerView, 2);

        Intent intent = shadowOf(hits).getNextStartedActivity();
        assertEquals(ndarjet.class.getName(), intent.getComponent().getClassName());
        assertEquals("20", intent.getStringExtra("ID_PRODUKTI"));
        assertEquals("2", intent.getStringExtra("ID"));
        assertEquals("Paracetamol 500 mg", intent.getStringExtra("emer_produkti"));
    }

    @Test
    public void noHitsShowNoRowsAndNoMessageButAnUnusableReplyShowsTheNoDataText() throws Exception {
        KerkoActivity none = search(new Intent().putExtra("fjala", "xyz"));
        assertEquals(new ArrayList<>(), texts(none.recyclerView, R.id.MEDICAMENTS));
        // An empty but valid reply is not an error, so the no-data text stays hidden.
        assertEquals(View.GONE, none.emptyText.getVisibility());

        String searchUrl = KerkoActivity.SEARCH_URL;
        // Pointing the search at the category URL gives a reply the search can't use; the finally
        // block restores the field, since it is static and later tests share it.
        KerkoActivity.SEARCH_URL = "http://server.example/ash/get_kategori.php";
        try {
            KerkoActivity unusable = search(new Intent().putExtra("fjala", "xyz"));
            assertEquals(View.VISIBLE, unusable.emptyText.getVisibility());
            assertEquals("Nuk ka te dhena per produktin \"xyz\".", unusable.emptyText.getText().toString());
        } finally {
            KerkoActivity.SEARCH_URL = searchUrl;
        }
    }
}
