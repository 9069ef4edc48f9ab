package com.cydedor.data.support;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password encryption of a stream in the AES Crypt file layout (versions 1 and 2): "AES", version,
 * a reserved byte (version 2 then an empty extension list), IV1, the session IV and key encrypted
 * with the password key, their HMAC, the AES-256-CBC ciphertext, the length of the last block and
 * the HMAC of the ciphertext. The password key is SHA-256 applied 8192 times to IV1 and the
 * UTF-16LE password.
 */
public class AESCrypt {

    /**
     * Sizes in bytes: the AES block, the AES-256 key and the HMAC-SHA256 tag.
     */
    private static final int BLOCK_SIZE = 16;
    private static final int KEY_SIZE = 32;
    private static final int HMAC_SIZE = 32;
    private static final int KEY_ROUNDS = 8192;

    private final byte[] password;
    private final SecureRandom random = new SecureRandom();

    public AESCrypt(String password) {
        // The key derivation hashes the password as UTF-16LE; another charset derives a different
        // key.
        this.password = password.getBytes(StandardCharsets.UTF_16LE);
    }

    private byte[] passwordKey(byte[] iv) throws GeneralSecurityException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        // IV1, zero-padded to 32 bytes, seeds the digest. Each round then hashes the previous
        // digest followed by the password.
        byte[] digest = Arrays.copyOf(iv, KEY_SIZE);
        for (int i = 0; i < KEY_ROUNDS; i++) {
            sha256.update(digest);
            sha256.update(password);
            digest = sha256.digest();
        }
        return digest;
    }

    private static Cipher aes(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        // There is no padding because every input is whole blocks: 48 session bytes, or data
        // blocks that encrypt zero-fills itself.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static Mac hmac(byte[] key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac;
    }

    /**
     * Reads up to one block; returns the number of bytes read, 0 only at the end of the stream.
     */
    private static int readBlock(InputStream in, byte[] block) throws IOException {
        int filled = 0;
        while (filled < block.length) {
            int n = in.read(block, filled, block.length - filled);
            if (n < 0) break;
            filled += n;
        }
        return filled;
    }

    public void encrypt(int version, InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        if (version != 1 && version != 2) {
            throw new GeneralSecurityException("Unsupported AES Crypt version " + version);
        }
        byte[] iv1 = new byte[BLOCK_SIZE];
        byte[] iv2 = new byte[BLOCK_SIZE];
        byte[] key2 = new byte[KEY_SIZE];
        random.nextBytes(iv1);
        random.nextBytes(iv2);
        random.nextBytes(key2);
        byte[] key1 = passwordKey(iv1);

        // The fifth byte is reserved and written as 0.
        out.write(new byte[]{'A', 'E', 'S', (byte) version, 0});
        if (version == 2) {
            out.write(new byte[]{0, 0}); // no extensions
        }
        out.write(iv1);

        byte[] sessionPlain = new byte[BLOCK_SIZE + KEY_SIZE];
        System.arraycopy(iv2, 0, sessionPlain, 0, BLOCK_SIZE);
        System.arraycopy(key2, 0, sessionPlain, BLOCK_SIZE, KEY_SIZE);
        // IV2 then key2 make 48 bytes, exactly three blocks.
        byte[] sessionCipher = aes(Cipher.ENCRYPT_MODE, key1, iv1).doFinal(sessionPlain);
        out.write(sessionCipher);
        // This HMAC lets decrypt reject a wrong password before any data is decrypted.
        out.write(hmac(key1).doFinal(sessionCipher));

        Cipher cipher = aes(Cipher.ENCRYPT_MODE, key2, iv2);
        Mac mac = hmac(key2);
        byte[] block = new byte[BLOCK_SIZE];
        int last = 0;
        int read;
        while ((read = readBlock(in, block)) > 0) {
            // A short last block is zero-filled; its real length goes into the trailer byte.
            Arrays.fill(block, read, BLOCK_SIZE, (byte) 0);
            byte[] encrypted = cipher.update(block);
            mac.update(encrypted);
            out.write(encrypted);
            // A full block gives 0. For example, 40 input bytes end with last = 8, and 32 bytes
            // give 0. Empty input writes no blocks and leaves last at 0.
            last = read % BLOCK_SIZE;
        }
        out.write(last);
        out.write(mac.doFinal());
        out.flush();
    }

    /**
     * inSize is the length of the whole encrypted input; it tells where the ciphertext ends.
     */
    public void decrypt(long inSize, InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        DataInputStream data = new DataInputStream(in);
        byte[] header = new byte[5];
        data.readFully(header);
        if (header[0] != 'A' || header[1] != 'E' || header[2] != 'S') {
            throw new GeneralSecurityException("Not an AES Crypt stream");
        }
        int version = header[3];
        if (version != 1 && version != 2) {
            throw new GeneralSecurityException("Unsupported AES Crypt version " + version);
        }
        // Header bytes are counted, including extensions, so the ciphertext length can be derived
        // below.
        long headerSize = header.length;
        if (version == 2) {
            int length;
            // Each extension is a big-endian two-byte length followed by that many bytes. A zero
            // length ends the list.
            while ((length = data.readUnsignedShort()) != 0) {
                data.readFully(new byte[length]);
                headerSize += 2 + length;
            }
            headerSize += 2;
        }

        byte[] iv1 = new byte[BLOCK_SIZE];
        data.readFully(iv1);
        byte[] key1 = passwordKey(iv1);
        byte[] sessionCipher = new byte[BLOCK_SIZE + KEY_SIZE];
        data.readFully(sessionCipher);
        byte[] sessionMac = new byte[HMAC_SIZE];
        data.readFully(sessionMac);
        if (!MessageDigest.isEqual(sessionMac, hmac(key1).doFinal(sessionCipher))) {
            throw new GeneralSecurityException("Wrong password or corrupted data");
        }
        byte[] sessionPlain = aes(Cipher.DECRYPT_MODE, key1, iv1).doFinal(sessionCipher);
        byte[] iv2 = Arrays.copyOfRange(sessionPlain, 0, BLOCK_SIZE);
        byte[] key2 = Arrays.copyOfRange(sessionPlain, BLOCK_SIZE, BLOCK_SIZE + KEY_SIZE);

        // The fixed overhead is header + 16 + 48 + 32 + 1 + 32. For version 1 (header 5), an
        // inSize of 166 leaves 32 bytes, two blocks. Version 2 with no extensions has a header of
        // 7.
        long cipherSize = inSize - headerSize - BLOCK_SIZE - sessionCipher.length - HMAC_SIZE - 1 - HMAC_SIZE;
        if (cipherSize < 0 || cipherSize % BLOCK_SIZE != 0) {
            throw new GeneralSecurityException("Corrupted AES Crypt stream");
        }
        Cipher cipher = aes(Cipher.DECRYPT_MODE, key2, iv2);
        Mac mac = hmac(key2);
        byte[] block = new byte[BLOCK_SIZE];
        byte[] plain = null;
        // Each block is written one pass late, so only the final block waits for the HMAC check
        // and length trim.
        for (long done = 0; done < cipherSize; done += BLOCK_SIZE) {
            if (plain != null) out.write(plain);
            data.readFully(block);
            mac.update(block);
            plain = cipher.update(block);
        }
        // Only the low four bits count; 0 means the last block is full.
        int last = data.readUnsignedByte() & 0x0f;
        byte[] dataMac = new byte[HMAC_SIZE];
        data.readFully(dataMac);
        if (!MessageDigest.isEqual(dataMac, mac.doFinal())) {
            throw new GeneralSecurityException("Corrupted AES Crypt stream");
        }
        if (plain != null) {
            // Nothing is written when there was no ciphertext.
            out.write(plain, 0, last == 0 ? BLOCK_SIZE : last);
        }
        out.flush();
    }
}
