// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed): a named, typed parameter.
package com.params;

import com.descriptors.ParameterInfo;
import com.types.TypeRef;

public final class ParameterImpl implements ParameterInfo {
    private final String name;
    private final TypeRef type;

    public ParameterImpl(String name, TypeRef type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Name is a plain String here; kotlin-reflect's descriptors return a Name.
     */
    @Override
    public String getName() {
        return name;
    }

    public TypeRef getType() {
        return type;
    }
}
