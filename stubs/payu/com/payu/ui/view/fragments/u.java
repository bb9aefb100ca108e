// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
// The checkout screen that holds the view model ClearClickListener clears.
package com.payu.ui.view.fragments;

import com.payu.ui.viewmodel.d;

public class u {
    public d i;
}
