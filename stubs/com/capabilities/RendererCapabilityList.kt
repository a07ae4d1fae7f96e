// Stand-in for Media3's DefaultRendererCapabilitiesList (its constructor is private): the capabilities of a set of renderers.
package com.capabilities

import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.RendererCapabilitiesList

class RendererCapabilityList(private val renderers: Array<Renderer>) : RendererCapabilitiesList {
    override fun getRendererCapabilities(): Array<RendererCapabilities> = Array(renderers.size) { renderers[it].capabilities }
    override fun size() = renderers.size
    override fun release() = renderers.forEach { it.release() }
}
