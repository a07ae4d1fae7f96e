// Stand-in for a download library's step chain (renamed): advance returns the next step, or itself when done.
package com.pipeline;

public interface Step {
    Step advance();
}
