// Stand-in for Google Play services (measurement flags): the interface of the q4_2 flag group.
package com.google.android.gms.internal.measurement;

public interface r4_2 {
}
