package com.zalmeza.android.fpjs_pro_internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the saved records in one file, in the JSON form of a8; a missing file holds no records.
 */
public final class D8 {
    private final File file;
    private final a8 codec;

    public D8(File file, a8 codec) {
        this.file = file;
        this.codec = codec;
    }

    public Result2 a() {
        // A missing file is an empty list, not a failure, so a read before the first write
        // succeeds.
        if (!file.exists()) {
            return new Ok(Collections.emptyList());
        }
        try {
            return codec.b(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            // I/O errors are returned, not thrown; bad content in a file that was read is judged
            // by codec.b.
            return new Failure(e);
        }
    }

    /**
     * Replaces the saved records; records that cannot be written as JSON leave the file as it is.
     */
    public void b(List records) {
        Result2 bytes = codec.a(records);
        if (!(bytes instanceof Ok)) {
            return;
        }
        // Opening truncates the file before writing. A write error is dropped, so the file may be
        // left short or empty without notice.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((byte[]) ((Ok) bytes).getValue());
        } catch (IOException ignored) {
        }
    }
}
