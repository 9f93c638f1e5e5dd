// Stand-in for the AdMob SDK (internal collaborator is0): one of the ad service container's parts; it holds no state here.
package com.google.android.gms.internal.ads;

public final class is0 {
}
