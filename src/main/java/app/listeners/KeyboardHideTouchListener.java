/*
 * Hides the soft keyboard whenever the watched view is touched, using the window token of the host
 * activity's focused view.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.britedex.foodkalulicum.yinghuobaseactivity;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
   public final yinghuobaseactivity activity;

   public KeyboardHideTouchListener(yinghuobaseactivity host) {
      this.activity = host;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      Activity host = this.activity;
      InputMethodManager input = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
      // With no focused view there is no window token, so the keyboard is left as it is.
      if (host.getCurrentFocus() != null) {
          input.hideSoftInputFromWindow(host.getCurrentFocus().getWindowToken(), 0);
      }
      // Returning false leaves the touch unconsumed, so the view still handles it as usual.
      return false;
   }
}
