package app.prefs

// Runs [transform] and freezes the state it returns.
suspend fun FlagOnResult(
    preferences: BasePreferences,
    transform: suspend (BasePreferences) -> BasePreferences
): BasePreferences {
    // The returned value must be a PreferencesState, otherwise the cast throws.
    val result = transform(preferences)

    (result as PreferencesState).flag.set(true)

    return result
}
