// Stand-in for Google Play services (measurement flags): the interface of the z5_2 flag group.
package com.google.android.gms.internal.measurement;

public interface w5_2 {
}
