package app.ui;

import actions.DialogAction;
import app.ads2.AdPrefs;
import app.launch.BaseActivity;
import checks.ViewUtils;
import contexts.ScopeContext;
import contexts.ScopeElement;
import core.UnitValue;
import functions.TwoArgFunction;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import lambdas.IntHolder;
import lambdas.LambdaBase;

/**
 * Variants 0 and 1 handle an ad result. Any other variant collects scope elements, with target as
 * a ScopeContext array and fragment as an IntHolder cursor.
 */
public final class ResultCallback extends LambdaBase implements TwoArgFunction {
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
     * Variant 0 targets MainActivity and any other variant targets VResultActivity. The float
     * argument is unused.
     */
    public final void onResult(float f, boolean mustAsk) {
        switch (this.variant) {
            case 0: {
                BaseActivity main = (MainActivity) this.target;
                boolean pending = MainActivity.showPromptOnReady;
                // The root is hidden only when the reward ad is about to show.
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
                int code = VResultActivity.DEFAULT_INDEX;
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
                return UnitValue.INSTANCE;
            case 1:
                onResult(((Number) p).floatValue(), (Boolean) p1);
                return UnitValue.INSTANCE;
            default:
                UnitValue ignored = (UnitValue) p;
                ScopeElement el = (ScopeElement) p1;
                ViewUtils.checkNotNullParameter(ignored, "<anonymous parameter 0>");
                ViewUtils.checkNotNullParameter(el, "element");
                ((ScopeContext[]) this.target)[((IntHolder) this.fragment).element++] = el;
                return UnitValue.INSTANCE;
        }
    }
}
