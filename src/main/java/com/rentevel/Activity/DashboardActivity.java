/*
 * Inflates the dashboard layout, publishes its progress bar through a static field, and adds a
 * WishLitstFragment into the container only on a fresh start, because after recreation the
 * fragment manager restores the fragment it already had.
 */
package com.rentevel.Activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.rentevel.Fragment.WishLitstFragment;
import com.rentevel.R;

/**
 * The launcher screen: holds the loading animation that its fragments show and hide, and shows
 * the wishlist.
 */
public class DashboardActivity extends FragmentActivity {
    /**
     * Static, so other code can reach the bar without holding the activity; every onCreate
     * overwrites it, so it points at the newest instance's bar.
     */
    public static ProgressBar animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        animationView = findViewById(R.id.animationView);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new WishLitstFragment())
                    .commit();
    }
}
