package compat;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatHolder {
    public static final EmojiCompatHolder INSTANCE = new EmojiCompatHolder();
    public EmojiCompat emojiCompat = null;

    // Lazily creates the shared instance, preferring the application context
    public static EmojiCompat getEmojiCompat(Context context) {
        EmojiCompatHolder holder = INSTANCE;
        // Locking the holder lets only one thread create the instance. Every caller then gets the
        // same object.
        synchronized (holder) {
            if (holder.emojiCompat == null) {
                // The application context is used when one exists, so an activity passed in is not
                // held by the shared instance.
                Context applicationContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                // EmojiCompat.init uses the default font-provider config; it gives null on a device
                // without an emoji font provider, and the next call tries again.
                holder.emojiCompat = EmojiCompat.init(applicationContext);
            }
            return holder.emojiCompat;
        }
    }
}
