/*
 * Builds the result screen's SettingsBinding from the activity_v_result layout through a shared
 * one-argument function reference. invoke inflates the layout and looks up fourteen children one
 * after another in a nested chain, where each lookup runs only when every earlier one succeeded.
 * If all are present it returns the binding; otherwise it throws, naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ui.binding.SettingsBinding;
import gpt.zimindar.vpn.moneymoney.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VResultBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument that invoke takes.
     */
    public static final VResultBindingInflater INSTANCE = new VResultBindingInflater(1, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lgpt/zimindar/vpn/moneymoney/databinding/ActivityVResultBinding;", 0);

    public VResultBindingInflater(int i, Class clazz, String str, String str2, int i2) {
        super(i, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutinflater = (LayoutInflater) o;
        // A non-LayoutInflater argument throws ClassCastException on the cast above, and null
        // fails this check.
        Intrinsics.checkNotNullParameter(layoutinflater, "p0");
        // Inflated without a parent and not attached; the root must be a ConstraintLayout for the
        // final cast.
        View view = layoutinflater.inflate(R.layout.activity_v_result, null, false);
        // i is reassigned before each lookup, so the error always names the lookup that failed: if
        // tv_left is missing, every view before it was found and tv_left is reported.
        int i = R.id.ad_view;
        LinearLayout linearlayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_view);
        if (linearlayout != null) {
            i = R.id.bg;
            // bg is stored in the binding here, unlike the menu binding, where it is only checked.
            ImageView obj = (ImageView) ViewBindings.findChildViewById(view, R.id.bg);
            if (obj != null) {
                i = R.id.btn_add_30;
                // btn_add_30 and btn_add_5 are both required and both stored in the binding.
                LinearLayout linearlayout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_add_30);
                if (linearlayout1 != null) {
                    i = R.id.btn_add_5;
                    LinearLayout obj1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_add_5);
                    if (obj1 != null) {
                        // iv_result is found before iv_server, but the two are passed to the
                        // constructor in the opposite order.
                        i = R.id.iv_result;
                        ImageView imageview = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_result);
                        if (imageview != null) {
                            i = R.id.iv_server;
                            ImageView imageview1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_server);
                            if (imageview1 != null) {
                                i = R.id.layout_fail;
                                // layout_fail is a CardView and layout_suc a LinearLayout; a
                                // different widget type under either ID would throw
                                // ClassCastException here rather than the missing-view error.
                                CardView cardview = (CardView) ViewBindings.findChildViewById(view, R.id.layout_fail);
                                if (cardview != null) {
                                    i = R.id.layout_suc;
                                    LinearLayout linearlayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_suc);
                                    if (linearlayout2 != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.tv_download;
                                            // tv_download must exist but is not kept in the
                                            // binding; tv_upload below is treated the same way.
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download)) != null) {
                                                i = R.id.tv_left;
                                                TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.tv_left);
                                                if (textview != null) {
                                                    i = R.id.tv_result;
                                                    TextView textview1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_result);
                                                    if (textview1 != null) {
                                                        i = R.id.tv_server;
                                                        TextView textview2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_server);
                                                        if (textview2 != null) {
                                                            i = R.id.tv_upload;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_upload)) != null) {
                                                                // Constructor order must match
                                                                // SettingsBinding's fields; the screen reads badge as
                                                                // the server icon (iv_server) and icon as the result
                                                                // image (iv_result).
                                                                return new SettingsBinding((ConstraintLayout) view, linearlayout, obj, linearlayout1, obj1, imageview1, imageview, cardview, linearlayout2, toolbar, textview, textview1, textview2);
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
        // Reached only after a failed lookup. The resource name for i is appended to the fixed
        // message and thrown as a NullPointerException, so later views are never checked.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
