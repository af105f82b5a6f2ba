package me.norbebex.vadenew;

import android.content.Context;

class NdarjetTouchListener extends RecyclerTouchListener {
    final ndarjet activity;

    /**
     * RecyclerTouchListener leaves this method abstract, so a body is required here.
     */
    NdarjetTouchListener(ndarjet activity, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
