// Stand-in for datatransport's EventInternal (renamed): one stored event with its metadata.
package com.transport;

import com.builders.AttributeBuilder;

import java.util.HashMap;
import java.util.Map;

public final class EncodedPayload {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String encoding;
    public final byte[] bytes;
    public final Integer code;
    public final Map<String, String> metadata;

    /**
     * This stub takes nulls without a check, while EventInternal's builder rejects a missing
     * transport name, payload or metadata.
     */
    public EncodedPayload(String transportName, long eventMillis, long uptimeMillis, String encoding, byte[] bytes, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.bytes = bytes;
        this.code = code;
        this.metadata = metadata;
    }

    public AttributeBuilder toBuilder() {
        return new AttributeBuilder(this, new HashMap<>(metadata));
    }
}
