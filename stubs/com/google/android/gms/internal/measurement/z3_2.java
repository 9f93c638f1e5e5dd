// Stand-in for Google Play services (measurement flags): the interface of the y3_2 flag group.
package com.google.android.gms.internal.measurement;

public interface z3_2 {
}
