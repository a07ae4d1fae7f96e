// Stand-in for kotlin-reflect's AnnotationValue (renamed).
package com.constants;

import com.meta.AnnotationData;

public final class AnnotationConstant {
    public final AnnotationData value;

    public AnnotationConstant(AnnotationData value) {
        this.value = value;
    }
}
