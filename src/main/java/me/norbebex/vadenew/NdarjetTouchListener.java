/*
 * RecyclerTouchListener for ndarjet's list: it passes the context and the item click listener up,
 * and ignores requests to stop intercepting touches.
 */
package me.norbebex.vadenew;

import android.content.Context;

class NdarjetTouchListener extends RecyclerTouchListener {
    final ndarjet activity;

    NdarjetTouchListener(ndarjet activity, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    /**
     * RecyclerTouchListener leaves this method abstract, so a body is required here.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
