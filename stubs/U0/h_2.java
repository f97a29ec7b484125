// Stand-in for the media library's ID3v2 decoder: v2.3 and v2.4 frames, text frames decoded.
package U0;

import b0.E_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class h_2 {
    // Indexed by a text frame's encoding byte.
    private static final Charset[] TEXT_ENCODINGS = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};
    private final L6.q_2 frameFilter;

    public h_2(L6.q_2 frameFilter) {
        this.frameFilter = frameFilter;
    }

    /** Returns null when the data is no v2.3 or v2.4 tag. */
    public E_2 C0(byte[] data, int size) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3' || (data[3] != 3 && data[3] != 4)) {
            return null;
        }
        int majorVersion = data[3];
        List<Map.Entry<String, Object>> frames = new ArrayList<>();
        int end = Math.min(size, 10 + readSize(data, 6, true));
        int position = 10;
        // A zero byte where an id should start is padding.
        while (position + 10 <= end && data[position] != 0) {
            String frameId = new String(data, position, 4, StandardCharsets.ISO_8859_1);
            int frameSize = readSize(data, position + 4, majorVersion == 4);
            int bodyStart = position + 10;
            int bodyEnd = Math.min(end, bodyStart + frameSize);
            if (frameFilter == null || frameFilter.keep(majorVersion, frameId)) {
                Object value;
                if (frameId.charAt(0) == 'T' && bodyEnd > bodyStart && data[bodyStart] >= 0 && data[bodyStart] < TEXT_ENCODINGS.length) {
                    String text = new String(data, bodyStart + 1, bodyEnd - bodyStart - 1, TEXT_ENCODINGS[data[bodyStart]]);
                    value = text.replaceAll("\u0000+$", "");
                } else {
                    value = Arrays.copyOfRange(data, bodyStart, bodyEnd);
                }
                frames.add(new AbstractMap.SimpleEntry<>(frameId, value));
            }
            position = bodyEnd;
        }
        return new E_2(frames);
    }

    // Sync-safe sizes keep 7 bits of each byte; v2.3 frame sizes are plain big-endian ints.
    private static int readSize(byte[] data, int offset, boolean syncSafe) {
        int bitsPerByte = syncSafe ? 7 : 8;
        int value = 0;
        for (int index = 0; index < 4; index++) {
            value = value << bitsPerByte | (data[offset + index] & (syncSafe ? 0x7F : 0xFF));
        }
        return value;
    }
}
