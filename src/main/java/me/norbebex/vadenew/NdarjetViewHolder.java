/*
 * Caches the TITUJ and IDDD TextViews of one tek_rresht_nd row so that NdarjetAdapter.bindRow can
 * set them without looking them up again.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class NdarjetViewHolder extends RecyclerView.ViewHolder {

    TextView titleView, idView;

    public NdarjetViewHolder(View itemView, int viewType) {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.TITUJ);
        idView = (TextView) itemView.findViewById(R.id.IDDD);
    }
}
