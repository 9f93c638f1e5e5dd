package storage;

import android.content.SharedPreferences;

import app.launch.UserChecker;

/** Writes profile values into an open editor; kind 1 writes the SIM state (read by UserChecker). */
public final class EditorWriter {
    /**
     * kind is only stored; write() does the same for every kind.
     */
    public final int kind;
    public final SharedPreferences.Editor editor;

    public EditorWriter(int kind, SharedPreferences.Editor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    /**
     * This only puts the values; the caller still has to apply or commit the editor.
     */
    public final void write(boolean simReady, String simOperator) {
        // The operator is "" without a SIM (and may be null on some devices).
        editor.putBoolean(UserChecker.SIM_READY, simReady)
                .putString(UserChecker.SIM_OPERATOR, simOperator == null ? "" : simOperator);
    }
}
