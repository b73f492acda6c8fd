/*
 * Mirrors one KeyValuePair row. asLong gives null for other types, and for type 4 it reads the
 * first eight bytes, so bytes 00…00 01 give 1.
 */
package profile;

import java.nio.ByteBuffer;

/**
 * One key/value row of the store. Type 4 holds a long as 8 big-endian bytes.
 */
public final class KeyValueEntry {
    public String key;
    public int type;
    public byte[] value;

    public Long asLong() {
        return type == 4 ? ByteBuffer.wrap(value).getLong() : null;
    }
}
