// Stand-in for the media library's loader callback.
package C0;

import java.io.IOException;

public interface m_2 {
    void f(o_2 loadable, long timeMs, long durationMs, boolean released);

    k_2 q(o_2 loadable, long timeMs, long durationMs, IOException error, int errorCount);

    void w(o_2 loadable, long timeMs, long durationMs);
}
