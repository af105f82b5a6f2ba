/*
 * Search results screen: onCreate reads the submitted word, wires taps on the list and starts
 * ProductSearchTask, which fills the list from SEARCH_URL. As SearchTest shows, emptyText appears
 * only when the reply can't be used, not when it simply has no hits.
 */
package me.norbebex.vadenew;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lists the products whose name holds the "fjala" extra, set by SearchTextListener.
 */
public class KerkoActivity extends ActionBarActivity {

    /**
     * Not final, so SearchTest can point it at another URL and then restore it.
     */
    static String SEARCH_URL = "http://server.example/ash/kerko.php";

    JsonParser jsonParser = new JsonParser();

    String searchWord;

    // logged by ProductSearchTask when the server finds nothing
    String message = "Nuk u gjet asnje produkt";

    ArrayList items = new ArrayList();

    ArrayList resultList;

    JSONArray productsArray;

    RecyclerView recyclerView;

    KerkoAdapter adapter;

    TextView emptyText;

    @Override
    protected void onCreate(Bundle bndl) {
        super.onCreate(bndl);

        setContentView(R.layout.kerko);

        // Null when the intent carries no "fjala" extra.
        searchWord = getIntent().getStringExtra("fjala");

        emptyText = (TextView) findViewById(R.id.MESAZH);
        recyclerView = (RecyclerView) findViewById(R.id.LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new KerkoTouchListener(this, getApplicationContext(), new KerkoItemClickListener(this)));

        // The search runs off the UI thread, and adapter stays null until the task has finished;
        // SearchTest waits on that.
        new ProductSearchTask(this).execute(new Void[0]);
    }
}
