/*
 * Turns a click on a sliding view into a toggle, animated when the view's animate-on-click flag is
 * set, and does nothing while the view is locked.
 */
package com.mirovik.sdaccountkey.util.view;

import android.view.View;

final class SlidingUnlockClickListener implements View.OnClickListener {
   final SlidingUnlockView slidingView;

   private SlidingUnlockClickListener(SlidingUnlockView slidingView) {
      super();
      this.slidingView = slidingView;
   }

    SlidingUnlockClickListener(SlidingUnlockView slidingView, byte unused) {
      this(slidingView);
   }

   @Override
   public final void onClick(View view) {
      // A locked view ignores clicks entirely.
      if(!this.slidingView.mLocked) {
         if(this.slidingView.mAnimateOnClick) {
            this.slidingView.animateToggle();
         }
         else {
            this.slidingView.toggle();
         }
      }

   }
}
