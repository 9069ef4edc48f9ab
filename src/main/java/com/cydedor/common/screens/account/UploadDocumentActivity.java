package com.cydedor.common.screens.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.ImageDataDTO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Uploads a photo of the user's identity document: the photo is taken with the camera or picked
 * from the gallery, shown by its name, and sent when the user submits it; the screen closes once
 * the upload succeeded.
 */
public class UploadDocumentActivity extends RootActivity implements UploadDocumentPresenter.View {

    /**
     * Request codes tell the camera result from the gallery result in onActivityResult.
     */
    private static final int TAKE_IMAGE = 1;
    private static final int SELECT_IMAGE = 2;
    private static final String MIME = "image/jpeg";

    @Inject
    UploadDocumentPresenter presenter;

    private TextView filename;
    private Button submit;
    private ProgressBar progressBar;
    private ImageDataDTO document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        ((CommonApplicationInjector) getApplicationContext()).getCommonComponent().inject(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must follow setSupportActionBar; without a toolbar applyHomeColor returns without a
        // change.
        applyHomeColor();

        filename = (TextView) findViewById(R.id.filename);
        submit = (Button) findViewById(R.id.submit);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        findViewById(R.id.take_image).setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without an app that can take a photo, the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, TAKE_IMAGE);
            }
        });
        findViewById(R.id.select_image).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, SELECT_IMAGE);
        });
        // Submit stays off until a photo is chosen.
        submit.setEnabled(false);
        submit.setOnClickListener(v -> {
            if (document != null) {
                // Disabled while uploading so a second tap cannot send the photo again; error()
                // turns it back on.
                submit.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                presenter.upload(document);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the document chosen before.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            byte[] bytes = null;
            String name = null;
            // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra. It
            // is compressed here to JPEG at quality 90.
            if (requestCode == TAKE_IMAGE && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                bytes = out.toByteArray();
                name = "document.jpg";
            } else if (requestCode == SELECT_IMAGE && data.getData() != null) {
                Uri uri = data.getData();
                bytes = readAll(uri);
                name = uri.getLastPathSegment();
            }
            if (bytes != null) {
                document = new ImageDataDTO();
                // NO_WRAP keeps line breaks out of the Base64 string.
                document.setImageBase64(Base64.encodeToString(bytes, Base64.NO_WRAP));
                document.setMime(MIME);
                document.setName(name);
                filename.setText(name);
                submit.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            error();
        }
    }

    private byte[] readAll(Uri uri) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // A null stream yields an empty array.
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void success() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.document_uploaded_info, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void error() {
        progressBar.setVisibility(View.GONE);
        // After a failure, submit comes back only when there is a document to retry.
        submit.setEnabled(document != null);
        Toast.makeText(this, R.string.upload_failure_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the back arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UploadDocumentActivity.class));
    }
}
