/*
 * Screen that lists the products of one category, with a search box in the action bar. onCreate
 * sets up the toolbar, progress view and RecyclerView, reads the category id from the ID extra,
 * and wires row taps to ProductClickListener. It then starts ProduktetLoadTask when the network is
 * up, or shows an error dialog otherwise. onCreateOptionsMenu attaches SearchTextListener and
 * SearchExpandListener to the search item.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import org.json.JSONArray;

public class produktet extends ActionBarActivity {

    // Creating JSON Parser object
    JsonParser parser = new JsonParser();

    ArrayList productList;

    Boolean loading = false;

    String categoryId;

    ArrayList items;

    // url to get all products list
    static String PRODUCTS_URL = "http://server.example/ash/get_pro.php";

    // products JSONArray
    JSONArray jsonArray;

    RecyclerView recyclerView;

    ProductAdapter adapter;

    RecyclerView.LayoutManager layoutManager;

    Context context;

    private Toolbar toolbar;

    CircularProgressView progressView;

    /**
     * Assigned in onCreate; onCreateOptionsMenu hands this same field to the SearchView, so it has
     * to be set by then.
     */
    SearchView.OnQueryTextListener searchListener;
    private SearchView searchView;

    private MenuItem searchMenuItem;

    public boolean searchExpanded = false;

    /**
     * code becomes the title and msg the message, while x is not read; the OK button gets a
     * ProduktetDialogListener holding this dialog.
     */
    public void showAlert(Context context, String code, String msg, Boolean x){
        AlertDialog errorDialog = new AlertDialog.Builder(context).create();
        errorDialog.setTitle(code);
        errorDialog.setMessage(msg);
        errorDialog.setButton("OK", new ProduktetDialogListener(this, errorDialog));
        errorDialog.show();
    }

    @Override
    public void onCreate(Bundle bndl) {
        super.onCreate(bndl);

        setContentView(R.layout.medica_list);

        toolbar = (Toolbar) findViewById(R.id.tool_bari);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressView =(CircularProgressView) findViewById(R.id.progress_view);
        progressView.setColor(Color.argb(255, 179, 41, 36));

        searchListener = new SearchTextListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.LIST);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0));
        layoutManager = new LinearLayoutManager(this);

        // On API levels above 9 the thread policy becomes permitAll, so network access on the main
        // thread is not flagged; this is set before the load task starts.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // items starts empty on every creation of the activity, and ProductClickListener reads the
        // tapped row from it by position.
        items = new ArrayList();
        context = getApplicationContext();

        Intent intent = getIntent();

        // categoryId holds the "ID" extra set by CategoryClickListener. It is null when the intent
        // has none.
        categoryId = intent.getStringExtra("ID");

        // ProductTouchListener intercepts only single taps over a child and forwards them with the
        // row position to ProductClickListener.
        recyclerView.addOnItemTouchListener(new ProductTouchListener(this, getApplicationContext(), new ProductClickListener(this)));

        recyclerView.setLayoutManager(layoutManager);

        // With no network the dialog is shown instead of loading, so the list stays empty.
        final Boolean connected = NetworkUtils.isNetworkAvailable(getApplicationContext());

        if (connected) {
            // loading products in Background Thread
            new ProduktetLoadTask(this).execute(new Void[0]);
        }else{
            showAlert(this, "Problem me lidhjen!", "Lidhja me internetin mund te kete problem.", false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        searchMenuItem = menu.findItem(R.id.action_search);
            // Any exception here is swallowed, such as a null action view or one that is not a
            // SearchView. The menu then has no search handling, and true still shows it.
            try {
                searchView = (SearchView) searchMenuItem.getActionView();
                searchView.setOnQueryTextListener(searchListener);

                // MenuItemCompat reports expand and collapse of the search item to
                // SearchExpandListener.
                MenuItemCompat.setOnActionExpandListener(searchMenuItem, new SearchExpandListener(this));
            } catch (Exception e) {

            }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home (up) button is handled: it finishes the activity, and the superclass still
        // receives the item.
        switch (id) {
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
