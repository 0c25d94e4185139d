/*
 * Each key is a distinct plain Object, so only the same reference matches.
 */
package core;

/**
 * Keys of the properties that a value callback can replace, matched by reference.
 */
public final class Properties {
    public static final Object COLOR = new Object();
    public static final Object COLOR_FILTER = new Object();

    private Properties() {
    }
}
