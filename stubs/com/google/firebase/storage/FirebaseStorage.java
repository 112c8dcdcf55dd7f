// Stands in for Firebase Storage: a small in-memory replacement for this app's runs and tests, not Google's
// SDK. Uploaded objects are plain files in a folder of its own under java.io.tmpdir, removed when the JVM exits.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public final class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    /** The one bucket of this process (of this Robolectric sandbox), an empty temporary folder at first. */
    @NonNull
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            try {
                final Path folder = Files.createTempDirectory("firebase-storage-");
                Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(folder)));
                instance = new FirebaseStorage(folder.toFile());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot make the storage folder under java.io.tmpdir", e);
            }
        }
        return instance;
    }

    /** The bucket's root; objects are made through child(path). */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File root() {
        return root;
    }

    private static void deleteTree(Path folder) {
        try (Stream<Path> paths = Files.walk(folder)) {
            List<Path> all = new ArrayList<>();
            paths.forEach(all::add);
            Collections.reverse(all);
            for (Path path : all) {
                Files.deleteIfExists(path);
            }
        } catch (IOException | RuntimeException ignored) {
            // Left for the system's own temporary-file cleaning.
        }
    }
}
