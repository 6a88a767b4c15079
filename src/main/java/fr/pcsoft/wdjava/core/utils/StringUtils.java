/*
 * Static text helpers: literal replacement, character-by-character substitution, a Luhn check
 * digit and NFC composition.
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

/**
 * Traitements de chaînes utilisés par les masques de saisie.
 */
public final class StringUtils
{
	private StringUtils()
	{
	}

	/**
	 * Remplace chaque occurrence de from par to. Un texte null ou un from vide laisse le texte tel quel.
	 */
	public static String replace(String text, String from, String to)
	{
		if (text == null || from == null || from.isEmpty())
		{
			return text;
		}
		// String.replace works on literal text rather than a regex, going left to right without
		// overlaps: "aaa" with "aa" replaced by "b" gives "ba".
		return text.replace(from, to);
	}

	/**
	 * Substitue caractère par caractère : chaque caractère de text présent dans from est remplacé par
	 * le caractère de même rang de to ; les autres, et ceux de from sans correspondant dans to, restent.
	 */
	public static String substitute(String text, String from, String to)
	{
		if (text == null || from == null || to == null)
		{
			return text;
		}
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			int rang = from.indexOf(c);
			// For example, substitute("a-b", "-", "/") gives "a/b"; with from "ab" and to "x", 'b'
			// has no partner and stays as it is.
			result.append(rang >= 0 && rang < to.length() ? to.charAt(rang) : c);
		}
		return result.toString();
	}

	/**
	 * Chiffre de contrôle (clé de Luhn) des chiffres de text : ajouté à leur suite, le numéro obtenu
	 * passe le contrôle de Luhn. Les autres caractères sont ignorés.
	 */
	public static String computeSuffix(String text)
	{
		int somme = 0;
		// En partant de la droite, le chiffre du futur contrôle sera le premier : on double donc le premier chiffre lu
		boolean doubler = true;
		for (int i = text.length() - 1; i >= 0; i--)
		{
			char c = text.charAt(i);
			// Characters that are not digits are skipped without flipping doubler, so "12-34"
			// gives the same digit as "1234".
			if (c < '0' || c > '9')
			{
				continue;
			}
			int chiffre = c - '0';
			if (doubler)
			{
				chiffre *= 2;
				if (chiffre > 9)
				{
					// For a doubled digit above 9, subtracting 9 equals adding its two digits: 8
					// doubles to 16, which becomes 7.
					chiffre -= 9;
				}
			}
			somme += chiffre;
			doubler = !doubler;
		}
		// For "7992739871", the digits from the right (doubling the first) sum to 67, which gives
		// (10 - 7) % 10 = 3; the outer % 10 turns a sum ending in 0 into the digit 0 instead of
		// 10.
		return String.valueOf((10 - somme % 10) % 10);
	}

	/**
	 * Forme composée (NFC) du texte : une lettre accentuée y est un seul caractère.
	 */
	public static String normalize(String text)
	{
		// For example, "e" followed by a combining acute accent becomes the single character "é".
		return Normalizer.normalize(text, Normalizer.Form.NFC);
	}
}
