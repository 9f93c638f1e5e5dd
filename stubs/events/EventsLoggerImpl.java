// Stand-in for the Facebook SDK (AppEventsLoggerImpl): keeps the logged app events in memory and sends nothing.
package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public final class EventsLoggerImpl {
    public static final String TAG = EventsLoggerImpl.class.getCanonicalName();
    /** Events logged in this process, oldest first; each bundle holds the event's parameters. */
    public static final List<Bundle> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public final Context context;

    public EventsLoggerImpl(Context context) {
        this.context = context;
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
        if (amount == null || currency == null) {
            Log.w(TAG, "purchaseAmount and currency cannot be null");
            return;
        }
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_eventName", "fb_mob_purchase");
        event.putDouble("_valueToSum", amount.doubleValue());
        event.putString("fb_currency", currency.getCurrencyCode());
        event.putBoolean("_implicitlyLogged", implicit);
        loggedEvents.add(event);
    }
}
