/*
 * Checks how TaggedWrapper passes a listener on. Kind 10 sends the source's current value as soon
 * as l attaches a listener, and k detaches it. Other kinds, here 3, only store the listener in the
 * holder's field a and clear it on k.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventStreamTest {
    @Test
    public void kindTenSendsCurrentValueWhileAttached() {
        I6.m_2 source = new I6.m_2();
        source.value = "current";
        List<Object> events = new ArrayList<>();
        TaggedWrapper handler = new TaggedWrapper(source, 10);

        handler.l(events::add);
        assertEquals(List.of("current"), events);
        handler.k();
        assertNull(source.a);
        // After k the source's a is null, so this sends nothing and the count stays at 1.
        source.a();
        assertEquals(1, events.size());
    }

    @Test
    public void otherKindsOnlyHoldTheListener() {
        X5.c_2 holder = new X5.c_2();
        TaggedWrapper handler = new TaggedWrapper(holder, 3);
        v6.h_2 listener = event -> { };

        handler.l(listener);
        assertSame(listener, holder.a);
        handler.k();
        assertNull(holder.a);
    }
}
