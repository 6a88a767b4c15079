package fr.pcsoft.wdjava.core.application;

/** Base of the project's procedure collections on Android. */
public class WDCollProcAndroid extends WDCollProc
{
}
