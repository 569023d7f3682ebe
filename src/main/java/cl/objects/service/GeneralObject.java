/*
 * Pairs a claim number string with a Complaint. The class has setters only, so its values are
 * written here but cannot be read back through it.
 */
package cl.objects.service;

import cl.objects.pojo.Complaint;

public class GeneralObject {
	private String numberSiniestro;
	private Complaint complaint;

	public void setNumberSiniestro(String numberSiniestro) {
		this.numberSiniestro = numberSiniestro;
	}

	public void setComplaint(Complaint complaint) {
		this.complaint = complaint;
	}
}
