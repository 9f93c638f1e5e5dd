// Stand-in for the measurement service: persisted upload values: first start time and last upload time.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.wl1;

public final class UploadSettings extends BaseTask {
    public final wl1 startTime;
    public final wl1 lastUpload;

    public UploadSettings(AppContext2 owner) {
        super(owner);
        SharedPreferences prefs = owner.host.context.getSharedPreferences("com.google.android.gms.measurement.upload", Context.MODE_PRIVATE);
        startTime = new wl1(prefs, "first_open_time", 0L);
        lastUpload = new wl1(prefs, "last_upload", 0L);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
