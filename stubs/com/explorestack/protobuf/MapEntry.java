// Stand-in for the Appodeal ad SDK's repackaged protobuf map entry (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

public final class MapEntry<K, V> {
    public final K key;
    public final V value;

    private MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    /** Key as field 1 and value as field 2; fields at their default are not written. */
    public int getSerializedSize() {
        return CodedOutputStream.computeFieldSize(1, key) + CodedOutputStream.computeFieldSize(2, value);
    }

    public static final class Builder<K, V> {
        private K key;
        private V value;

        public Builder(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public Builder<K, V> setValue(V value) {
            this.value = value;
            return this;
        }

        public MapEntry<K, V> build() {
            return new MapEntry<K, V>(key, value);
        }
    }
}
