// Stand-in for Play services' SafeParcelReader creators: one creator class whose selector picks the parcel type it reads back.
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.AppInstanceIdParcel;
import app.measurement.BundleWrapper;
import app.measurement.ConditionalProperty;
import app.measurement.ParcelItem;
import app.measurement.ServiceCallback;
import app.measurement.SessionInfo;
import app.measurement.UserPropertyParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        switch (selector) {
            case 30:
                return new SessionInfo(p.readString(), p.readString(), (BundleWrapper) BundleWrapper.CREATOR.createFromParcel(p), p.readLong());
            case 31:
                return new UserPropertyParcel(p.readString(), p.readString(), p.readLong(), p.readValue(getClass().getClassLoader()));
            case 32:
                return new ServiceCallback(p.readString(), p.readString(), p.readString(), p.readString());
            case 33:
                return new AppInstanceIdParcel(p.readString());
            default:
                return readSafeParcel(p);
        }
    }

    /** Selectors 18, 20 and 22: fields by id inside a sized object, unknown ids skipped. */
    private Object readSafeParcel(Parcel p) {
        // The object header is read and not checked, unlike SafeParcelReader, which throws when it
        // is not the object marker or when the object's size runs past the parcel's end.
        p.readInt();
        int size = p.readInt();
        int end = p.dataPosition() + size;
        String name = null, origin = null, trigger = null;
        UserPropertyParcel value = null;
        SessionInfo triggerEvent = null, timedOut = null, expired = null;
        long created = 0, timeout = 0, ttl = 0;
        int active = 0;
        Bundle bundle = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            int id = header & 0xFFFF;
            int fieldSize = (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
            int fieldEnd = p.dataPosition() + fieldSize;
            if (selector == 20 && id == 2) {
                bundle = p.readBundle(getClass().getClassLoader());
            } else if (selector == 22) {
                if (id == 1) name = p.readString();
                else if (id == 2) created = p.readLong();
                else if (id == 3) active = p.readInt();
            } else if (selector == 18) {
                switch (id) {
                    case 2: name = p.readString(); break;
                    case 3: origin = p.readString(); break;
                    case 4: value = (UserPropertyParcel) UserPropertyParcel.CREATOR.createFromParcel(p); break;
                    case 5: created = p.readLong(); break;
                    case 6: active = p.readInt(); break;
                    case 7: trigger = p.readString(); break;
                    case 8: triggerEvent = (SessionInfo) SessionInfo.CREATOR.createFromParcel(p); break;
                    case 9: timeout = p.readLong(); break;
                    case 10: timedOut = (SessionInfo) SessionInfo.CREATOR.createFromParcel(p); break;
                    case 11: ttl = p.readLong(); break;
                    case 12: expired = (SessionInfo) SessionInfo.CREATOR.createFromParcel(p); break;
                    default: break;
                }
            }
            p.setDataPosition(fieldEnd);
        }
        p.setDataPosition(end);
        if (selector == 20) {
            return new BundleWrapper(bundle);
        }
        if (selector == 22) {
            return new ParcelItem(active, created, name);
        }
        return new ConditionalProperty(name, origin, value, created, active != 0, trigger, triggerEvent, timeout, timedOut, ttl, expired);
    }

    @Override
    public Object[] newArray(int size) {
        switch (selector) {
            case 18: return new ConditionalProperty[size];
            case 20: return new BundleWrapper[size];
            case 22: return new ParcelItem[size];
            case 30: return new SessionInfo[size];
            case 31: return new UserPropertyParcel[size];
            case 32: return new ServiceCallback[size];
            default: return new AppInstanceIdParcel[size];
        }
    }
}
