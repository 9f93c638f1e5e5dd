package app.vpn

/** Marks the service that VpnController keeps a reference to; every reader casts it to V2RayVpnService. */
interface VpnServiceHost
