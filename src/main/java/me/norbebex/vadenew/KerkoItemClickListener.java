/*
 * Handles a tap on a search result row. It reads the KerkoItem at that position in activity.items
 * and starts ndarjet with its product id, id and name. These go under the ID_PRODUKTI, ID and
 * emer_produkti extras that ndarjet.onCreate reads back.
 */
package me.norbebex.vadenew;

import android.content.Intent;
import android.view.View;

class KerkoItemClickListener implements OnItemClickListener {
    final KerkoActivity activity;

    KerkoItemClickListener(KerkoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ndarjet.class);
        String productId = ((KerkoItem)this.activity.items.get(position)).getProductId();
        String id = ((KerkoItem)this.activity.items.get(position)).getId();
        String name = ((KerkoItem)this.activity.items.get(position)).getName();
        intent.putExtra("ID_PRODUKTI", productId);
        intent.putExtra("ID", id);
        intent.putExtra("emer_produkti", name);
        this.activity.startActivity(intent);
    }
}
