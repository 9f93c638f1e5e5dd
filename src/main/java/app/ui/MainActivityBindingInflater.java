/*
 * Builds the main screen's view binding from a LayoutInflater and exposes this as a one-argument
 * Kotlin function reference to MainBinding's inflate. invoke inflates the activity_main layout
 * with no parent, then looks up seventeen child views in a fixed order. It passes the root plus
 * twelve of those views to the MainBinding constructor. If any lookup returns null, it throws
 * instead of returning a partial binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.MainBinding;

public final class MainActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke taking a single LayoutInflater. The owner, name and signature
     * describe the referenced function to Kotlin's reflection support, while invoke below does the
     * inflation itself.
     */
    public static final MainActivityBindingInflater bindingFactory = new MainActivityBindingInflater(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityMainBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws at once if the inflater is null, naming the parameter p0, before any layout work
        // happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with a null parent and attachToRoot false returns the layout's own root view
        // unattached, so the caller decides where to add it.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        // i always holds the ID about to be checked, so when a lookup fails the message reports
        // that view. Checks run top to bottom: if both bg and toolbar were missing, bg fails first
        // and is the one named.
        int i = R.id.ad_view;
        LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ad_view);
        if (adView != null) {
            i = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(root, R.id.bg);
            if (bg != null) {
                i = R.id.bg_bottom;
                ImageView bgBottom = (ImageView) ViewBindings.findChildViewById(root, R.id.bg_bottom);
                // bg_bottom, like layout_suc, toolbar, tv_download and tv_upload, must exist for
                // inflation to succeed, even though it is not passed to MainBinding.
                if (bgBottom != null) {
                    i = R.id.btn_add_30;
                    LinearLayout btnAdd30 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_add_30);
                    if (btnAdd30 != null) {
                        i = R.id.btn_add_5;
                        LinearLayout btnAdd5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_add_5);
                        if (btnAdd5 != null) {
                            i = R.id.btn_menu;
                            ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_menu);
                            if (btnMenu != null) {
                                i = R.id.btn_server;
                                LinearLayout btnServer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_server);
                                if (btnServer != null) {
                                    i = R.id.btn_switch;
                                    CardView btnSwitch = (CardView) ViewBindings.findChildViewById(root, R.id.btn_switch);
                                    if (btnSwitch != null) {
                                        i = R.id.iv_server;
                                        ImageView ivServer = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_server);
                                        if (ivServer != null) {
                                            i = R.id.iv_switch;
                                            ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_switch);
                                            if (ivSwitch != null) {
                                                i = R.id.layout_suc;
                                                LinearLayout layoutSuc = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_suc);
                                                if (layoutSuc != null) {
                                                    i = R.id.layout_time;
                                                    LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_time);
                                                    if (layoutTime != null) {
                                                        i = R.id.toolbar;
                                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.tv_download;
                                                            TextView tvDownload = (TextView) ViewBindings.findChildViewById(root, R.id.tv_download);
                                                            if (tvDownload != null) {
                                                                i = R.id.tv_left;
                                                                TextView tvLeft = (TextView) ViewBindings.findChildViewById(root, R.id.tv_left);
                                                                if (tvLeft != null) {
                                                                    i = R.id.tv_server;
                                                                    TextView tvServer = (TextView) ViewBindings.findChildViewById(root, R.id.tv_server);
                                                                    if (tvServer != null) {
                                                                        i = R.id.tv_upload;
                                                                        TextView tvUpload = (TextView) ViewBindings.findChildViewById(root, R.id.tv_upload);
                                                                        if (tvUpload != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top-level element must be one. The
                                                                            // argument order follows the constructor: root, then
                                                                            // adView, bg, btnAdd30, btnAdd5, btnMenu, btnServer,
                                                                            // btnSwitch, ivServer, ivSwitch, layoutTime, tvLeft,
                                                                            // tvServer.
                                                                            return new MainBinding((ConstraintLayout) root, adView, bg, btnAdd30, btnAdd5, btnMenu, btnServer, btnSwitch, ivServer, ivSwitch, layoutTime, tvLeft, tvServer);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message, and the NullPointerException propagates to whoever
        // invoked the function.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards all reference metadata to FunctionReferenceImpl unchanged.
     */
    public MainActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
