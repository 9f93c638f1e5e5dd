package app.notification

/** Log tag of the VPN start and stop paths. */
object AppLog {
    /**
     * Shared by every log call on these paths, so one filter shows them all.
     */
    const val tag = "V2RayVpn"
}
