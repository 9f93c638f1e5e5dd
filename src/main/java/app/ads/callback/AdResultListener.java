/*
 * Single-method callback interface that receives one AdResult per onResult call.
 */
package app.ads.callback;

import results.AdResult;

public interface AdResultListener
{
    void onResult(AdResult result);
}
