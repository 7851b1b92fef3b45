/*
 * Runs one animation step on the sliding view for each message whose what is 1000, on the looper
 * of the creating thread; other message codes are ignored.
 */
package com.mirovik.sdaccountkey.util.view;

import android.os.Handler;
import android.os.Message;

final class SlidingUnlockHandler extends Handler {
   final SlidingUnlockView slidingView;

   private SlidingUnlockHandler(SlidingUnlockView slidingView) {
      super();
      this.slidingView = slidingView;
   }

    SlidingUnlockHandler(SlidingUnlockView slidingView, byte unused) {
      this(slidingView);
   }

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
         case 1000: {
            this.slidingView.doAnimation();
            break;
         }
      }

   }
}
