// Stand-in for a download library's running task (renamed): the first step of its chain.
package com.download;

public interface DownloadTask extends com.pipeline.Step {
}
