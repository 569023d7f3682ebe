/*
 * Read-only holder for the contractor section of a Complaint, filled by Gson from the JSON by
 * matching field names. It carries an address split into street, number, apartment, floor and area
 * codes, a rut, an email and up to three phone numbers. Every value stays a raw string with no
 * validation, and any key missing from the JSON leaves its field null.
 */
package cl.objects.pojo;

public class Contractor {
	private String calleCont;
	private String numeroCont;
	private String deptoCont;
	private String pisoCont;
	private String poblacionCont;
	private String codComunaCont;
	private String codCiudadCont;
	private String codRegionCont;
	private String preCalleCont;
	private String nrutCont;
	private String emailCont;
	/**
	 * Phones come as three area and number pairs, each half read through its own getter, and any
	 * of the six may be null on its own.
	 */
	private String area1Cont;
	private String telefono1Cont;
	private String area2Cont;
	private String telefono2Cont;
	private String area3Cont;
	private String telefono3Cont;

	public String getCalleCont() {
		return calleCont;
	}

	public String getNumeroCont() {
		return numeroCont;
	}

	public String getDeptoCont() {
		return deptoCont;
	}

	public String getPisoCont() {
		return pisoCont;
	}

	public String getPoblacionCont() {
		return poblacionCont;
	}

	public String getCodComunaCont() {
		return codComunaCont;
	}

	public String getCodCiudadCont() {
		return codCiudadCont;
	}

	public String getCodRegionCont() {
		return codRegionCont;
	}

	public String getPreCalleCont() {
		return preCalleCont;
	}

	public String getNrutCont() {
		return nrutCont;
	}

	public String getEmailCont() {
		return emailCont;
	}

	public String getArea1Cont() {
		return area1Cont;
	}

	public String getTelefono1Cont() {
		return telefono1Cont;
	}

	public String getArea2Cont() {
		return area2Cont;
	}

	public String getTelefono2Cont() {
		return telefono2Cont;
	}

	public String getArea3Cont() {
		return area3Cont;
	}

	public String getTelefono3Cont() {
		return telefono3Cont;
	}
}
