package com.payu.ui.view.fragments;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
  public final u fragment;

  @Override
  public final void onClick(View v) {
     // Clears the entered text and resets the related view model flags
     com.payu.ui.viewmodel.d viewModel = this.fragment.i;
     // When the fragment has no view model yet, the click is ignored and nothing is cleared.
     if (viewModel != null) {
        viewModel.a_4.setValue("");
        viewModel.l.setValue(true);
        viewModel.e.setValue(false);
     }
   }

   public ClearClickListener(u fragment) {
      this.fragment = fragment;
   }
}
