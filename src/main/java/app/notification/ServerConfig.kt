package app.notification

import java.io.Serializable

/**
 * The V2Ray node that MainActivity hands to the service: built from the selected server's name and
 * address. The server list carries no port or user id, so the standard TLS port and an empty id
 * fill the template.
 */
class ServerConfig(@JvmField val name: String?, @JvmField val address: String) : Serializable {
    @JvmField
    var port: Int = 443
    @JvmField
    var id: String = ""
    /**
     * remark is null whenever name is.
     */
    val remark: String? get() = name
}
