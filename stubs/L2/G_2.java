// Stand-in for the services client's connection-failed listener.
package L2;

public interface G_2 {
    void m(J2.a_2 result);
}
