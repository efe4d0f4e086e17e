/*
 * Stores a set of int keys with cuckoo hashing. Each nonzero key lives in one of three candidate
 * slots of keyTable, found by key & mask, hash2 and hash3, or in a small stash kept after the
 * first capacity slots of the same array. Zero marks an empty slot, so key 0 is tracked only
 * through hasZeroValue. add checks every candidate and the stash for a duplicate and fills the
 * first empty candidate; otherwise push evicts occupants until one finds room or goes to the
 * stash. resize sets all derived fields and rehashes, and it is the only shown method that
 * allocates keyTable, so it must run before add.
 */
package unnamed;

public final class IntCuckooSet {

    /**
     * Holds capacity main slots followed by stashCapacity stash slots, and a 0 entry means the
     * slot is empty.
     */
    public int[] keyTable;
    public int capacity;
    public float loadFactor;
    /**
     * Counts the stored keys, including zero when hasZeroValue is set, and stash entries as well.
     */
    public int size;
    /**
     * Equals capacity times loadFactor. An add made while size is already at or above this value
     * doubles the table.
     */
    public int threshold;
    /**
     * Counts the stash slots in use, starting at index capacity.
     */
    public int stashSize;
    public boolean hasZeroValue;
    public int stashCapacity;
    /**
     * Equals capacity - 1. It works as an index mask only for a power-of-two capacity, and growth
     * keeps that by always doubling.
     */
    public int mask;
    /**
     * Set to 31 minus log2(capacity), so hash2 and hash3 fold their high bits down into the masked
     * range; for capacity 16 it is 27.
     */
    public int hashShift;
    /**
     * Sets how many failed eviction rounds push allows before it falls back to the stash.
     */
    public int pushIterations;

    public final boolean add(int key) {
        // Zero can't be stored in the table, where it means empty, so only the flag records it.
        if (key == 0) {
            if (!this.hasZeroValue) {
                this.hasZeroValue = true;
                this.size++;
                return true;
            }
            return false;
        }
        int[] table = this.keyTable;
        int index1 = key & this.mask;
        int existing1 = table[index1];
        if (existing1 == key) {
            return false;
        }
        // All three candidates and the stash are checked before any write, so a key already
        // present anywhere returns false instead of being stored twice.
        int index2 = hash2(key);
        int existing2 = table[index2];
        if (existing2 == key) {
            return false;
        }
        int index3 = hash3(key);
        int existing3 = table[index3];
        if (existing3 == key) {
            return false;
        }
        // Stash slots run from index capacity to capacity + stashSize - 1.
        int stashIndex = this.capacity;
        int stashEnd = this.stashSize + stashIndex;
        while (stashIndex < stashEnd) {
            if (table[stashIndex] == key) {
                return false;
            }
            stashIndex++;
        }
        if (existing1 == 0) {
            table[index1] = key;
            int oldSize = this.size;
            this.size = oldSize + 1;
            // Growth is tested on the size before this insert. With threshold 12, the add that
            // takes size from 12 to 13 doubles capacity, for example from 16 to 32.
            if (oldSize >= this.threshold) {
                resize(this.capacity << 1);
            }
            return true;
        }
        if (existing2 == 0) {
            table[index2] = key;
            int oldSize = this.size;
            this.size = oldSize + 1;
            if (oldSize >= this.threshold) {
                resize(this.capacity << 1);
            }
            return true;
        }
        if (existing3 == 0) {
            table[index3] = key;
            int oldSize = this.size;
            this.size = oldSize + 1;
            if (oldSize >= this.threshold) {
                resize(this.capacity << 1);
            }
            return true;
        }
        // All three candidates hold other keys. push places the key by displacement and updates
        // size itself, so add only reports true here.
        push(key, index1, existing1, index2, existing2, index3, existing3);
        return true;
    }

    /**
     * Multiplies by a fixed odd constant, then xors in the product shifted right by hashShift
     * before masking, so bits above the mask also affect the slot.
     */
    public final int hash2(int key) {
        int hash = key * (-1262997959);
        return (hash ^ (hash >>> this.hashShift)) & this.mask;
    }

    /**
     * Uses the same scheme as hash2 with another multiplier, giving a third candidate slot.
     */
    public final int hash3(int key) {
        int hash = key * (-825114047);
        return (hash ^ (hash >>> this.hashShift)) & this.mask;
    }

    // Evicts a random occupant and reinserts it, falling back to the stash after pushIterations attempts.
    public final void push(int key, int index1, int existing1, int index2, int existing2, int index3, int existing3) {
        int[] table = this.keyTable;
        int mask = this.mask;
        int maxIterations = this.pushIterations;
        int iteration = 0;
        // Each round puts the carried key into one of its three slots, chosen by
        // RandomUtils.nextSlot (0, 1, or any other value for the third), and carries the evicted
        // occupant onward.
        while (true) {
            switch (RandomUtils.nextSlot()) {
                case 0:
                    table[index1] = key;
                    key = existing1;
                    break;
                case 1:
                    table[index2] = key;
                    key = existing2;
                    break;
                default:
                    table[index3] = key;
                    key = existing3;
                    break;
            }
            // The candidates are recomputed from the evicted key, because the old indexes belonged
            // to the previous key.
            index1 = key & mask;
            existing1 = table[index1];
            if (existing1 == 0) {
                table[index1] = key;
                int oldSize = this.size;
                this.size = oldSize + 1;
                if (oldSize >= this.threshold) {
                    resize(this.capacity << 1);
                    return;
                }
                return;
            }
            index2 = hash2(key);
            existing2 = table[index2];
            if (existing2 == 0) {
                table[index2] = key;
                int oldSize = this.size;
                this.size = oldSize + 1;
                if (oldSize >= this.threshold) {
                    resize(this.capacity << 1);
                    return;
                }
                return;
            }
            index3 = hash3(key);
            existing3 = table[index3];
            if (existing3 == 0) {
                // Leaving the loop stores the key in its free third slot through the code after
                // the loop.
                break;
            }
            iteration++;
            // With capacity 16, pushIterations is 8, so the eighth round that ends with no free
            // slot sends the carried key to the stash.
            if (iteration == maxIterations) {
                int currentStashSize = this.stashSize;
                // A full stash can't take the key, so the table doubles and add reinserts it,
                // counting it there.
                if (currentStashSize == this.stashCapacity) {
                    resize(this.capacity << 1);
                    add(key);
                    return;
                }
                this.keyTable[this.capacity + currentStashSize] = key;
                this.stashSize = currentStashSize + 1;
                this.size++;
                return;
            }
        }
        table[index3] = key;
        int oldSize = this.size;
        this.size = oldSize + 1;
        if (oldSize >= this.threshold) {
            resize(this.capacity << 1);
        }
    }

    /**
     * Recomputes every derived field for newCapacity, allocates a fresh array, and reinserts the
     * keys from the old main area and stash through the same three-slot placement that add uses.
     */
    public final void resize(int newCapacity) {
        // This end is captured before capacity and stashSize change, because the whole old array,
        // stash included, must be scanned.
        int oldEnd = this.capacity + this.stashSize;
        this.capacity = newCapacity;
        this.threshold = (int) (newCapacity * this.loadFactor);
        this.mask = newCapacity - 1;
        this.hashShift = 31 - Integer.numberOfTrailingZeros(newCapacity);
        // For capacity 16, ceil(ln 16) = 3, so stashCapacity is 6 and the array gets 22 slots; for
        // capacity 1024 stashCapacity is 14.
        this.stashCapacity = Math.max(3, ((int) Math.ceil(Math.log(newCapacity))) * 2);
        // For capacity 16 this is max(8, 4/8 = 0) = 8. The square-root term wins only above
        // capacity 4096; at 65536 it gives 256/8 = 32.
        this.pushIterations = Math.max(Math.min(newCapacity, 8), ((int) Math.sqrt(newCapacity)) / 8);
        int[] oldTable = this.keyTable;
        this.keyTable = new int[newCapacity + this.stashCapacity];
        int oldSize = this.size;
        // size restarts from the zero flag alone and is rebuilt as each key is reinserted.
        this.size = this.hasZeroValue ? 1 : 0;
        this.stashSize = 0;
        if (oldSize <= 0) {
            return;
        }
        for (int i = 0; i < oldEnd; i++) {
            int key = oldTable[i];
            if (key != 0) {
                if (key == 0) {
                    this.hasZeroValue = true;
                } else {
                    int index1 = key & this.mask;
                    // keyTable is read again at each step because an insert can trigger a nested
                    // resize that replaces the array.
                    int[] table1 = this.keyTable;
                    int existing1 = table1[index1];
                    if (existing1 == 0) {
                        table1[index1] = key;
                        int count = this.size;
                        this.size = count + 1;
                        if (count >= this.threshold) {
                            resize(this.capacity << 1);
                        }
                    } else {
                        int index2 = hash2(key);
                        int[] table2 = this.keyTable;
                        int existing2 = table2[index2];
                        if (existing2 == 0) {
                            table2[index2] = key;
                            int count = this.size;
                            this.size = count + 1;
                            if (count >= this.threshold) {
                                resize(this.capacity << 1);
                            }
                        } else {
                            int index3 = hash3(key);
                            int[] table3 = this.keyTable;
                            int existing3 = table3[index3];
                            if (existing3 == 0) {
                                table3[index3] = key;
                                int count = this.size;
                                this.size = count + 1;
                                if (count >= this.threshold) {
                                    resize(this.capacity << 1);
                                }
                            } else {
                                push(key, index1, existing1, index2, existing2, index3, existing3);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two sets are equal when their sizes and zero flags match and each nonzero key of this set is
     * found in one of the other set's candidate slots or in its stash. Their capacities and
     * layouts may differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntCuckooSet)) {
            return false;
        }
        IntCuckooSet other = (IntCuckooSet) obj;
        if (other.size != this.size || other.hasZeroValue != this.hasZeroValue) {
            return false;
        }
        int end = this.capacity + this.stashSize;
        for (int i = 0; i < end; i++) {
            int key = this.keyTable[i];
            if (key != 0) {
                if (key == 0) {
                    if (!other.hasZeroValue) {
                        return false;
                    }
                } else {
                    // The other set's mask and hashes are used because its capacity may differ
                    // from this one.
                    int index1 = other.mask & key;
                    if (other.keyTable[index1] != key) {
                        int index2 = other.hash2(key);
                        if (other.keyTable[index2] != key) {
                            int index3 = other.hash3(key);
                            int[] otherTable = other.keyTable;
                            if (otherTable[index3] != key) {
                                int stashIndex = other.capacity;
                                int stashEnd = stashIndex + other.stashSize;
                                while (true) {
                                    if (stashIndex < stashEnd) {
                                        if (otherTable[stashIndex] != key) {
                                            stashIndex++;
                                        } else {
                                            break;
                                        }
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Sums the nonzero keys, letting int overflow wrap. The sum does not depend on slot order or
     * capacity, so sets that equals accepts get the same hash.
     */
    @Override
    public final int hashCode() {
        int end = this.capacity + this.stashSize;
        int hash = 0;
        for (int i = 0; i < end; i++) {
            int key = this.keyTable[i];
            if (key != 0) {
                hash += key;
            }
        }
        return hash;
    }

    /**
     * Lists keys from the highest index of keyTable downward, so stash entries come first, and 0
     * leads when it is flagged. For example, keys 0 and 5 give "[0, 5]".
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        }
        TextBuilder builder = new TextBuilder(32);
        builder.append('[');
        int[] table = this.keyTable;
        int i = table.length;
        // Without zero, the first nonzero key found is written with no separator, so every later
        // key can be preceded by ", ".
        if (!this.hasZeroValue) {
            while (i-- > 0) {
                int key = table[i];
                if (key == 0) {
                    continue;
                }
                builder.append(key);
                break;
            }
        } else {
            builder.append("0");
        }
        while (i-- > 0) {
            int key = table[i];
            if (key != 0) {
                builder.append(", ");
                builder.append(key);
            }
        }
        builder.append(']');
        return builder.toString();
    }
}
