/*
 * Read-only holder for three provision strings of a Complaint, set by Gson by field name.
 */
package cl.objects.pojo;

public class DatoProvision {
	private String tipoPerdidaDP;
	private String clasificacionDP;
	private String causalDP;

	public String getTipoPerdidaDP() {
		return tipoPerdidaDP;
	}

	public String getClasificacionDP() {
		return clasificacionDP;
	}

	public String getCausalDP() {
		return causalDP;
	}
}
