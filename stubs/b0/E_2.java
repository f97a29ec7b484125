// Stand-in for the media library's metadata: the decoded frames, by id, in order.
package b0;

import java.util.List;
import java.util.Map;

public final class E_2 {
    public final List<Map.Entry<String, Object>> entries;

    public E_2(List<Map.Entry<String, Object>> entries) {
        this.entries = entries;
    }
}
