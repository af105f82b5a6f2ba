/*
 * Search-screen RecyclerTouchListener whose disallow-intercept callback is empty, so requests from
 * child views to stop intercepting touches are ignored.
 */
package me.norbebex.vadenew;

import android.content.Context;

class KerkoTouchListener extends RecyclerTouchListener {
    final KerkoActivity activity;

    KerkoTouchListener(KerkoActivity activity, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
