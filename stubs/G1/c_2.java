// Stand-in for the window library's consumer handler: hands each accepted value to the callback.
package G1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class c_2 implements InvocationHandler {
    private final c7.e_2 valueType;
    private final L1.b_2 callback;

    public c_2(c7.e_2 valueType, L1.b_2 callback) {
        this.valueType = valueType;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            // The component keeps and removes consumers by these, so they answer for the proxy.
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer(" + valueType.type.getName() + ")";
            case "accept":
                callback.onValue(valueType.type.cast(args[0]));
                return null;
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
