// Stand-in for Google Play services (measurement flags): the interface of the d4_2 flag group.
package com.google.android.gms.internal.measurement;

public interface a4_2 {
}
