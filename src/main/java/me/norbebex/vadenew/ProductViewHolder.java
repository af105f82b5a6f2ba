/*
 * Caches the three TextViews of one tek_rresht row, which ProductAdapter.bindRow fills with a
 * product's name, id and product id; type is not read.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    TextView nameView, idView, productIdView;

    public ProductViewHolder(View itemView, int type) {
        super(itemView);

        // R.id.ID_id is bound to idView and R.id.ID to productIdView, in ProductAdapter.bindRow.
        nameView = (TextView) itemView.findViewById(R.id.MEDICAMENTS);
        idView = (TextView) itemView.findViewById(R.id.ID_id);
        productIdView = (TextView) itemView.findViewById(R.id.ID);
    }
}
