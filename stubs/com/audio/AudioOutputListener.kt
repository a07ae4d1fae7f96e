// Stand-in for the no-op audio renderer listener Media3's DownloadHelper passes when it only needs renderer capabilities.
package com.audio

class AudioOutputListener : androidx.media3.exoplayer.audio.AudioRendererEventListener
