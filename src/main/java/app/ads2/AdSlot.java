/*
 * Supplies the factory functions that AdPrefs passes to LazyKt.lazy. Each constant carries a slot
 * index, and invoke builds a new ad object for it: an InterstitialAd, a NativeAdHolder or a
 * TimerAd. invoke picks the kind from the index, then createInterstitial or createNative picks the
 * label from the same index.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdSlot extends Lambda implements Function0 {
   public final int slotIndex;
   /**
    * The index is the only thing invoke and the create methods switch on; the constant names play
    * no part.
    */
   public static final AdSlot INTERSTITIAL_ANIM = new AdSlot(0);
   public static final AdSlot INTERSTITIAL_CON = new AdSlot(1);
   public static final AdSlot INTERSTITIAL_DIS = new AdSlot(2);
   public static final AdSlot INTERSTITIAL_IN = new AdSlot(3);
   public static final AdSlot INTERSTITIAL_LOADING = new AdSlot(4);
   public static final AdSlot INTERSTITIAL_OUT = new AdSlot(5);
   public static final AdSlot NATIVE_ANIM2 = new AdSlot(6);
   public static final AdSlot NATIVE_ANIM = new AdSlot(7);
   public static final AdSlot NATIVE_DIALOG = new AdSlot(8);
   public static final AdSlot NATIVE_HOME = new AdSlot(9);
   public static final AdSlot NATIVE_RESULT = new AdSlot(10);
   public static final AdSlot NATIVE_SERVERS = new AdSlot(11);
   public static final AdSlot EXTRA_SLOT = new AdSlot(12);

   // slots 0-5 are interstitials, 6-11 native ads, anything else a timer ad
   @Override
   public final Object invoke() {
      switch (slotIndex) {
      case 0:
         return createInterstitial();
      case 1:
         return createInterstitial();
      case 2:
         return createInterstitial();
      case 3:
         return createInterstitial();
      case 4:
         return createInterstitial();
      case 5:
         return createInterstitial();
      case 6:
         return createNative();
      case 7:
         return createNative();
      case 8:
         return createNative();
      case 9:
         return createNative();
      case 10:
         return createNative();
      case 11:
         return createNative();
      default:
         return new TimerAd();
      }
   }

   /**
    * Meant for indices 0 to 5; index 5 and any unmatched index fall to the default branch and get
    * I_OUT.
    */
   public final InterstitialAd createInterstitial() {
      switch (slotIndex) {
      case 0:
         return new InterstitialAd("I_ANIM");
      case 1:
         return new InterstitialAd("I_CON");
      case 2:
         return new InterstitialAd("I_DIS");
      case 3:
         return new InterstitialAd("I_IN");
      case 4:
         return new InterstitialAd("I_LOADING");
      default:
         return new InterstitialAd("I_OUT");
      }
   }

   /**
    * Index 11 and any unmatched index reach the default branch and produce N_SERVERS; for example,
    * NATIVE_HOME (9) gives N_HOME.
    */
   public final NativeAdHolder createNative() {
      switch (slotIndex) {
      case 6:
         return new NativeAdHolder("N_ANIM2");
      case 7:
         return new NativeAdHolder("N_ANIM");
      case 8:
         return new NativeAdHolder("N_DIALOG");
      case 9:
         return new NativeAdHolder("N_HOME");
      case 10:
         return new NativeAdHolder("N_RESULT");
      default:
         return new NativeAdHolder("N_SERVERS");
      }
   }

   public AdSlot(int slotIndex) {
      // Arity 0 matches Function0, because invoke takes no arguments.
      super(0);
      this.slotIndex = slotIndex;
   }
}
