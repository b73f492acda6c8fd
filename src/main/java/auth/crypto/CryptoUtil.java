/*
 * Static helpers in three groups: argument checks, a compact hash table kept in plain arrays, and
 * checks on RSA-signed tokens. createHashArray sizes the bucket table, and hashOf with smearHash
 * spreads hash codes. readEntry and writeEntry hide whether buckets are byte, short or int, and
 * findInHashTable walks and unlinks chains through a parallel entries array. fetchOpenIdKey
 * fetches a key string by key id, parsePublicKey turns PEM text into an RSA key, and
 * verifySignature checks a signature with that key.
 */
package auth.crypto;

import android.app.UiModeManager;
import android.os.Bundle;
import android.util.Base64;


import com.applovin.impl.mediation.h_2;

import com.facebook.FacebookSdk;
import compat.RemoteInput;


import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class CryptoUtil {
    public static UiModeManager uiModeManager;

    /**
     * Only the first count slots are checked; a count above the array length throws
     * ArrayIndexOutOfBoundsException, and a null in slot 3 reports "at index 3".
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    /**
     * Zero passes; value -1 with name "size" reports "size cannot be negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ")
                    .append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * For example, 512 passes and gets a short array, while 0, 1 and 300 throw.
     */
    public static Object createHashArray(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                    .append(size).toString());
        }
        // smallest unsigned element type that can hold every index
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    /**
     * Null input gives null, but a null element throws when its keys are read. A missing
     * allowedDataTypes list becomes an empty set; other values pass through as the bundle returns
     * them.
     */
    public static RemoteInput[] toRemoteInputs(Bundle[] bundleArray) {
        if (bundleArray == null) {
            return null;
        }
        RemoteInput[] remoteInputArray = new RemoteInput[bundleArray.length];
        for (int index = 0; index < bundleArray.length; index++) {
            Bundle bundle = bundleArray[index];
            ArrayList<String> allowedDataTypes = bundle.getStringArrayList("allowedDataTypes");
            HashSet<String> dataTypes = new HashSet<>();
            if (allowedDataTypes != null) {
                for (String dataType : allowedDataTypes) {
                    dataTypes.add(dataType);
                }
            }
            remoteInputArray[index] = new RemoteInput(bundle.getString("resultKey"), bundle.getCharSequence("label"),
                    bundle.getCharSequenceArray("choices"), bundle.getBoolean("allowFreeFormInput"), 0,
                    bundle.getBundle("extras"), dataTypes);
        }
        return remoteInputArray;
    }

    /**
     * Only line feeds and the PEM markers are removed before Base64.DEFAULT decoding; the bytes
     * must be an X.509 SubjectPublicKeyInfo RSA key, otherwise decoding or key generation throws.
     */
    public static final PublicKey parsePublicKey(String pubKeyString)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        String withoutNewlines = StringsKt.replace(pubKeyString, "\n", "", false);
        String withoutHeader = StringsKt.replace(withoutNewlines, "-----BEGIN PUBLIC KEY-----", "", false);
        String keyBody = StringsKt.replace(withoutHeader, "-----END PUBLIC KEY-----", "", false);
        byte[] keyBytes = Base64.decode(keyBody, 0);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "decode(pubKeyString, Base64.DEFAULT)");
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Intrinsics.checkNotNullExpressionValue(publicKey, "kf.generatePublic(x509publicKey)");
        return publicKey;
    }

    /**
     * Blocks the caller for up to 5000 ms while the task runs on the SDK executor, then returns
     * resultHolder's element, which is null unless something set it within the wait.
     */
    public static final String fetchOpenIdKey(String kid) throws InterruptedException, MalformedURLException {
        Intrinsics.checkNotNullParameter(kid, "kid");
        String host = Intrinsics.stringPlus("www.", FacebookSdk.getFacebookDomain());
        URL uRL = new URL("https", host, "/.well-known/oauth/openid/keys/");
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition condition = reentrantLock.newCondition();
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        FacebookSdk.getExecutor().execute(new h_2(uRL, resultHolder, kid, reentrantLock, condition, 2));
        reentrantLock.lock();
        try {
            condition.await(5000L, TimeUnit.MILLISECONDS);
        } finally {
            reentrantLock.unlock();
        }
        return (String) resultHolder.element;
    }

    /**
     * Keeps value's bits outside mask and takes bits inside it: value 0b1010_0110, bits 0b011 and
     * mask 0b111 give 0b1010_0011.
     */
    public static int bitSelect(int value, int bits, int mask) {
        return value & ~mask | bits & mask;
    }

    // unlinks the matching entry from its bucket chain and returns its index, or -1 if absent
    public static int findInHashTable(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        // Bucket slots and the low mask bits of each entries value hold an index plus one, with 0
        // meaning empty or end of chain; the bits above mask keep the entry's high hash bits as a
        // quick pre-check. With mask 7 and hash 0x2B the bucket is 3 and the prefix is 0x28; if
        // bucket 3 holds 5, entries[4] is tested first.
        int hash = CryptoUtil.hashOf(key);
        int tableIndex = hash & mask;
        int next = CryptoUtil.readEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            next--;
            int entry = entries[next];
            // With values null only keys are compared, so the first entry with an equal key is
            // unlinked.
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equals(key, keys[next])
                    && (values == null || Objects.equals(value, values[next]))) {
                int newNext = entry & mask;
                // Unlinking the head rewrites the bucket; otherwise only the previous entry's low
                // bits change, which keeps its hash prefix.
                if (lastEntryIndex == -1) {
                    CryptoUtil.writeEntry(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = CryptoUtil.bitSelect(entries[lastEntryIndex], newNext, mask);
                }
                return next;
            }
            int newNext = entry & mask;
            if (newNext == 0) {
                return -1;
            }
            lastEntryIndex = next;
            next = newNext;
        }
    }

    /**
     * Two multiplications around a 15-bit rotation make the low bits depend on the whole hash
     * code, which matters because buckets use hash & mask; 0 stays 0.
     */
    public static int smearHash(int hash) {
        return Integer.rotateLeft(hash *= -862048943, 15) * 461845907;
    }

    /**
     * A null key hashes to 0, so it is stored and found like any other key.
     */
    public static int hashOf(Object object) {
        int hashCode = object == null ? 0 : object.hashCode();
        return CryptoUtil.smearHash(hashCode);
    }

    /**
     * Byte and short reads are masked to unsigned, so a stored 200 reads back as 200, not -56.
     */
    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    /**
     * The entry is narrowed to the table's element type with no range check.
     */
    public static void writeEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Verifies SHA256withRSA over the UTF-8 bytes of data against a URL-safe Base64 signature. Any
     * exception, such as bad Base64 or an unusable key, returns false, so false covers both a
     * wrong signature and bad input.
     */
    public static final boolean verifySignature(PublicKey publicKey, String data, String signature) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            byte[] dataBytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(dataBytes, "(this as java.lang.String).getBytes(charset)");
            verifier.update(dataBytes);
            byte[] signatureBytes = Base64.decode(signature, 8);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(signature, Base64.URL_SAFE)");
            return verifier.verify(signatureBytes);
        } catch (Exception e) {
            return false;
        }
    }
}
