// Stand-in for the window library's subscription: removes exactly the consumer that was added.
package G1;

import java.lang.reflect.Method;

public final class d_2 {
    private final Method remove;
    private final Object component;
    private final Object consumer;

    public d_2(Method remove, Object component, Object consumer) {
        this.remove = remove;
        this.component = component;
        this.consumer = consumer;
    }

    public void unregister() throws ReflectiveOperationException {
        remove.invoke(component, consumer);
    }
}
