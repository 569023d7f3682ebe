/*
 * Read-only holder for four strings from the policeReport object of the complaint JSON, set by
 * Gson by field name, with missing keys left null.
 */
package cl.objects.pojo;

public class PoliceReport {
	private String nPartePR;
	private String alcoholemiaPR;
	private String juzgadoPR;
	private String fechaCitacionPR;

	public String getnPartePR() {
		return nPartePR;
	}

	public String getAlcoholemiaPR() {
		return alcoholemiaPR;
	}

	public String getJuzgadoPR() {
		return juzgadoPR;
	}

	public String getFechaCitacionPR() {
		return fechaCitacionPR;
	}
}
