/*
 * Launches the app under Robolectric with native graphics. It checks that the splash and then home
 * were opened, in that order, within a single activity, and that home's Enter button is visible.
 * It then renders the decor view of that activity into a bitmap and writes it as a PNG, to the
 * path in the system property ecran or to target/ecran.png.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/** The app starts on its splash, which opens home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemarrageTest
{
	@Test
	public void leLanceurOuvreLeSplashPuisLAccueil() throws Exception
	{
		Appli appli = Appli.lancer();
		for (String f : appli.fenetres) System.out.println("Window " + f);
		assertEquals(Arrays.asList("FEN_Entree: Nollywood TV", "FEN_Accueil: Nollywood TV"), appli.fenetres);
		WDFenetre accueil = appli.fenetre();
		assertEquals("FEN_Accueil", accueil.getNom());
		assertEquals(1, appli.activites.size());
		Button entrer = (Button) accueil.getChamp("BTN_Entrer").getVue();
		assertTrue(Appli.visible(entrer));
		// Either language is accepted because this class sets no locale qualifier.
		assertTrue(entrer.getText().toString().equals("Entrer") || entrer.getText().toString().equals("Enter"));

		View ecran = appli.activites.get(0).get().getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour for the
		// PNG.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		try (OutputStream sortie = new FileOutputStream(System.getProperty("ecran", "target/ecran.png")))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}
}
