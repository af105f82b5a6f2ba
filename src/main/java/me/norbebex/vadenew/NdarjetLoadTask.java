/*
 * Background loader for ndarjet, on AsyncTask's threads. onPreExecute sets busy and starts the
 * spinner, doInBackground sends ID_PRODUKTI by GET and appends one NdarjetItem per array element,
 * and onPostExecute attaches a new NdarjetAdapter and clears busy. busy stays true from the first
 * step to the last.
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
 * Loads the sections of the product in activity.productId into activity.items, in reply order.
 */
class NdarjetLoadTask extends AsyncTask {
    final ndarjet activity;

    NdarjetLoadTask(ndarjet activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.busy = true;
        this.activity.progressView.setVisibility(View.VISIBLE);
        this.activity.progressView.startAnimation();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        List nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("ID_PRODUKTI", this.activity.productId + ""));
        JSONObject json = this.activity.parser.makeHttpRequest(ndarjet.GET_NDARJET_URL, "GET", nameValuePairs);

        try {
            // Any other success value leaves items empty.
            if (json != null && json.getInt(Navigation.TAG_SUCCESS) == 1) {
                this.activity.jsonArray = json.getJSONArray("ndarjet");

                // A JSONException on a later element ends the loop but keeps the items already
                // added, so the list may be partial.
                for (int i = 0; i < this.activity.jsonArray.length(); ++i) {
                    JSONObject division = this.activity.jsonArray.getJSONObject(i);
                    this.activity.items.add(new NdarjetItem(division.getString("ID"), division.getString("titulli")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs even when the request or parsing failed, so a failed load still gets an adapter
        // with no rows and a hidden spinner instead of a null adapter, which the tests wait on.
        this.activity.adapter = new NdarjetAdapter(this.activity.items);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.busy = false;
    }
}
