/*
 * Read-only holder for the accident detail section of a Complaint: date, time, location codes,
 * type, description, damage and third-party flags. Gson fills them from the JSON by field name,
 * and every value stays a raw string with no format check.
 */
package cl.objects.pojo;

public class DetailComplaint {
	private String fechaAccidenteDD;
	private String horaAccidenteDD;
	private String codComunaDD;
	private String codCiudadDD;
	private String codRegionDD;
	private String tipoSiniestroDD;
	private String descripcionDD;
	private String damageDD;
	private String existeTerceroDD;
	private String terceroIdentificadoDD;
	private String culpableDD;
	/**
	 * ubicacion is the one field without the DD suffix, so its JSON key must not have one either.
	 */
	private String ubicacion;

	public String getFechaAccidenteDD() {
		return fechaAccidenteDD;
	}

	public String getHoraAccidenteDD() {
		return horaAccidenteDD;
	}

	public String getCodComunaDD() {
		return codComunaDD;
	}

	public String getCodCiudadDD() {
		return codCiudadDD;
	}

	public String getCodRegionDD() {
		return codRegionDD;
	}

	public String getTipoSiniestroDD() {
		return tipoSiniestroDD;
	}

	public String getDescripcionDD() {
		return descripcionDD;
	}

	public String getDamageDD() {
		return damageDD;
	}

	public String getExisteTerceroDD() {
		return existeTerceroDD;
	}

	public String getTerceroIdentificadoDD() {
		return terceroIdentificadoDD;
	}

	public String getCulpableDD() {
		return culpableDD;
	}

	public String getUbicacion() {
		return ubicacion;
	}
}
