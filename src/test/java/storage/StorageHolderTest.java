/*
 * Robolectric tests of the key-value store and of profile storage. Entries written through
 * StorageHolder.preferences.database are read back through StorageHolder.storage.store, after the
 * database has been closed. Profiles saved with ProfileManager get consecutive ids. They are found
 * by id, and through a "profileId" entry as AppContextHolder's current profile.
 */
package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.evo.StartServer;

import appcontext.AppContextHolder;

import java.nio.ByteBuffer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import profile.KeyValueEntry;
import profile.ProfileData;
import profile.ProfileResult;

import profile.ProfileManager;

@RunWith(RobolectricTestRunner.class)
public class StorageHolderTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    private static void putLong(String key, long value) {
        // as EA and MainPage write their entries
        KeyValueEntry entry = new KeyValueEntry();
        entry.key = key;
        entry.type = 4;
        // The long is stored as eight big-endian bytes under type 4.
        entry.value = ByteBuffer.allocate(8).putLong(value).array();
        StorageHolder.preferences.database.put(entry);
        StorageHolder.preferences.remove(key);
    }

    @Test
    public void anEntryIsReadBackAfterTheStoreIsReopened() {
        putLong("assetUpdateTime", 1234L);
        // A second write to the same key replaces the first: 5678 is read back, not 1234.
        putLong("assetUpdateTime", 5678L);
        // After the close, the read below must open the store again, showing that the entry
        // survives reopening.
        StorageHolder.preferences.database.close();

        KeyValueEntry entry = StorageHolder.storage.store.get("assetUpdateTime");
        assertEquals(Long.valueOf(5678L), entry.asLong());
        assertNull(StorageHolder.storage.store.get("never stored"));
    }

    @Test
    public void aSavedProfileIsFoundByIdAndAsTheCurrentOne() {
        ProfileData profile = new ProfileData();
        profile.ipAddress = "192.0.2.7";
        profile.credential = "secret";
        profile.port = 443;
        profile.location = "Paris";
        ProfileManager.save(profile);
        ProfileData other = new ProfileData();
        ProfileManager.save(other);
        // save() assigns ids in order, so the next profile gets the previous id plus one.
        assertEquals(profile.id + 1, other.id);

        ProfileData found = ProfileManager.findProfile(profile.id);
        assertEquals("192.0.2.7", found.ipAddress);
        assertEquals("secret", found.credential);
        assertEquals(443, found.port);
        // An id past the last saved one finds nothing.
        assertNull(ProfileManager.findProfile(other.id + 1));

        putLong("profileId", profile.id);
        // currentProfile() follows the "profileId" entry; both its profile and its data must be
        // the saved one.
        ProfileResult current = AppContextHolder.currentProfile();
        assertEquals("Paris", current.profile.location);
        assertEquals(profile.id, current.data.id);
        // a restarted process opens the store anew and still finds it
        StorageHolder.preferences.database.close();
        assertEquals("Paris", ProfileManager.findProfile(profile.id).location);
    }
}
