package c1;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;

/**
 * The runtime's PersistentOrderedSet under its minified name: a first element, b last element, c
 * its hash map of links (a(key, links) is put).
 */
public final class b_2 implements z0.b_2 {
    public final Object a;
    public final Object b;
    public final LinkMap c;

    public b_2(Object firstElement, Object lastElement, LinkMap hashMap) {
        this.a = firstElement;
        this.b = lastElement;
        this.c = hashMap;
    }

    public b_2(PersistentOrderedSet set) {
        this(set.getFirstElement$runtime_release(), set.getLastElement$runtime_release(),
                new LinkMap(set.getHashMap$runtime_release()));
    }

    @Override
    public Object real() {
        return new PersistentOrderedSet(a, b, c.map);
    }

    public boolean isEmpty() {
        return ((java.util.Map<?, ?>) c.map).isEmpty();
    }

    /** The set's hash map from element to its links, as the code sees it. */
    public static final class LinkMap {
        public final PersistentHashMap map;

        public LinkMap(PersistentHashMap map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return ((java.util.Map<?, ?>) map).containsKey(key);
        }

        public a_2 get(Object key) {
            Object links = ((java.util.Map<?, ?>) map).get(key);
            return links == null ? null
                    : new a_2((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links) links);
        }

        /** put(key, links) */
        public LinkMap a(Object key, a_2 links) {
            return new LinkMap((PersistentHashMap) ((PersistentMap) map).put(key, links.real()));
        }
    }
}
