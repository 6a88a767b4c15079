/*
 * Upper-cases input; when one digit or space is typed and the shown text, without spaces, has 3,
 * 7, 11 and so on up to 39 chars, appends a space and moves the caret to the old text length plus
 * 2, making groups of four.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class UpperCaseSpaceFormatter
        implements Formatter {

    final InputMask inputMask;

    UpperCaseSpaceFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        input = input.toUpperCase();
        if (input.length() == 1) {
            char c = input.charAt(0);
            if (Character.isDigit(c) || c == ' ') {
                String text = component.getTexteAffiche();
                String stripped = StringUtils.replace(text, " ", "");
                // Example: shown text "ABC" plus "1" gives "1 ", with the caret at 5.
                if (stripped.length() % 4 == 3 && stripped.length() < 42) {
                    input = input + " ";
                    InputMask.selection[0] = text.length() + 2;
                    InputMask.selection[1] = text.length() + 2;
                }
            }
        }
        return input;
    }
}
