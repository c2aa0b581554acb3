/*
 * Runnable that moves applogopage on to the next screen. It reads the stored "age" from the host's
 * preferences, opens bmrsetpage when none is saved and MainActivity otherwise, then finishes the
 * host so Back does not return to it.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;

import com.britedex.foodkalulicum.MainActivity;
import com.britedex.foodkalulicum.bmrsetpage;
import com.britedex.foodkalulicum.chuanshanjia.applogopage;

public final class SplashNavigator implements Runnable {
   public final applogopage activity;

   public SplashNavigator(applogopage host) {
      this.activity = host;
   }

   @Override
   public final void run() {
      applogopage host = this.activity;
      // Requires prefsHelper.target to be a SharedPreferences; a missing key yields the empty
      // default, which counts as no age saved.
      String age = ((SharedPreferences) host.prefsHelper.target).getString("age", "");
      if (age.equals("")) {
         host.startActivity(new Intent(host, bmrsetpage.class));
      } else {
         host.startActivity(new Intent(host, MainActivity.class));
      }
      host.finish();
   }
}
