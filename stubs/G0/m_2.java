// Stand-in for the media library's extractor input: bytes in memory with a peek position.
package G0;

import java.io.EOFException;

public final class m_2 {
    private final byte[] data;
    /** Peek position. */
    public int t;

    public m_2(byte[] data) {
        this.data = data;
    }

    public void w(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int start = t;
        b(length, allowEndOfInput);
        System.arraycopy(data, start, target, offset, length);
    }

    public void b(int length, boolean allowEndOfInput) {
        if (t + length > data.length) {
            // Thrown undeclared, as the callers expect of this input.
            throw m_2.<RuntimeException>sneaky(new EOFException());
        }
        t += length;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
