/*
 * Tests the static helpers gathered in CryptoUtil. These cover PEM public-key parsing,
 * SHA256withRSA signature checks, hash-table primitives with chained buckets, turning Bundles into
 * RemoteInput objects, and argument checks with their messages. Each test builds its own inputs,
 * so the tests share no state.
 */
package auth.crypto;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Base64;

import compat.RemoteInput;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class CryptoUtilTest {
    @Test
    public void parsesAPemKeyAndVerifiesRsaSignatures() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Base64.DEFAULT breaks lines and ends with a newline, so the END marker starts on its own
        // line, as in a normal PEM block.
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT)
                + "-----END PUBLIC KEY-----\n";
        assertEquals(keys.getPublic(), CryptoUtil.parsePublicKey(pem));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update("header.payload".getBytes("UTF-8"));
        // The signature is URL-safe Base64 with no wrapping. One changed letter in the signed
        // text, or a string that is not a signature, must give false rather than throw.
        String signature = Base64.encodeToString(signer.sign(), Base64.URL_SAFE | Base64.NO_WRAP);
        assertTrue(CryptoUtil.verifySignature(keys.getPublic(), "header.payload", signature));
        assertFalse(CryptoUtil.verifySignature(keys.getPublic(), "header.payloaD", signature));
        assertFalse(CryptoUtil.verifySignature(keys.getPublic(), "header.payload", "not a signature"));
    }

    @Test
    public void hashTableHelpersSizeTheTableAndUnlinkChainedEntries() {
        // The array type follows the requested size: 256 gives a byte table and 512 a short table,
        // while 12 is rejected.
        assertEquals(256, ((byte[]) CryptoUtil.createHashArray(256)).length);
        assertEquals(512, ((short[]) CryptoUtil.createHashArray(512)).length);
        assertThrows(IllegalArgumentException.class, () -> CryptoUtil.createHashArray(12));
        // "Aa" and "BB" share a hash code, so they chain in one bucket: entry 0 links to entry 1
        int hash = CryptoUtil.hashOf("Aa");
        Object table = CryptoUtil.createHashArray(8);
        CryptoUtil.writeEntry(hash & 7, 1, table);
        // Each entry holds the hash bits above mask 7, and in its low bits the next entry's index
        // plus one. Entry 0 carries 2, pointing at entry 1, and entry 1 carries 0, which ends the
        // chain. The bucket's value of 1 likewise points at entry 0.
        int[] entries = {(hash & ~7) | 2, hash & ~7};
        Object[] keys = {"Aa", "BB"};
        // Finding BB returns its index 1 and unlinks it, so entry 0's link bits drop to 0. Aa is
        // then found at 0 and removed as the head, which leaves the bucket empty, so a third
        // lookup gives -1.
        assertEquals(1, CryptoUtil.findInHashTable("BB", null, 7, table, entries, keys, null));
        assertEquals(hash & ~7, entries[0]);
        assertEquals(0, CryptoUtil.findInHashTable("Aa", null, 7, table, entries, keys, null));
        assertEquals(-1, CryptoUtil.findInHashTable("Aa", null, 7, table, entries, keys, null));
    }

    @Test
    public void buildsRemoteInputsFromBundles() {
        Bundle bundle = new Bundle();
        bundle.putString("resultKey", "reply");
        bundle.putBoolean("allowFreeFormInput", true);
        bundle.putStringArrayList("allowedDataTypes", new ArrayList<>(Collections.singletonList("image/png")));
        // A Bundle with no keys still yields a RemoteInput, with an empty set of data types rather
        // than null.
        RemoteInput[] inputs = CryptoUtil.toRemoteInputs(new Bundle[] {bundle, new Bundle()});
        assertEquals("reply", inputs[0].resultKey);
        assertTrue(inputs[0].allowFreeFormTextInput);
        assertEquals(Collections.singleton("image/png"), inputs[0].allowedDataTypes);
        assertEquals(Collections.emptySet(), inputs[1].allowedDataTypes);
    }

    @Test
    public void rejectsNullElementsAndNegativeValues() {
        // The null's index goes into the message. The negative-value check puts the given name and
        // value into its message.
        assertEquals("at index 1", assertThrows(NullPointerException.class,
                () -> CryptoUtil.checkElementsNotNull(2, new Object[] {"a", null})).getMessage());
        assertEquals("size cannot be negative but was: -1", assertThrows(IllegalArgumentException.class,
                () -> CryptoUtil.checkNonNegative(-1, "size")).getMessage());
    }
}
