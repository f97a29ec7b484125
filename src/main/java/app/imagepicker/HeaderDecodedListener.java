/*
 * Forwards each ImageDecoder header-decoded callback, with its decoder, image info and source, to
 * a static FlutterJNI method along with the native pointer given at construction.
 */
package app.imagepicker;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long nativePointer;
    public HeaderDecodedListener(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.b(this.nativePointer, imageDecoder, imageInfo, source);
    }
}
