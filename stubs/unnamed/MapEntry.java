package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's MapBuilder.EntryRef: an entry that reads and writes its store's slot. */
public final class MapEntry implements Map.Entry, MappedMarker {
    private final HashMapStore store;
    private final int slot;

    public MapEntry(HashMapStore store, int slot) {
        this.store = store;
        this.slot = slot;
    }

    @Override
    public Object getKey() {
        return store.keys[slot];
    }

    @Override
    public Object getValue() {
        return store.values[slot];
    }

    @Override
    public Object setValue(Object value) {
        // Kotlin's EntryRef checks the map is mutable first; this stub writes unchecked.
        Object old = store.values[slot];
        store.values[slot] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Intrinsics.areEqual(((Map.Entry) other).getKey(), getKey())
                && Intrinsics.areEqual(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
