/*
 * Loads one product's content for a Permbajtja screen. onPreExecute starts the progress animation,
 * and the background step sends IDpro and IDnd to get_permbajtja.php and keeps the reply in json.
 * It then posts a ProductDetailsRunnable to show that reply, and onPostExecute hides the progress
 * view.
 */
package me.norbebex.vadenew;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class ProductDetailsTask extends AsyncTask {
    final Permbajtja owner;

    // the reply of get_permbajtja.php, or null
    JSONObject json;

    ProductDetailsTask(Permbajtja owner) {
        this.owner = owner;
    }

    /**
     * Sends the request on the background thread, then posts the reply's display to the UI thread.
     * Returns null.
     */
    protected String loadDetails(String... params) {
        List pairs = new ArrayList();
        pairs.add(new BasicNameValuePair("IDpro", this.owner.productId + ""));
        pairs.add(new BasicNameValuePair("IDnd", this.owner.divisionId + ""));
        json = this.owner.jsonParser.makeHttpRequest("http://server.example/ash/get_permbajtja.php", "GET", pairs);
        // json must be assigned before this post, because the runnable reads it on the UI thread,
        // where the views may be touched.
        this.owner.runOnUiThread(new ProductDetailsRunnable(this));
        return null;
    }

    protected void hideProgress(String result) {
        this.owner.progressView.setVisibility(View.GONE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadDetails((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        hideProgress((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressView.startAnimation();
    }
}
