/*
 * Holds one category row and caches its rowText TextView, which CategoryAdapter.bindCategory
 * fills; items starts empty and nothing here adds to it.
 */
package me.norbebex.vadenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    ArrayList items;
    TextView label;

    public CategoryViewHolder(View itemView, int viewType){
        super(itemView);
        items = new ArrayList();
        label = (TextView) itemView.findViewById(R.id.rowText);
    }
}
