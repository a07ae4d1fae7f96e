// Stand-in for kotlinx-coroutines' internal SendingCollector (renamed): values it collects are sent on to its downstream channel.
package com.pipeline;

import kotlinx.coroutines.channels.SendChannel;

public final class CollectingStage extends PipelineStage {
    public final SendChannel downstream;

    public CollectingStage(SendChannel downstream) {
        this.downstream = downstream;
    }
}
