package com.ixrerex.core.network

import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredential

/**
 * Runs the backend calls of the SDK host and hands their outcome to the bound [ApiBinding]s.
 */
abstract class BackendManager {

    private val bindings = ArrayList<ApiBinding>()

    @Synchronized
    fun bind(binding: ApiBinding) {
        // Binding twice has no effect, so each binding is called once per outcome.
        if (!bindings.contains(binding)) bindings.add(binding)
    }

    @Synchronized
    fun unbind(binding: ApiBinding) {
        bindings.remove(binding)
    }

    /**
     * Sends the data of a finished scan part; the outcome arrives as an UploadCall result.
     */
    abstract fun uploadPart(credential: IxrerexCredential, scanPartModel: ScanPartModel)

    protected fun dispatchResult(apiCallDataModel: ApiCallDataModel<*>, result: Any?) {
        boundTo(apiCallDataModel).forEach { it.onResult(apiCallDataModel, result) }
    }

    protected fun dispatchError(apiCallDataModel: ApiCallDataModel<*>, error: Throwable?) {
        boundTo(apiCallDataModel).forEach { it.onError(apiCallDataModel, error) }
    }

    /**
     * Filters under the lock; callbacks then run on the copy outside it, so a binding may unbind
     * itself while being called.
     */
    @Synchronized
    private fun boundTo(apiCallDataModel: ApiCallDataModel<*>): List<ApiBinding> =
        bindings.filter { binding -> binding.bindingClasses.any { it == apiCallDataModel.call } }
}
