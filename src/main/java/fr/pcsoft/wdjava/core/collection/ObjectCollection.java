/*
 * Base of a collection of WL objects of one class: a subclass builds items with createItem,
 * exposes them through getActions, and sets up and frees its own storage with initActions and
 * release.
 */
package fr.pcsoft.wdjava.core.collection;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Collection d'objets WL d'une même classe, que la sous-classe crée et garde.
 */
public abstract class ObjectCollection
{
	protected ObjectCollection()
	{
		super();
	}

	/**
	 * Crée un nouvel élément de la collection.
	 */
	protected abstract WDObjet createItem();

	/**
	 * Éléments de la collection.
	 */
	public abstract List<? extends WDObjet> getActions();

	/**
	 * Met en place la collection, vide.
	 */
	public abstract void initActions();

	/**
	 * Classe des éléments.
	 */
	public abstract Class getItemClass();

	/**
	 * Libère les éléments et la collection.
	 */
	public abstract void release();
}
