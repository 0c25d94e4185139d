/*
 * Defines a generic function that takes two arguments and returns a result of type R.
 */
package app.function;

public interface TwoArgFunction<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
