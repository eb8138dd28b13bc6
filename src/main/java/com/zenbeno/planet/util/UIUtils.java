/*
 * Builds AlertDialogs on the given activity and shows each one immediately. The single-button
 * forms take a caller listener, close themselves, or return the dialog for later control. The
 * two-button confirm forms use the neutral and negative buttons, with a flag for cancelling by the
 * back key.
 */
package com.zenbeno.planet.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class UIUtils {

    public static void createAlertDialog(Activity activity, String title, String message, String btnMessage, android.content.DialogInterface.OnClickListener l) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnMessage, l)
                .create();
        dialog.show();
    }


    /**
     * The only button simply dismisses the dialog, so the caller gets no callback.
     */
    public static void createAlertDialog(Activity activity, String title, String message, String btnMessage) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnMessage, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }


    /**
     * Same dialog as the first form, but returned after show() so the caller can dismiss it or
     * check it later.
     */
    public static Dialog createAlertDialogResult(Activity activity, String title, String message, String btnMessage, android.content.DialogInterface.OnClickListener l) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnMessage, l)
                .create();

        dialog.show();
        return dialog;
    }

    public static void createConfirmDialog(Activity activity, String title, String message, String btnMessage1, android.content.DialogInterface.OnClickListener l1,
                                           String btnMessage2, android.content.DialogInterface.OnClickListener l2, boolean cancelable) {

        // Uses neutral and negative buttons, with no positive button, so l1 and l2 receive those
        // two button ids.
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(btnMessage1, l1)
                .setNegativeButton(btnMessage2, l2)
                .create();
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void createOutsideConfirmDialog(Activity activity, String title, String message, String btnMessage1, android.content.DialogInterface.OnClickListener l1,
                                                  String btnMessage2, android.content.DialogInterface.OnClickListener l2, boolean cancelable) {

        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(btnMessage1, l1)
                .setNegativeButton(btnMessage2, l2)
                .create();
        dialog.setCancelable(cancelable);
        // Differs from createConfirmDialog only in this line; a touch outside never closes it,
        // though the back key still does when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Defaults cancelable to true.
     */
    public static void createConfirmDialog(Activity activity, String title, String message, String btnMessage1, android.content.DialogInterface.OnClickListener l1,
                                           String btnMessage2, android.content.DialogInterface.OnClickListener l2) {
        createConfirmDialog(activity, title, message, btnMessage1, l1, btnMessage2, l2, true);
    }


}
