// Stand-in for Google Play services (measurement flags): the interface of the r3_2 flag group.
package com.google.android.gms.internal.measurement;

public interface o3 {
}
