/*
 * Binds ProductItem objects to tek_rresht rows, writing each item's name, id and product id into
 * the three TextViews of a ProductViewHolder.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {

    ArrayList products;
    /**
     * filteredItems starts as the same list object as products. getItemCount and bindRow read only
     * products, so the rows shown always come from products.
     */
    ArrayList filteredItems;

    ProductAdapter(ArrayList items){
        this.products = items;
        filteredItems = items;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createHolder(group, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindRow((ProductViewHolder) holder, i);
    }

    public void bindRow(final ProductViewHolder holder, final int i) {
        // i indexes products, and items that are not ProductItem throw ClassCastException.
        holder.nameView.setText(((ProductItem) products.get(i)).getName());
        holder.idView.setText(((ProductItem) products.get(i)).getId());
        holder.productIdView.setText(((ProductItem) products.get(i)).getProductId());
    }

    public ProductViewHolder createHolder(ViewGroup group, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        View view = layoutInflater.inflate(R.layout.tek_rresht, group, false);
        return new ProductViewHolder(view, viewType);
    }

}
