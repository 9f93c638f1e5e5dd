// Stand-in for the analytics SDK engine: an iterator that walks the keys of a BundleWrapper's bundle.
package app.measurement;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleKeyIterator(BundleWrapper wrapper) {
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
