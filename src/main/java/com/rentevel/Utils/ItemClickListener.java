/*
 * WishListAdapter calls this for taps on a whole cell and on its remove label.
 */
package com.rentevel.Utils;

import android.view.View;

/**
 * Receives taps on a list cell: the tapped view and the cell's adapter position.
 */
public interface ItemClickListener {
    void itemClicked(View view, int position);
}
