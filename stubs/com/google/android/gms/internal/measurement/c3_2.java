// Stand-in for Google Play services (measurement flags): the interface of the f3_2 flag group.
package com.google.android.gms.internal.measurement;

public interface c3_2 {
}
