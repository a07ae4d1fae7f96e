// Stand-in for kotlin-reflect's ClassData (renamed).
package com.classdata;

import com.descriptors.SourceRef;
import com.metadata.MetadataVersionInfo;
import com.proto.ClassProto;
import com.source.IndexedSource;

/**
 * Identity equality here; kotlin-reflect's ClassData, a data class, compares fields.
 */
public final class ClassDataEntry {
    public final IndexedSource nameTable;
    public final ClassProto classProto;
    public final MetadataVersionInfo metadataVersion;
    public final SourceRef source;

    public ClassDataEntry(IndexedSource nameTable, ClassProto classProto, MetadataVersionInfo metadataVersion, SourceRef source) {
        this.nameTable = nameTable;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.source = source;
    }
}
