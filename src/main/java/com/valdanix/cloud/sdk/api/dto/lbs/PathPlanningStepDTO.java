/*
 * Describes one step of a planned route: its start and end points, distance, duration, turn and
 * road details, a text instruction, the path it follows and the traffic along it. Every field is a
 * nullable wrapper or reference that its getter and setter only read or store, with no conversion
 * or check.
 */
package com.valdanix.cloud.sdk.api.dto.lbs;

import java.math.BigDecimal;
import java.util.List;

public class PathPlanningStepDTO {

	/**
	 * 步骤索引
	 */
	private Integer leg_index;
	
	/**
	 * 方向
	 */
	private Integer direction;
	
	/**
	 * 步骤转弯方式
	 */
	private Integer turn;
	
	/**
	 * 距离
	 */
	private BigDecimal distance;
	
	/**
	 * 时间
	 */
	private Long duration;
	
	/**
	 * 道路类型
	 */
	private Integer road_type;
	
	/**
	 * 其他道路信息
	 */
	private Integer road_types;
	
	/**
	 * 指示，表达该步骤如何行走
	 */
	private String instruction;
	
	/**
	 * 步骤起点坐标
	 */
	private GpsDTO start_location;
	
	/**
	 * 步骤终点坐标
	 */
	private GpsDTO end_location;
	
	/**
	 * 路径 指示该步骤的行径路线
	 */
	private String path;
	
	/**
	 * 交通路况列表
	 */
	private List<TrafficConditionDTO> traffic_condition;

	/**
	 * The underscores carry into the bean property names, so getLeg_index gives the property
	 * leg_index. Renaming a field or accessor to camelCase changes the property name seen by any
	 * name-based bean or JSON mapping.
	 */
	public Integer getLeg_index() {
		return leg_index;
	}

	public void setLeg_index(Integer leg_index) {
		this.leg_index = leg_index;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getTurn() {
		return turn;
	}

	public void setTurn(Integer turn) {
		this.turn = turn;
	}

	/**
	 * distance is a BigDecimal and duration is a Long, and no unit is recorded here, so both hold
	 * whatever value they were set to.
	 */
	public BigDecimal getDistance() {
		return distance;
	}

	public void setDistance(BigDecimal distance) {
		this.distance = distance;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public Integer getRoad_type() {
		return road_type;
	}

	public void setRoad_type(Integer road_type) {
		this.road_type = road_type;
	}

	public Integer getRoad_types() {
		return road_types;
	}

	public void setRoad_types(Integer road_types) {
		this.road_types = road_types;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public GpsDTO getStart_location() {
		return start_location;
	}

	public void setStart_location(GpsDTO start_location) {
		this.start_location = start_location;
	}

	public GpsDTO getEnd_location() {
		return end_location;
	}

	public void setEnd_location(GpsDTO end_location) {
		this.end_location = end_location;
	}

	/**
	 * The path is kept as one raw String, and this class does not split it into coordinates.
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Returns the stored list itself, which stays null until a list is set.
	 */
	public List<TrafficConditionDTO> getTraffic_condition() {
		return traffic_condition;
	}

	public void setTraffic_condition(List<TrafficConditionDTO> traffic_condition) {
		this.traffic_condition = traffic_condition;
	}
}
