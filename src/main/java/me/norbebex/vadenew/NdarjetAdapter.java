/*
 * Binds NdarjetItem objects to rows of the tek_rresht_nd layout. createHolder inflates a row and
 * wraps it in an NdarjetViewHolder, and bindRow writes the item's id and title into that holder's
 * two TextViews. The row count is the size of the list passed to the constructor.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NdarjetAdapter extends RecyclerView.Adapter {

    ArrayList items;

    NdarjetAdapter(ArrayList items){
        this.items=items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createHolder(group, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((NdarjetViewHolder) holder, position);
    }

    public void bindRow(final NdarjetViewHolder holder, final int position) {
        // Items must be NdarjetItem; any other type throws ClassCastException here.
        holder.idView.setText(((NdarjetItem)items.get(position)).getId());
        holder.titleView.setText(((NdarjetItem)items.get(position)).getTitle());
    }

    public NdarjetViewHolder createHolder(ViewGroup group, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        View view = layoutInflater.inflate(R.layout.tek_rresht_nd, group, false);
        return new NdarjetViewHolder(view, viewType);
    }
}
