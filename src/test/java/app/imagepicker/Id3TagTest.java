/*
 * Builds ID3v2.3 byte streams and checks readId3Tag of a kind-7 TaggedWrapper. It must decode only
 * the first of two back-to-back tags and apply the optional frame filter. It must also leave the
 * input's peek position past every tag. When the data starts with no tag, it must return null and
 * leave the peek position at 0.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Id3TagTest {
    // A v2.3 tag: "ID3", version, flags, sync-safe body size, then the frames and padding.
    private static byte[] tag(int bodySize, byte[] frames) {
        // The 10-byte header comes first, so a body of 100 makes a 110-byte array. Body bytes
        // beyond the frames stay 0, which the decoder reads as padding.
        byte[] tag = new byte[10 + bodySize];
        System.arraycopy("ID3".getBytes(StandardCharsets.ISO_8859_1), 0, tag, 0, 3);
        tag[3] = 3;
        for (int index = 0; index < 4; index++) {
            // Each byte carries 7 bits, most significant first: 100 gives 0, 0, 0, 100, and 200
            // would give 0, 0, 1, 72.
            tag[6 + index] = (byte) ((bodySize >> (7 * (3 - index))) & 0x7F);
        }
        System.arraycopy(frames, 0, tag, 10, frames.length);
        return tag;
    }

    private static G0.m_2 twoTagsThenAudio() {
        // A TIT2 frame has a 10-byte header with plain size 6 and zero flags, then encoding byte 0
        // (ISO-8859-1) and the five letters.
        byte[] title = {'T', 'I', 'T', '2', 0, 0, 0, 6, 0, 0, 0, 'T', 'i', 't', 'l', 'e'};
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.writeBytes(tag(100, title));
        stream.writeBytes(tag(50, new byte[0]));
        // Starts with 0xFF 0xFB rather than ID3, so no third tag follows.
        stream.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xFB, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        return new G0.m_2(stream.toByteArray());
    }

    @Test
    public void decodesFirstTagAndPeeksPastAll() {
        G0.m_2 input = twoTagsThenAudio();
        b0.E_2 metadata = new TaggedWrapper(7).readId3Tag(input, null);

        assertEquals(1, metadata.entries.size());
        assertEquals("TIT2", metadata.entries.get(0).getKey());
        assertEquals("Title", metadata.entries.get(0).getValue());
        // 110 bytes of the first tag plus 60 of the second: the peek position must stop where the
        // audio begins.
        assertEquals(170, input.t);
    }

    @Test
    public void filterDropsRefusedFrames() {
        // The filter refuses TIT2, the only frame, so no entries remain.
        b0.E_2 metadata = new TaggedWrapper(7).readId3Tag(twoTagsThenAudio(), (majorVersion, frameId) -> !frameId.equals("TIT2"));
        assertTrue(metadata.entries.isEmpty());
    }

    @Test
    public void noTagGivesNullAndPeeksNothing() {
        G0.m_2 input = new G0.m_2(new byte[] {(byte) 0xFF, (byte) 0xFB, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        assertNull(new TaggedWrapper(7).readId3Tag(input, null));
        assertEquals(0, input.t);
    }
}
