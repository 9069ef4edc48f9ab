package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityUploadDocumentBinding;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.ui.presenters.UploadDocumentPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Upload of a photo of the user's identity document, for the verification of their account: an
 * image picked from the device or a photo taken now, sent as the document.
 */
public class UploadDocumentActivity extends RootActivity implements UploadDocumentPresenter.View {

    /**
     * Request codes that tell the gallery result from the camera result.
     */
    private static final int PICK_IMAGE = 1;
    private static final int TAKE_IMAGE = 2;

    @Inject
    UploadDocumentPresenter presenter;

    private ActivityUploadDocumentBinding binding;
    private ImageDataDTO document;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UploadDocumentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.selectImage.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        // Without an output Uri the camera app returns its photo as a Bitmap in the "data" extra,
        // which is read below.
        binding.takeImage.setOnClickListener(v -> startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_IMAGE));
        // Submit is enabled only in setDocument, and in error() only when a document is held, so a
        // click never uploads a null document.
        binding.submit.setEnabled(false);
        binding.submit.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Disabled while uploading so a single tap sends once.
            binding.submit.setEnabled(false);
            presenter.upload(document);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera keeps any document chosen before.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == PICK_IMAGE && data.getData() != null) {
                Uri uri = data.getData();
                byte[] bytes;
                // The whole image is read into memory in 8 KB chunks. No size is checked here.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    bytes = out.toByteArray();
                }
                String mime = getContentResolver().getType(uri);
                // A provider that gives no MIME type is sent as image/jpeg.
                setDocument(bytes, mime != null ? mime : "image/jpeg", nameOf(uri));
            } else if (requestCode == TAKE_IMAGE && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 90, sent under the fixed name document.jpg.
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setDocument(out.toByteArray(), "image/jpeg", "document.jpg");
            }
        } catch (IOException | RuntimeException e) {
            // A failed read and an unexpected result (for example, a missing "data" extra leaves
            // photo null, and compress throws) both end in the error message. A document chosen
            // earlier stays.
            e.printStackTrace();
            error();
        }
    }

    private String nameOf(Uri uri) {
        // The provider's display name is used when the query gives a row with that column.
        // Otherwise the Uri's last path segment is used, which may be null.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    private void setDocument(byte[] bytes, String mime, String name) {
        document = new ImageDataDTO();
        // NO_WRAP gives one line without line breaks. The text is about 4/3 of the byte size; for
        // example, 3000 bytes become 4000 characters.
        document.setImageBase64(Base64.encodeToString(bytes, Base64.NO_WRAP));
        document.setMime(mime);
        document.setName(name);
        // Each new pick replaces the previous document.
        binding.filename.setText(name);
        binding.submit.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void success() {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.verification_request_in_progress, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void error() {
        binding.progressBar.setVisibility(View.GONE);
        // Submit is enabled again only when a document is held. This is also reached from
        // onActivityResult when reading fails.
        binding.submit.setEnabled(document != null);
        Toast.makeText(this, R.string.verification_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void fileLimitError() {
        binding.progressBar.setVisibility(View.GONE);
        // Submit stays disabled after a limit error until another image is picked through
        // setDocument.
        binding.max.setVisibility(View.VISIBLE);
        Toast.makeText(this, binding.max.getText(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
