/*
 * Read-only holder for the driver section of a Complaint: a control date, a license description,
 * an address, a rut, names and a flag compared with the insured. Gson sets each private field from
 * the JSON key of the same name. Nothing is parsed or checked, so dates and flags stay as the
 * strings the JSON carried, and missing keys give null.
 */
package cl.objects.pojo;

public class Driver {
	private String fechaControlDr;
	private String igualAseguradoDr;
	private String glosaClaseLicenciaDr;
	private String calleDr;
	private String numeroDr;
	private String deptoDr;
	private String pisoDr;
	private String poblacionDr;
	private String codComunaDr;
	private String codCiudadDr;
	private String codRegionDr;
	/**
	 * nRutDr and dvDr are separate fields, each read from its own JSON key, and nothing joins them
	 * here.
	 */
	private String nRutDr;
	private String dvDr;
	private String nombresDr;
	private String apellidoPaternoDr;
	private String apellidoMaternoDr;

	public String getFechaControlDr() {
		return fechaControlDr;
	}

	public String getIgualAseguradoDr() {
		return igualAseguradoDr;
	}

	public String getGlosaClaseLicenciaDr() {
		return glosaClaseLicenciaDr;
	}

	public String getCalleDr() {
		return calleDr;
	}

	public String getNumeroDr() {
		return numeroDr;
	}

	public String getDeptoDr() {
		return deptoDr;
	}

	public String getPisoDr() {
		return pisoDr;
	}

	public String getPoblacionDr() {
		return poblacionDr;
	}

	public String getCodComunaDr() {
		return codComunaDr;
	}

	public String getCodCiudadDr() {
		return codCiudadDr;
	}

	public String getCodRegionDr() {
		return codRegionDr;
	}

	public String getnRutDr() {
		return nRutDr;
	}

	public String getDvDr() {
		return dvDr;
	}

	public String getNombresDr() {
		return nombresDr;
	}

	public String getApellidoPaternoDr() {
		return apellidoPaternoDr;
	}

	public String getApellidoMaternoDr() {
		return apellidoMaternoDr;
	}
}
