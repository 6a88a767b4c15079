/*
 * One formatting step: maps input text to output, given its field.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

interface Formatter
{
    String format(String input, InputField component);
}
