/*
 * Polynomial over a Galois field, with coefficients stored highest degree first and leading zeros
 * trimmed, so the zero polynomial is the single coefficient {0} and only it starts with 0.
 * addOrSubtract relies on that to detect zero and on XOR as the field's addition, and toString
 * writes the terms as powers of a through the field's logTable.
 */
package unnamed;

public final class GfPoly {
    public final int[] coefficients;
    public final BaseGaloisField field;

    /**
     * An empty array throws IllegalArgumentException. {0, 0, 3, 1} becomes {3, 1} of degree 1, {0,
     * 0, 0} becomes {0}, and an array without a leading zero is kept as the same object, so later
     * writes to it change this polynomial.
     */
    public GfPoly(BaseGaloisField field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            if (coefficients.length > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < coefficients.length && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == coefficients.length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                this.coefficients = new int[coefficients.length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, coefficients.length - firstNonZero);
                return;
            }
            this.coefficients = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final GfPoly addOrSubtract(GfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Works because a leading 0 occurs only in the zero polynomial; adding zero returns the
        // other operand itself.
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // Aligns the constant terms: the longer array's extra high-degree coefficients are copied
        // unchanged and the overlap is XORed, which serves for both sum and difference because XOR
        // is its own inverse. {1, 2, 3} with {5, 3} has lengthDiff 1 and gives {1, 2 ^ 5, 3 ^ 3} =
        // {1, 7, 0}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // Leading terms can cancel, as {1, 2} with {1, 3} gives {0, 1}; the constructor trims that
        // to {1}.
        return new GfPoly(this.field, sumDiff);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is printed only for the constant term, so a degree-2 term
                // with coefficient 1 appears as bare "x^2"; other coefficients print as a power of
                // a looked up in logTable.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
