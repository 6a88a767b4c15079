/*
 * Puts a space before every third char, counted from the start, so "1234567" becomes "123 456 7".
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class TripleGroupFormatter
        implements Formatter {

    final InputMask inputMask;

    TripleGroupFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        // The counter digits goes up for every char, digit or not, so letters are grouped too.
        int digits = 0,
                strlen = input.length();
        StringBuffer buffer = new StringBuffer(strlen + 2);
        for (int i = 0; i < strlen; i++) {
            char c = input.charAt(i);
            if (digits > 0 && digits % 3 == 0)
                buffer.append(' ');
            buffer.append(c);

            digits++;
        }

        return buffer.toString();
    }
}
