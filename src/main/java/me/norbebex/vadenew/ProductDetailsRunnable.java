package me.norbebex.vadenew;

import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the UI thread and fills the details views of the owning Permbajtja.
 */
class ProductDetailsRunnable implements Runnable {
    final ProductDetailsTask task;

    ProductDetailsRunnable(ProductDetailsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            List params = new ArrayList();
            // Concatenating with "" sends the text "null" for a null id.
            params.add(new BasicNameValuePair("IDpro", this.task.owner.productId + ""));
            params.add(new BasicNameValuePair("IDnd", this.task.owner.divisionId + ""));
            JSONObject json = this.task.owner.jsonParser.makeHttpRequest("http://server.example/ash/get_permbajtja.php", "GET", params);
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
