// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
// The view model behind the checkout's text entry: the entered text and two of its flags.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class d {
    public final MutableLiveData<String> a_4 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> l = new MutableLiveData<>();
    public final MutableLiveData<Boolean> e = new MutableLiveData<>();
}
