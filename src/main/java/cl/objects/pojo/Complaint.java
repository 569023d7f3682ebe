/*
 * Root object of the complaint JSON that the route parses with Gson. It holds scalar strings,
 * nested section objects and a list of Third entries. Gson fills the private fields by name, so
 * the JSON shape must mirror these fields and their nested classes. The user fields (userCode
 * through userID) have setters and can be replaced after parsing, while most other fields are only
 * readable.
 */
package cl.objects.pojo;

import java.util.List;

public class Complaint {
	/**
	 * Keys absent from the JSON leave their field null, and this includes whole nested sections
	 * such as poliza or driver. Code reading through those getters must therefore allow for null.
	 */
	private String ndenuncio;
	private String userRut;
	private String fechaDenuncio;
	private String userCode;
	private String agencia;
	private String oficina;
	private String userDenuncio;
	private String userFullName;
	private String sucursal;
	private String userID;
	private String mode;
	private String codMode;
	private String totalTerceros;
	private String nCompExternal;
	private Poliza poliza;
	private Contractor contractor;
	private Vehicle vehicle;
	private Insured insured;
	private Driver driver;
	private Constancy constancy;
	private PoliceReport policeReport;
	private DetailComplaint detailComplaint;
	/**
	 * Null when the JSON has no listThird key, and an empty list when it has an empty array.
	 */
	private List<Third> listThird;
	private Assignment assignment;
	private DatoProvision datoProvision;
	private String sclaimweb;
	private String fechaCreacionSiniestro;

	public String getNdenuncio() {
		return ndenuncio;
	}

	public String getUserRut() {
		return userRut;
	}

	public String getFechaDenuncio() {
		return fechaDenuncio;
	}

	public String getUserCode() {
		return userCode;
	}

	/**
	 * These setters, through setUserID, are the only way the shown code changes user data after
	 * Gson has filled it.
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getOficina() {
		return oficina;
	}

	public void setOficina(String oficina) {
		this.oficina = oficina;
	}

	public String getUserDenuncio() {
		return userDenuncio;
	}

	public void setUserDenuncio(String userDenuncio) {
		this.userDenuncio = userDenuncio;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getMode() {
		return mode;
	}

	public String getCodMode() {
		return codMode;
	}

	public String getTotalTerceros() {
		return totalTerceros;
	}

	public String getnCompExternal() {
		return nCompExternal;
	}

	public Poliza getPoliza() {
		return poliza;
	}

	public Contractor getContractor() {
		return contractor;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public Insured getInsured() {
		return insured;
	}

	public Driver getDriver() {
		return driver;
	}

	public Constancy getConstancy() {
		return constancy;
	}

	public PoliceReport getPoliceReport() {
		return policeReport;
	}

	public DetailComplaint getDetailComplaint() {
		return detailComplaint;
	}

	public List<Third> getListThird() {
		return listThird;
	}

	public Assignment getAssignment() {
		return assignment;
	}

	public DatoProvision getDatoProvision() {
		return datoProvision;
	}

	public String getSclaimweb() {
		return sclaimweb;
	}

	public void setFechaCreacionSiniestro(String fechaCreacionSiniestro) {
		this.fechaCreacionSiniestro = fechaCreacionSiniestro;
	}
}
