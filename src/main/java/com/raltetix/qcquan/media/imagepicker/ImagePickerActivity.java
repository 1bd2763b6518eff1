/*
 * Relays to the camera or the system content picker, then returns the outcome as an ArrayList of
 * GLImage paths. On first creation it launches either the camera, aimed at a new file in the app's
 * external pictures folder through a FileProvider URI, or a picker filtered by the option's media
 * kind. onActivityResult builds the list, copying picked content into app storage, and finishes
 * with RESULT_OK or RESULT_CANCELED when nothing usable arrived. The camera's target file survives
 * recreation through saved state.
 */
package com.raltetix.qcquan.media.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.raltetix.qcquan.media.imagepicker.option.ImagePickerOption;
import com.raltetix.qcquan.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Runs the device camera or the document picker and answers with the files as GLImage items
 * (picked content is copied to app storage so that each item has a path).
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_TAKE_PHOTO = "extra_take_photo";
    static final String EXTRA_OPTION = "extra_option";
    static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private File photoFile;
    private ImagePickerOption option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the outside app was already launched, so only the target file and options
        // are restored, and the result is awaited in onActivityResult.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
            option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
            return;
        }
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        try {
            if (getIntent().getBooleanExtra(EXTRA_TAKE_PHOTO, false)) {
                photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
                // The authority must be a FileProvider declared as the package name plus
                // ".fileprovider". Otherwise getUriForFile throws, which lands in the catch below.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Without options, a single image is picked.
                ImagePickerOption.PickType type = option == null ? ImagePickerOption.PickType.Image : option.getPickType();
                if (type == ImagePickerOption.PickType.All) {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                } else {
                    intent.setType(type == ImagePickerOption.PickType.Video ? "video/*" : "image/*");
                }
                // Multi-select is offered only when an option exists and enables it.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option != null && option.isMultiMode());
                startActivityForResult(intent, REQUEST_PICK);
            }
        } catch (RuntimeException e) {
            // A runtime failure while launching, such as a missing provider or no app for the
            // intent, ends the picker as cancelled.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<GLImage> items = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            // An empty or absent file counts as no photo, even if the camera reported OK.
            if (requestCode == REQUEST_CAMERA && photoFile != null && photoFile.length() > 0) {
                items.add(new GLImage(photoFile.getPath()));
            } else if (requestCode == REQUEST_PICK && data != null) {
                // Missing or non-positive limits become 1. For example, selectMax 0 allows one
                // item, and selectMax 9 stops after nine copies.
                int max = option == null ? 1 : Math.max(1, option.getSelectMax());
                ClipData clip = data.getClipData();
                // Several picked items arrive in ClipData, and a single pick arrives only in
                // getData.
                if (clip != null) {
                    // The limit counts successful copies, so a failed copy lets a later item take
                    // its place.
                    for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                        copy(clip.getItemAt(i).getUri(), items);
                    }
                } else if (data.getData() != null) {
                    copy(data.getData(), items);
                }
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private void copy(Uri uri, ArrayList<GLImage> items) {
        String type = getContentResolver().getType(uri);
        // The extension follows the MIME type only: any video becomes ".mp4", and everything else,
        // including an unknown type, becomes ".jpg".
        String ext = type != null && type.startsWith("video/") ? ".mp4" : ".jpg";
        // nanoTime keeps names distinct between copies made in one batch.
        File out = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PICK_" + System.nanoTime() + ext);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // A null stream adds no item.
            if (in == null) {
                return;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            items.add(new GLImage(out.getPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
