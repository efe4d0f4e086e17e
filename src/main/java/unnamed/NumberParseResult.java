package unnamed;

/** Holds a long value, and an index to the next digit position for parsing. */
public final class NumberParseResult {
    public final long value;
    public final int end;

    public NumberParseResult(long value, int end) {
        this.value = value;
        this.end = end;
    }

    /** Parse consecutive digits from text.  */
    public static NumberParseResult parseDigits(int start, int limit, String str) {
        long value = 0;
        int i = start;
        for (; i < limit; i++) {
            int digit = str.charAt(i);
            if (digit >= '0' && digit <= '9') {
                value *= 10;
                value += digit - '0';
                // The long accumulator cannot overflow before this check, and the check keeps
                // every result within int range. For example, "2147483648" returns null.
                if (value > Integer.MAX_VALUE)
                    return null;
            } else {
                break;
            }
        }
        // Returns null when there is no digit at start. For example, "42x" parsed from 0 gives
        // value 42 and end 2.
        return i == start ? null : new NumberParseResult(value, i);
    }
}
