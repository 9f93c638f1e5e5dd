package compat;

import android.content.Context;

import androidx.emoji2.text.GZwU_2;

public final class EmojiCompatHolder {
    public static final EmojiCompatHolder INSTANCE = new EmojiCompatHolder();
    public GZwU_2 emojiCompat = null;

    // Lazily creates the shared instance, preferring the application context
    public static GZwU_2 getEmojiCompat(Context context) {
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
                holder.emojiCompat = new GZwU_2(applicationContext, 1);
            }
            return holder.emojiCompat;
        }
    }
}
