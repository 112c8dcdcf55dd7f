// Stands in for Firebase Storage's StorageReference: a small in-memory replacement for this app's runs and
// tests, not Google's SDK.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * An object path in the stand-in bucket ("designs/abc", "photo/1700000000000"). Uploads are done by the time the
 * call returns; the UploadTask and download-URL Task are already complete. A download URL is the object file's
 * file: URI (file:///tmp/firebase-storage-.../photo/1700000000000), which java.net.URL, Glide and Coil can read.
 */
public final class StorageReference {

    static final String NOT_FOUND = "Object does not exist at location.";

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** A reference below this one; slashes in pathString make deeper levels. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder full = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                full.append(full.length() == 0 ? "" : "/").append(segment);
            }
        }
        if (full.length() == 0) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference(storage, full.toString());
    }

    /** Stores a copy of the bytes as this object, replacing any earlier one. */
    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes) {
        return upload(bytes.clone(), null);
    }

    /**
     * Stores the bytes behind the uri: a file: uri (or a bare path) is read directly, any other scheme (content:)
     * through the running Application's ContentResolver. The upload fails when they cannot be read.
     */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        try {
            return upload(read(uri), null);
        } catch (IOException | RuntimeException e) {
            return upload(null, new Exception("Cannot read the bytes behind '" + uri + "': " + e.getMessage(), e));
        }
    }

    /** The object's file: URL; fails when nothing was uploaded here. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (path.isEmpty() || !file.isFile()) {
            return Tasks.forException(new Exception(NOT_FOUND));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    private UploadTask upload(byte[] bytes, Exception failure) {
        if (failure == null && path.isEmpty()) {
            failure = new Exception("Cannot upload to the root reference.");
        }
        if (failure == null) {
            try {
                File file = file();
                Files.createDirectories(file.getParentFile().toPath());
                Files.write(file.toPath(), bytes);
            } catch (IOException | RuntimeException e) {
                failure = new Exception("Upload to " + path + " failed: " + e.getMessage(), e);
            }
        }
        if (failure != null) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(failure));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    private File file() {
        return new File(storage.root(), path.replace('/', File.separatorChar));
    }

    private static byte[] read(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if (scheme == null || scheme.equalsIgnoreCase("file")) {
            String filePath = uri.getPath();
            if (filePath == null || filePath.isEmpty()) {
                throw new FileNotFoundException("the uri names no file");
            }
            in = new FileInputStream(filePath);
        } else {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IOException("no running Application to resolve " + uri);
            }
            in = application.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException("no content for " + uri);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
