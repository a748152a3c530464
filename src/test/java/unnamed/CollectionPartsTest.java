package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: the random provider reads android.os.Build, which outside the sandbox stays
// broken for the Robolectric tests that run after it in the same JVM.
@RunWith(RobolectricTestRunner.class)
public class CollectionPartsTest {
    @Test
    public void classReferenceNames() {
        class Local {
        }
        // Local and anonymous classes give null names; int[] maps to kotlin.IntArray, and object
        // arrays map to kotlin.Array.
        Class[] types = {String.class, ClassReference.class, Map.Entry.class, int[].class, String[].class, Local.class,
            new Object() {
            }.getClass()};
        StringBuilder names = new StringBuilder();
        for (Class t : types) {
            ClassReference r = new ClassReference(t);
            names.append(r.getClassName()).append('/').append(r.getSimpleClassName()).append(' ');
        }
        assertEquals("kotlin.String/String unnamed.ClassReference/ClassReference kotlin.collections.Map.Entry/Entry "
                + "kotlin.IntArray/IntArray kotlin.Array/Array null/Local null/null ", names.toString());
        // A primitive and its boxed type compare equal.
        assertEquals(new ClassReference(int.class), new ClassReference(Integer.class));
        assertNotEquals(new ClassReference(int.class), new ClassReference(long.class));
        assertEquals(22, ClassReference.classIdMap.get(Function22.class));
    }

    @Test
    public void indexedArrayMapViewsAndBulkOps() {
        // Starts with capacity 0, so putAll has to grow the arrays.
        IndexedArrayMap m = new IndexedArrayMap(0);
        Map<String, Integer> more = new HashMap<>();
        for (String k : "abc".split("")) {
            m.put(k, 1);
        }
        for (String k : "adefg".split("")) {
            more.put(k, 10);
        }
        m.putAll(more);
        // 3 existing and 5 incoming give 8 hashes and 16 slots, though "a" overlaps.
        assertTrue(m.hashes.length == 8 && m.array.length == 16 && m.size() == 7 && m.get("a").equals(10));
        // Each view is created once and then returned on every call.
        assertTrue(m.entrySet() == m.entrySet() && m.keySet() == m.keySet() && m.values() == m.values());
        assertTrue(m.containsAllKeys(Collections.emptyList()) && m.containsAllKeys(Arrays.asList("a", "g")));
        assertFalse(m.containsAllKeys(Arrays.asList("a", "z")));
        // Duplicate and absent keys are tolerated. The result is true because "a" was removed; the
        // repeat removes nothing and returns false.
        assertTrue(m.removeAllKeys(Arrays.asList("a", "a", "z")));
        assertFalse(m.removeAllKeys(Arrays.asList("a", "z")));
        assertEquals(6, m.size());
    }

    @Test
    public void elementIteratorAndEntries() {
        HashMapStore s = new HashMapStore();
        s.put("x", 1);
        s.put("y", 2);
        s.put("z", 3);
        s.remove("y");
        // The byte picks keys (1), values (2) or entries (0); the removed "y" is skipped.
        assertEquals("x z 1 3 ", drain(new ElementIterator(s, (byte) 1)) + drain(new ElementIterator(s, (byte) 2)));
        ElementIterator it = new ElementIterator(s, (byte) 0);
        Map.Entry e = (Map.Entry) it.next();
        ImmutableEntry x1 = new ImmutableEntry("x", 1, (byte) 0);
        assertTrue(x1.equals(e) && e.equals(x1) && x1.hashCode() == e.hashCode() && x1.toString().equals("x=1"));
        // Entries that differ only in the third argument are not equal.
        assertNotEquals(new ImmutableEntry("x", 1, (byte) 1), e);
        assertEquals("UnsupportedOperationException: Operation is not supported for read-only collection",
                NetworkPartsTest.thrown(() -> x1.setValue(2)));
        // Removing through the iterator is allowed, but the put that follows, made outside the
        // iterator, invalidates it.
        it.remove();
        s.put("w", 9);
        assertEquals("ConcurrentModificationException: null", NetworkPartsTest.thrown(it::next));
        Iterator keys = new ElementIterator(s, (byte) 1);
        // After "x" is removed and "w" is added, a fresh iterator yields "z w".
        assertEquals("z w ", drain(keys));
        assertTrue(NetworkPartsTest.thrown(keys::next).startsWith("NoSuchElementException"));
    }

    /**
     * Each element is followed by a space, including the last one.
     */
    static String drain(Iterator it) {
        String out = "";
        while (it.hasNext()) {
            out += it.next() + " ";
        }
        return out;
    }

    @Test
    public void filteredItemsAndRandom() {
        ItemNode owner = new ItemNode();
        ItemTree root = new ItemTree(owner, 0);
        // addChild returns the new child, so this builds the chain 1→2→5 while 3 hangs off the
        // root. The odd filter then yields 1, 5, 3 in tree order.
        root.addChild(1).addChild(2).addChild(5);
        root.addChild(3);
        FilteredItemList f = new FilteredItemList(root, v -> (Integer) v % 2 == 1);
        assertEquals(Arrays.asList(1, 5, 3), Arrays.asList(f.result.toArray()));
        assertSame(owner, f.source);
        ThreadLocalRandomProvider r = new ThreadLocalRandomProvider();
        // The same thread gets the same Random instance on each call.
        assertTrue(r.getRandom() == r.getRandom());
    }
}
