// Stand-in for the tasks library's task, here a finished one holding its result.
package c3;

public final class h_2 {
    private final Object result;

    public h_2(Object result) {
        this.result = result;
    }

    public Object d() {
        return result;
    }
}
