/*
 * Holds one route-planning answer, made up of the origin point, the destination point and the list
 * of candidate routes, each kept in a plain field with a getter and a setter.
 */
package com.valdanix.cloud.sdk.api.dto.lbs;

import java.util.List;

public class PathPlanningResponseResultDTO {

	/**
	 * 起点
	 */
	private GpsDTO origin;
	
	/**
	 * 终点
	 */
	private GpsDTO destination;
	
	/**
	 * 路线集合
	 */
	private List<PathPlanningDTO> routes;

	public GpsDTO getOrigin() {
		return origin;
	}

	public void setOrigin(GpsDTO origin) {
		this.origin = origin;
	}

	public GpsDTO getDestination() {
		return destination;
	}

	public void setDestination(GpsDTO destination) {
		this.destination = destination;
	}

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public List<PathPlanningDTO> getRoutes() {
		return routes;
	}

	public void setRoutes(List<PathPlanningDTO> routes) {
		this.routes = routes;
	}

	
}
