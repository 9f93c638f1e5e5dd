package start;

import android.content.pm.PackageManager;
import android.os.Process;

import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Android grants the manifest's normal permissions when the app is installed; Robolectric grants none, so this
 * grants them to the app. Runtime permissions (POST_NOTIFICATIONS) stay denied until the user answers.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class InstallTimePermissions extends ShadowContextImpl {
    /**
     * Normal permissions from the manifest; any other, POST_NOTIFICATIONS included, gets
     * Robolectric's default answer.
     */
    private static final Set<String> NORMAL = Set.of("android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE",
            "android.permission.FOREGROUND_SERVICE");

    @Implementation
    @Override
    protected int checkPermission(String permission, int pid, int uid) {
        // Only the app's own uid is granted them; other uids keep the default answer.
        if (uid == Process.myUid() && NORMAL.contains(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkPermission(permission, pid, uid);
    }
}
