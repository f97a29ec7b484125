// Stand-in for the Flutter engine's Java side: there is no native engine here, so the header is logged.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

public final class FlutterJNI {
    private FlutterJNI() {
    }

    /** Decodes into software memory and reports the header for the image that the pointer names. */
    public static void b(long imageDecoderPointer, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        Log.i("FlutterJNI", "header " + imageDecoderPointer + " " + size.getWidth() + "x" + size.getHeight());
    }
}
