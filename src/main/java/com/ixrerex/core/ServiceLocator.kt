package com.ixrerex.core

/**
 * Finds the implementation of a service interface: one registered for it, else the class named
 * Default + the interface name without "Interface" in the interface's package (for example
 * NfcControllerInterface -> DefaultNfcController). Each implementation is created once.
 */
object ServiceLocator {

    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> register(type: Class<T>, implementation: T) {
        // Replaces any implementation already created or registered for this type.
        services[type] = implementation
    }

    @JvmStatic
    @Synchronized
    fun <T : Any> getServiceImplementation(type: Class<T>): T {
        val service = services.getOrPut(type) {
            // The Default class needs a no-argument constructor; if it is missing or fails, this
            // throws and nothing is cached.
            val name = type.`package`!!.name + ".Default" + type.simpleName.removeSuffix("Interface")
            Class.forName(name).getDeclaredConstructor().newInstance()
        }
        return type.cast(service)
    }
}
