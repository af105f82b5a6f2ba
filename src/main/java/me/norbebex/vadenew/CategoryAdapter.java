/*
 * Shows a list of category maps in a RecyclerView. onCreateViewHolder inflates an nav_item_row row
 * into a CategoryViewHolder, and onBindViewHolder writes one map's text into that holder's label.
 * The list passed to the constructor is kept by reference, so the row count is its size at the
 * moment RecyclerView asks.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends RecyclerView.Adapter {

    private ArrayList items;

    CategoryAdapter(ArrayList items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return this.createHolder(group, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.bindCategory((CategoryViewHolder) holder, i);
    }

    public void bindCategory(CategoryViewHolder holder, int i){
        // Each item must be a HashMap, or this cast throws ClassCastException; a map without an
        // "emer_kategori" key yields null text.
        HashMap map = (HashMap) items.get(i);
        holder.label.setText((CharSequence)map.get("emer_kategori"));
    }

    public CategoryViewHolder createHolder(ViewGroup group, int viewType){
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        View v = inflater.inflate(R.layout.nav_item_row, group, false);
        return new CategoryViewHolder(v, viewType);
    }
}
