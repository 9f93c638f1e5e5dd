/*
 * Marker interface over IInterface for the ad service binder; it declares no methods.
 */
package app.ads.binder;

import android.os.IInterface;

public interface IAdService extends IInterface
{

}
