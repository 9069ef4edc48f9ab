/*
 * Drives user identity verification through three flows the UI observes: the verification screen
 * state, the document upload state and a shared progress flag. Images arrive as base64 strings,
 * are decoded to bitmaps and kept in two parallel lists, and the base64 list is what
 * sendImageToServer uploads. initBlinking fetches a redirect URL and turns a max-attempts API
 * error into its own state, while checkUserStatus maps the backend status onto a
 * VerificationState. Every network path sets inProgress before the call and clears it when the
 * call ends, whether it succeeds or fails.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.support.Dump
import com.cydedor.data.usecase.verification.GetBlinkingRedirectUrlUseCase
import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase
import com.cydedor.data.usecase.verification.UploadImagesUseCase
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserVerificationViewModel @Inject constructor(
    private val getBlinkingRedirectUrlUseCase: GetBlinkingRedirectUrlUseCase,
    private val getUserBlinkingVerificationStatusUseCase: GetUserBlinkingVerificationStatusUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
): BaseViewModel(coroutineDispatcher) {

    private val _userVerificationViewState  = MutableStateFlow(UserVerificationViewState())
    val userVerificationViewState: StateFlow<UserVerificationViewState> = _userVerificationViewState

    /**
     * Holds listOfImages and listOfBase64, which have to stay the same length and order because
     * position i in each list is the same image.
     */
    private val _uploadDocumentViewState = MutableStateFlow(UploadDocumentViewState())
    val uploadDocumentViewState: StateFlow<UploadDocumentViewState> = _uploadDocumentViewState

    /**
     * One flag is shared by upload and blinking, so whichever call finishes first clears it.
     */
    private val _inProgress = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> = _inProgress

    private fun setUploadErrorMessage(errorMessage: Int?){
        _uploadDocumentViewState.update {
            it.copy(errorMessage = errorMessage)
        }
    }

    private fun showProgress(show: Boolean){
        _inProgress.value = show
    }

    /**
     * The decoded bitmap is passed from block to blockOnMain; if decoding throws, for example
     * because Base64.decode rejects a malformed string, errHandler prints the trace and nothing is
     * added.
     */
    fun addBase64Image(base64: UploadedImageBase64){
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                val imageBytes = Base64.decode(base64.base64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                UploadedImageBitmap(bitmap, base64.name, base64.fileType)
            },
            blockOnMain = { bitmap ->
                _uploadDocumentViewState.update {
                    // Both lists are appended in a single update, so an observer never sees one
                    // list longer than the other.
                    it.copy(listOfImages = it.listOfImages + bitmap,
                        listOfBase64 = it.listOfBase64 + base64)
                }
            }
        )
    }

    /**
     * Removes the same position from both lists, e.g. [a,b,c] with index 1 becomes [a,c]; an index
     * out of range leaves both lists unchanged.
     */
    fun removeImageFromList(index: Int){
        _uploadDocumentViewState.update {
            val newListOfBitmaps = it.listOfImages.filterIndexed { itemIndex, _ ->
                itemIndex != index
            }
            val newListOfBase64 = it.listOfBase64.filterIndexed { itemIndex, _ ->
                itemIndex != index
            }
            it.copy(listOfImages = newListOfBitmaps, listOfBase64 = newListOfBase64)
        }
    }

    /**
     * The uri and the flag are written in one update, so passing null clears any earlier tempUri.
     */
    fun setShowCamera(uri: Uri?, showCamera: Boolean){
        _uploadDocumentViewState.update {
            it.copy(showCamera = showCamera, tempUri = uri)
        }
    }

    fun setShowGallery(showGallery: Boolean){
        _uploadDocumentViewState.update {
            it.copy(showGallery = showGallery)
        }
    }

    /**
     * Replaces the whole state, dropping the images, any error message and documentUploaded.
     */
    fun clearUploadDocumentState(){
        _uploadDocumentViewState.value = UploadDocumentViewState()
    }

    /**
     * The operators are ordered so that onCompletion hides progress on success and on an
     * exception, and catch then handles a thrown exception the same way as an unsuccessful result.
     * Every operator before flowOn, including the state updates, runs on Dispatchers.IO;
     * StateFlow.update applies each change atomically.
     */
    fun sendImageToServer(){
        flow {
            // Reads the list when the flow is collected, so images added after that are not part
            // of this upload.
            val list = _uploadDocumentViewState.value.listOfBase64.map { it.base64 }
            val response = uploadImagesUseCase.execute(list)
            emit(response)
        }.onStart {
            showProgress(true)
        }.onEach {
            // A failed result only sets the error message and leaves documentUploaded as it was.
            if(it.isSuccess){
                _uploadDocumentViewState.update { state ->
                    state.copy(documentUploaded = true)
                }
            } else {
                setUploadErrorMessage(
                    StringResources.there_was_an_error_try_again
                )
            }
        }.onCompletion {
            showProgress(false)
        }.catch {
            setUploadErrorMessage(
                StringResources.there_was_an_error_try_again
            )
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun initBlinking(){
        // Progress is shown before execute starts, and both errHandler and blockOnMain hide it
        // again.
        showProgress(true)
        execute(
            block = { getBlinkingRedirectUrlUseCase.execute() },
            errHandler = {
                _userVerificationViewState.update {state ->
                    // The error code may arrive with or without surrounding quotes
                    if(it is APIException && (it.code == MAX_ATTEMPT_REACHED || it.code == "\"$MAX_ATTEMPT_REACHED\"")) {
                        // Reaching the attempt limit sets its own status with no error message and
                        // clears any earlier redirect URL.
                        state.copy(verificationStatus = VerificationState.MAX_ATTEMPTS_REACHED, blinkingUrl = "")
                    } else {
                        // Any other failure, including an APIException with a different code, asks
                        // the user to verify again and shows the generic error.
                        state.copy(errorMessage = StringResources.there_was_an_error_try_again,
                            verificationStatus = VerificationState.VERIFY_AGAIN, blinkingUrl = "")
                    }
                }
                showProgress(false)
            },
            blockOnMain = {
                if(it.isSuccess) {
                    // An unsuccessful result leaves blinkingUrl untouched and only clears
                    // progress.
                    _userVerificationViewState.update { state ->
                        state.copy(blinkingUrl = it.data)
                    }
                }
                showProgress(false)
            }
        )
    }

    /**
     * A thrown error is logged and falls back to the initial state instead of leaving the previous
     * status in place.
     */
    fun checkUserStatus(){
        execute(
            block = {
                getUserBlinkingVerificationStatusUseCase.execute()
            },
            errHandler = {
                Dump.error(it)
                _userVerificationViewState.update { state ->
                    state.copy(verificationStatus = initialStateByMarket())
                }
            },
            blockOnMain = {
                when(it.data.status) {
                    // A request still in progress is shown as awaiting approval.
                    VerificationStatus.IN_PROGRESS -> {
                        _userVerificationViewState.update { state ->
                            state.copy(verificationStatus = VerificationState.PENDING_APPROVAL)
                        }
                    }
                    VerificationStatus.NEW -> {
                        _userVerificationViewState.update { state ->
                            state.copy(verificationStatus = initialStateByMarket())
                        }
                    } VerificationStatus.REJECTED -> {
                        _userVerificationViewState.update { state ->
                            state.copy(verificationStatus = VerificationState.VERIFY_AGAIN)
                        }
                    } VerificationStatus.SUCCESS -> {
                        // SUCCESS does not produce a success state: it shows an informational
                        // message and returns the screen to the initial state.
                        _userVerificationViewState.update { state ->
                            state.copy(errorMessage = StringResources.verification_request_progress_info, verificationStatus = initialStateByMarket())
                        }
                    } VerificationStatus.ERROR -> {
                        // An ERROR status from the backend is shown as max attempts reached.
                        _userVerificationViewState.update { state ->
                            state.copy(verificationStatus = VerificationState.MAX_ATTEMPTS_REACHED)
                        }
                    }
                    else -> {
                        // Any status not listed above falls back to the initial state.
                        _userVerificationViewState.update { state ->
                            state.copy(verificationStatus = initialStateByMarket())
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns INITIAL_BA on every call.
     */
    private fun initialStateByMarket(): VerificationState{
        return VerificationState.INITIAL_BA
    }

    /**
     * Keeps only verificationStatus and returns every other field, such as errorMessage and
     * blinkingUrl, to its default.
     */
    fun resetVerificationStatus(){
        _userVerificationViewState.update { state ->
            val currentState = _userVerificationViewState.value.verificationStatus
            UserVerificationViewState(verificationStatus = currentState)
        }
    }

    companion object {
        /**
         * Compared with APIException.code in initBlinking, both as it is and wrapped in quotes.
         */
        const val MAX_ATTEMPT_REACHED = "MAX_ATTEMPT_REACHED"
    }
}
