/*
 * Callback with two hooks: setValue takes a string value, and reset takes nothing.
 */
package fr.pcsoft.wdjava.ui.mask;

public interface ValueListener
{
    void setValue(String value);

    void reset();
}
