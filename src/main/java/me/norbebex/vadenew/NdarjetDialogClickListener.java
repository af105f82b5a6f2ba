/*
 * Dialog button listener for ndarjet: whichever button it is attached to, onClick ignores which
 * and dismisses the AlertDialog passed at construction.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Closes the AlertDialog given at construction, as DismissClickListener does for Permbajtja.
 */
class NdarjetDialogClickListener implements DialogInterface.OnClickListener {
    final ndarjet owner;
    final AlertDialog dialog;

    NdarjetDialogClickListener(ndarjet activity, AlertDialog alertDialog) {
        this.owner = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
