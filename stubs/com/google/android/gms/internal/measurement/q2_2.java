// Stand-in for Google Play services (measurement flags): the interface of the t2_2 flag group.
package com.google.android.gms.internal.measurement;

public interface q2_2 {
}
