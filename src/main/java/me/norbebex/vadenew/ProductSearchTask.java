/*
 * Runs a product search for KerkoActivity off the UI thread. The background step sends searchWord
 * as fjala to SEARCH_URL and turns each entry of the reply's product array into a KerkoItem in
 * activity.items. onPostExecute then sets a KerkoAdapter over the results, or on null shows an
 * empty adapter and a no-data message naming the search word.
 */
package me.norbebex.vadenew;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class ProductSearchTask extends AsyncTask {
    final KerkoActivity activity;

    ProductSearchTask(KerkoActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the filled items when success is 1 and an empty list when it is 0. Any other code,
     * no reply or malformed JSON gives null.
     */
    protected ArrayList loadProducts(Void... params) {
        List nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("fjala", activity.searchWord + ""));
        // items gets a new list before every request, so results of an earlier search are dropped
        // even when this one fails.
        this.activity.items = new ArrayList<>();
        JSONObject json = this.activity.jsonParser.makeHttpRequest(KerkoActivity.SEARCH_URL, "GET", nameValuePairs);
        if (json == null) {
            return null;
        }
        Log.d("All Products: ", json.toString());

        try {
            int success = json.getInt("success");
            if(success == 1) {
                this.activity.productsArray = json.getJSONArray("product");

                for(int i = 0; i < this.activity.productsArray.length(); ++i) {
                    JSONObject product = this.activity.productsArray.getJSONObject(i);
                    String productId = product.getString("ID_PRODUKTI");
                    String name = product.getString("emer_produkti");
                    String id = product.getString("ID");
                    KerkoItem item = new KerkoItem(name, id, productId);
                    this.activity.items.add(item);
                }

                return this.activity.items;
            }

            // A success of 0 gives an empty list rather than null, so showResults hides the empty
            // text and shows an adapter with no rows instead of the message.
            if(success == 0) {
                Log.d("produkti nuk u gjet", this.activity.message);
                return new ArrayList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void showResults(ArrayList results) {
        super.onPostExecute(results);
        if(results != null) {
            // After a success of 1, resultList is the same list object as activity.items.
            this.activity.resultList = results;
            this.activity.emptyText.setVisibility(View.GONE);
            this.activity.adapter = new KerkoAdapter(results);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
        } else {
            this.activity.adapter = new KerkoAdapter(new ArrayList<>());
            this.activity.recyclerView.setAdapter(this.activity.adapter);
            this.activity.emptyText.setVisibility(View.VISIBLE);
            this.activity.emptyText.setText("Nuk ka te dhena per produktin \"" + this.activity.searchWord + "\".");
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadProducts((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResults((ArrayList) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
