/*
 * Upper-cases the result of StringUtils.normalize on the input, using the default locale; null
 * comes back as null.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class UpperCaseFormatter
        implements Formatter {

    final InputMask inputMask;

    UpperCaseFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        return (input != null) ? StringUtils.normalize(input).toUpperCase() : input;
    }
}
