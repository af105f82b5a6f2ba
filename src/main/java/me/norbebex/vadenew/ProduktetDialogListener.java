/*
 * Dialog button listener for produktet: whichever button it is attached to, onClick ignores which
 * and dismisses the AlertDialog passed at construction.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Closes the AlertDialog given at construction, as DismissClickListener does for Permbajtja.
 */
class ProduktetDialogListener implements DialogInterface.OnClickListener {
    final produktet owner;
    final AlertDialog dialog;

    ProduktetDialogListener(produktet activity, AlertDialog alertDialog) {
        this.owner = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
