/*
 * Backs the source-of-property form. On creation it asks for the market's groupation id and
 * publishes the matching form options. It then sends the user's choices to the save use case and
 * turns the response into an error or a success flag. All state lives in one MutableStateFlow
 * exposed read-only, and each change goes through update with copy, so unrelated fields survive.
 * Error and success stay set until clearState resets them, and a SESSION_NOT_VALID reply also
 * starts the session-expired use case.
 */
package com.cydedor.commonui.ui.screens.account.sourceOfProperty

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyData
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyParams
import com.cydedor.data.usecase.registration.sourceofproperty.SaveSourceOfPropertyUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SourceOfPropertyViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val saveSourceOfPropertyUseCase: SaveSourceOfPropertyUseCase,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The single source of truth for the screen; it starts with empty form options until the
     * groupation id arrives.
     */
    private val _sourceOfPropertyViewState =
        MutableStateFlow(SourceOfPropertyViewState())
    /**
     * Typed as StateFlow, so collectors get no update methods.
     */
    val sourceOfPropertyViewState: StateFlow<SourceOfPropertyViewState>
        get() = _sourceOfPropertyViewState

    init {
        // Options are requested once per view model instance; if that request fails, the form
        // keeps its empty default lists.
        loadStatementOptions()
    }

    // Form options and statement text depend on the market's groupation id
    private fun getSourceOfPropertyInfoByMarket(groupationId: Int): SourceOfPropertyFormInfo =
        when (groupationId) {
            // Ids 1 and 6 offer the same six income sources and four statuses and differ only in
            // statementRes.
            1 -> {
                SourceOfPropertyFormInfo(
                    sourceOfPropertyOptions = listOf(
                        IncomeSource.SALARY,
                        IncomeSource.PENSION,
                        IncomeSource.INHERITANCE,
                        IncomeSource.SAVINGS,
                        IncomeSource.SALE_OF_PROPERTY,
                        IncomeSource.OTHER,
                    ),
                    employmentStatusOptions = listOf(
                        EmploymentStatus.EMPLOYED,
                        EmploymentStatus.UNEMPLOYED,
                        EmploymentStatus.RETIRED,
                        EmploymentStatus.STUDENT,
                    ),
                    statementRes = StringResources.source_of_property_statement_serbia
                )
            }

            6 -> {
                SourceOfPropertyFormInfo(
                    sourceOfPropertyOptions = listOf(
                        IncomeSource.SALARY,
                        IncomeSource.PENSION,
                        IncomeSource.INHERITANCE,
                        IncomeSource.SAVINGS,
                        IncomeSource.SALE_OF_PROPERTY,
                        IncomeSource.OTHER,
                    ),
                    employmentStatusOptions = listOf(
                        EmploymentStatus.EMPLOYED,
                        EmploymentStatus.UNEMPLOYED,
                        EmploymentStatus.RETIRED,
                        EmploymentStatus.STUDENT,
                    ),
                    statementRes = StringResources.source_of_property_statement_bih
                )
            }

            // Id 8 offers a longer list of thirteen sources that leaves out SAVINGS; OTHER stays
            // last in every market's list.
            8 -> {
                SourceOfPropertyFormInfo(
                    sourceOfPropertyOptions = listOf(
                        IncomeSource.SALARY,
                        IncomeSource.PENSION,
                        IncomeSource.SELF_EMPLOYED,
                        IncomeSource.DIVIDEND,
                        IncomeSource.SALE_OF_SHARES,
                        IncomeSource.RENTAL_INCOME,
                        IncomeSource.GAMES_OF_CHANCE_WIN,
                        IncomeSource.SALE_OF_PROPERTY,
                        IncomeSource.INHERITANCE,
                        IncomeSource.LOAN,
                        IncomeSource.GIFT,
                        IncomeSource.COMPENSATION,
                        IncomeSource.OTHER,
                    ),
                    employmentStatusOptions = listOf(
                        EmploymentStatus.EMPLOYED,
                        EmploymentStatus.UNEMPLOYED,
                        EmploymentStatus.RETIRED,
                        EmploymentStatus.STUDENT,
                    ),
                    statementRes = StringResources.source_of_property_statement_germania
                )
            }

            else -> {
                // Any id not matched above falls back to the same lists and statement as id 1, so
                // an unrecognised market still gets a filled form.
                SourceOfPropertyFormInfo(
                    sourceOfPropertyOptions = listOf(
                        IncomeSource.SALARY,
                        IncomeSource.PENSION,
                        IncomeSource.INHERITANCE,
                        IncomeSource.SAVINGS,
                        IncomeSource.SALE_OF_PROPERTY,
                        IncomeSource.OTHER,
                    ),
                    employmentStatusOptions = listOf(
                        EmploymentStatus.EMPLOYED,
                        EmploymentStatus.UNEMPLOYED,
                        EmploymentStatus.RETIRED,
                        EmploymentStatus.STUDENT,
                    ),
                    statementRes = StringResources.source_of_property_statement_serbia
                )
            }
        }

    /**
     * The id is fetched through the base class's execute; only the success branch touches state,
     * so a failed lookup leaves formInfo at its defaults.
     */
    private fun loadStatementOptions() {
        execute(
            block = {
                getGroupationIdUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The cast assumes the use case yields an Int; data of any other type, or
                    // null, makes this cast throw.
                    val groupationId = result.data as Int
                    // Only formInfo is replaced, so an error or success flag already in the state
                    // is kept.
                    _sourceOfPropertyViewState.update {
                        it.copy(
                            formInfo = getSourceOfPropertyInfoByMarket(groupationId)
                        )
                    }
                }
            }
        )
    }

    /**
     * Resets error and success so that a later save starts from a clean outcome; formInfo is kept,
     * and the options are not fetched again.
     */
    fun clearState() {
        _sourceOfPropertyViewState.update { current ->
            current.copy(
                errorResId = null,
                showSuccess = false
            )
        }
    }

    /**
     * Sends the chosen employment status and income source as strings, with optional detail text,
     * and reports the outcome only through errorResId or showSuccess.
     */
    fun saveSourceOfProperty(
        detail: String?,
        employmentStatus: String,
        sourceOfIncome: String
    ) {
        execute(
            block = {
                saveSourceOfPropertyUseCase.execute(
                    SaveSourceOfPropertyParams(
                        authKey = detail,
                        employmentStatus = employmentStatus,
                        sourceOfIncome = sourceOfIncome
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A successful call still carries a status string, and this cast requires data
                    // to be SaveSourceOfPropertyData.
                    val responseStatus = (result.data as SaveSourceOfPropertyData).status
                    // SESSION_NOT_VALID and any unrecognised status both show the save error, and
                    // only an exact, case-sensitive OK sets showSuccess.
                    when (responseStatus) {
                        "SESSION_NOT_VALID" -> {
                            _sourceOfPropertyViewState.update {
                                it.copy(
                                    errorResId = StringResources.save_source_of_property_error
                                )
                            }
                            // After the error is set, the session-expired use case runs as a
                            // second execute with no result handler, with isLogout and
                            // shouldTriggerAuthentication both false.
                            execute(
                                block = {
                                    sessionExpiredUseCase.execute(
                                        SessionExpiredParams(
                                            isLogout = false,
                                            shouldTriggerAuthentication = false
                                        )
                                    )
                                }
                            )
                        }

                        "OK" -> {
                            // errorResId is not cleared here, so an earlier error stays alongside
                            // success until clearState runs.
                            _sourceOfPropertyViewState.update { it.copy(showSuccess = true) }
                        }

                        else -> {
                            _sourceOfPropertyViewState.update {
                                it.copy(
                                    errorResId = StringResources.save_source_of_property_error
                                )
                            }
                        }
                    }
                } else {
                    // A failed call, whatever its cause, maps to the same generic save error
                    // resource as a bad status.
                    _sourceOfPropertyViewState.update {
                        it.copy(
                            errorResId = StringResources.save_source_of_property_error
                        )
                    }
                }
            }
        )
    }
}
