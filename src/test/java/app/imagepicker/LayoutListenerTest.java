/*
 * Checks registerLayoutListener against FakeComponent. The registrar is expected to add one
 * consumer that hands each sent value to the callback. The returned G1.d_2 must remove that same
 * consumer, after which sent values reach no one.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutListenerTest {
    /** Plays the device's window-layout component, which keeps its consumers. */
    public static final class FakeComponent {
        /**
         * Package-private so the test can check that unregister leaves it empty.
         */
        final List<Consumer<Object>> consumers = new ArrayList<>();

        /**
         * The activity is ignored; only the consumer is kept.
         */
        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> consumer) {
            consumers.add(consumer);
        }

        /**
         * List.remove(Object) matches by equals, so removal works only if the consumer passed back
         * equals the one added.
         */
        public void removeWindowLayoutInfoListener(Consumer<Object> consumer) {
            consumers.remove(consumer);
        }

        void send(Object value) {
            // Iterates a copy so that a consumer removed during delivery does not cause
            // ConcurrentModificationException.
            new ArrayList<>(consumers).forEach(consumer -> consumer.accept(value));
        }
    }

    @Test
    public void callbackHearsValuesUntilUnregistered() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeComponent component = new FakeComponent();
        List<Object> received = new ArrayList<>();
        TaggedWrapper registrar = new TaggedWrapper(getClass().getClassLoader(), 0);

        G1.d_2 subscription = registrar.registerLayoutListener(component, new c7.e_2(String.class), activity, received::add);
        component.send("folded");
        component.send("flat");
        assertEquals(List.of("folded", "flat"), received);

        subscription.unregister();
        assertTrue(component.consumers.isEmpty());
        // With the list empty this value reaches no one, and received keeps its 2 entries.
        component.send("late");
        assertEquals(2, received.size());
    }
}
