/*
 * Measurement task with two network helpers. One reports whether the active network is connected,
 * and one reads an entire HTTP response body into memory. Connectivity checks require the task to
 * be initialised, while reading a response is static and needs no instance state.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Helpers for checking connectivity and reading HTTP responses.
*/
public final class NetworkHelper extends BaseTask {

    public NetworkHelper(AppContext2 instance) {
        super(instance);
    }

    /** Returns true if the device has active internet connectivity. */
    public final boolean isNetworkConnected() {
        // Fails if the task has not been initialised, before any system service is touched.
        checkInitialized();
        NetworkInfo activeNetwork = null;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService("connectivity");
        // A missing ConnectivityManager, a SecurityException, or the absence of an active network
        // all leave activeNetwork null, so the method returns false.
        if (connectivityManager != null) {
            try {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Treated as no active network.
            }
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /** Reads all bytes of an HTTP response body. */
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            // The body is copied in chunks of up to 1024 bytes. For example, a 2500-byte body
            // takes reads of 1024, 1024 and 452 bytes, then a negative return ends the loop.
            byte[] byteBuffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(byteBuffer);
                // A read of 0 or less ends the copy. A 1024-byte buffer only returns 0 at end of
                // stream, so in practice this happens when read returns -1.
                if (bytesRead <= 0) {
                    return out.toByteArray();
                }
                out.write(byteBuffer, 0, bytesRead);
            }
        } finally {
            // The stream is closed even when a read throws, but the connection itself is left open
            // for the caller to disconnect.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Returns false from the initialisation hook, so this task has no setup of its own.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

}
