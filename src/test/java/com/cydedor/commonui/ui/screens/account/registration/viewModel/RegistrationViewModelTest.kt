package com.cydedor.commonui.ui.screens.account.registration.viewModel

import android.app.Application
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.login.InputFieldError
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepType.OTHER_DETAILS
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepType.USER_ACCOUNT
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registration: field validation, the errors it stores and when the user may go to the next step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationViewModelTest {

    /**
     * JUnit makes a new instance per test, so no state leaks between tests.
     */
    private val model = AccountTestGraph(Dispatchers.Unconfined).get<RegistrationViewModel>()
    /**
     * A getter, so each read sees the current value; a plain val would freeze the first snapshot.
     */
    private val state get() = model.registrationViewState.value
    private fun errors(key: String) = state.inputErrors[key]
    private fun stepValid(index: Int) = state.registrationStepsValidations[index].isValid

    /**
     * The repeat check takes both values, so it is given the same password that was typed above
     * it.
     */
    private fun fillAccountStep(email: String = "ana@example.org") {
        model.updateUsername("ana_2024", USER_ACCOUNT)
        model.updateEmail(email, USER_ACCOUNT)
        model.updatePhone("061234567", USER_ACCOUNT)
        model.updatePassword("Secret12", USER_ACCOUNT)
        model.updateRepeatPassword("Secret12", "Secret12", USER_ACCOUNT)
    }

    @Test
    fun aValidAccountStepLetsTheUserGoOnAndBackAgain() {
        val steps = state.registrationStepsList
        assertSame(steps[0], state.currentRegistrationStep)
        fillAccountStep()
        assertTrue(stepValid(0))
        // A valid password keeps all its rule entries, each with isError false. An email entry, by
        // contrast, is removed once valid.
        assertTrue(errors("password")!!.none { it.isError })

        // A valid first step allows jumping straight to step 2 and back.
        model.updateRegistrationStep(steps[2])
        assertSame(steps[2], state.currentRegistrationStep)
        model.updateRegistrationStep(steps[0])
        assertSame(steps[0], state.currentRegistrationStep)
    }

    @Test
    fun anInvalidFieldStoresItsErrorAndBlocksTheNextStepUntilFixed() {
        val steps = state.registrationStepsList
        fillAccountStep(email = "ana@example")
        assertEquals(listOf(InputFieldError(true, StringResources.email_not_valid)), errors("email"))
        assertFalse(stepValid(0))
        // While step 0 is invalid, the move is ignored and the current step stays.
        model.updateRegistrationStep(steps[1])
        assertSame(steps[0], state.currentRegistrationStep)

        model.updateEmail("ana@example.org", USER_ACCOUNT)
        // Fixing the field removes its key rather than storing an empty list.
        assertNull(errors("email"))
        model.updateRegistrationStep(steps[1])
        assertSame(steps[1], state.currentRegistrationStep)
    }

    @Test
    fun passwordListsEveryRuleAndTheRepeatMustMatch() {
        // "abc" is marked for capital/special and length; the small-letter-and-number entry is
        // listed but not an error.
        model.updatePassword("abc", USER_ACCOUNT)
        assertEquals(listOf(
            InputFieldError(true, StringResources.password_capital_special),
            InputFieldError(false, StringResources.password_small_number),
            InputFieldError(true, StringResources.password_length),
        ), errors("password"))

        model.updateRepeatPassword("Secret12", "Secret13", USER_ACCOUNT)
        assertEquals(listOf(InputFieldError(true, StringResources.password_not_matching)), errors("password_repeat"))
        // "ana" is refused while "ana_2024" above is accepted.
        model.updateUsername("ana", USER_ACCOUNT)
        assertEquals(listOf(InputFieldError(true, StringResources.username_not_valid)), errors("username"))
    }

    @Test
    fun identityNumberIsCheckedForDigitsThenBirthDateThenLength() {
        model.updateDateOfBirth("01/05/1990", OTHER_DETAILS)
        assertNull(errors("birth_date"))

        // Order of checks: a non-digit gives the format error first. Then 13 digits that do not
        // fit the date give the mismatch error. Then digits that fit the date but number 14 give
        // the length error.
        model.updateIdentificationNumber("0105990A", OTHER_DETAILS)
        assertEquals(StringResources.id_document_number_invalid_format, errors("jmbg")!!.single().errorMessage)
        model.updateIdentificationNumber("1111111111111", OTHER_DETAILS)
        assertEquals(StringResources.identity_number_not_matching_date_of_birth, errors("jmbg")!!.single().errorMessage)
        model.updateIdentificationNumber("01059901234567", OTHER_DETAILS)
        assertEquals(StringResources.identity_number_character_number, errors("jmbg")!!.single().errorMessage)
        // Accepted: 13 digits whose first seven, 0105990, line up with 01/05/1990.
        model.updateIdentificationNumber("0105990123456", OTHER_DETAILS)
        assertNull(errors("jmbg"))
    }

    @Test
    fun theUserMustBeAtLeastEighteen() {
        model.updateDateOfBirth("01/01/2020", OTHER_DETAILS)
        assertEquals(listOf(InputFieldError(true, StringResources.invalid_age)), errors("birth_date"))
        // An unparsable date gives the same invalid_age error as an underage one.
        model.updateDateOfBirth("not a date", OTHER_DETAILS)
        assertEquals(StringResources.invalid_age, errors("birth_date")!!.single().errorMessage)
    }
}
