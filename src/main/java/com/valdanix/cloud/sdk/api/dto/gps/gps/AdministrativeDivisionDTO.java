/*
 * Mutable holder for two strings, a line and a center coordinate, stored exactly as given with no
 * validation or parsing of their format.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

/**
 * @Description 行政区划DTO
 */
public class AdministrativeDivisionDTO {
	
	//经纬
	private String line;
	//行政区划中心点经纬
	private String center;
	
	public AdministrativeDivisionDTO() {
		super();
	}
	
	public AdministrativeDivisionDTO(String line, String center) {
		super();
		this.line = line;
		this.center = center;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getCenter() {
		return center;
	}

	public void setCenter(String center) {
		this.center = center;
	}
}
