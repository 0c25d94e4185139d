/*
 * Lazy calls get at most once per instance, on the first successful Lazy.get.
 */
package functions;

/**
 * Supplies one value on request.
 */
public interface Supplier {
    Object get();
}
