/*
 * Decodes a 12x7 PNG through ImageDecoder with a HeaderDecodedListener built for 42. Both checks
 * must hold: the bitmap decodes at full width, and the listener logged the id and the header's
 * size under the FlutterJNI tag.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeaderDecodedListenerTest {
    @Test
    public void decodeHandsPointerAndHeaderToEngine() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray()));
        Bitmap decoded = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(42L));

        assertEquals(12, decoded.getWidth());
        // ShadowLog captures android.util.Log output, so the listener's report is expected as the
        // id followed by the header's width by height.
        assertTrue(ShadowLog.getLogsForTag("FlutterJNI").stream().anyMatch(log -> log.msg.equals("header 42 12x7")));
    }
}
