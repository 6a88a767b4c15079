/*
 * Rewrites input as its digits only, in pairs counted from the right and joined by dots; for
 * example "12345" becomes "1.23.45".
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

final class DigitPairFormatter
        implements Formatter {

    final InputMask inputMask;

    DigitPairFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        // Empty input is returned as is; a non-empty input with no digits comes back as "".
        if (!input.equals("")) {
            StringBuffer output = new StringBuffer();
            int strlen = input.length();
            StringBuffer digits = new StringBuffer();
            for (int i = 0; i < strlen; i++) {
                char c = input.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            strlen = digits.length();
            int it = 0;
            // An odd count puts the lone leading digit first, so the pairs after it stay aligned
            // to the end; a single digit gets no dot.
            if (strlen % 2 != 0) {
                output.append(digits.charAt(0));
                if (strlen > 1) {
                    output.append('.');
                }
                it = 1;
            }
            // Starting at it keeps i + 1 in range, since the digits left from it are always an
            // even count.
            for (int i = it; i < strlen; i += 2) {
                output.append(digits.charAt(i));
                output.append(digits.charAt(i + 1));
                if (i + 2 < strlen) {
                    output.append('.');
                }
            }
            input = output.toString();
        }
        return input;
    }
}
