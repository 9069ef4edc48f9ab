package com.daldario.cloud.ui.structure.configuration

@Deprecated("")
abstract class UIProvider<Factory, Adapter, DataElement> {

    abstract var overrideFactory: Factory
    private var customize: ((Adapter, DataElement) -> Adapter)? = null
    /**
     * Subclasses replace this in their init blocks; the identity default leaves the adapter
     * untouched.
     */
    protected var baseConfig: (Adapter) -> Adapter = { it }

    /**
     * Captured from the default baseConfig when the object is built, so a subclass that reassigns
     * baseConfig in init leaves configure as the old identity until setConfigure is called.
     */
    private var configure: (Adapter) -> Adapter = baseConfig

    /**
     * Runs baseConfig, then configure only when it differs from baseConfig, so the same function
     * is never applied twice. Always returns the adapter it was given.
     */
    open fun getConfigure(): (Adapter) -> Adapter = {
        baseConfig(it)
        if (baseConfig != configure) {
            configure(it)
        }
        it
    }

    open fun getCustomize(): ((Adapter, DataElement) -> Adapter)? = customize

    /**
     * Reapplies the configuration only when a customizer is set, restoring the configured look
     * after customization.
     */
    internal open fun revertChanges(adapter: Adapter) {
        if (getCustomize() != null) {
            getConfigure()(adapter)
        }
    }

    open fun setConfigure(configure: (Adapter) -> Adapter) {
        this.configure = configure
    }

    open fun setCustomize(customize: ((Adapter, DataElement) -> Adapter)?) {
        this.customize = customize
    }

}
