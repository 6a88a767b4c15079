/*
 * Formatter that returns its text unchanged; for one-character text it first queries the field's
 * displayed text and selection bounds.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class SingleCharFilter  implements Formatter
{
  final InputMask inputMask;

  SingleCharFilter(InputMask mask)
  {
    inputMask = mask;
  }

  @Override
  public final String format(String text, InputField field)
  {
    // A null text throws NullPointerException here.
    if (text.length() == 1)
    {
      field.getTexteAffiche();
      field.getDebutSelection();
      field.getFinSelection();
    }
    return text;
  }
}
