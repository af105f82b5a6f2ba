/*
 * Main screen: onCreate sets up the toolbar and drawer toggle, sends taps on the category list to
 * CategoryClickListener, then starts CategoryLoadTask, which fills the list and sets its adapter.
 * The TAG_ constants are JSON keys, and the back key asks before leaving.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The launcher. Its drawer lists the categories that CategoryLoadTask loads; a tap opens produktet.
 */
public class Navigation extends ActionBarActivity {

    /**
     * Key whose value 1 marks a usable reply; ProduktetLoadTask and NdarjetLoadTask read it from
     * here too.
     */
    static final String TAG_SUCCESS = "success";
    static final String TAG_CATEGORIES = "kategori";
    static final String TAG_ID = "ID";
    static final String TAG_NAME = "emer_kategori";

    String logTag = "Navigation";

    DrawerLayout drawer;

    RecyclerView recyclerView;

    RecyclerView.Adapter adapter;

    ArrayList categoryList = new ArrayList();

    // categories JSONArray
    JSONArray categoriesArray;

    @Override
    protected void onCreate(Bundle bndl) {
        super.onCreate(bndl);

        setContentView(R.layout.navigation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bari);
        setSupportActionBar(toolbar);

        drawer = (DrawerLayout) findViewById(R.id.drawer);
        // The toggle draws the drawer icon in the toolbar; syncState after addDrawerListener makes
        // the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.hap_menune, R.string.mbyll_menune);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        recyclerView = (RecyclerView) findViewById(R.id.LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new NavigationTouchListener(this, getApplicationContext(), new CategoryClickListener(this)));

        new CategoryLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish. Only the positive button's ExitClickListener can leave,
        // while "Jo" has no listener and just closes the dialog, so the activity is not finishing
        // after this call.
        new AlertDialog.Builder(this)
                .setMessage("Doni te dilni nga aplikacioni?")
                .setPositiveButton("Po", new ExitClickListener(this))
                .setNegativeButton("Jo", null)
                .show();
    }
}
