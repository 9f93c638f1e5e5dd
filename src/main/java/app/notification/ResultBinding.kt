package app.notification

/** GptApp's name for the one settings holder. */
typealias ResultBinding = NotificationSettings
