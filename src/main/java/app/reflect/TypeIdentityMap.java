/*
 * Maps Type objects to values by reference identity, choosing the bucket with
 * System.identityHashCode and matching with ==, so equal but distinct Type instances are separate
 * keys. The bucket count is fixed at construction, collisions chain through Entry links, and
 * nothing resizes or removes.
 */
package app.reflect;

import java.lang.reflect.Type;

public class TypeIdentityMap<V> {

    private final Entry<V>[] buckets;

    private final int mask;

    public TypeIdentityMap(final int capacity) {
        // The mask reaches every bucket only when capacity is a power of two: 16 gives mask 15,
        // while 10 gives 9 and uses just buckets 0, 1, 8 and 9.
        this.mask = capacity - 1;
        this.buckets = new Entry[capacity];
    }

    /**
     * Returns true when key was already present and its value was replaced, and false when a new
     * entry was prepended to the chain.
     */
    public boolean put(final Type key, final V value) {
        int hash = System.identityHashCode(key);
        int idx = hash & this.mask;
        for (Entry<V> entry = this.buckets[idx]; entry != null; entry = entry.next) {
            if (key == entry.key) {
                entry.value = value;
                return true;
            }
        }

        Entry<V> entry = new Entry<>(key, value, hash, this.buckets[idx]);
        this.buckets[idx] = entry;
        return false;
    }

    /**
     * Scans all buckets and returns the first Class key with that name, or null if none matches.
     */
    public Class findClassByName(String name) {
        for (int i = 0; i < this.buckets.length; i++) {
            Entry<V> entry = this.buckets[i];
            if (entry != null) {
                for (; entry != null; entry = entry.next) {
                    if ((entry.key instanceof Class) && ((Class) entry.key).getName().equals(name)) {
                        return (Class) entry.key;
                    }
                }
            }
        }
        return null;
    }

    public final V get(final Type key) {
        int hash = System.identityHashCode(key);
        Entry<V> entry = this.buckets[hash & this.mask];
        do {
            if (entry == null) {
                return null;
            }

            if (key == entry.key) {
                break;
            }

            entry = entry.next;
        } while (true);

        return entry.value;
    }

    public static final class Entry<V> {

        public final Type key;

        public final Entry<V> next;

        public final int hash;
        public V value;

        public Entry(final Type key, final V value, final int hash, final Entry<V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
            this.hash = hash;
        }
    }
}
