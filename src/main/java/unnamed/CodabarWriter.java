package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * This class renders CodaBar as {@code boolean[]}.
 */
public final class CodabarWriter extends OneDimensionalCodeWriter {

  public static final char[] START_CHARS = { 'A', 'B', 'C', 'D' };
  public static final char[] STOP_CHARS = { 'T', 'N', '*', 'E' };
  public static final char[] ALT_CHARS = { '/', ':', '+', '.' };

  // The start character to use, if one is not specified in the input
  public static final char DEFAULT_GUARD = START_CHARS[0];

  @Override
  public boolean[] encode(String contents) {
    // Input shorter than two characters is wrapped with 'A' guards, so "1" becomes "A1A".
    if (contents.length() < 2) {
      // Can't have a start/end guard, so tentatively add default guards
      contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
    } else {
      // Verify the start/end guards.
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
      boolean startsNormal = CodabarSymbols.contains(START_CHARS, firstChar);
      // Both ends are checked against START_CHARS and STOP_CHARS. A valid pair must come from one
      // set, so "A12B" passes but "A12T" throws.
      boolean endsNormal = CodabarSymbols.contains(START_CHARS, lastChar);
      boolean startsAlt = CodabarSymbols.contains(STOP_CHARS, firstChar);
      boolean endsAlt = CodabarSymbols.contains(STOP_CHARS, lastChar);
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else { // does not start with a known character
        // A guard at only one end is rejected. Input with no guards at either end is wrapped in
        // 'A' guards.
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else doesn't end with guard either, so add a default
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
      }
    }

    // Room for the start and end guards.
    int resultLength = 20;
    // Digits, '-' and '$' take 9 modules, the other characters 10.
    for (int i = 1; i < contents.length() - 1; i++) {
      // Only characters between the guards are counted. For "A12A" the length is 20 + 9 + 9 + 3
      // gaps = 41 modules.
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' ||
          contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (CodabarSymbols.contains(ALT_CHARS, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }

    // One narrow gap between each pair of characters.
    resultLength += contents.length() - 1;
    boolean[] result = new boolean[resultLength];

    int position = 0;
    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      if (index == 0 || index == contents.length() - 1) {
        // The start/end patterns
        switch (c) {
          // A stop character is drawn with the pattern of its start partner, so 'T' renders like
          // 'A'.
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
        }
      }
      // If the character is not in the alphabet, code stays 0. The earlier checks keep that from
      // happening for inner characters.
      int code = 0;
      for (int i = 0; i < CodabarSymbols.ALPHABET.length; i++) {
        // Found the character so update the pattern and we're done.
        if (c == CodabarSymbols.ALPHABET[i]) {
          code = CodabarSymbols.CHARACTER_ENCODINGS[i];
          break;
        }
      }
      // Render the seven elements of the character; a set bit makes an element wide.
      boolean color = true;
      int counter = 0;
      int bit = 0;
      while (bit < 7) {
        result[position] = color;
        position++;
        // Bits are read from the highest of seven bits down. counter caps a wide element at two
        // modules and a narrow one takes one module. Colors alternate, starting with a bar.
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip the color.
          bit++;
          counter = 0; // Reset the consecutive wide counter.
        } else {
          counter++;
        }
      }
      // No gap is added after the last character, which matches the length - 1 gaps counted above.
      if (index < contents.length() - 1) {
        // Add a blank narrow quiet zone in between characters
        result[position] = false;
        position++;
      }
    }
    return result;
  }
}
