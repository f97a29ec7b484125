// Stand-in for the media library's parsable byte array: a buffer with a read position.
package e0;

public final class o_2 {
    public final byte[] a;
    private int position;

    public o_2(int size) {
        this.a = new byte[size];
    }

    /**
     * Any position is taken here, unlike the media library, which checks it against the limit.
     */
    public void H(int newPosition) {
        position = newPosition;
    }

    public void I(int byteCount) {
        position += byteCount;
    }

    /** Three bytes as an unsigned big-endian int. */
    public int y() {
        int value = (a[position] & 0xFF) << 16 | (a[position + 1] & 0xFF) << 8 | (a[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** Four bytes of which only the low 7 bits each count, as ID3 sizes are stored. */
    public int u() {
        int value = 0;
        for (int index = 0; index < 4; index++) {
            value = value << 7 | (a[position++] & 0x7F);
        }
        return value;
    }
}
