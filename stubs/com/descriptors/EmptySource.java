// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE (renamed).
package com.descriptors;

public final class EmptySource extends SourceRef {
}
