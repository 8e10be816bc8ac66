/*
 * Only reads the login flag and user id from the private preferences file named rentevel. When
 * nothing is stored, the user counts as logged out and the id is an empty string.
 */
package com.rentevel.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login state that the login screen leaves in the app's SharedPreferences.
 */
public class Shared {
    private final SharedPreferences preferences;

    public Shared(Context context) {
        preferences = context.getSharedPreferences("rentevel", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("is_logged_in", false);
    }

    public String getUserID() {
        return preferences.getString("user_id", "");
    }
}
