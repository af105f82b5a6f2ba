/*
 * RecyclerView decoration that gives each row the same bottom gap; only outRect.bottom is set, so
 * the other sides keep the values the RecyclerView passed in.
 */
package me.norbebex.vadenew;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts space pixels below each row.
 */
class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final int space;

    SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
