package com.daldario.cloud.integration.bot.models

@Deprecated("")
class ArticleResponse : ChannelsList() {

    /**
     * Null assignments are ignored, so an id once set can only be replaced by another non-null id.
     */
    var id: String? = null
        /**
         * @param id Set the articleId ignoring null inputs, so the id is never overwritten with null.
         */
        set(id) {
            if (id != null) {
                field = id
            }
        }
    var title: String? = null
    var text: String? = null
        private set
}
