/*
 * Reads and writes whole files for WL code, with names resolved by fichier against the app's files
 * directory, and lists a directory's files by a wildcard pattern. Texts go through octets when
 * written and texte when read, so a text saved with fSauveTexte reads back the same with
 * fChargeTexte. The load, save and list functions report through WDAPIVM.setErreur instead of
 * raising: success clears ErreurDetectee, and failure sets it with the function's name and the
 * exception message.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * WL file functions. The current directory is the app's files dir, where relative names are;
 * the data directory is the app's database directory. Texts are stored one byte per character
 * (codes 0 to 255), else in UTF-8 after its byte order mark; a text read is decoded as its mark
 * says, one byte per character without one.
 */
public final class WDAPIFichier
{
	/** WL's line separator, which separates the elements of a list. */
	private static final String RC = "\r\n";
	/**
	 * The UTF-8 byte order mark, written before UTF-8 text and recognised when reading.
	 */
	private static final byte[] BOM_UTF8 = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

	private WDAPIFichier() {}

	private static Context contexte() { return WDAppManager.getContext(); }

	/** The file of that name: a relative name is in the current directory. */
	private static File fichier(String nom)
	{
		// An absolute name is used as is, so a path from fRepDonnees also works.
		File f = new File(nom);
		return f.isAbsolute() ? f : new File(contexte().getFilesDir(), nom);
	}

	/** The file's text, "" with ErreurDetectee when it cannot be read. */
	public static WDObjet fChargeTexte(String nom)
	{
		try (InputStream in = new FileInputStream(fichier(nom)))
		{
			byte[] octets = lire(in);
			// The error is cleared only once every byte has been read, so a failed read leaves it
			// set.
			WDAPIVM.setErreur(null);
			return new WDChaineU(texte(octets));
		}
		catch (IOException e)
		{
			WDAPIVM.setErreur("fChargeTexte: " + e.getMessage());
			return new WDChaineU("");
		}
	}

	/** Every byte of the stream, to its end. */
	static byte[] lire(InputStream in) throws IOException
	{
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		byte[] tampon = new byte[8192];
		// Reads in 8 KB chunks until read returns -1. The stream is left open; the caller closes
		// it.
		for (int n; (n = in.read(tampon)) != -1; ) octets.write(tampon, 0, n);
		return octets.toByteArray();
	}

	private static String texte(byte[] b)
	{
		int n = b.length;
		// The UTF-8 mark is checked first, and its three bytes are dropped before decoding.
		if (n >= 3 && b[0] == BOM_UTF8[0] && b[1] == BOM_UTF8[1] && b[2] == BOM_UTF8[2]) return new String(b, 3, n - 3, StandardCharsets.UTF_8);
		// UTF-16 marks are also recognised: FF FE for little-endian and FE FF for big-endian, each
		// dropped before decoding.
		if (n >= 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xFE) return new String(b, 2, n - 2, StandardCharsets.UTF_16LE);
		if (n >= 2 && b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) return new String(b, 2, n - 2, StandardCharsets.UTF_16BE);
		// Without a mark each byte becomes the character of the same code, so no byte sequence can
		// fail to decode.
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	private static byte[] octets(String s)
	{
		Charset latin1 = StandardCharsets.ISO_8859_1;
		// A text whose characters all fit in one byte is written one byte per character with no
		// mark. For example, "été" gives 3 bytes, while "€" forces UTF-8 with the mark, 3 + 3
		// bytes.
		if (latin1.newEncoder().canEncode(s)) return s.getBytes(latin1);
		byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
		// copyOf makes an array of the full length with the mark at its start, and arraycopy puts
		// the UTF-8 bytes after it.
		byte[] b = Arrays.copyOf(BOM_UTF8, BOM_UTF8.length + utf8.length);
		System.arraycopy(utf8, 0, b, BOM_UTF8.length, utf8.length);
		return b;
	}

	/** Writes the text to the file, replacing it; false with ErreurDetectee on failure. */
	public static WDObjet fSauveTexte(String nom, WDObjet texte) { return ecrire("fSauveTexte", nom, octets(texte.getString())); }

	/** Writes the buffer's bytes (of a text, its characters as fSauveTexte stores them) to the file. */
	public static WDObjet fSauveBuffer(String nom, WDObjet buffer)
	{
		WDObjet v = buffer.getValeur();
		// A buffer's bytes are written unchanged; any other value is encoded like a text.
		return ecrire("fSauveBuffer", nom, v instanceof WDBuffer ? ((WDBuffer) v).getDonneeBinaire() : octets(v.getString()));
	}

	private static WDObjet ecrire(String fonction, String nom, byte[] octets)
	{
		// FileOutputStream truncates an existing file, so the file is replaced. A missing parent
		// directory ends in an IOException and a false result.
		try (OutputStream out = new FileOutputStream(fichier(nom)))
		{
			out.write(octets);
			WDAPIVM.setErreur(null);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIVM.setErreur(fonction + ": " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/**
	 * The names of the files of a directory that match the pattern ("dir/*.*": * any characters,
	 * ? one, "*.*" every file; case ignored), sorted, separated by CR LF. The option that the
	 * generated code passes (16) changes nothing here.
	 */
	public static WDObjet fListeFichier(String motif, WDEntier options)
	{
		int coupure = Math.max(motif.lastIndexOf('/'), motif.lastIndexOf('\\'));
		// A pattern with no directory lists the current directory.
		File repertoire = fichier(coupure < 0 ? "." : motif.substring(0, coupure + 1));
		String nom = motif.substring(coupure + 1);
		StringBuilder regex = new StringBuilder();
		// "*.*" becomes "*", so names without a dot also match. Every other character is quoted,
		// so a regex character such as "." matches only itself.
		for (char c : (nom.equals("*.*") ? "*" : nom).toCharArray())
		{
			regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		// DOTALL lets * and ? match any character of a name, and matches requires the whole name
		// to fit.
		Pattern filtre = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
		File[] fichiers = repertoire.listFiles(f -> f.isFile() && filtre.matcher(f.getName()).matches());
		StringBuilder liste = new StringBuilder();
		// listFiles returns null when the directory is missing or unreadable. That gives an empty
		// list, with ErreurDetectee still cleared.
		if (fichiers != null)
		{
			// Files sort by path, which here orders them by name since they share the directory.
			Arrays.sort(fichiers);
			// The separator goes only between names, so the list never ends with CR LF.
			for (File f : fichiers) liste.append(liste.length() == 0 ? "" : RC).append(f.getName());
		}
		WDAPIVM.setErreur(null);
		return new WDChaineU(liste.toString());
	}

	/** The data directory: the app's database directory. */
	public static WDObjet fRepDonnees()
	{
		// The directory is the parent of the database file's path, created when missing.
		File repertoire = contexte().getDatabasePath(WDHF_Manager.NOM_BASE).getParentFile();
		repertoire.mkdirs();
		return new WDChaineU(repertoire.getAbsolutePath());
	}

	/** The current directory: the app's files dir. */
	public static WDObjet fRepEnCours() { return new WDChaineU(contexte().getFilesDir().getAbsolutePath()); }

	/** True when the file exists. */
	public static WDObjet fFichierExiste(String nom) { return new WDBooleen(fichier(nom).isFile()); }
}
