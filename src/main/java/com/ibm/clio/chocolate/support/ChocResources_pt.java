/*
 * Portuguese counterpart of the Polish table. getContents(int) builds, for indices 0 to 59, a
 * three-element String array holding display text, an optional one-letter string and a trailing
 * null. It caches that array in the contents array inherited from ChocResources and returns the
 * cached array on every later call. Index meanings line up with ChocResources_pl, so index 7 is
 * "2.Fragmentar" here, while the Polish table has its own step-two label at the same index.
 * Indices without a case return null and are not cached.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_pt extends ChocResources {
	
	private static final java.lang.String copyright =
		"Licensed Materials -- Property of IBM\n"
			+ "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights -\n"
			+ "Use, duplication or disclosure restricted by\n"
			+ "GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * A zero offset keeps case numbers equal to array slots. A non-zero value would make val 2
	 * select case 2 plus the offset while still storing into contents[2].
	 */
	private static final int baseOffset = 0;
	/*
	 * Fills the table entry for the given index on first access.
	 */
	public Object[] getContents(int val) {
		// Only an empty slot triggers the switch: after getContents(0) has run once, contents[0]
		// already points at {"OK", null, null} and is returned directly. The read of contents[val]
		// happens first, so a negative index or one past the array length throws before any case
		// is tried.
		if (null == contents[val]) {
			switch (val + baseOffset) {
				case 0 :
					// The first element is the text shown; the second and third are null here, as
					// in most entries.
					contents[val] = new String[] { "OK", null, null };
					break;
				case 1 :
					contents[val] = new String[] { "Cancelar", null, null };
					break;
				case 2 :
					contents[val] = new String[] { "Ajudar", null, null };
					break;
				case 3 :
					// The letters "C" and "B" are the first letters of cima and baixo. The Polish
					// table uses different letters at the same indices 3 and 4, so each locale
					// picks its own.
					contents[val] = new String[] { "Mover para cima", "C", null };
					break;
				case 4 :
					contents[val] = new String[] { "Mover para baixo", "B", null };
					break;
				case 5 :
					contents[val] =
						new String[] { "IBM XML Wrapper Generator", null, null };
					break;
				case 6 :
					contents[val] =
						new String[] { "1.Carregar", null, null };
					break;
				case 7 :
					contents[val] =
						new String[] {
							"2.Fragmentar",
							null,
							null };
					break;
				case 8 :
					contents[val] = new String[] { "3.Dados", null, null };
					break;
				case 9 :
					contents[val] =
						new String[] { "4.Conclu\u00eddo", null, null };
					break;
				case 10 :
					contents[val] =
						new String[] { "Editor de Esquema", null, null };
					break;
				case 11 :
					contents[val] =
						new String[] { "Instru\u00e7\u00f5es", null, null };
					break;
				case 12 :
					contents[val] =
						new String[] {
							"Nenhum esquema de origem especificado",
							null,
							null };
					break;
				case 13 :
					// The {0} token is kept verbatim in the stored string; this method inserts no
					// argument, and the same holds for cases 17, 21 and 41.
					contents[val] =
						new String[] { "Arquivo fonte: {0}", null, null };
					break;
				case 14 :
					contents[val] =
						new String[] {
							"A Barra de Ferramentas do XML Wrapper Generator",
							null,
							null };
					break;
				case 15 :
					contents[val] =
						new String[] { "Nenhum arquivo fonte", null, null };
					break;
				case 16 :
					contents[val] =
						new String[] { "N\u00e3o h\u00e1 nenhum esquema de destino.", null, null };
					break;
				case 17 :
					contents[val] =
						new String[] { "O esquema foi armazenado como {0}.", null, null };
					break;
				case 18 :
					contents[val] =
						new String[] {
							"Voc\u00ea est\u00e1 prestes a excluir o esquema de destino. Todas as altera\u00e7\u00f5es n\u00e3o ser\u00e3o salvas.",
							null,
							null };
					break;
				case 19 :
					contents[val] =
						new String[] { "Carregando...", null, null };
					break;
				case 20 :
					contents[val] =
						new String[] { "Extraindo esquema...", null, null };
					break;
				case 21 :
					contents[val] =
						new String[] { "Arquivo {0} n\u00e3o encontrado.", null, null };
					break;
				case 22 :
					contents[val] =
						new String[] {
							"O arquivo foi salvo em uma vers\u00e3o anterior do XML Wrapper Generator e n\u00e3o pode ser lido.",
							null,
							null };
					break;
				case 23 :
					contents[val] =
						new String[] {
							"Por favor, selecione um elemento raiz",
							null,
							null };
					break;
				case 24 :
					contents[val] =
						new String[] {
							"Detectadas m\u00faltiplas ra\u00edzes",
							null,
							null };
					break;
				case 25 :
					contents[val] =
						new String[] {
							"N\u00e3o h\u00e1 nenhum esquema de origem para fragmentar.",
							null,
							null };
					break;
				case 26 :
					contents[val] =
						new String[] {
							"Carregue primeiro um esquema de origem.",
							null,
							null };
					break;
				case 27 :
					contents[val] =
						new String[] {
							"J\u00e1 existe um esquema de destino.",
							null,
							null };
					break;
				case 28 :
					contents[val] =
						new String[] { "Inicie novamente.", null, null };
					break;
				case 29 :
					contents[val] =
						new String[] {
							"N\u00e3o h\u00e1 nenhum esquema de origem para mapear.",
							null,
							null };
					break;
				case 30 :
					contents[val] =
						new String[] {
							"N\u00e3o h\u00e1 nenhum esquema de destino para mapear.",
							null,
							null };
					break;
				case 31 :
					contents[val] =
						new String[] {
							"Carregar esquema de origem",
							null,
							null };
					break;
				case 32 :
					contents[val] =
						new String[] {
							"Fragmentar com normaliza\u00e7\u00e3o total",
							null,
							null };
					break;
				case 33 :
					contents[val] =
						new String[] {
							"Atribuir dados de origem (opcional)",
							"A",
							null };
					break;
				case 34 :
					contents[val] =
						new String[] {
							"Atribuir transforma\u00e7\u00e3o XSL (opcional)",
							"T",
							null };
					break;
				case 35 :
					contents[val] =
						new String[] { "Salvar esquema de destino", "S", null };
					break;
				case 36 :
					contents[val] =
						new String[] {
							"Excluir esquema de destino e reiniciar",
							"X",
							null };
					break;
				case 37 :
					contents[val] =
						new String[] {
							"Ir para defini\u00e7\u00f5es de pseud\u00f4nimo",
							null,
							null };
					break;
				case 38 :
					contents[val] =
						new String[] {
							"Exibir destino como gr\u00e1fico",
							null,
							null };
					break;
				case 39 :
					contents[val] =
						new String[] {
							"Abrir sess\u00e3o salva",
							null,
							null };
					break;
				case 40 :
					contents[val] =
						new String[] { "Salvar sess\u00e3o", null, null };
					break;
				case 41 :
					contents[val] =
						new String[] { "Esquema de fragmenta\u00e7\u00e3o utilizando {0}", null, null };
					break;
				case 42 :
					contents[val] =
						new String[] { "Mostrar todos os mapeamentos", null, null };
					break;
				case 43 :
					contents[val] =
						new String[] { "Esquemas", null, null };
					break;
				case 44 :
					contents[val] =
						new String[] { "\u00danico pseud\u00f4nimo", null, null };
					break;
				case 45 :
					contents[val] =
						new String[] { "Estrat\u00e9gias futuras...", null, null };
					break;
				case 46 :
					contents[val] =
						new String[] { "Comprimento de VARCHAR...", "T", null };
					// "T" is the second element here, the same letter case 34 uses, and "A" is
					// shared by cases 33 and 53, so letters can repeat within this table.
					break;
				case 47 :
					contents[val] =
						new String[] { "Op\u00e7\u00f5es", "O", null };
					break;
				case 48 :
					contents[val] =
						new String[] { "Op\u00e7\u00e3o de origem XML", "P", null };
					break;
				case 49 :
					contents[val] =
						new String[] { "Atribuir sufixos...", null, null };
					break;
				case 50 :
					contents[val] =
						new String[] { "Atribuir esquema DB2...", null, null };
					break;
				case 51 :
					contents[val] =
						new String[] { "Conte\u00fado...", null, null };
					break;
				case 52 :
					// Case 52 stores a one-letter string as the display text and null as its
					// second element.
					contents[val] =
						new String[] { "C", null, null };
					break;
				case 53 :
				    contents[val] =
						new String[] { "Sobre o IBM XML Wrapper Generator...", "A", null };

					break;
				case 54 :
					contents[val] =
						new String[] { "Tabelas", null, null };
					break;
				case 55 :
					contents[val] =
						new String[] { "UDFs para entrada Web Service", null, null };
					break;
				case 56 :
					contents[val] =
						new String[] { "Atualizar instru\u00e7\u00e3o" , null, null };
					break;
				case 57 :
					contents[val] =
						new String[] { "Copiar para \u00e1rea de transfer\u00eancia" , null, null };
					break;
				case 58 :
					contents[val] =
						new String[] { "Salvar SQL atual.", null, null };
					break;
				case 59 :
					contents[val] =
						new String[] { "Salvar SQL atual como...", null, null };
					break;
				// Falling to default leaves the slot null. The method then returns null, and the
				// next call with the same index goes through the switch again.
				default :
					break;
			}
		}
		// The same array object comes back each time for a filled index, so changes a caller makes
		// to it persist in the cache.
		return contents[val];
	}
	
	
}
