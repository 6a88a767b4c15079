/*
 * Formatter that splits text into groups of three with spaces, stopping after the third group.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class SpacedDigitsFilter  implements Formatter
{
  final InputMask inputMask;

  SpacedDigitsFilter(InputMask mask)
  {
    inputMask = mask;
  }

  // Inserts a space before every group of three characters, up to the ninth character
  @Override
  public final String format(String text, @SuppressWarnings("unused") InputField field)
  {
    int length = text.length();
    // Capacity covers the at most three spaces ever inserted.
    StringBuffer buffer = new StringBuffer(3 + length);
    int count = 0;
    for (int index = 0; index < length; index++) {
      char c = text.charAt(index);
      // E.g. "1234567890123" gives "123 456 789 0123": spaces come before the 4th, 7th and 10th
      // characters only.
      if ((count > 0) && (count % 3 == 0) && (count <= 9)) {
        buffer.append(' ');
      }
      buffer.append(c);
      count++;
    }
    return buffer.toString();
  }
}
