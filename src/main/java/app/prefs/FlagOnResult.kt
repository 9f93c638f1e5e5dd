/*
 * Runs transform on the given preferences and freezes the state it returns, so that state cannot
 * be edited later; a result that is not a PreferencesState makes the cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences as PreferencesState
import androidx.datastore.preferences.core.Preferences as BasePreferences

// Runs [transform] and freezes the state it returns.
suspend fun FlagOnResult(
    preferences: BasePreferences,
    transform: suspend (BasePreferences) -> BasePreferences
): BasePreferences {
    val result = transform(preferences)

    (result as PreferencesState).freeze()

    return result
}
