package app.notification

/** Apps routed through the VPN; left empty, the system routes every app through it. */
object VpnSettings {
    /**
     * A shared mutable list; whatever is added here applies to every later reader.
     */
    @JvmField
    val allowedApps: MutableList<String> = ArrayList()
}
