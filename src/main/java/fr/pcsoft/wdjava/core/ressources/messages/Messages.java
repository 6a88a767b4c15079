/*
 * Looks up the text of a key among the app's string resources on every call, falls back to the key
 * itself, and fills in numbered placeholders.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Messages du framework : le texte d'une clé est la ressource chaîne de l'application qui porte ce
 * nom, sinon la clé elle-même. %1, %2... y sont remplacés par les paramètres.
 */
public final class Messages
{
	private Messages()
	{
	}

	/**
	 * Texte du message de clé donnée.
	 */
	public static String get(String key)
	{
		Context context = WDAppManager.getContext();
		// With no context, before WDAppManager.setContext has run, the key itself is returned.
		if (context != null)
		{
			int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
			// getIdentifier returns 0 when no string resource has that name.
			if (id != 0)
			{
				return context.getString(id);
			}
		}
		return key;
	}

	/**
	 * Texte du message de clé donnée, %n remplacé par le n-ième paramètre.
	 */
	public static String format(String key, String... params)
	{
		String text = get(key);
		// Du dernier au premier, pour que %1 ne prenne pas le début de %10
		for (int i = params.length; i >= 1; i--)
		{
			// For example, "%1 of %2" with "3" and "5" gives "3 of 5"; a placeholder with no
			// matching parameter stays as it is.
			text = StringUtils.replace(text, "%" + i, params[i - 1]);
		}
		return text;
	}

	/**
	 * Texte du message de détail de clé donnée, construit comme par format.
	 */
	public static String formatDetails(String key, String... params)
	{
		// Uses the same lookup and substitution as format.
		return format(key, params);
	}
}
