package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A DialogInterface.OnKeyListener that always consumes the BACK key so the dialog cannot be
 * dismissed by the hardware back button.
 */
public final class KeyBackListener implements DialogInterface.OnKeyListener {
    public final int variant;

    public KeyBackListener(int variant) {
        this.variant = variant;
    }

    /**
     * Returns true (consuming the event) when
     * the BACK key is pressed, blocking the default dismiss.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only a BACK press is consumed, and every other key returns false.
        boolean z = false;
        // All three variants behave the same and consume only keyCode 4, which is
        // KeyEvent.KEYCODE_BACK.
        switch (this.variant) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                break;
            case 1:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                break;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                break;
        }
        return z;
    }
}
