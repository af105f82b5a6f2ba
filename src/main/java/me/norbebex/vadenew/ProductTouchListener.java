package me.norbebex.vadenew;

import android.content.Context;

class ProductTouchListener extends RecyclerTouchListener {
    final produktet activity;

    /**
     * RecyclerTouchListener leaves this method abstract, so a body is required here.
     */
    ProductTouchListener(produktet activity, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.activity = activity;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
