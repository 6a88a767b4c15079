/*
 * Feeds input to StringUtils.substitute with patterns[1], then patterns[0]; both strings are built
 * once, when the class loads, by prepare and then decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class KeyedSwapFormatter
        implements Formatter {

    // XOR-decodes a pattern string with a five-value rotating key
    private static final String decode(char[] cryptedString) {
        // The key cycles by i % 5 as 30, 22, 40, 54, 68, so index 7 gets 40; the array is changed
        // in place.
        for (int i = 0,
                     length = cryptedString.length; length > i; i++) {
            cryptedString[i] ^= (i % 5 == 0) ?
                    30 :
                    ((i % 5 == 1) ? 22 : ((i % 5 == 2) ? 40 : ((i % 5 == 3) ? 54 : 68)));
        }
        return new String(cryptedString).intern();
    }

    private static final String[] patterns = {
            decode(prepare("")), decode(prepare(""))};

    /**
     * Keys under two chars get their first char XORed with 68; decode's 30 at index 0 then makes
     * the net change 90.
     */
    private static final char[] prepare(String key) {
        char[] pattern = key.toCharArray();
        if (pattern.length < 2)
            pattern[0] ^= 68;
        return pattern;
    }

    final InputMask inputMask;

    KeyedSwapFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        return StringUtils.substitute(input, patterns[1], patterns[0]);
    }
}
