/*
 * Holds two strings that Gson sets from the vehicle object of the complaint JSON.
 */
package cl.objects.pojo;

public class Vehicle {
	private String patenteV;
	private String codMarcaV;

	public String getPatenteV() {
		return patenteV;
	}

	public String getCodMarcaV() {
		return codMarcaV;
	}
}
