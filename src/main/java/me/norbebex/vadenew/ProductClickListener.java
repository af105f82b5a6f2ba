/*
 * Handles a tap on a product row. It reads the ProductItem at that position in activity.items and
 * opens ndarjet with its product id, id and name. These go under the ID_PRODUKTI, ID and
 * emer_produkti extras that ndarjet reads in onCreate.
 */
package me.norbebex.vadenew;

import android.content.Intent;
import android.view.View;

class ProductClickListener implements OnItemClickListener {
    final produktet activity;

    ProductClickListener(produktet activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ndarjet.class);
        String productId = ((ProductItem)this.activity.items.get(position)).getProductId();
        String id = ((ProductItem)this.activity.items.get(position)).getId();
        String name = ((ProductItem)this.activity.items.get(position)).getName();
        intent.putExtra("ID_PRODUKTI", productId);
        intent.putExtra("ID", id);
        intent.putExtra("emer_produkti", name);
        this.activity.startActivity(intent);
    }
}
