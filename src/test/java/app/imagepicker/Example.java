/*
 * Runs one resize from the command line. The file named by the image property is copied into an
 * activity's cache directory. It is then passed to resizeImage with the optional width, height and
 * quality properties. The result's path and its pixel size are printed.
 */
package app.imagepicker;

import android.app.Activity;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Resizes -Dimage within -DmaxWidth, -DmaxHeight and -Dquality, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    /**
     * An unset or empty property gives null, meaning no limit on that axis. Any other text must
     * parse as a double, or NumberFormatException ends the run.
     */
    private static Double limit(String name) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? null : Double.valueOf(value);
    }

    @Test
    public void resize() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without -Dimage, getProperty gives null and the File constructor throws
        // NullPointerException.
        File image = new File(System.getProperty("image"));
        File picked = new File(activity.getCacheDir(), image.getName());
        Files.copy(image.toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);

        int quality = Integer.parseInt(System.getProperty("quality", "100"));
        String result = new TaggedWrapper(activity, new K3.d_2()).resizeImage(picked.getPath(), limit("maxWidth"), limit("maxHeight"), quality);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read, so the output's size is known without decoding its pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result, bounds);
        System.out.println(result + " " + bounds.outWidth + "x" + bounds.outHeight);
    }
}
