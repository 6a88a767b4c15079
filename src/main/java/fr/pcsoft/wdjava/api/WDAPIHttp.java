/*
 * Sends GET requests and keeps each thread's last response body in a ThreadLocal, so
 * HTTPDonneResultat on a thread gives what that thread's HTTPRequete received. The body is cleared
 * at the start of every request.
 */
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** WL HTTP functions: a GET request, and the body of the last answer that this thread received. */
public final class WDAPIHttp
{
	private static final String TAG = "WDHttp";
	private static final int DELAI_MS = 30000;
	/**
	 * Starts as an empty array, so HTTPDonneResultat before any request gives an empty buffer.
	 */
	private static final ThreadLocal<byte[]> resultat = ThreadLocal.withInitial(() -> new byte[0]);

	private WDAPIHttp() {}

	/** Performs a GET of the URL: true for a 2xx answer, whose body HTTPDonneResultat then gives; on failure that body is empty. */
	public static WDObjet HTTPRequete(String url)
	{
		resultat.set(new byte[0]);
		HttpURLConnection connexion = null;
		try
		{
			connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(DELAI_MS);
			connexion.setReadTimeout(DELAI_MS);
			// getResponseCode performs the request. A code outside 200 to 299, such as 404, gives
			// false with the body left empty.
			int code = connexion.getResponseCode();
			if (code < 200 || code > 299)
			{
				return new WDBooleen(false);
			}
			try (InputStream in = connexion.getInputStream())
			{
				// The whole body is read into memory through WDAPIFichier.lire.
				resultat.set(WDAPIFichier.lire(in));
			}
			return new WDBooleen(true);
		}
		catch (IOException | RuntimeException e)
		{
			// A malformed URL or a network failure is an IOException, and a URL that is not HTTP
			// fails the cast with a RuntimeException. Both are logged with the URL and give false.
			Log.w(TAG, "HTTPRequete " + url + ": " + e);
			resultat.set(new byte[0]);
			return new WDBooleen(false);
		}
		finally
		{
			// disconnect runs on every path, the early return included.
			if (connexion != null) connexion.disconnect();
		}
	}

	/** The body of this thread's last answer. */
	public static WDBuffer HTTPDonneResultat()
	{
		return new WDBuffer(resultat.get());
	}
}
