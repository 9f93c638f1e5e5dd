// Stand-in for the AdMob SDK (OnPaidEventListener): told what an impression earned.
package adsapi;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
