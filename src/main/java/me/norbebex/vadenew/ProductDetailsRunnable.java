package me.norbebex.vadenew;

import android.util.Log;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the UI thread and fills the details views of the owning Permbajtja from the reply that
 * the task fetched.
 */
class ProductDetailsRunnable implements Runnable {
    final ProductDetailsTask task;

    ProductDetailsRunnable(ProductDetailsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            JSONObject json = this.task.json;
            // No reply leaves the views unchanged.
            if (json == null) {
                return;
            }
            Log.d("Single Product Details", json.toString());
            int success = json.getInt("success");
            // Any other success value leaves the views unchanged.
            if(success == 1) {
                JSONArray products = json.getJSONArray("product");
                // Only the first element is used. An empty array throws JSONException, which is
                // logged, and the views are left as they were.
                JSONObject product = products.getJSONObject(0);
                this.task.owner.contentText = (TextView)this.task.owner.findViewById(R.id.txtpermbajtja1);
                this.task.owner.categoryIdText = (TextView)this.task.owner.findViewById(R.id.ID_kat);
                this.task.owner.contentText.setText(product.getString("permbajtja"));
                this.task.owner.categoryIdText.setText(product.getString("ID_PNP"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
