/*
 * Uploads one document image through the register feature and reports success, a file-limit error
 * or a generic error to the attached view. Results that arrive after the view is detached on pause
 * or destroy are dropped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.ImageDataDTO;
import com.cydedor.exceptions.APIFileLimitExceededException;
import com.cydedor.ui.features.RegisterFeature;

public class UploadDocumentPresenter
{

    public interface View
    {
        void success();
        void error();
        void fileLimitError();
    }

    private View parentView;
    private RegisterFeature registerFeature;

    public UploadDocumentPresenter(RegisterFeature registerFeature)
    {
        this.registerFeature = registerFeature;
    }

    public void onResume(View view)
    {
        this.parentView = view;
    }

    public void onPause()
    {
        this.parentView = null;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    public void upload(ImageDataDTO imageDataDTO)
    {
        registerFeature.uploadImage(imageDataDTO).subscribe(o -> {
            if (parentView != null)
            {
                parentView.success();
            }

        }, throwable -> {
            // The stack trace is printed even when no view is attached; only the user-facing error
            // depends on the view.
            throwable.printStackTrace();
            if (parentView != null)
            {
                // APIFileLimitExceededException gets its own message, and every other failure uses
                // the generic error.
                if (throwable instanceof APIFileLimitExceededException)
                {
                    parentView.fileLimitError();
                }
                else
                {
                    parentView.error();
                }
            }
        });
    }
}
