// Stand-in for AdMob internals (mediation adapter creator): this app has no mediation adapters to create.
package com.google.android.gms.internal.ads;

public final class yj {
}
