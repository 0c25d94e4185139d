/*
 * Keeps the supplier until first use, then stores its result in value and drops the supplier.
 */
package lazy;

import functions.Supplier;

/**
 * Computes the supplier's value on the first get() and returns the same object afterwards.
 */
public final class Lazy {
    public Supplier supplier;
    public Object value;

    public Lazy(Supplier supplier) {
        this.supplier = supplier;
    }

    public final Object get() {
        // A supplier that throws is kept in place, so the next get tries again.
        if (this.supplier != null) {
            this.value = this.supplier.get();
            // Dropping the supplier marks the value as computed, even when it is null.
            this.supplier = null;
        }
        return this.value;
    }
}
