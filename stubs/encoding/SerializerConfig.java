// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings: its encoder maps, fallback and null handling.
package encoding;

import java.util.HashMap;
import java.util.Map;

public final class SerializerConfig {
    /** Class to com.google.firebase.encoders.ObjectEncoder. */
    public final Map encoders = new HashMap();
    /** Class to com.google.firebase.encoders.ValueEncoder. */
    public final Map valueEncoders = new HashMap();
    /** A com.google.firebase.encoders.ObjectEncoder for classes with no encoder, or null for the library's own. */
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
