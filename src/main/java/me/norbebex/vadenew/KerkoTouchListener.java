package me.norbebex.vadenew;

import android.content.Context;

class KerkoTouchListener extends RecyclerTouchListener {
    final KerkoActivity activity;

    /**
     * RecyclerTouchListener leaves this method abstract, so a body is required here.
     */
    KerkoTouchListener(KerkoActivity activity, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
