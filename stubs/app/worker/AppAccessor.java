// Stand-in for an unidentified library: the owner whose delegates run fetch requests.
package app.worker;

import app.request.FetchRequest;

public final class AppAccessor {
    public final Delegates delegates;

    public AppAccessor(Delegates delegates) {
        this.delegates = delegates;
    }

    public interface Delegates {
        Object fetch(FetchRequest request);
    }
}
