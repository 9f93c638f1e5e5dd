package config

/** A filled V2Ray config and the "host:port" the core resolves. */
class ConfigFile {
    /**
     * Both fields start empty and stay so until a config is filled in.
     */
    var content: String = ""
    var domain: String = ""
}
