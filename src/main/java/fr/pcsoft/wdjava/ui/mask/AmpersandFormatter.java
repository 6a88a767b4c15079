/*
 * Passes input to StringUtils.replace to swap "&" for "1"; a null input comes back as null without
 * the call.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class AmpersandFormatter
        implements Formatter {

    final InputMask inputMask;

    AmpersandFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        return (input != null) ? StringUtils.replace(input, "&", "1") : input;
    }
}
