/*
 * Builds the AlertDialog and shows it at once; the OK button has no listener, so tapping it only
 * dismisses the dialog.
 */
package com.rentevel.Utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a titled message with an OK button.
 */
public class MessageBox {
    public static void getmessage(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
