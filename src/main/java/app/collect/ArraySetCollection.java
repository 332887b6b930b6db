/*
 * Adapts an ArraySet to the MapCollections view machinery, treating each element as both key and
 * value. Lookups, size, put, clear and removal go to the set, while getMap and setValue throw
 * UnsupportedOperationException.
 */
package app.collect;

import java.util.Map;

public final class ArraySetCollection extends MapCollections<Object, Object> {

  public final ArraySet set;

  public ArraySetCollection(
    ArraySet arraySet
  ) {
    super();
    set = arraySet;
  }

  @Override
  public final void clear() {
    set.clear();
  }

  @Override
  public final Object getEntry(
    int index,
    int offset
  ) {
    // offset is ignored because key and value at an index are the same element.
    return set.array[index];
  }

  @Override
  public final Map<Object, Object> getMap() {
    throw new UnsupportedOperationException("not a map");
  }

  @Override
  public final int getSize() {
    return set.size;
  }

  @Override
  public final int indexOfKey(
    Object obj
  ) {
    return set.indexOf(obj);
  }

  @Override
  public final int indexOfValue(
    Object obj
  ) {
    return set.indexOf(obj);
  }

  @Override
  public final void put(
    Object key,
    Object value
  ) {
    set.add(key);
  }

  @Override
  public final void removeAt(
    int i
  ) {
    set.removeAt(i);
  }

  @Override
  public final Object setValue(
    int index,
    Object value
  ) {
    throw new UnsupportedOperationException("not a map");
  }
}
