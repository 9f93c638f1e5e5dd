@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences as PreferencesState
import androidx.datastore.preferences.core.Preferences as BasePreferences

import java.util.Collections

// Copies the given preferences into a new, unfrozen state and lets [transform] edit that copy.
suspend fun PreferencesEmitter(
    transform: suspend (PreferencesState) -> Unit,
    preferences: BasePreferences
): PreferencesState {
    // toMutableMap copies the entries, so edits made by transform never reach the source
    // preferences' map.
    val state = PreferencesState(
        Collections.unmodifiableMap((preferences as PreferencesState).preferencesMap).toMutableMap(),
        false
    )

    transform(state)

    return state
}
