/*
 * Builds request signatures and decrypts server text with a key that getKey derives from a Base64
 * constant. sign hashes a timestamp with that key through md5, and decrypt runs Triple DES with
 * the same key and then a character shift. A lazily created shared instance is reached through
 * getInstance. The class also builds the staging-resource upload request for a file or content
 * image Uri, and holds a set of named marker constants.
 */
package com.fenvovan.predict;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureGenerator {
    public static SignatureGenerator instance;

    /**
     * The instance is checked again inside the lock so that two threads that both saw null create
     * only one object.
     */
    public static SignatureGenerator getInstance() {
        if (instance == null) {
            synchronized (SignatureGenerator.class) {
                if (instance == null) {
                    instance = new SignatureGenerator();
                }
            }
        }
        return instance;
    }

    // The key is the decoded text without its last six characters.
    public byte[] getKey() {
        // Stays null if a UTF-8 conversion throws, which callers then receive as the key.
        byte[] result = null;
        try {
            byte[] key = Base64.decode("b3pmZGtzYWpmc3RyPT0=", Base64.NO_WRAP);
            String realKey = new String(key, "UTF-8");
            result = realKey.substring(0, realKey.length() - 6).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, or null if hashing throws; the input
     * is converted with the platform's default charset.
     */
    public String md5(String param) {
        try {
            MessageDigest alga = MessageDigest.getInstance("MD5");
            alga.update(param.getBytes());
            byte[] Ma = alga.digest();
            StringBuilder tmp = new StringBuilder();
            for (byte b : Ma) {
                int i = b;
                // Java bytes are signed, so 256 is added to negative ones: a byte of -5 becomes
                // 251, which prints as "fb".
                if (i < 0) i += 256;
                // Pads values below 16 to two digits: 10 prints as "0a", not "a".
                if (i < 16) tmp.append("0");
                tmp.append(Integer.toHexString(i));
            }
            return tmp.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String decrypt(String encryptText) {
        byte[] plainBytes = null;
        try {
            // DESede takes a 24-byte key, so the derived key is copied into a fixed 24-byte array;
            // bytes past its length stay zero, and longer keys are cut at 24.
            final byte[] key = new byte[24];
            try {
                // A null key makes arraycopy throw; that is caught here, so decryption still goes
                // on with the array as it stands.
                final byte[] keyBytes = getKey();
                System.arraycopy(keyBytes, 0, key, 0, Math.min(key.length, keyBytes.length));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final SecretKey secretKey = new SecretKeySpec(key, "DESede");
            // "DESede" without mode or padding uses the provider's default transformation for this
            // algorithm.
            Cipher decipher = Cipher.getInstance("DESede");
            decipher.init(Cipher.DECRYPT_MODE, secretKey);
            // The input must be single-line Base64, because NO_WRAP is the flag used for decoding.
            byte[] base = Base64.decode(encryptText.getBytes("UTF-8"), Base64.NO_WRAP);
            plainBytes = decipher.doFinal(base);
            String realSmsTxt = new String(plainBytes, "UTF-8");
            StringBuilder sb = new StringBuilder();
            // Each decrypted character is shifted back by 3.
            for (int i = 0; i < realSmsTxt.length(); i++) {
                char cha = realSmsTxt.charAt(i);
                // Example: a decrypted 'd' becomes 'a'.
                cha -= 3;
                sb.append(cha);
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, whether bad Base64, wrong padding or a cipher error, gives null instead
            // of an exception.
            return null;
        }
    }

    /**
     * Example: a timestamp of 42 is hashed as "42_" followed by the key text, and the 32-character
     * hex digest is returned.
     */
    public String sign(long timestamp) {
        String sign = null;
        try {
            sign = md5(timestamp + "_" + new String(getKey(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        return sign;
    }

    @SuppressWarnings({"resource", "ConstantConditions"})
    public static final ParamVisitor newUploadRequest(
            final Session session, final Uri imageUri, final ParamVisitor.RequestCallback callback)
            throws FileNotFoundException {
        HttpMethod method = HttpMethod.POST;
        Bundle parameters = new Bundle(1);
        // A file Uri is used only when it has a path; one without a path falls through to the
        // content check and, failing that, to the exception.
        String path = imageUri.getPath();
        if (StringUtils.areEqual("file", imageUri.getScheme()) && path != null) {
            // Opening the file fails with FileNotFoundException when it does not exist, which this
            // method declares to its caller.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(
                    new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            ParamVisitor.FileAttachment imageAttachment =
                    new ParamVisitor.FileAttachment<>(descriptor);
            parameters.putParcelable("file", imageAttachment);
            // Both accepted schemes build the same POST request to "me/staging_resources", with
            // the attachment under the "file" key; only the attachment's source differs.
            return new ParamVisitor(session, "me/staging_resources",
                    parameters, method, callback, 32);
        } else if (StringUtils.areEqual("content", imageUri.getScheme())) {
            // For content Uris the attachment keeps the Uri itself, and no descriptor is opened
            // here.
            ParamVisitor.FileAttachment imageAttachment =
                    new ParamVisitor.FileAttachment<>(imageUri);
            parameters.putParcelable("file", imageAttachment);
            return new ParamVisitor(session, "me/staging_resources",
                    parameters, method, callback, 32);
        } else {
            // Any scheme other than file or content is refused with InvalidUriException.
            throw new InvalidUriException("The image Uri must be either a file:// or content:// Uri");
        }
    }

    /**
     * Named marker objects, each tagged with its own label.
     */
    public static final Tagged completingAlready = new Tagged("COMPLETING_ALREADY");
    public static final Tagged completingWaitingChildren = new Tagged("COMPLETING_WAITING_CHILDREN");
    public static final Tagged completingRetry = new Tagged("COMPLETING_RETRY");
    public static final Tagged tooLateToCancel = new Tagged("TOO_LATE_TO_CANCEL");
    public static final Tagged sealed = new Tagged("SEALED");

    public static final EmptyState lock = new EmptyState();
}
