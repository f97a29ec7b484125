// Stand-in for the tasks library's continuation.
package c3;

import java.io.IOException;

public interface a_2 {
    Object c(h_2 task) throws IOException;
}
