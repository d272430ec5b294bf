/*
 * Describes one work element as a plain bean: id, name, shape, a coordinate string and three
 * measurements (area, length, radius). Every field is private with a direct getter and setter, and
 * the only constructor leaves them all null. Nothing here parses the coordinate string or ties the
 * measurements to the shape.
 */
package com.valdanix.cloud.rap.core.dto.rygl;

public class WorkElementDTO {
	
	private String workElementId;
	
	private String workElementName;
	
	private String workElementShape;
	
	/**
	 * Coordinates are kept as one raw string; its format is not parsed or validated here.
	 */
	private String workElementLngLatDones;
	
	/**
	 * Area, length and radius are independent Doubles; nothing checks that the ones set fit
	 * workElementShape.
	 */
	private Double workElementArea;
	
	private Double workElementLength;
	
	private Double workElementRadius;
	
	/**
	 * The only constructor takes no arguments, so every value has to arrive through the setters.
	 */
	public WorkElementDTO(){}
	
	public String getWorkElementId() {
		return workElementId;
	}

	public void setWorkElementId(String workElementId) {
		this.workElementId = workElementId;
	}

	public String getWorkElementName() {
		return workElementName;
	}

	public void setWorkElementName(String workElementName) {
		this.workElementName = workElementName;
	}

	public String getWorkElementShape() {
		return workElementShape;
	}

	public void setWorkElementShape(String workElementShape) {
		this.workElementShape = workElementShape;
	}

	public String getWorkElementLngLatDones() {
		return workElementLngLatDones;
	}

	/**
	 * Stores the coordinate text unchanged, including null or empty strings.
	 */
	public void setWorkElementLngLatDones(String workElementLngLatDones) {
		this.workElementLngLatDones = workElementLngLatDones;
	}

	public Double getWorkElementArea() {
		return workElementArea;
	}

	public void setWorkElementArea(Double workElementArea) {
		this.workElementArea = workElementArea;
	}

	public Double getWorkElementLength() {
		return workElementLength;
	}

	public void setWorkElementLength(Double workElementLength) {
		this.workElementLength = workElementLength;
	}

	public Double getWorkElementRadius() {
		return workElementRadius;
	}

	public void setWorkElementRadius(Double workElementRadius) {
		this.workElementRadius = workElementRadius;
	}
	
	
}
