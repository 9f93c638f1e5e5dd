/*
 * Action bound to ServersActivity. Variant 1 builds a ServerListAdapter whose own callback is a
 * variant 0 instance, so running that callback finishes the activity. Every other variant finishes
 * the activity directly, so callers must read the result according to the variant.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gpt.zimindar.vpn.moneymoney.pages.ServersActivity;
import kotlin.jvm.internal.Lambda;

public final class ServersFinishAction extends Lambda implements Function0 {
    public final int variant;
    public final ServersActivity activity;

    public ServersFinishAction(ServersActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both inner branches call finish, so variant 0 and the default behave the same.
                switch (this.variant) {
                    case 0:
                        this.activity.finish();
                        break;
                    default:
                        this.activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                // Here the return value is an adapter, not Unit.
                return new ServerListAdapter(new ServersFinishAction(this.activity, 0));
            default:
                switch (this.variant) {
                    case 0:
                        this.activity.finish();
                        break;
                    default:
                        this.activity.finish();
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
