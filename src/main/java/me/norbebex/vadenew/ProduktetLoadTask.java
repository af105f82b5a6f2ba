/*
 * Background loader for produktet, on AsyncTask's threads. onPreExecute sets loading and starts
 * the spinner, doInBackground GETs the category's products and appends one ProductItem per
 * element, and onPostExecute attaches a new ProductAdapter and clears loading. loading stays true
 * from the first step to the last.
 */
package me.norbebex.vadenew;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the products of the category in activity.categoryId into activity.items, in reply order.
 */
class ProduktetLoadTask extends AsyncTask {
    final produktet activity;

    ProduktetLoadTask(produktet activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.loading = true;
        this.activity.progressView.setVisibility(View.VISIBLE);
        this.activity.progressView.startAnimation();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        List nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("ID", this.activity.categoryId + ""));
        JSONObject json = this.activity.parser.makeHttpRequest(produktet.PRODUCTS_URL, "GET", nameValuePairs);

        try {
            // Any other success value leaves items empty.
            if (json != null && json.getInt(Navigation.TAG_SUCCESS) == 1) {
                this.activity.jsonArray = json.getJSONArray("product");

                for (int i = 0; i < this.activity.jsonArray.length(); ++i) {
                    JSONObject product = this.activity.jsonArray.getJSONObject(i);
                    // All three keys are read before the item is built, so an element missing any
                    // of them throws and adds nothing; the loop stops there and keeps the earlier
                    // items.
                    String productId = product.getString("ID_PRODUKTI");
                    String name = product.getString("emer_produkti");
                    String id = product.getString("ID");
                    this.activity.items.add(new ProductItem(name, id, productId));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs even after a failed request, so the screen always gets an adapter, with no rows
        // when nothing loaded, and the spinner is hidden; BrowseTest relies on this when the
        // server is down.
        this.activity.adapter = new ProductAdapter(this.activity.items);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.loading = false;
    }
}
