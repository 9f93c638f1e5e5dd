// Stand-in for the AdMob SDK (AdLoadCallback): receives the loaded full-screen ad or the load error.
package loading;

import loader.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(LoadError error);
}
