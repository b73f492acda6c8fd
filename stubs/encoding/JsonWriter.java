// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (package-private): encodes with the real JsonDataEncoderBuilder.
package encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonWriter {
    public final Writer writer;
    private final DataEncoder encoder;

    public JsonWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder().ignoreNullValues(ignoreNulls);
        for (Map.Entry<Class, ObjectEncoder> entry : ((Map<Class, ObjectEncoder>) objectEncoders).entrySet()) {
            builder.registerEncoder(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Class, ValueEncoder> entry : ((Map<Class, ValueEncoder>) valueEncoders).entrySet()) {
            builder.registerEncoder(entry.getKey(), entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder((ObjectEncoder) fallbackEncoder);
        }
        encoder = builder.build();
    }

    public void add(Object value) throws IOException {
        // Each call encodes its value as a whole JSON document, so two calls write two documents
        // one after the other, not fields of one object.
        encoder.encode(value, writer);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
