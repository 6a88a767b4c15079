/*
 * Feeds input to StringUtils.substitute with patterns[1], then patterns[0]; both strings are built
 * once, when the class loads, by prepare and then decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

final class SwappedReplaceFormatter
        implements Formatter {

    // XOR-decodes a pattern string with a five-value rotating key
    private static final String decode(char[] cryptedString) {
        // The key cycles by i % 5 as 80, 33, 86, 100, 3, so index 7 gets 86; the array is changed
        // in place.
        for (int i = 0,
                     length = cryptedString.length; length > i; i++) {
            cryptedString[i] ^= (i % 5 == 0) ?
                    80 :
                    ((i % 5 == 1) ? 33 : ((i % 5 == 2) ? 86 : ((i % 5 == 3) ? 100 : 3)));
        }
        return new String(cryptedString).intern();
    }

    private static final String[] patterns = {
            decode(prepare("")), decode(prepare(""))};

    /**
     * Keys under two chars get their first char XORed with 3; decode's 80 at index 0 then makes
     * the net change 83.
     */
    private static final char[] prepare(String key) {
        char[] pattern = key.toCharArray();
        if (pattern.length < 2)
            pattern[0] ^= 3;
        return pattern;
    }

    final InputMask inputMask;

    SwappedReplaceFormatter(InputMask iMask) {
        inputMask = iMask;
    }

    @Override
    public String format(String input, InputField component) {
        return StringUtils.substitute(input, patterns[1], patterns[0]);
    }
}
