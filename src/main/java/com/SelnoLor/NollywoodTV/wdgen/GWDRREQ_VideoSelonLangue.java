/*
 * Describes the query REQ_VideoSelonLangue, which reads seven fields from every Video row whose
 * Langue equals the ParamLangue parameter. The query is given twice: as SQL text from
 * getCodeSQLOriginal and as a clause tree from initArbre, built in select, from, where, limit
 * order. Both file lookups answer by index and know only one file, Video. The project constructor
 * registers an instance of this class.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_VideoSelonLangue extends WDDescRequeteWDR
{
	/**
	 * Returns the logical name the query is known by, which differs from the Java class name.
	 */
	public String getNomLogique()
	{
		return "REQ_VideoSelonLangue";
	}

	public final String getCodeSQLOriginal()
	{
		// In the text the parameter is written with an index suffix as {ParamLangue#0}, while the
		// tree built in initArbre names it plainly as ParamLangue.
		return " SELECT"
			+ " "
			+ " Video.ID AS ID,"
			+ "\t Video.IDVideo AS IDVideo,"
			+ "\t Video.Titre AS Titre,"
			+ "\t Video.Duree AS Duree,"
			+ "\t Video.Favoris AS Favoris,"
			+ "\t Video.Langue AS Langue,"
			+ "\t Video.Type AS Type"
			+ " "
			+ " FROM"
			+ " "
			+ " Video"
			+ " "
			+ " WHERE"
			+ " "
			+ "  Video.Langue = {ParamLangue#0}";
	}

	/**
	 * Builds the tree that mirrors the SQL text. Each selected field is a Rubrique whose name and
	 * alias are identical and whose file name and file alias are both Video, and the fields are
	 * added in the order the text lists them.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete reqAlias0 = new WDDescRequeteWDR.Requete(1);
		WDDescRequeteWDR.Select selAlias0 = new WDDescRequeteWDR.Select();
		selAlias0.setType(1);
		WDDescRequeteWDR.Rubrique rubrAlias0 = new WDDescRequeteWDR.Rubrique();
		rubrAlias0.setNom("ID");
		rubrAlias0.setAlias("ID");
		rubrAlias0.setNomFichier("Video");
		rubrAlias0.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias0);
		WDDescRequeteWDR.Rubrique rubrAlias1 = new WDDescRequeteWDR.Rubrique();
		rubrAlias1.setNom("IDVideo");
		rubrAlias1.setAlias("IDVideo");
		rubrAlias1.setNomFichier("Video");
		rubrAlias1.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias1);
		WDDescRequeteWDR.Rubrique rubrAlias2 = new WDDescRequeteWDR.Rubrique();
		rubrAlias2.setNom("Titre");
		rubrAlias2.setAlias("Titre");
		rubrAlias2.setNomFichier("Video");
		rubrAlias2.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias2);
		WDDescRequeteWDR.Rubrique rubrAlias3 = new WDDescRequeteWDR.Rubrique();
		rubrAlias3.setNom("Duree");
		rubrAlias3.setAlias("Duree");
		rubrAlias3.setNomFichier("Video");
		rubrAlias3.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias3);
		WDDescRequeteWDR.Rubrique rubrAlias4 = new WDDescRequeteWDR.Rubrique();
		rubrAlias4.setNom("Favoris");
		rubrAlias4.setAlias("Favoris");
		rubrAlias4.setNomFichier("Video");
		rubrAlias4.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias4);
		WDDescRequeteWDR.Rubrique rubrAlias5 = new WDDescRequeteWDR.Rubrique();
		rubrAlias5.setNom("Langue");
		rubrAlias5.setAlias("Langue");
		rubrAlias5.setNomFichier("Video");
		rubrAlias5.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias5);
		WDDescRequeteWDR.Rubrique rubrAlias6 = new WDDescRequeteWDR.Rubrique();
		rubrAlias6.setNom("TYPE");
		rubrAlias6.setAlias("TYPE");
		rubrAlias6.setNomFichier("Video");
		rubrAlias6.setAliasFichier("Video");
		selAlias0.ajouterElement(rubrAlias6);
		WDDescRequeteWDR.From fromAlias0 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fileAlias0 = new WDDescRequeteWDR.Fichier();
		fileAlias0.setNom("Video");
		fileAlias0.setAlias("Video");
		fromAlias0.ajouterElement(fileAlias0);
		WDDescRequeteWDR.Where whereAlias0 = new WDDescRequeteWDR.Where();
		// The where clause holds one equality expression whose children are, in order, the Langue
		// field and then the ParamLangue parameter.
		WDDescRequeteWDR.Expression expAlias0 = new WDDescRequeteWDR.Expression(9,"=","Video.Langue = {ParamLangue}");
		WDDescRequeteWDR.Rubrique rubrAlias7 = new WDDescRequeteWDR.Rubrique();
		rubrAlias7.setNom("Video.Langue");
		rubrAlias7.setAlias("Langue");
		rubrAlias7.setNomFichier("Video");
		rubrAlias7.setAliasFichier("Video");
		expAlias0.ajouterElement(rubrAlias7);
		// Only the parameter's name is set here, and no value is assigned to it anywhere in this
		// class.
		WDDescRequeteWDR.Parametre paramAlias0 = new WDDescRequeteWDR.Parametre();
		paramAlias0.setNom("ParamLangue");
		expAlias0.ajouterElement(paramAlias0);
		whereAlias0.ajouterElement(expAlias0);
		// The limit clause gets type, record count and offset all set to zero, and it is still
		// appended as the last clause.
		WDDescRequeteWDR.Limit limitRequete = new WDDescRequeteWDR.Limit();
		limitRequete.setType(0);
		limitRequete.setNbEnregs(0);
		limitRequete.setOffset(0);
		// The clauses are attached in the same order as their keywords appear in the SQL text.
		reqAlias0.ajouterClause(selAlias0);
		reqAlias0.ajouterClause(fromAlias0);
		reqAlias0.ajouterClause(whereAlias0);
		reqAlias0.ajouterClause(limitRequete);
		return reqAlias0;
	}

	/**
	 * Index 0 is the only known file and returns "Video"; any other index, such as 1 or -1,
	 * returns null.
	 */
	public final String getNomFichier(int idxFichier)
	{
		String strAlias;
		switch (idxFichier)
		{
			case 0 :
				strAlias = "Video";
				break;
			default :
				strAlias = null;
				break;
		}
		return strAlias;
	}

	/**
	 * Gives the same answers as getNomFichier, because the query uses the Video file under its own
	 * name as alias.
	 */
	public final String getAliasFichier(int idxFichier)
	{
		String strAlias;
		switch (idxFichier)
		{
			case 0 :
				strAlias = "Video";
				break;
			default :
				strAlias = null;
				break;
		}
		return strAlias;
	}


}
