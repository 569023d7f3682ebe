/*
 * Holds the assignment section of a Complaint as eleven strings with getters only. Gson sets the
 * private fields directly when the complaint JSON is parsed, and any key missing from that JSON
 * leaves its field null.
 */
package cl.objects.pojo;

public class Assignment {
	/**
	 * A JSON key fills one of these fields only when it matches the field name exactly, including
	 * the trailing A.
	 */
	private String codLiquidadorA;
	private String tallerA;
	private String telefonoA;
	private String rutLiquidadorA;
	private String rutTallerA;
	private String fonoTallerA;
	private String tipoAsignacionLiquidadorA;
	private String tipoLiquidadorA;
	private String rutEjecutivoA;
	private String ejecutivoA;
	private String fonoEjecutivoA;

	public String getCodLiquidadorA() {
		return codLiquidadorA;
	}

	public String getTallerA() {
		return tallerA;
	}

	public String getTelefonoA() {
		return telefonoA;
	}

	public String getRutLiquidadorA() {
		return rutLiquidadorA;
	}

	public String getRutTallerA() {
		return rutTallerA;
	}

	public String getFonoTallerA() {
		return fonoTallerA;
	}

	public String getTipoAsignacionLiquidadorA() {
		return tipoAsignacionLiquidadorA;
	}

	public String getTipoLiquidadorA() {
		return tipoLiquidadorA;
	}

	public String getRutEjecutivoA() {
		return rutEjecutivoA;
	}

	public String getEjecutivoA() {
		return ejecutivoA;
	}

	public String getFonoEjecutivoA() {
		return fonoEjecutivoA;
	}
}
