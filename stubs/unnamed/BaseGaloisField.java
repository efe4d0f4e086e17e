// Stand-in for the bundled ZXing copy's Galois field (GenericGF, whose log table is private in ZXing): builds the exp and log tables from the primitive polynomial.
package unnamed;

public final class BaseGaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;

    /**
     * ZXing also builds the zero and one polynomials here; this stub fills only the two tables.
     */
    public BaseGaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // logTable[0] stays 0: zero has no logarithm
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }
}
