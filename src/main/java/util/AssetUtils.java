package util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

/** Reads the configs bundled in the apk's assets. */
public final class AssetUtils {
    private AssetUtils() {
    }

    /** The asset's text, or "" when it is missing, so the start goes on with the built-in defaults. */
    public static String readAsset(String name) {
        try (InputStream in = GptApp.Companion.getApp().getAssets().open(name)) {
            // The bytes are decoded as UTF-8 whatever the device charset.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("AssetUtils", "no asset " + name, e);
            return "";
        }
    }
}
