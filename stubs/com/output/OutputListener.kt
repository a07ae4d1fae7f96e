// Stand-in for the no-op text (28) and metadata (29) outputs Media3's DownloadHelper passes when it only needs renderer capabilities.
package com.output

import androidx.media3.common.Metadata
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput

class OutputListener(kind: Int) : TextOutput, MetadataOutput {
    override fun onCues(cueGroup: CueGroup) {}
    override fun onMetadata(metadata: Metadata) {}
}
