// Stand-in for datatransport's EventInternal.Builder (renamed): a copy of an event with added metadata.
package com.builders;

import com.transport.EncodedPayload;

import java.util.Map;

/**
 * Unlike EventInternal.Builder, builds without checking that required fields are set.
 */
public final class AttributeBuilder {
    private final EncodedPayload base;
    private final Map<String, String> metadata;

    public AttributeBuilder(EncodedPayload base, Map<String, String> metadata) {
        this.base = base;
        this.metadata = metadata;
    }

    public AttributeBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EncodedPayload build() {
        return new EncodedPayload(base.transportName, base.eventMillis, base.uptimeMillis, base.encoding, base.bytes, base.code, metadata);
    }
}
