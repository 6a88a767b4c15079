/*
 * When one ASCII digit is typed into a field showing exactly 7 chars, appends
 * StringUtils.computeSuffix of the 8-char result and sets the shared InputMask.selection to 8 and
 * 9; other input is returned unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class SingleDigitSuffixFormatter
        implements Formatter {

    final InputMask inputMask;

    SingleDigitSuffixFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        if (input.length() == 1) {
            char c = input.charAt(0);
            if (Character.isDigit(c)) {
                String text = component.getTexteAffiche();
                // Example: shown text "1234567" and input "8" call computeSuffix("12345678").
                if (text.length() == 7 && c > '/' && c < ':') {
                    text = text + input;
                    input = input + StringUtils.computeSuffix(text);
                    InputMask.selection[0] = 8;
                    InputMask.selection[1] = 9;
                }
            }
        }
        return input;
    }
}
