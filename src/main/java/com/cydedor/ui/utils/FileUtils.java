package com.cydedor.ui.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * Appends a newline to each line, so "a", CRLF, "b" becomes "a", LF, "b", LF. An empty stream
     * gives an empty string. Uses the platform default charset and closes both reader and stream
     * on success.
     */
    public static String getFileContents(InputStream stream) throws IOException {

        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        boolean done = false;
        while (!done) {
            String line = reader.readLine();
            done = (line == null);
            if (line != null) {
                builder.append(line);
                builder.append("\n");
            }
        }
        reader.close();
        stream.close();
        return builder.toString();
    }
}
