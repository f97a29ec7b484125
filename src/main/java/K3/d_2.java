/*
 * Copies a fixed list of Exif tags from one V.h_2 to another in a single pass, then saves the
 * target once. Orientation, capture times, camera settings and GPS fields carry over. Any tag tied
 * to the old pixel size keeps whatever value the target already has.
 */
package K3;

import android.media.ExifInterface;

import java.io.IOException;

/** Copies a picked image's Exif data onto its scaled copy. */
public final class d_2 {
    // Tags that still hold for a scaled copy; those of the old pixel size are left out.
    private static final String[] KEPT_TAGS = {
        ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_DIGITIZED,
        ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
        ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_ISO_SPEED_RATINGS,
        ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_WHITE_BALANCE,
        ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_DATESTAMP,
        ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
        ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_PROCESSING_METHOD,
    };

    public static void b(V.h_2 from, V.h_2 to) throws IOException {
        for (String tag : KEPT_TAGS) {
            String value = from.getAttribute(tag);
            // A tag absent from the source is skipped rather than written, so the target keeps its
            // own value for it.
            if (value != null) {
                to.setAttribute(tag, value);
            }
        }
        // Runs once after the loop, even when no tag was copied.
        to.saveAttributes();
    }
}
