/*
 * Callback for a tapped RecyclerView row, given the row's view and its adapter position.
 */
package me.norbebex.vadenew;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
