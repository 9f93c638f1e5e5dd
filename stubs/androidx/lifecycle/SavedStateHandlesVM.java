// Stand-in for androidx lifecycle-viewmodel-savedstate 2.5 (SavedStateHandlesVM, absent from 2.3.1): the view model keeping an owner's SavedStateHandles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
