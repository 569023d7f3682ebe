/*
 * Holds a single string, nRutI, that Gson sets from the insured object of the complaint JSON.
 */
package cl.objects.pojo;

public class Insured {
	private String nRutI;

	public String getnRutI() {
		return nRutI;
	}
}
