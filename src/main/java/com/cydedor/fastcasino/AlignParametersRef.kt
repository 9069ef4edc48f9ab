/*
 * Adapts the view model to a five-argument function, forwarding each call to alignParameters.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel

internal class AlignParametersRef(
    private val viewModel: FastCasinoGameViewModel,
) : Function5<String?, String?, String?, String?, Boolean, Unit> {

    override fun invoke(
        mId: String?,
        pId: String?,
        name: String?,
        image: String?,
        playForReal: Boolean,
    ) {
        // Arguments are renamed on the way: mId becomes mobileId and pId becomes platform, and
        // null values pass through as they are.
        viewModel.alignParameters(
            mobileId = mId,
            platform = pId,
            gameName = name,
            gameImage = image,
            playForReal = playForReal
        )
    }
}
