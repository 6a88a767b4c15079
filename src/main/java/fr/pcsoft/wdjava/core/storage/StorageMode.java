package fr.pcsoft.wdjava.core.storage;

/**
 * Lieu où un modèle de liste garde ses éléments.
 */
public enum StorageMode
{
	/** Les éléments sont gardés en mémoire. */
	MEMORY
}
