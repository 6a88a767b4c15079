/*
 * Formatter that replaces every occurrence of one stored string with another through
 * StringUtils.replace. Both strings are built once when the class loads, by passing character
 * arrays through toChars and then decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class SubstituteFilter implements Formatter {
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")) };
  final InputMask inputMask;

  SubstituteFilter(InputMask mask)
  {
    inputMask = mask;
  }

  // XORs each character with a key that repeats every five characters
  private static String decode(char[] chars) {
    // The array is changed in place, and the result is interned, so equal decoded strings share
    // one instance.
    int length = chars.length;
    for (int index = 0; length > index; index++) {
      char c = chars[index];
      int key;
      switch (index % 5) {
        case 0:
          key = 75;
          break;
        case 1:
          key = 66;
          break;
        case 2:
          key = 41;
          break;
        case 3:
          key = 79;
          break;
        default:
          key = 56;
          break;
      }
      // XOR with the same key restores the input, so applying decode twice gives back the original
      // characters.
      chars[index] = (char) (key ^ c);
    }
    return new String(chars).intern();
  }

  /**
   * Arrays shorter than two characters have their first character XORed with 0x38 before decode
   * sees them.
   */
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x38;
    }
    return chars;
  }

  @Override
  public final String format(String text, InputField field) {
    // Occurrences of the second stored string are replaced by the first.
    return fr.pcsoft.wdjava.core.utils.StringUtils.replace(text, STRINGS[1], STRINGS[0]);
  }
}
