/*
 * Backs a profile-editing screen: it loads basic data, additional member data and the verification
 * flag as separate requests, and submits profile changes, a password change and an email change.
 * It also reads a picked document from a content URI off the main thread, Base64-encodes it for
 * the View, and uploads lists of such strings. Results go to the View attached in onResume;
 * onPause leaves it attached, so replies still reach a paused screen. Calling
 * setOpenOTPAfterChange suppresses the success message for data submissions answered afterwards.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.User;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.ui.features.registration.UploadDocumentFeature;
import com.cydedor.ui.features.registration.UserDataFeature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditUserDataPresenter {
    private final UserDataFeature userDataFeature;
    private final UploadDocumentFeature uploadDocumentFeature;
    /**
     * Set in onResume and never cleared in this class; callbacks still test it for null, which
     * covers replies to calls made before onResume.
     */
    private View parentView;
    /**
     * Once set it stays true for the presenter's lifetime, since nothing here resets it.
     */
    private boolean openOTPAfter = false;
    private MarketConfig marketConfig;

    public interface View {
        void showSuccess();
        void errorMessage();
        void emailTaken();
        void showError();
        void disableBasicData(boolean isVerified);
        void displayBasicData(User user);
        void displayAdditionalData(LCMemberDataResponse response);
        void saveDocument(String base64);
        Context getParentContext();
    }

    public EditUserDataPresenter(UserDataFeature userDataFeature, MarketConfig marketConfig, UploadDocumentFeature uploadDocumentFeature) {
        this.userDataFeature = userDataFeature;
        this.marketConfig = marketConfig;
        this.uploadDocumentFeature = uploadDocumentFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    /**
     * Keeps the View attached and stops no subscription.
     */
    public void onPause() {

    }

    /**
     * Starts three independent requests; each updates its own part of the View as it arrives, in
     * no fixed order.
     */
    public void loadUserData() {
        userDataFeature.loadBasicData().subscribe(new BaseSubscriber<User>() {
            @Override
            public void onNext(User user) {
                super.onNext(user);
                if (parentView != null) {
                    parentView.displayBasicData(user);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

        userDataFeature.loadAdditionalData().subscribe(new BaseSubscriber<LCMemberDataResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(LCMemberDataResponse lcMemberDataResponse) {
                super.onNext(lcMemberDataResponse);
                if (parentView != null) {
                    parentView.displayAdditionalData(lcMemberDataResponse);
                }
            }
        });

        // The verification flag is passed on to decide whether the basic data fields are disabled.
        userDataFeature.isUserVerified().subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if(parentView != null) {
                    parentView.disableBasicData(aBoolean);
                }
            }
        });
    }

    /**
     * On success the View gets showSuccess unless setOpenOTPAfterChange was called; any failure
     * shows the generic error message.
     */
    public void submitData(LCMemberDataResponse dataDTO, boolean isWithOTP) {
        userDataFeature.updateUserData(dataDTO, isWithOTP)
                .subscribe(new BaseSubscriber<WebUserRegisterResponseDTO>() {
                    @Override
                    public void onNext(WebUserRegisterResponseDTO webUserRegisterResponseDTO) {
                        if (parentView != null && !openOTPAfter)
                            parentView.showSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (parentView != null) {
                            parentView.errorMessage();
                        }
                    }
                });

    }

    /**
     * Success is passed only to the base subscriber, so nothing is shown; failures show the error
     * message.
     */
    public void changePassword(String oldPass, String newPass) {
        userDataFeature.changePassword(oldPass, newPass)
                .subscribe(new BaseSubscriber<WebUserEditResponseDTO>() {
                    @Override
                    public void onNext(WebUserEditResponseDTO webUserEditResponseDTO) {
                        super.onNext(webUserEditResponseDTO);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (parentView != null) {
                            parentView.errorMessage();
                        }
                    }
                });
    }

    /**
     * Failures of the request itself show the generic error message.
     */
    public void changeEmail(String email, String password) {
        userDataFeature.changeEmail(email, password)
                .subscribe(new BaseSubscriber<RegisterUserResponse>() {
                    @Override
                    public void onNext(RegisterUserResponse registerAgentResponse) {
                        // Only the EMAIL_TAKEN status gets a reaction; other statuses are
                        // ignored.
                        if ("EMAIL_TAKEN".equals(registerAgentResponse.getStatus()) && parentView != null) {
                            parentView.emailTaken();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (parentView != null) {
                            parentView.errorMessage();
                        }
                    }
                });
    }

    /**
     * Results and errors are handled only by the base subscriber; nothing is sent to the View.
     */
    public void uploadDocuments(ArrayList<String> base64Codes) {
        uploadDocumentFeature.uploadDocument(base64Codes).subscribe(new BaseSubscriber<ImageDataDTO>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(ImageDataDTO imageDataDTO) {
                super.onNext(imageDataDTO);
            }
        });
    }

    /**
     * Reading and encoding run on an IO thread and the result is delivered on the main thread. A
     * read failure surfaces as a RuntimeException, which reaches onError and shows the View's
     * error.
     */
    public void readDocument(Uri uri) {
        Observable.just(uri)
                .map(this::readTextFromUri)
                .map(bytes -> {
                    try {
                        // Base64.DEFAULT inserts line breaks into long output; the encoded text is
                        // ASCII, so building it as UTF-8 keeps it unchanged, and the "" fallback
                        // applies only if UTF-8 is unsupported.
                        return new String(Base64.encode(bytes, Base64.DEFAULT), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return "";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String base64) {
                        if (parentView != null) {
                            parentView.saveDocument(base64);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (parentView != null)
                            parentView.showError();
                    }
                });

    }

    /**
     * Runs on the IO thread and dereferences parentView there, so a View must be attached when
     * readDocument is called.
     */
    private byte[] readTextFromUri(Uri uri) throws RuntimeException {
        try {
            InputStream inputStream =
                    parentView.getParentContext().getContentResolver().openInputStream(uri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];

            // Copies until read returns -1; for example reads returning 16, 16 and 8 KiB followed
            // by -1 leave 40 KiB in the output.
            while (true) {
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is turned into an unchecked exception so it can leave the map lambda
            // and reach onError.
            throw new RuntimeException();
        }
    }

    public void setOpenOTPAfterChange() {
        openOTPAfter = true;
    }

    /**
     * True only when the market's country id is 1.
     */
    public boolean isSerbia() {
        return marketConfig.getCountryId() == 1;
    }
}
