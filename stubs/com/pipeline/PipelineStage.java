// Stand-in for a kotlinx-coroutines flow internal (renamed): a stage of a flow pipeline.
package com.pipeline;

public abstract class PipelineStage {
}
