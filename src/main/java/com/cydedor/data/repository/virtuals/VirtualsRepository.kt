/*
 * Fetches virtuals home content from the network data source and turns the outcome into the UI
 * layer's result type. A successful response goes through the home response mapper, and a failure
 * becomes a UI error.
 */
package com.cydedor.data.repository.virtuals

import com.cydedor.data.datasource.virtuals.VirtualsNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.home.VirtualsHomeData
import com.cydedor.data.repository.virtuals.home.VirtualsHomeResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.virtuals.home.VirtualHomeResponse

class VirtualsRepository(
    val networkDataSource: VirtualsNetworkDataSource,
    val virtualsHomeResponseMapper: VirtualsHomeResponseMapper
) : IVirtualsRepository  {

    override suspend fun getVirtualsHomeContent(): Result<VirtualsHomeData, out UIError> {
       return networkDataSource.getVirtualsHomeContent().let {
           if (it.isSuccess()) {
               // The data payload is cast to VirtualHomeResponse before mapping, so a success
               // result must carry that type.
               Result.success(
                   data = virtualsHomeResponseMapper.map(
                       input = it.data as VirtualHomeResponse
                   )
               )
           } else {
               // The data source's error must be an APIException so that toUIError can convert it.
               Result.error(error = (it.error as APIException).toUIError())
           }
       }
    }
}
