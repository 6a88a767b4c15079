/*
 * Formatter that lower-cases entered text using the default locale; a null text is returned as
 * null.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class LowerCaseFilter implements Formatter
{
  final InputMask inputMask;

  LowerCaseFilter(InputMask mask)
  {
    inputMask = mask;
  }

  @Override
  public final String format(String text, InputField field) {
    return text != null ? text.toLowerCase() : text;
  }
}
