package fr.pcsoft.wdjava.core.control;

/**
 * Marque les objets qui pilotent un champ de l'interface.
 */
public interface Control
{
}
