/*
 * Lets a list's owner handle a row tap, given both the tapped view and its index.
 */
package com.nornefen.instantloan.Utils;

import android.view.View;

/**
 * Receives taps on a list row with the row's adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
