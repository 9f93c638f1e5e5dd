// Stand-in for Google Play services (measurement flags): the interface of the n5_2 flag group.
package com.google.android.gms.internal.measurement;

public interface k5_2 {
}
