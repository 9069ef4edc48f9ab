/*
 * Binds one carousel card: title, description, an options list, an optional image click and an
 * asynchronously fetched image. The options container's tag carries maxOptions for the options
 * code. currentImageUrl ties async image results to the latest bind, so a recycled holder ignores
 * late responses for an earlier item.
 */
package com.daldario.cloud.ui.views.carousel

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.models.MultiAnswerItem
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.CarouselItemViewBinding

class CarouselItemHolder(view: View) : RecyclerView.ViewHolder(view), CarouselItemsAdapter {

    private var optionLayoutRes = R.layout.c_item_inner_option_view
    private var optionsAdapter: CarouselItemOptionsAdapter = CarouselItemOptionsAdapter()
    /**
     * Holds the URL of the most recent bind; it is compared against incoming image results.
     */
    private var currentImageUrl: String? = null

    fun setOptionLayoutRes(optionLayoutRes: Int) {
        this.optionLayoutRes = optionLayoutRes
    }

    internal fun bindData(
        carouselDataItem: MultiAnswerItem,
        itemProperties: CarouselItemsViewAdapter.ItemProperties,
        maxOptions: Int
    ) {
        val binding = CarouselItemViewBinding.bind(itemView)
        binding.cItemTitle.text = carouselDataItem.title
        binding.cItemDescription.text = carouselDataItem.subtitle
        // The options container stores maxOptions in its tag for the code that lays out options.
        binding.cItemOptionsContainer.tag = maxOptions

        if (maxOptions > 0) {
            //dummy option
            if ((carouselDataItem.persistentOptions?.size ?: 0) == 0)
                carouselDataItem.persistentOptions =
                    arrayListOf(QuickOption("DUMMY", "DUMMY", "DUMMY"))

        }
        optionsAdapter.setOptions(
            binding.cItemOptionsContainer,
            carouselDataItem.persistentOptions,
            optionLayoutRes,
            itemProperties
        )

        // The image is made clickable only when a listener exists and the target link is
        // non-empty.
        itemProperties.itemListener?.let {
            fetchImageLink(carouselDataItem.imageTargetLink, it)
        }

        loadImage(carouselDataItem.imageUrl)
    }

    private fun fetchImageLink(url: String?, itemListener: ItemListener) {
        url?.takeIf { it.isNotEmpty() }?.let { link ->
            (itemView as? CarouselItemViewContainer)?.enableImageClick {
                itemListener.onImageClicked(link)
            }
        }
    }

    private fun loadImage(imageUrl: String?) {
        // This is set before the null check, so binding a null URL also makes responses for the
        // previous URL ignored.
        currentImageUrl = imageUrl
        imageUrl ?: return

        val dataManager = DataManager.getInstance()
        val request = HttpRequest(imageUrl, imageUrl, null, true)

        dataManager.fetchData(request, object : OnDataResponse.Defaults<Bitmap>() {
            override fun onResponse(response: Response<Bitmap>) {
                // For example, a holder bound to URL A and then to B drops A's late bitmap,
                // because A no longer equals currentImageUrl.
                if (response.request.requestId.equals(currentImageUrl))
                    (itemView as? CarouselItemViewContainer)?.setImage(response.data)
            }

            override fun onError(error: NRError) {
                // A failure shows the default image only if it reports the URL that is still
                // current.
                if (error.data == currentImageUrl)
                    (itemView as? CarouselItemViewContainer)?.setDefaultImage()
            }
        })
    }

    fun setItemMargins(startMargin: Int, endMargin: Int) {
        val container = itemView as? CarouselItemViewContainer
        // Only horizontal margins are set; top and bottom are forced to 0.
        container?.setMargins(startMargin, 0, endMargin, 0)
    }

    override fun clear() {
        val container = itemView as? CarouselItemViewContainer
        container?.clear()
    }
}
