/*
 * Read-only holder for the constancy section of a Complaint: five strings that Gson sets by field
 * name, left null when their JSON key is missing.
 */
package cl.objects.pojo;

public class Constancy {
	private String nConstanciaC;
	private String nFolioC;
	private String nParrafoC;
	private String fechaDenunciaC;
	private String glosaComisariaC;

	public String getnConstanciaC() {
		return nConstanciaC;
	}

	public String getnFolioC() {
		return nFolioC;
	}

	public String getnParrafoC() {
		return nParrafoC;
	}

	public String getFechaDenunciaC() {
		return fechaDenunciaC;
	}

	public String getGlosaComisariaC() {
		return glosaComisariaC;
	}
}
