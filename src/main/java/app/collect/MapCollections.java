package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Base of the collection views over an array-backed container: a subclass says how to read,
 * find and remove the entry at an index (offset 0 is the key, 1 the value).
 */
public abstract class MapCollections<K, V> {

    public KeySet keySet;

    public abstract int getSize();

    public abstract Object getEntry(int index, int offset);

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract Map<K, V> getMap();

    public abstract void put(K key, V value);

    public abstract V setValue(int index, V value);

    public abstract void removeAt(int index);

    public abstract void clear();

    /** Walks the entries at one offset; remove() drops the last one returned. */
    public final class ArrayIterator<T> implements Iterator<T> {
        final int offset;
        int size;
        int index;
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
            size = getSize();
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object entry = getEntry(index, offset);
            index++;
            canRemove = true;
            return (T) entry;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            index--;
            size--;
            canRemove = false;
            removeAt(index);
        }
    }

    /** The keys as a live set: removing from it removes from the container. */
    public final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<K>(0);
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKey(o);
            if (index < 0) {
                return false;
            }
            removeAt(index);
            return true;
        }

        @Override
        public void clear() {
            MapCollections.this.clear();
        }
    }
}
