/*
 * Carries one collection route between the API and its callers as a mutable bean. Each private
 * field has a Swagger description and a plain getter and setter, and no method checks, converts or
 * links any value. Identifiers travel alongside display names, and the numeric figures use wrapper
 * types so that an unset value stays null rather than zero.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import io.swagger.annotations.ApiModelProperty;

/**
 * Fields are read and written only through the accessor pairs below. The class declares no
 * constructor, so the implicit no-argument one leaves every field null until a setter runs.
 */
public class RouteModelDTO {
	@ApiModelProperty(value = "记录ID")
	private String id;

	@ApiModelProperty(value = "租户ID")
	private String tenantId;

	@ApiModelProperty(value = "收运路线编码（系统生成）")
	private String code;

	@ApiModelProperty(value = " 收运路线名称")
	private String name;

	/**
	 * manageUnitId and manageUnitName share the same Swagger description, as do routeType and
	 * routeTypeName. Nothing here keeps a name in step with its id, so whoever fills one must fill
	 * the other.
	 */
	@ApiModelProperty(value = "管理单位")
	private String manageUnitId;

	@ApiModelProperty(value = "管理单位")
	private String manageUnitName;

	@ApiModelProperty(value = "路线类型")
	private String routeType;

	@ApiModelProperty(value = "路线类型")
	private String routeTypeName;

	@ApiModelProperty(value = "起点")
	private String startPointId;

	@ApiModelProperty(value = "终点")
	private String endPointId;

	@ApiModelProperty(value = "垃圾类型ID")
	private String productTypeId;

	@ApiModelProperty(value = "垃圾类型名称")
	private String productTypeName;

	/**
	 * Collection point identifiers are held as one String rather than a collection.
	 * collectPointNum is stored separately, so nothing here ensures the count matches the
	 * identifiers.
	 */
	@ApiModelProperty(value = "收集点IDs")
	private String collectPointIds;

	/**
	 * Creation time is kept as an already formatted String rather than a date type, so the class
	 * does no parsing or time-zone handling.
	 */
	@ApiModelProperty(value = "创建时间")
	private String createTimeStr;

	@ApiModelProperty(value = "耗时（h）")
	private Double duration;

	/**
	 * Despite the field name, the Swagger description gives this distance in kilometres; duration
	 * above is described in hours.
	 */
	@ApiModelProperty(value = "收运里程（千米） ")
	private Double transMiles;

	@ApiModelProperty(value = "收集点个数")
	private Integer collectPointNum;

	@ApiModelProperty(value = "设施数量")
	private Integer facilityNums;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getManageUnitId() {
		return manageUnitId;
	}

	public void setManageUnitId(String manageUnitId) {
		this.manageUnitId = manageUnitId;
	}

	public String getManageUnitName() {
		return manageUnitName;
	}

	public void setManageUnitName(String manageUnitName) {
		this.manageUnitName = manageUnitName;
	}

	public String getRouteType() {
		return routeType;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	public String getRouteTypeName() {
		return routeTypeName;
	}

	public void setRouteTypeName(String routeTypeName) {
		this.routeTypeName = routeTypeName;
	}

	public String getStartPointId() {
		return startPointId;
	}

	public void setStartPointId(String startPointId) {
		this.startPointId = startPointId;
	}

	public String getEndPointId() {
		return endPointId;
	}

	public void setEndPointId(String endPointId) {
		this.endPointId = endPointId;
	}

	public String getProductTypeId() {
		return productTypeId;
	}

	public void setProductTypeId(String productTypeId) {
		this.productTypeId = productTypeId;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public String getCollectPointIds() {
		return collectPointIds;
	}

	public void setCollectPointIds(String collectPointIds) {
		this.collectPointIds = collectPointIds;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public Double getDuration() {
		return duration;
	}

	public void setDuration(Double duration) {
		this.duration = duration;
	}

	public Double getTransMiles() {
		return transMiles;
	}

	public void setTransMiles(Double transMiles) {
		this.transMiles = transMiles;
	}

	public Integer getCollectPointNum() {
		return collectPointNum;
	}

	public void setCollectPointNum(Integer collectPointNum) {
		this.collectPointNum = collectPointNum;
	}

	public Integer getFacilityNums() {
		return facilityNums;
	}

	public void setFacilityNums(Integer facilityNums) {
		this.facilityNums = facilityNums;
	}

}
