package com.daldario.cloud.integration.messenger.translations

@Deprecated("")
internal class TranslationsRepositoryImpl(
    private val remoteDataSource: TranslationsDataSource = TranslationsRemoteDataSource(),
    private val fileDataSource: TranslationsDataSource,
    private val parser: TranslationsParser = TranslationsParser()
): TranslationsRepository {

    /*
    * Language translations are fetched from remote
    * In any case of error retry with the fallback language and finally fallback to local storage
    * */
    override suspend fun load(
        language: String,
        fallbackLanguage: String?,
        domain: String): TranslationsRepository.TranslationsResponse {
        val json = try {
            remoteDataSource.fetch(language, domain)
        } catch (e: Exception) {
            // Retries only when a distinct, non-blank fallback exists; passing null as the next
            // fallback stops the recursion after one extra attempt.
            if(!fallbackLanguage.isNullOrBlank() && fallbackLanguage != language) {
                return load(language = fallbackLanguage, fallbackLanguage = null, domain = domain)
            }
            // Reached when the fallback is missing, blank or equal to the failed language; the
            // bundled file is always the en_us one whatever language was asked for.
            fileDataSource.fetch("en_us.json")
        }
        // Both the remote and local results go through the same parser.
        return parser.parse(json)
    }
}
