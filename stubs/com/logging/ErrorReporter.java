// Stand-in for a download library's logger interface (renamed).
package com.logging;

import java.io.IOException;

public interface ErrorReporter {
    void warn(IOException e);

    void error(IOException e);
}
