/*
 * Turns single taps on a RecyclerView into OnItemClickListener calls. Touch events go to a
 * GestureDetector whose TapGestureListener reports single tap-ups, and a reported tap over a child
 * passes that child and its adapter position to the listener.
 */
package me.norbebex.vadenew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, OnItemClickListener onItemClickListener){
        this.listener=onItemClickListener;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of the && order, the detector is fed only events that land on a child while a
        // listener is set. When it reports a tap, returning true consumes the event.
        if(child != null && this.listener != null && this.gestureDetector.onTouchEvent(motionEvent)){
            this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
