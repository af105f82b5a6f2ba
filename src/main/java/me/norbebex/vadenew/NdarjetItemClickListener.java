/*
 * Tap handler for ndarjet's section list: it finds the tapped item by row position and starts
 * Permbajtja for it.
 */
package me.norbebex.vadenew;

import android.content.Intent;
import android.view.View;

/**
 * Opens Permbajtja for the tapped section, with the keys that Permbajtja.onCreate reads.
 */
class NdarjetItemClickListener implements OnItemClickListener {
    final ndarjet activity;

    NdarjetItemClickListener(ndarjet activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.activity.getApplicationContext(), Permbajtja.class);
        intent.putExtra("ID_PRODUKTI", this.activity.productId);
        // position indexes activity.items directly, which holds because NdarjetLoadTask builds the
        // adapter on that same list and in the same order.
        intent.putExtra("ID", ((NdarjetItem) this.activity.items.get(position)).getId());
        this.activity.startActivity(intent);
    }
}
