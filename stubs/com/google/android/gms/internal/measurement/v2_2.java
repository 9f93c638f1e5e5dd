// Stand-in for Google Play services (measurement flags): the interface of the u2_2 flag group.
package com.google.android.gms.internal.measurement;

public interface v2_2 {
}
