/*
 * Groups the article screen's UI settings: an ArticleUIConfig built from the given context and a
 * QuickOptionUIProvider for channels.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import com.daldario.cloud.ui.views.ArticleUIConfig

class ArticleUIProvider(context: Context) : UIProvider<Unit, Unit, Unit>() {

    val channelsUIProvider = QuickOptionUIProvider()
    val articleUIConfig: ArticleUIConfig = ArticleUIConfig(context)

    override var overrideFactory : Unit = Unit
}
