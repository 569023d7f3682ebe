/*
 * Read-only holder for three strings from the poliza object of the complaint JSON, set by Gson by
 * field name.
 */
package cl.objects.pojo;

public class Poliza {
	private String nPolizaP;
	private String codItemP;
	private String nRutInterP;

	public String getnPolizaP() {
		return nPolizaP;
	}

	public String getCodItemP() {
		return codItemP;
	}

	public String getnRutInterP() {
		return nRutInterP;
	}
}
