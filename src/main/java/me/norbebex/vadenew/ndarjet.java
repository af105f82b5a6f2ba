/*
 * Screen listing the sections of one product. onCreate reads ID_PRODUKTI, ID and emer_produkti
 * from the starting intent and sets up the toolbar, progress view and RecyclerView with its tap
 * listener. It then starts NdarjetLoadTask when the network is available, or shows a
 * connection-error dialog otherwise. The load task and the touch and click listeners are all built
 * with this activity as their owner.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import org.json.JSONArray;

public class ndarjet extends ActionBarActivity {

    CircularProgressView progressView;

    JsonParser parser = new JsonParser();
    static String GET_NDARJET_URL = "http://server.example/ash/get_ndarjet.php";

    // sections JSONArray
    JSONArray jsonArray;

    Boolean busy = false;

    ArrayList items;

    RecyclerView recyclerView;

    RecyclerView.Adapter adapter;

    RecyclerView.LayoutManager layoutManager;

    String productId, categoryId, productName;

    Context context;

    private Toolbar toolbar;

    /**
     * code becomes the title and msg the message, while x is not read; the OK button gets an
     * NdarjetDialogClickListener holding this dialog.
     */
    public void showAlert(Context context, String code, String msg, Boolean x){
        AlertDialog errorDialog = new AlertDialog.Builder(context).create();
        errorDialog.setTitle(code);
        errorDialog.setMessage(msg);
        errorDialog.setButton("OK", new NdarjetDialogClickListener(this, errorDialog));
        errorDialog.show();
    }

    @Override
    public void onCreate(Bundle bndl){
        super.onCreate(bndl);

        setContentView(R.layout.ndarjet_layout);

        // On API levels above 9 the thread policy is set to permitAll, so StrictMode does not flag
        // network access on the main thread.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        items = new ArrayList();
        context = getApplicationContext();
        toolbar = (Toolbar) findViewById(R.id.tool_bari2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        progressView = (CircularProgressView) findViewById(R.id.progress_view);
        // Alpha 255 makes the color fully opaque.
        progressView.setColor(Color.argb(255, 179, 41, 36));

        recyclerView = (RecyclerView) findViewById(R.id.LIST_ND);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0));
        layoutManager = new LinearLayoutManager(this);

        Intent intent = getIntent();
        productId = intent.getStringExtra("ID_PRODUKTI");
        categoryId = intent.getStringExtra("ID");
        productName = intent.getStringExtra("emer_produkti");
        // The title comes from the emer_produkti extra; each getStringExtra here returns null when
        // its key is absent.
        toolbar.setTitle(productName);


        // Row taps are routed to an NdarjetItemClickListener that has this activity as its owner.
        recyclerView.addOnItemTouchListener(new NdarjetTouchListener(this, getApplicationContext(), new NdarjetItemClickListener(this)));
        recyclerView.setLayoutManager(layoutManager);

        // Without a network the load task never starts, so items stays empty and only the dialog
        // appears.
        Boolean connected = NetworkUtils.isNetworkAvailable(getApplicationContext());

        if (connected) {
            // loading sections in Background Thread
            new NdarjetLoadTask(this).execute(new Void[0]);
        }else{
            showAlert(this, "Problem me lidhjen!", "Lidhja me internetin mund te kete problem.", false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        // Only the home (up) button is handled: it finishes this activity, and the item is still
        // passed on to the superclass afterwards.
        switch(id){
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
