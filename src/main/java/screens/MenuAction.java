package screens;

import android.content.Intent;
import android.net.Uri;

import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.pages.MenuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu buttons: 0 opens the app's store page, 1 shares its store link, 2 opens the privacy policy.
 */
public final class MenuAction extends Lambda implements Function0 {
    public final MenuActivity activity;
    public final int kind;

    public MenuAction(MenuActivity activity, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The store page is built from the package name, so it follows the installed app.
        String storeUrl = this.activity.getString(R.string.store_url, this.activity.getPackageName());
        // Every kind other than 0 or 1 opens the policy page.
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                break;
            case 1:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.share_text, storeUrl));
                // The chooser asks the user for the target app on every share instead of using a
                // remembered default.
                this.activity.startActivity(Intent.createChooser(send, this.activity.getString(R.string.share_title)));
                break;
            default:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.policy_url))));
                break;
        }
        return Unit.INSTANCE;
    }
}
