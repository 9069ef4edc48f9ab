/*
 * Keeps one username and password pair in a single file in the app's private files directory.
 * storeCredentials joins the two with '#' and writes them through AESCrypt's encrypt with a fixed
 * key and version, replacing the file. readCredentials runs the whole file through decrypt and
 * splits the result on '#'. Both methods catch their errors and print them, reporting failure as
 * null or false.
 */
package com.cydedor.data.support;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.StringTokenizer;

import javax.inject.Inject;

public class CredentialStorage {

    private static final String CREDENTIALS_FILE_NAME = "sklj.dat";

    private static final int VERSION = 0x01;
    
    private static final String CRYPT_KEY = "CRYPT_KEY_PLACEHOLDER";

    private File credentialsFile;

    @Inject
    public CredentialStorage(@ApplicationContext Context context) {
        // The file path is resolved once, at construction.
        credentialsFile = new File(context.getFilesDir(), CREDENTIALS_FILE_NAME);
    }

    /**
     * Only values without '#' round-trip, because '#' is the separator. Extra tokens are dropped.
     * With fewer than two tokens, nextToken throws NoSuchElementException, which is caught, and
     * null is returned, as it is when the file is missing.
     */
    public String[] readCredentials() {
        try {
            String[] result = new String[2];
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            // The file's full length is passed as the size of the encrypted input.
            new AESCrypt(CRYPT_KEY).decrypt(credentialsFile.length(), new FileInputStream(credentialsFile), os);

            String credentials = os.toString();
            StringTokenizer tokenizer = new StringTokenizer(credentials, "#");
            result[0] = tokenizer.nextToken();
            result[1] = tokenizer.nextToken();

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The text is encoded with the platform default charset here, and os.toString in
     * readCredentials decodes with the same default.
     */
    public boolean storeCredentials(String username, String password) {
        try {
            FileOutputStream os = new FileOutputStream(credentialsFile);

            new AESCrypt(CRYPT_KEY)
                    .encrypt(VERSION,
                            new ByteArrayInputStream((username + "#" + password).getBytes()),
                            os);

            return true;
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (GeneralSecurityException gse) {
            gse.printStackTrace();
        } catch (UnsupportedEncodingException ue) {
            ue.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        }

        return false;
    }

}
