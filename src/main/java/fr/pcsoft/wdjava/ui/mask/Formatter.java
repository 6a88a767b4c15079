package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

abstract interface Formatter
{
    public abstract String format(String input, InputField component);
}
