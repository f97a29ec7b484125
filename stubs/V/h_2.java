// Stand-in for the support library's Exif reader and writer; Android's own ExifInterface does the work.
package V;

import android.media.ExifInterface;

import java.io.IOException;

public class h_2 extends ExifInterface {
    public h_2(String path) throws IOException {
        super(path);
    }
}
