package fr.pcsoft.wdjava.ui.mask;

public abstract interface ValueListener
{
    public abstract void setValue(String value);

    public abstract void reset();
}
