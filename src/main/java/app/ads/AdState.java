/*
 * Holds a static instance slot and a static ad-initialized flag that starts false.
 */
package app.ads;

public final class AdState {
   public static AdState instance;
   public static boolean adInitialized = false;
}
