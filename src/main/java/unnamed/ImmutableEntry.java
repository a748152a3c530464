/*
 * Read-only map entry whose behaviour depends on kind. Kind 0 follows the Map.Entry contract for
 * equals, hashCode and toString; other kinds use Object's identity versions. Both kinds return the
 * stored key and value and reject setValue.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ImmutableEntry implements Map.Entry, MappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = other instanceof Map.Entry ? (Map.Entry) other : null;
                // Any Map.Entry with an equal key and value matches, not only an ImmutableEntry,
                // as Map.Entry requires.
                return entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = this.key;
                int hashCode = key != null ? key.hashCode() : 0;
                // getValue is not final, so a subclass overriding it changes hashing and equality
                // too.
                Object value = getValue();
                // Key hash XOR value hash, with null counted as 0: the Map.Entry formula, so equal
                // entries from other map types hash alike.
                return hashCode ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Example: key "a" with value 1 prints a=1.
                return getKey() + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
