// Stand-in for the services client's connection callbacks.
package A0;

import android.os.Bundle;

public interface f {
    void b(Bundle bundle);

    void n(int cause);
}
