/*
 * Keeps a set of distinct elements in two parallel arrays: the element hash codes sorted
 * ascending, and the elements at matching positions. A lookup binary-searches the hashes, then
 * scans the run of equal hashes with equals, or with an identity check for null. add inserts at
 * the index encoded by a negative lookup result and grows capacity to 4, then 8, then by half;
 * removeAt shifts elements left and may shrink the arrays. Arrays of capacity 4 and 8 pass between
 * instances through two static, lock-guarded pools that recycleArrays fills and allocArrays
 * drains.
 */
package app.collect;

import app.util.ContainerHelpers;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {

  /**
   * Shared zero-length arrays used by every empty set, so an empty or cleared set allocates
   * nothing.
   */
  public static final Object[] emptyObjects;

  public static final int[] emptyHashes;

  /**
   * Head of a pool of free capacity-4 object arrays; each pooled array holds the next pooled array
   * in slot 0 and its paired hash array in slot 1.
   */
  public static Object[] cachedArrays4;

  /**
   * Number of arrays in the matching pool, capped at 10 by recycleArrays; read and written only
   * under the ArraySet.class lock.
   */
  public static int cachedArrays4Count;

  public static Object[] cachedArrays8;

  public static int cachedArrays8Count;

  /**
   * Sorted ascending and parallel to array; only the first size entries are meaningful.
   */
  public int[] hashes;

  /**
   * Built on the first iterator() call and reused after that.
   */
  public ArraySetCollection collectionView;

  public Object[] array;

  public int size;

  @Override
  public final boolean addAll(
    Collection<? extends E> collection
  ) {
    // Capacity is raised once to cover every incoming element, so the adds below do not regrow
    // repeatedly; duplicates are counted too, so this can over-allocate.
    int size = this.size + collection.size();
    int[] oldHashes = hashes;
    Object[] oldArray;
    int length = oldHashes.length;
    boolean changed = false;
    if (length < size) {
      oldArray = array;
      allocArrays(size);
      int count = this.size;
      if (count > 0) {
        System.arraycopy(
          oldHashes,
          0,
          hashes,
          0,
          count
        );
        System.arraycopy(
          oldArray,
          0,
          array,
          0,
          this.size
        );
      }
      // The old arrays are offered to the pools only after their contents have been copied out.
      recycleArrays(
        oldHashes,
        oldArray,
        this.size
      );
    }
    // Each element still goes through add, which skips duplicates and keeps the hashes sorted.
    for (E next : collection) {
      changed |= add(next);
    }
    return changed;
  }

  @Override
  public final boolean equals(
    Object obj
  ) {
    if (this == obj) {
      return true;
    }
    int i = 0;
    if (obj instanceof Set) {
      Set set = (Set) obj;
      if (size == set.size()) {
        // Another set's contains may throw for a null or foreign-typed element; that is treated as
        // not equal.
        try {
          while (i < size) {
            if (set.contains(array[i])) {
              i++;
            } else {
              return false;
            }
          }
          return true;
        } catch (NullPointerException | ClassCastException e) {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The sum of the element hashes, as Set requires, so equal sets hash alike. null counts as 0.
    int result = 0;
    for (int i = 0; i < size; i++) {
      result += hashes[i];
    }
    return result;
  }

  @Override
  public final Iterator<E> iterator() {
    // The view and its key set are created lazily and cached, so later calls reuse them.
    ArraySetCollection arraySetCollection = collectionView;
    if (arraySetCollection == null) {
      collectionView = new ArraySetCollection(this);
    }
    MapCollections collectionView2 = collectionView;
    if (collectionView2.keySet == null) {
      collectionView2.keySet = collectionView2.new KeySet();
    }
    return collectionView2.keySet.iterator();
  }

  @Override
  public final String toString() {
    if (isEmpty()) {
      return "{}";
    }
    // size * 14 is only an initial capacity estimate; the builder grows if needed.
    StringBuilder sb = new StringBuilder(
      size * 14
    );
    sb.append('{');
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      Object obj = array[i];
      // A set that contains itself prints a marker, because appending it would recurse into this
      // toString without end.
      if (obj != this) {
        sb.append(obj);
      } else {
        sb.append("(this Set)");
      }
    }
    sb.append('}');
    return sb.toString();
  }

  public ArraySet() {
    this(0);
  }

  public ArraySet(
    int i
  ) {
    // Zero capacity reuses the shared empty arrays; any other value goes through allocArrays,
    // which may take arrays from a pool.
    if (i == 0) {
      hashes = emptyHashes;
      array = emptyObjects;
    } else {
      allocArrays(i);
    }
    size = 0;
  }

  // Keeps arrays of length 4 and 8 in small pools for reuse
  public static void recycleArrays(
    int[] hashArray,
    Object[] objectArray,
    int count
  ) {
    // The pool is chosen by the hash array's length; the object array is allocated alongside it
    // with the same capacity.
    if (hashArray.length == 8) {
      // The pools are static and shared by every instance, so each push happens under the class
      // lock.
      synchronized (ArraySet.class) {
        if (cachedArrays8Count < 10) {
          objectArray[0] = cachedArrays8;
          objectArray[1] = hashArray;
          // Clears element slots count-1 down to 2 so pooled arrays hold no stale elements; slots
          // 0 and 1 are overwritten with pool links. With count 3 only slot 2 is cleared.
          for (int index = count - 1; index >= 2; index += -1) {
            objectArray[index] = null;
          }
          cachedArrays8 = objectArray;
          cachedArrays8Count++;
        }
      }
    } else if (hashArray.length == 4) {
      synchronized (ArraySet.class) {
        if (cachedArrays4Count < 10) {
          objectArray[0] = cachedArrays4;
          objectArray[1] = hashArray;
          for (int index = count - 1; index >= 2; index += -1) {
            objectArray[index] = null;
          }
          cachedArrays4 = objectArray;
          cachedArrays4Count++;
        }
      }
    }
  }

  @Override
  public final boolean add(E obj) {
    int hashCode;
    int indexOf;
    // null is stored with hash 0, so it sorts among elements whose hashCode is 0.
    if (obj == null) {
      indexOf = indexOfNull();
      hashCode = 0;
    } else {
      hashCode = obj.hashCode();
      indexOf = indexOfHashed(
        hashCode,
        obj
      );
    }
    // A non-negative index means the element is already present; the set is left unchanged.
    if (indexOf >= 0) {
      return false;
    }
    // Decodes the insertion point; a lookup result of -4 gives index 3.
    int index = ~indexOf;
    int count = size;
    int[] oldHashes = hashes;
    // Growth steps: size 0 to 3 gives capacity 4, size 4 to 7 gives 8, and larger sizes grow by
    // half, so 8 becomes 12 and 12 becomes 18.
    if (count >= oldHashes.length) {
      int newCapacity = 4;
      if (count >= 8) {
        newCapacity = (count >> 1) + count;
      } else if (count >= 4) {
        newCapacity = 8;
      }
      Object[] oldArray = array;
      allocArrays(newCapacity);
      int[] newHashes = hashes;
      if (newHashes.length > 0) {
        System.arraycopy(
          oldHashes,
          0,
          newHashes,
          0,
          oldHashes.length
        );
        System.arraycopy(
          oldArray,
          0,
          array,
          0,
          oldArray.length
        );
      }
      // allocArrays has already replaced hashes and array, which is why the old references were
      // kept above.
      recycleArrays(
        oldHashes,
        oldArray,
        size
      );
    }
    int currentSize = size;
    // Shifts the tail right by one to open the slot, keeping both arrays sorted and aligned.
    if (index < currentSize) {
      int[] hashArray = hashes;
      int next = index + 1;
      System.arraycopy(
        hashArray,
        index,
        hashArray,
        next,
        currentSize - index
      );
      Object[] objectArray = array;
      System.arraycopy(
        objectArray,
        index,
        objectArray,
        next,
        size - index
      );
    }
    hashes[index] = hashCode;
    array[index] = obj;
    size++;
    return true;
  }

  public final void allocArrays(
    int capacity
  ) {
    // Capacities 4 and 8 pop the head of their pool; any other capacity, or an empty pool,
    // allocates new arrays.
    if (capacity == 8) {
      synchronized (ArraySet.class) {
        Object[] cached = cachedArrays8;
        if (cached != null) {
          array = cached;
          cachedArrays8 = (Object[]) cached[0];
          hashes = (int[]) cached[1];
          // Clears the pool links so the reused array does not keep the next pooled array alive.
          cached[1] = null;
          cached[0] = null;
          cachedArrays8Count--;
          return;
        }
      }
    } else if (capacity == 4) {
      synchronized (ArraySet.class) {
        Object[] cached = cachedArrays4;
        if (cached != null) {
          array = cached;
          cachedArrays4 = (Object[]) cached[0];
          hashes = (int[]) cached[1];
          cached[1] = null;
          cached[0] = null;
          cachedArrays4Count--;
          return;
        }
      }
    }
    hashes = new int[capacity];
    array = new Object[capacity];
  }

  @Override
  public final void clear() {
    int count = size;
    // Clearing an empty set does nothing, so the shared empty arrays are never passed to
    // recycleArrays.
    if (count != 0) {
      recycleArrays(
        hashes,
        array,
        count
      );
      hashes = emptyHashes;
      array = emptyObjects;
      size = 0;
    }
  }

  @Override
  public final boolean contains(
    Object obj
  ) {
    return indexOf(obj) >= 0;
  }

  @Override
  public final boolean containsAll(
    Collection<?> collection
  ) {
    for (Object contains : collection) {
      if (!contains(contains)) {
        return false;
      }
    }
    return true;
  }

  public final int indexOf(
    Object obj
  ) {
    return obj == null ? indexOfNull() : indexOfHashed(
      obj.hashCode(),
      obj
    );
  }

  public final int indexOfHashed(
    int hash,
    Object key
  ) {
    int count = size;
    if (count == 0) {
      return -1;
    }
    // A negative result is passed straight back; add treats it as ~ of the insertion point.
    int index = ContainerHelpers.binarySearch(count, hash, hashes);
    if (index < 0) {
      return index;
    }
    if (key.equals(array[index])) {
      return index;
    }
    // Different elements can share a hash, so the whole run of equal hashes around the hit is
    // scanned in both directions.
    int after = index + 1;
    while (after < count && hashes[after] == hash) {
      if (key.equals(array[after])) {
        return after;
      }
      after += 1;
    }
    int before = index - 1;
    while (before >= 0 && hashes[before] == hash) {
      if (key.equals(array[before])) {
        return before;
      }
      before -= 1;
    }
    // Not found: the insertion point is the end of the equal-hash run. For hashes [3,5,5,9] and an
    // unequal key with hash 5, after stops at 3 and the result is ~3 = -4.
    return ~after;
  }

  public final int indexOfNull() {
    int count = size;
    if (count == 0) {
      return -1;
    }
    // Same search as indexOfHashed with hash 0, but it matches slots by identity with null, since
    // non-null elements may also hash to 0.
    int index = ContainerHelpers.binarySearch(count, 0, hashes);
    if (index < 0) {
      return index;
    }
    if (array[index] == null) {
      return index;
    }
    int after = index + 1;
    while (after < count && hashes[after] == 0) {
      if (array[after] == null) {
        return after;
      }
      after += 1;
    }
    int before = index - 1;
    while (before >= 0 && hashes[before] == 0) {
      if (array[before] == null) {
        return before;
      }
      before -= 1;
    }
    return ~after;
  }

  @Override
  public final boolean isEmpty() {
    return size <= 0;
  }

  public final void removeAt(
    int index
  ) {
    Object obj = array[index];
    int count = size;
    if (count <= 1) {
      recycleArrays(
        hashes,
        array,
        count
      );
      hashes = emptyHashes;
      array = emptyObjects;
      size = 0;
      return;
    }
    int[] currentHashes = hashes;
    // Arrays are shrunk only when capacity is above 8 and fewer than a third of it is used;
    // otherwise elements simply shift left.
    if (currentHashes.length <= 8 || count >= currentHashes.length / 3) {
      int newSize = count - 1;
      size = newSize;
      if (index < newSize) {
        int next = index + 1;
        System.arraycopy(
          currentHashes,
          next,
          currentHashes,
          index,
          newSize - index
        );
        Object[] objectArray = array;
        System.arraycopy(
          objectArray,
          next,
          objectArray,
          index,
          size - index
        );
      }
      // Releases the reference in the vacated last slot.
      array[size] = null;
      return;
    }
    // Shrink the arrays when they are mostly empty
    if (count > 8) {
      // New capacity is 1.5 times the old size, at least 8. With capacity 30 and 9 elements (9 <
      // 10) it becomes 13; with 5 elements in 18 it becomes 8, which can come from a pool.
      count += count >> 1;
    } else {
      count = 8;
    }
    int[] oldHashes = hashes;
    Object[] oldArray = array;
    allocArrays(count);
    size--;
    // Copies the part before the removed index, then the part after it shifted left by one.
    if (index > 0) {
      System.arraycopy(
        oldHashes,
        0,
        hashes,
        0,
        index
      );
      System.arraycopy(
        oldArray,
        0,
        array,
        0,
        index
      );
    }
    int currentSize = size;
    if (index < currentSize) {
      int next = index + 1;
      System.arraycopy(
        oldHashes,
        next,
        hashes,
        index,
        currentSize - index
      );
      System.arraycopy(
        oldArray,
        next,
        array,
        index,
        size - index
      );
    }
  }

  @Override
  public final boolean remove(
    Object obj
  ) {
    int indexOf = indexOf(obj);
    if (indexOf >= 0) {
      removeAt(indexOf);
      return true;
    }
    return false;
  }

  @Override
  public final boolean removeAll(
    Collection<?> collection
  ) {
    Iterator<?> it = collection.iterator();
    boolean z = false;
    while (it.hasNext()) {
      z |= remove(it.next());
    }
    return z;
  }

  @Override
  public final boolean retainAll(
    Collection<?> collection
  ) {
    // Walks from the end so the left shift done by removeAt never skips an element that has not
    // been visited yet.
    int i = size - 1;
    boolean z = false;
    while (i >= 0) {
      if (!collection.contains(array[i])) {
        removeAt(i);
        z = true;
      }
      i -= 1;
    }
    return z;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object[] toArray() {
    int count = size;
    Object[] result = new Object[count];
    System.arraycopy(
      array,
      0,
      result,
      0,
      count
    );
    return result;
  }

  @Override
  public final <T> T[] toArray(
    T[] tArr
  ) {
    if (tArr.length < size) {
      // A too-small array is replaced by a new one with the same component type, sized exactly to
      // the set.
      tArr = (T[]) Array.newInstance(
        tArr.getClass().getComponentType(),
        size
      );
    }
    System.arraycopy(
      array,
      0,
      tArr,
      0,
      size
    );
    int length = tArr.length;
    int i = size;
    // A longer array gets null just after the last element, as the Collection contract requires.
    if (length > i) {
      tArr[i] = null;
    }
    return tArr;
  }

  static {
    // The shared empty arrays are created once, when the class loads.
    Object[] objects = new Object[0];
    emptyObjects = objects;
    int[] hashArray = new int[0];
    emptyHashes = hashArray;
  }
}
