// Stand-in for an obfuscated iterator: walks the keys of a BundleWrapper's bundle.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.measurement.BundleWrapper;

public final class VeGAivQ_2 implements Iterator<String> {
    private final Iterator<String> keys;

    public VeGAivQ_2(BundleWrapper wrapper) {
        this.keys = wrapper.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
