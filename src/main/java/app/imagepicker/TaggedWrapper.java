/*
 * Bundles unrelated behaviours behind one class, with each method casting the shared delegate
 * field to the one type it needs. The constructor used, or the kind passed to the int constructor,
 * decides what delegate holds, so a method called on a wrapper built for another purpose fails
 * with a ClassCastException or NullPointerException. Image resizing reads bounds, picks a
 * power-of-two sample size, scales, compresses into the activity cache directory and copies Exif
 * data. Connection callbacks change shared connection fields only while holding that connection's
 * lock. The state methods read the flow's raw field and update it with a compare-and-set retry
 * loop.
 */
package app.imagepicker;

import C0.m_2;
import C0.o_2;
import C0.s_2;

import C2.k_2;

import L2.G_2;

import L6.q_2;

import N.P_2;
import N.S_2;
import N.a0_2;
import N.b0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import b0.E_2;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import o7.p_2;

import p7.l_2;

import v6.i;

// Behaviour depends on kind; delegate holds the object that kind works on.
public final class TaggedWrapper implements A0.f, x2.b_2, m_2, i, G_2, c3.a_2 {

    /**
     * Chooses the initial delegate in the int constructor and the branch taken by l and k; the
     * other constructors set fixed values 22, 6, 28 and 24.
     */
    public final int kind;

    /**
     * Not checked anywhere: each method casts it directly, so its runtime type must match the
     * method being called.
     */
    public Object delegate;
    /**
     * Volatile, so a reference written by one thread is seen by reads on others.
     */
    public static volatile TaggedWrapper instance;
    /**
     * Joins two parts with fixed separators, e.g. ("a", "b") gives "a|T|b|*".
     */
    public static String buildKey(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append("|T|");
        sb.append(second);
        sb.append("|*");
        return sb.toString();
    }
    /**
     * Expects delegate to be a ClassLoader; wraps callback in a proxy that implements Consumer,
     * registers it with the component by reflection, and returns a G1.d_2 holding the remove
     * method, the component and that same proxy.
     */
    public G1.d_2 registerLayoutListener(Object windowLayoutComponent, c7.e_2 valueType, Activity activity, L1.b_2 callback) {
        try {
            Object[] listenerArgs = new Object[2];
            listenerArgs[0] = activity;

            G1.c_2 handler = new G1.c_2(valueType, callback);
            // Consumer is loaded through the delegate loader, so the proxy's interface and the
            // method lookups below use the same Class object.
            Class[] consumerTypes = {getConsumerClass()};
            ClassLoader classLoader = (ClassLoader) this.delegate;
            Object listenerProxy = Proxy.newProxyInstance(classLoader, consumerTypes, handler);
            listenerArgs[1] = listenerProxy;

            windowLayoutComponent.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(windowLayoutComponent, listenerArgs);
            // Removal needs the very proxy instance that was added, which is why it travels with
            // the method in the returned object.
            Method removeMethod = windowLayoutComponent.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            return new G1.d_2(removeMethod, windowLayoutComponent, listenerProxy);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is there only so the compiler accepts that
            // this path ends.
            throw rethrow(thrown);
        }
    }
    /**
     * Kinds 1, 7, 14, 19, 20 and 21 get a fresh delegate, 12 leaves it null, and every other value
     * gets an empty HashMap.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;

        switch (kind) {
            case 1: {
                this.delegate = new M2.h_2(21);
                break;
            }
            case 7: {
                // readId3Tag casts the delegate to this type and reads 10 header bytes into its
                // array.
                this.delegate = new e0.o_2(10);
                break;
            }
            case 12: {
                // Delegate stays null here, so it has to be assigned before any method that uses
                // it is called.
                break;
            }
            case 14: {
                // Weak keys let members drop out once nothing else references them; the
                // synchronized wrapper guards concurrent access to the set.
                this.delegate = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
                break;
            }
            case 19: {
                this.delegate = new AtomicInteger(0);
                break;
            }
            case 20: {
                // updateState treats this starting value as replaceable by any new state.
                b0_2 initialState = b0_2.b;
                this.delegate = new p_2(initialState);
                break;
            }
            case 21: {
                // Main-looper handler; before API 28 the three-argument constructor is reached by reflection.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = A.b_2.b(mainLooper);
                } else {
                    try {
                        Class<?>[] constructorTypes = new Class<?>[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                        Constructor<Handler> handlerConstructor = Handler.class.getDeclaredConstructor(constructorTypes);

                        handler = handlerConstructor.newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // When the constructor cannot be reached, a plain main-looper Handler is
                        // used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // Errors thrown inside the constructor are unwrapped: runtime exceptions
                        // and errors propagate unchanged, and any other cause is wrapped in a
                        // RuntimeException.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }

                this.delegate = handler;
                break;
            }
            default: {
                this.delegate = new HashMap();
            }
        }
    }
    public TaggedWrapper(m.m_2 source) {
        this.kind = 22;
        this.delegate = new e6.a_2(source);
    }
    public TaggedWrapper(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }
    /**
     * The delegate activity supplies the cache directory in saveScaledBitmap; exifCopier is not
     * stored.
     */
    public TaggedWrapper(Activity activity, K3.d_2 exifCopier) {
        this.kind = 6;
        this.delegate = activity;
    }
    public TaggedWrapper(WorkDatabase workDatabase) {
        this.kind = 28;
        this.delegate = workDatabase;
    }
    public TaggedWrapper(Context context) {
        this.kind = 24;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.delegate = sharedPreferences;
        // Android does not back up files in the no-backup directory, so a missing marker alongside
        // preferences that do exist points to restored data.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // A newly created marker file means the app data was restored from a backup.
                if (file.createNewFile()) {
                    boolean empty;
                    // Reads and the clear both lock this object, so they do not interleave with
                    // each other.
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is logged only when debug logging is enabled, and
                // the preferences are left as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void b(Bundle bundle) {
        L2.i connection = (L2.i) this.delegate;
        ReentrantLock lock = connection.m;
        lock.lock();
        try {
            connection.k = J2.a_2.s;
            L2.i.h(connection);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object c(c3.h_2 task) throws IOException {
        Bundle bundle = (Bundle) task.d();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String result = bundle.getString("registration_id");
        if (result == null) {
            result = bundle.getString("unregistered");
            if (result == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                String description = String.valueOf(bundle);
                // The extra 21 is the length of the "Unexpected response: " prefix.
                StringBuilder sb = new StringBuilder(description.length() + 21);
                Log.w("FirebaseInstanceId", n7.a_2.f(sb, "Unexpected response: ", description), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return result;
    }

    /**
     * Reads the flow's stored value through p_2.s and turns the l_2.a marker back into null.
     */
    public a0_2 getCurrentState() {
        p_2 stateFlow = (p_2) this.delegate;

        Object nullMarker = l_2.a;
        Object current = p_2.s.get(stateFlow);
        if (current == nullMarker) {
            current = null;
        }
        a0_2 state = (a0_2) current;
        return state;
    }

    @Override
    public void f(o_2 loadable, long timeMs, long durationMs, boolean released) {
    }

    @Override
    public C0.k_2 q(o_2 loadable, long timeMs, long durationMs, IOException iOException, int errorCount) {
        l0.d_2 loadTarget = (l0.d_2) this.delegate;
        loadTarget.p.z(iOException);

        return s_2.s;
    }

    @Override
    public void w(o_2 loadable, long timeMs, long durationMs) {
        l0.d_2 loadTarget = (l0.d_2) this.delegate;
        boolean ready;

        synchronized (D0.b_2.b) {
            ready = D0.b_2.c;
        }

        if (!ready) {
            IOException failure = new IOException(new ConcurrentModificationException());
            loadTarget.p.z(failure);
        } else
            loadTarget.a();
    }

    /**
     * Reads consecutive tags from the current input position until EOF or a header whose leading
     * value is not 4801587. Only the first tag is decoded; the rest are skipped. Example: bodies
     * of 100 and 50 bytes give tags of 110 and 60 bytes, with the first decoded from a 110-byte
     * array and peekedLength ending at 170.
     */
    public E_2 readId3Tag(G0.m_2 input, q_2 frameFilter) {
        e0.o_2 headerBuffer = (e0.o_2) this.delegate;

        int peekedLength = 0;
        E_2 metadata = null;
        while (true) {
            try {
                if (false) {
                    throw new EOFException();
                }
                input.w(headerBuffer.a, 0, 10, false);
            } catch (EOFException endOfInput) {
                break;
            }

            headerBuffer.H(0);
            if (headerBuffer.y() != 4801587) {
                break;
            }
            headerBuffer.I(3);
            int bodySize = headerBuffer.u();
            // Total tag size is the body plus the 10 header bytes already read.
            int tagLength = bodySize + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                // The header is copied in front of the body so the decoder gets the complete tag.
                System.arraycopy(headerBuffer.a, 0, tagData, 0, 10);
                input.w(tagData, 10, bodySize, false);

                U0.h_2 id3Decoder = new U0.h_2(frameFilter);
                metadata = id3Decoder.C0(tagData, tagLength);
            } else {
                input.b(bodySize, false);
            }
            peekedLength += tagLength;
        }
        // After the loop, input.t is reset and the summed length of every tag found is passed to
        // input.b.
        input.t = 0;
        input.b(peekedLength, false);
        return metadata;
    }

    @Override
    public void l(v6.h_2 listener) {
        switch (this.kind) {
            case 10: {
                I6.m_2 target = (I6.m_2) this.delegate;
                target.a = listener;
                target.a();
                break;
            }
            default: {
                X5.c_2 holder = (X5.c_2) this.delegate;
                holder.a = listener;
                break;
            }
        }
    }

    @Override
    public void k() {
        switch (this.kind) {
            case 10: {
                I6.m_2 target = (I6.m_2) this.delegate;
                target.a = null;
                target.a();
                break;
            }
            default: {
                X5.c_2 holder = (X5.c_2) this.delegate;
                holder.a = null;
                break;
            }
        }
    }

    @Override
    public void m(J2.a_2 result) {
        L2.i connection = (L2.i) this.delegate;
        ReentrantLock lock = connection.m;
        lock.lock();
        try {
            connection.k = result;
            L2.i.h(connection);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object get() {
        u6.a_2 provider = (u6.a_2) this.delegate;

        k_2 store = new k_2(k_2.r, provider.p, "com.google.android.datatransport.events");

        return store;
    }

    @Override
    public void n(int cause) {
        L2.i connection = (L2.i) this.delegate;
        ReentrantLock lock = connection.m;
        lock.lock();
        try {
            if (connection.l) {
                connection.l = false;
                L2.i.g(connection, cause);
            } else {
                connection.l = true;
                connection.f.onConnectionSuspended(cause);
            }
        } finally {
            lock.unlock();
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Expects delegate to be a ClassLoader.
     */
    public Class getConsumerClass() throws ClassNotFoundException {
        ClassLoader classLoader = (ClassLoader) this.delegate;
        Class consumerClass = classLoader.loadClass("java.util.function.Consumer");

        return consumerClass;
    }

    /**
     * Returns the original path when bounds cannot be read, when both limits are null and quality
     * is at least 100, or when decoding fails; otherwise returns the scaled copy. Example: a
     * 4000x3000 image with width 1000 and no height gives a target of 1000x750 and an inSampleSize
     * of 4.
     */
    public String resizeImage(String path, Double width, Double height, int imageQuality) {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, boundsOptions);
        float originalWidth = boundsOptions.outWidth;
        float originalHeight = boundsOptions.outHeight;
        Y1.f.b("width", originalWidth);
        Y1.f.b("height", originalHeight);
        // BitmapFactory sets the out dimensions to -1 when it cannot decode the file.
        if (originalWidth != -1.0f) {
            if (originalHeight != -1.0f) {
                if (!(width == null && height == null && imageQuality >= 100)) {
                    try {
                        String[] pathParts = path.split("/");
                        String originalFileName = pathParts[pathParts.length - 1];
                        double aspectRatio = (double) originalWidth / (double) originalHeight;

                        boolean hasMaxWidth = width != null;
                        boolean hasMaxHeight = height != null;
                        // A limit only shrinks: the smaller of the original size and the rounded
                        // limit is used, so the image is never enlarged.
                        double targetWidth = !hasMaxWidth ? originalWidth : Math.min((double) originalWidth, (double) Math.round(width));
                        double targetHeight = !hasMaxHeight ? originalHeight : Math.min((double) originalHeight, (double) Math.round(height));

                        // In the example, width 1000 < 4000 makes shrinkWidth true; heightForWidth
                        // is 1000 / 1.333 = 750, which is not above 3000, so targetHeight becomes
                        // 750.
                        boolean shrinkWidth = hasMaxWidth && width < ((double) originalWidth);
                        boolean shrinkHeight = hasMaxHeight && height < ((double) originalHeight);

                        if (shrinkWidth || shrinkHeight) {
                            // Keep the aspect ratio within both limits.
                            double widthForHeight = aspectRatio * targetHeight;
                            double heightForWidth = targetWidth / aspectRatio;
                            if (heightForWidth > targetHeight) {
                                targetWidth = Math.round(widthForHeight);
                            } else {
                                targetHeight = Math.round(heightForWidth);
                            }
                        }

                        float scaledWidth = (float) targetWidth;
                        float scaledHeight = (float) targetHeight;
                        Y1.f.b("width", scaledWidth);
                        Y1.f.b("height", scaledHeight);
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        int requestedWidth = (int) scaledWidth;
                        int requestedHeight = (int) scaledHeight;
                        int sourceHeight = boundsOptions.outHeight;
                        int sourceWidth = boundsOptions.outWidth;

                        // Doubles the sample size while halved dimensions stay at or above the
                        // request, e.g. 1500 and 2000 against 750x1000 go 1 to 2 to 4, then stop
                        // at 375, so the decoded bitmap is never smaller than the target.
                        int inSampleSize = 1;
                        if (sourceHeight > requestedHeight || sourceWidth > requestedWidth) {
                            int halfHeight = sourceHeight / 2;
                            int halfWidth = sourceWidth / 2;
                            while (halfHeight / inSampleSize >= requestedHeight && halfWidth / inSampleSize >= requestedWidth) {
                                inSampleSize *= 2;
                            }
                        }
                        decodeOptions.inSampleSize = inSampleSize;
                        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                        if (bitmap == null)
                            return path;

                        File scaledFile = this.saveScaledBitmap(bitmap, (double) scaledWidth, (double) scaledHeight, imageQuality, originalFileName);
                        try {
                            // An Exif copy failure is only logged; the scaled file is still
                            // returned.
                            K3.d_2.b(new V.h_2(path), new V.h_2(scaledFile.getPath()));
                        } catch (Exception e2) {
                            Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e2);
                        }
                        return scaledFile.getPath();
                    } catch (IOException e) {
                        // Failures while saving the scaled file reach the caller wrapped in a
                        // RuntimeException.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return path;
    }
    /**
     * Scales without filtering and names the file with C3.k_2.m from "/scaled_" and the original
     * name. Images with alpha go to PNG, which ignores quality; others go to JPEG. The result is
     * written under the activity cache directory, replacing any file of the same name.
     */
    public File saveScaledBitmap(Bitmap originalBitmap, Double newWidth, Double newHeight, int outputQuality, String originalFileName) throws IOException {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth.intValue(), newHeight.intValue(), false);

        String newFilePath = C3.k_2.m("/scaled_", originalFileName);

        ByteArrayOutputStream compressedBytes = new ByteArrayOutputStream();

        boolean hasAlpha = scaledBitmap.hasAlpha();
        if (hasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        scaledBitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, outputQuality, compressedBytes);

        File newFile = new File(((Activity) this.delegate).getCacheDir(), newFilePath);
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }

        try (FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
            fileOutputStream.write(compressedBytes.toByteArray());
        }
        return newFile;
    }

    /**
     * Retries a compare-and-set until no other write has happened between read and write. Current
     * S_2 or b0_2.b is replaced, N.c_2 is replaced only by a state with a greater a (current a 2,
     * new a 5 replaces; new a 1 keeps), P_2 is kept, and any other type throws B1.c_2.
     */
    public void updateState(a0_2 newState) {
        p_2 stateFlow;
        Object expected;
        Object replacement;
        do {
            stateFlow = (p_2) this.delegate;
            Object nullMarker = l_2.a;
            expected = p_2.s.get(stateFlow);
            if (expected == nullMarker) {
                expected = null;
            }
            a0_2 updatedState = (a0_2) expected;
            if (updatedState instanceof S_2 || c7.i.a(updatedState, b0_2.b)) {
                updatedState = newState;
            } else if (updatedState instanceof N.c_2) {
                if (newState.a > updatedState.a) {
                    updatedState = newState;
                }
            } else if (!(updatedState instanceof P_2)) {
                throw new B1.c_2();
            }
            // The stored field holds the marker rather than null, so both the expected and new
            // values are converted back before the swap.
            if (expected == null) {
                expected = nullMarker;
            }
            replacement = nullMarker;
            if (updatedState != null) {
                replacement = updatedState;
            }
        } while (!stateFlow.b(expected, replacement));
    }
}
