/*
 * One entry of the Complaint's listThird, holding fourteen strings for a third party: names, a rut
 * split from its dv, contact data, plate, year, company and blame. Gson builds one instance per
 * JSON array element and sets fields by exact name. Values are kept as raw strings with no checks,
 * and any key missing from an element leaves that field null.
 */
package cl.objects.pojo;

public class Third {
	private String yearT;
	private String apellidoMaternoT;
	private String apellidoPaternoT;
	private String glosaCompanT;
	private String culpabilidadT;
	private String descripcionT;
	private String direccionT;
	private String emailT;
	private String nombresT;
	private String patenteT;
	/**
	 * nRutT and dvT come from separate JSON keys and are kept apart.
	 */
	private String nRutT;
	private String dvT;
	private String telefono1T;
	private String telefono2T;

	public String getYearT() {
		return yearT;
	}

	public String getApellidoMaternoT() {
		return apellidoMaternoT;
	}

	public String getApellidoPaternoT() {
		return apellidoPaternoT;
	}

	public String getGlosaCompanT() {
		return glosaCompanT;
	}

	public String getCulpabilidadT() {
		return culpabilidadT;
	}

	public String getDescripcionT() {
		return descripcionT;
	}

	public String getDireccionT() {
		return direccionT;
	}

	public String getEmailT() {
		return emailT;
	}

	public String getNombresT() {
		return nombresT;
	}

	public String getPatenteT() {
		return patenteT;
	}

	public String getnRutT() {
		return nRutT;
	}

	public String getDvT() {
		return dvT;
	}

	public String getTelefono1T() {
		return telefono1T;
	}

	public String getTelefono2T() {
		return telefono2T;
	}
}
