/*
 * Holds the one shared loading dialog and AD_DELAY, the milliseconds both screens wait with it
 * open. ProgressDialogC must run before progressDialog is used, and each call replaces the dialog
 * with one bound to the given activity.
 */
package com.JalneLin.Nicholas_tm;

import android.app.Activity;
import android.app.ProgressDialog;

public class Guide_ProgressDialogGuide {

    public static int AD_DELAY = 3000;

    public static ProgressDialog progressDialog;


    public static void ProgressDialogC(final Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading Ads...");
        // Only touches outside are blocked; the back key is not disabled here.
        progressDialog.setCanceledOnTouchOutside(false);

    }

}
