/*
 * For an ad result, the screen root is shown first. It is then hidden while the reward ad is shown
 * with a DialogAction that receives the RewardResultDialogFragment held in fragment, and the float
 * part of the result is ignored. The activity type and the DialogAction kind follow the variant.
 */
package app.ui;

import actions.DialogAction;
import app.ads2.AdPrefs;
import app.launch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 and 1 handle an ad result. Any other variant collects scope elements, with target as
 * a CoroutineContext array and fragment as an Ref.IntRef cursor.
 */
public final class ResultCallback extends Lambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object fragment;

    public ResultCallback(Object target, int variant, Object fragment) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.fragment = fragment;
    }

    /**
     * Variant 0 expects target to be a MainActivity and passes DialogAction kind 1. Every other
     * variant treats target as a VResultActivity with kind 2, so this method fits only variants 0
     * and 1.
     */
    public final void onResult(float f, boolean mustAsk) {
        switch (this.variant) {
            case 0: {
                BaseActivity main = (MainActivity) this.target;
                main.showRoot();
                if (mustAsk) {
                    main.hideRoot();
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getRewardAd().showAd(main.requireActivity(), new DialogAction(1, main, (RewardResultDialogFragment) this.fragment));
                }
                return;
            }
            default: {
                BaseActivity result = (VResultActivity) this.target;
                result.showRoot();
                if (mustAsk) {
                    result.hideRoot();
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getRewardAd().showAd(result.requireActivity(), new DialogAction(2, result, (RewardResultDialogFragment) this.fragment));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        switch (this.variant) {
            case 0:
                onResult(((Number) p).floatValue(), (Boolean) p1);
                return Unit.INSTANCE;
            case 1:
                onResult(((Number) p).floatValue(), (Boolean) p1);
                return Unit.INSTANCE;
            default:
                // The (Unit, Element) argument pair fits a fold over a CoroutineContext with Unit
                // as the accumulator, and both arguments must be non-null.
                Unit ignored = (Unit) p;
                CoroutineContext.Element el = (CoroutineContext.Element) p1;
                Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                // After this check the element is stored at the cursor, which then advances: with
                // the cursor at 0, the element goes to index 0 and the cursor becomes 1. The array
                // must have room for every element, or the write throws
                // ArrayIndexOutOfBoundsException.
                Intrinsics.checkNotNullParameter(el, "element");
                ((CoroutineContext[]) this.target)[((Ref.IntRef) this.fragment).element++] = el;
                return Unit.INSTANCE;
        }
    }
}
