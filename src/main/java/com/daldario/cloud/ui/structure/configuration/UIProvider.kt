package com.daldario.cloud.ui.structure.configuration

@Deprecated("")
abstract class UIProvider<Factory, Adapter, DataElement> {

    abstract var overrideFactory: Factory
    open var customize: ((Adapter, DataElement) -> Adapter)? = null
    /**
     * Subclasses replace this in their init blocks; the identity default leaves the adapter
     * untouched.
     */
    protected var baseConfig: (Adapter) -> Adapter = { it }

    /**
     * Set from the default baseConfig when the object is built, so a subclass that reassigns
     * baseConfig in init leaves the stored configure as the old identity until configure is set.
     * Reading it runs baseConfig, then the stored configure only when it differs from baseConfig,
     * so the same function is never applied twice; it always returns the adapter it was given.
     */
    open var configure: (Adapter) -> Adapter = baseConfig
        get() = {
            baseConfig(it)
            if (baseConfig != field) {
                field(it)
            }
            it
        }

    /**
     * Reapplies the configuration only when a customizer is set, restoring the configured look
     * after customization.
     */
    internal open fun revertChanges(adapter: Adapter) {
        if (customize != null) {
            configure(adapter)
        }
    }

}
