// Stand-in for Google Play services (measurement flags): the interface of the w4_2 flag group.
package com.google.android.gms.internal.measurement;

public interface x4_2 {
}
