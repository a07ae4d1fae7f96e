// Stand-in for the no-op video renderer listener Media3's DownloadHelper passes when it only needs renderer capabilities.
package com.video

class VideoOutputListener(kind: Int) : androidx.media3.exoplayer.video.VideoRendererEventListener
