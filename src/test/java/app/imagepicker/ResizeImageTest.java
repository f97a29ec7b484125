/*
 * Checks resizeImage of a TaggedWrapper built with an activity and a K3.d_2, on JPEGs written into
 * the files directory. Results are expected in the cache directory with a scaled_ prefix, and they
 * must keep the copied Exif tags. They must also keep the aspect ratio under one or two limits and
 * come from a subsampled decode. The original path must come back when no limit is set or the file
 * is not an image.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeImageTest {
    private Activity activity;
    private TaggedWrapper resizer;

    /**
     * Runs before each test, so every test gets a fresh activity and resizer.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        resizer = new TaggedWrapper(activity, new K3.d_2());
    }

    private String writeJpeg(String name) throws IOException {
        // A 400x300 image, 4:3; the expected sizes below are worked from it.
        return writeJpeg(name, Bitmap.createBitmap(400, 300, Bitmap.Config.RGB_565));
    }

    private String writeJpeg(String name, Bitmap image) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 makes the stored pixels approximate, which the grey check tolerates with
            // a wide range.
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static String sizeOf(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read; a file that fails to decode leaves outWidth and outHeight at
        // -1.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return bounds.outWidth + "x" + bounds.outHeight;
    }

    @Test
    public void scalesIntoCacheKeepingExif() throws IOException {
        String path = writeJpeg("photo.jpg");
        ExifInterface exif = new ExifInterface(path);
        // TAG_MAKE is in d_2's kept list, so it must reach the scaled copy.
        exif.setAttribute(ExifInterface.TAG_MAKE, "TestCam");
        exif.saveAttributes();

        String result = resizer.resizeImage(path, 100.0, null, 90);

        // The output is named scaled_ plus the input's name and placed in the cache directory, not
        // beside the input.
        assertEquals(new File(activity.getCacheDir(), "scaled_photo.jpg").getPath(), result);
        // A width limit of 100 on 400 gives a factor of 0.25, so the height of 300 becomes 75.
        assertEquals("100x75", sizeOf(result));
        assertEquals("TestCam", new ExifInterface(result).getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void limitsOnBothAxesKeepTheRatio() throws IOException {
        // Width alone allows 100/400 = 0.25 and height alone 50/300 ≈ 0.167. The smaller factor
        // wins, so 400x300 becomes 66.7x50, expected as 67x50.
        assertEquals("67x50", sizeOf(resizer.resizeImage(writeJpeg("wide.jpg"), 100.0, 50.0, 90)));
    }

    @Test
    public void decodesLargeImagesSubsampled() throws IOException {
        // One-pixel black and white columns: a subsampled decode averages them to grey, while
        // scaling the full image down picks whole columns of one colour.
        Bitmap stripes = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Even columns turn white; odd ones keep the bitmap's initial zero, which the JPEG stores
        // as black.
        for (int x = 0; x < 400; x += 2) {
            for (int y = 0; y < 300; y++) {
                stripes.setPixel(x, y, Color.WHITE);
            }
        }

        Bitmap scaled = BitmapFactory.decodeFile(resizer.resizeImage(writeJpeg("stripes.jpg", stripes), 100.0, null, 100));
        // Every pair of columns is alike, so any pixel will do, and red alone tells grey from
        // black or white.
        int grey = Color.red(scaled.getPixel(50, 37));
        // The 64 to 192 range rejects the near-black and near-white values that picking whole
        // columns would give.
        assertTrue("red " + grey, grey > 64 && grey < 192);
    }

    @Test
    public void returnsPathUnchangedWhenNothingToDoOrNoImage() throws IOException {
        String path = writeJpeg("full.jpg");
        // With no width or height limit, the same path string is expected back.
        assertEquals(path, resizer.resizeImage(path, null, null, 100));

        File text = new File(activity.getFilesDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        // Text bytes under a .jpg name fail to decode, and the path must come back unchanged even
        // though a limit is set.
        assertEquals(text.getPath(), resizer.resizeImage(text.getPath(), 100.0, null, 90));
    }
}
