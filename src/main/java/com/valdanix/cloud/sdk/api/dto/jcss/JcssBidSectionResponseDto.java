/*
 * Carries one bid section's fields as a plain value holder. Each private field has a getter that
 * returns it unchanged and a setter that overwrites it, with no validation, defaults or derived
 * values. All fields are reference types, so each one is null until its setter runs. The Swagger
 * @ApiModelProperty annotations only feed generated API documentation and do not change what the
 * accessors store or return. Because the fields are independent, any consistency between an id and
 * its matching name, or between raw and converted coordinate strings, must be kept by whoever
 * fills the object.
 */
package com.valdanix.cloud.sdk.api.dto.jcss;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes the stream identifier from
 * the class structure. Adding, removing or retyping a field changes that identifier, and bytes
 * written with the old shape then fail to deserialize into the new one.
 */
public class JcssBidSectionResponseDto implements Serializable {

    @ApiModelProperty(value ="id" )
    private String id;
    @ApiModelProperty(value ="租户id" )
    private String tenantId;
    /**
     * Integer wrapper rather than int, so null is a distinct "not set" value. A caller that
     * unboxes it into an int without a null check throws NullPointerException.
     */
    @ApiModelProperty(value ="是否删除标识" )
    private Integer beenDeleted;
    @ApiModelProperty(value ="标段所属合同Id" )
    private String contractId;
    @ApiModelProperty(value ="标段所属合同名称" )
    private String contractName;
    @ApiModelProperty(value ="名称" )
    private String name;
    @ApiModelProperty(value ="标段面积" )
    private String area;
    @ApiModelProperty(value ="描述" )
    private String description;
    /**
     * The four counts below are Integer wrappers as well. Nothing here rejects negative values or
     * ties them to any other field.
     */
    @ApiModelProperty(value ="主次干道条数" )
    private Integer trunkRoadCount;
    @ApiModelProperty(value ="街巷里弄条数" )
    private Integer streetCount;
    @ApiModelProperty(value ="公厕个数" )
    private Integer toiletCount;
    @ApiModelProperty(value ="中转站个数" )
    private Integer hubCount;
    @ApiModelProperty(value ="联系人" )
    private String contactPerson;
    @ApiModelProperty(value ="联系方式" )
    private String contactType;
    @ApiModelProperty(value ="排序号" )
    private Integer orderIndex;
    @ApiModelProperty(value ="管理单位Id" )
    private String manageUnitId;
    @ApiModelProperty(value ="管理单位名称" )
    private String manageUnitName;
    /**
     * Both coordinate collections are opaque strings that neither setter parses or converts.
     * Setting lnglats leaves lnglatsDone as it was, so the two can drift apart unless the producer
     * sets both.
     */
    @ApiModelProperty(value ="标段经纬度集合" )
    private String lnglats;
    @ApiModelProperty(value ="标段偏转后经纬度集合" )
    private String lnglatsDone;
    @ApiModelProperty(value ="作业单位Id" )
    private String companyId;
    @ApiModelProperty(value ="作业单位名称" )
    private String companyName;
    @ApiModelProperty(value ="图元id" )
    private String workElementId;
    @ApiModelProperty(value ="行政区划Id" )
    private String divisionId;
    @ApiModelProperty(value ="行政区划名称" )
    private String divisionName;
    @ApiModelProperty(value ="标段类型Id(地面、高架)" )
    private String typeId;
    @ApiModelProperty(value ="标段类型名称(地面、高架)" )
    private String typeName;
    @ApiModelProperty(value ="编码" )
    private String code;
    /**
     * Held as a String, not a number or boolean, and the setter accepts any text. A value outside
     * the annotated pair passes through unchanged, and checks must compare strings, for example
     * "1".equals(getEnabled()).
     */
    @ApiModelProperty(value ="是否启用，1-启用，0-未启用" )
    private String enabled;
    @ApiModelProperty(value ="作业区域颜色" )
    private String color;
    @ApiModelProperty(value ="作业区域" )
    private String workScope;
    /**
     * Stored as one string. Splitting on commas is left to readers of the value, and no list is
     * built here.
     */
    @ApiModelProperty(value ="去地图坐标类型，多个，逗号隔开" )
    private String goMapTypes;
    /**
     * coordtypeLngLat is not computed from coordtype or coordinateMapsJson, because the three
     * setters are independent. The producer must set them together so that the returned
     * coordinates match the system named by coordtype.
     */
    @ApiModelProperty(value ="根据坐标系类型  返回对应坐标系经纬度" )
    private String coordtypeLngLat;
    @ApiModelProperty(value =" 多种map地图坐标" )
    private String coordinateMapsJson;
    @ApiModelProperty(value ="前端传的经纬度，用于转换" )
    private String lngLatForTransferJson;
    @ApiModelProperty(value ="坐标系类型" )
    private String coordtype;

    /**
     * Kept as text while orderIndex is an Integer. If values are compared as written, string order
     * puts "10" before "9", whereas numeric order puts 9 first.
     */
    @ApiModelProperty(value ="导出序号" )
    private String orderNum;



    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String  getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getArea() {
        return area;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public Integer getTrunkRoadCount() {
        return trunkRoadCount;
    }
    public void setTrunkRoadCount(Integer trunkRoadCount) {
        this.trunkRoadCount = trunkRoadCount;
    }
    public Integer getStreetCount() {
        return streetCount;
    }
    public void setStreetCount(Integer streetCount) {
        this.streetCount = streetCount;
    }
    public Integer getToiletCount() {
        return toiletCount;
    }
    public void setToiletCount(Integer toiletCount) {
        this.toiletCount = toiletCount;
    }
    public Integer getHubCount() {
        return hubCount;
    }
    public void setHubCount(Integer hubCount) {
        this.hubCount = hubCount;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }
    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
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

    public String getLnglats() {
        return lnglats;
    }

    public void setLnglats(String lnglats) {
        this.lnglats = lnglats;
    }

    public String getLnglatsDone() {
        return lnglatsDone;
    }

    public void setLnglatsDone(String lnglatsDone) {
        this.lnglatsDone = lnglatsDone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getWorkElementId() {
        return workElementId;
    }

    public void setWorkElementId(String workElementId) {
        this.workElementId = workElementId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getWorkScope() {
        return workScope;
    }

    public void setWorkScope(String workScope) {
        this.workScope = workScope;
    }

    public String getGoMapTypes() {
        return goMapTypes;
    }

    public void setGoMapTypes(String goMapTypes) {
        this.goMapTypes = goMapTypes;
    }

    public String getCoordtypeLngLat() {
        return coordtypeLngLat;
    }

    public void setCoordtypeLngLat(String coordtypeLngLat) {
        this.coordtypeLngLat = coordtypeLngLat;
    }

    public String getCoordinateMapsJson() {
        return coordinateMapsJson;
    }

    public void setCoordinateMapsJson(String coordinateMapsJson) {
        this.coordinateMapsJson = coordinateMapsJson;
    }

    public String getLngLatForTransferJson() {
        return lngLatForTransferJson;
    }

    public void setLngLatForTransferJson(String lngLatForTransferJson) {
        this.lngLatForTransferJson = lngLatForTransferJson;
    }

    public String getCoordtype() {
        return coordtype;
    }

    public void setCoordtype(String coordtype) {
        this.coordtype = coordtype;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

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

    /**
     * Returns the raw deletion marker as stored, with no interpretation. Null is possible and is
     * distinct from any number a caller treats as deleted.
     */
    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }
}
