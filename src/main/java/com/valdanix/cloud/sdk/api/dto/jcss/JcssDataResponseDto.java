/*
 * Holds one asset record for JSON exchange through Jackson, pairing ids with display names, codes
 * and text labels alongside raw position strings and coordinate data. Every field is private and
 * reached only through a plain getter and setter pair, with no checks or derived values. Related
 * fields are only as consistent as the code that fills them, for example an id and its name,
 * enabled and enabledStr, or jcssCreateTime and jcssCreateTimeStr. On output, the class-level
 * inclusion rule drops absent data, and only the revoke time carries an explicit date format.
 */
package com.valdanix.cloud.sdk.api.dto.jcss;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * NON_EMPTY makes Jackson omit a property when it is null or empty. A null errorMsg, an address of
 * "" or an empty photoIdsList all produce no key at all, so JSON readers must treat a missing key
 * the same as null or empty. The rule covers every property of the class, so no field can be sent
 * as an explicit empty value unless this annotation is changed or overridden on that field.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class JcssDataResponseDto implements Serializable {
    //主键id
    private String id;
    //	租户id
    private String tenantId;
    //	是否删除标识
    private Integer beenDeleted;
    //	设施编号
    private String jcssCode;
    //	设施名称
    private String jcssName;
    //	位置【GeoJson格式】
    private String positionStr;
    //	下压位置
    private String dePositionStr;
    //	设施照片
    private String files;
    //	土地图斑【GeoJson格式】
    private String tdbStr;
    //	土地图斑图片id
    private String tdbImgId;
    //	资产创建时间
    private Date jcssCreateTime;
    //资产创建时间字符串
    private String jcssCreateTimeStr;
    //	资产报废时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date jcssRevokeTime;
    //	是否启用
    private String enabled;
    //是否启用中文
    private String enabledStr;
    //	地址
    private String address;
    //	描述
    private String description;
    //	个性化参数
    private String personalityParams;
    //	资产生命周期阶段(结构参数)
    private String lifeCycleStage;
    //	行政区划
    private String divisionId;
    //	管理单位
    private String manageUnitId;
    //	权属单位
    private String accUnitId;
    //	管理人
    private String manageStaffId;
    //	管养单位
    private String tenderId;
    //	岗位id
    private String poid;
    //	图片ids
    private String photoIds;
    //	照片
    private List<Map<String, String>> photoIdsList;
    //	设施类别
    private String jcssClassId;
    //	设施等级
    private String jcssGradeId;
    //	生命周期阶段
    private String lifeCycleStageId;
    //	多种地图坐标
    private String coordinateMapsJson;
    //	前端传的经纬度，用于转换
    private String lngLatForTransferJson;
    //	去地图坐标类型，多个，逗号隔开
    private String goMapTypes;
    //	排序号
    private Integer orderIndex;
    //	自定义编号
    private String selfCode;
    //	资产类型名称
    private String jcssClassText;
    //	资产类型编码
    private String jcssClassCode;
    //	根据坐标系类型  返回对应坐标系经纬度
    private String coordtypeLngLat;
    //	坐标系类型
    private String coordType;
    /**
     * These three type fields are filled independently, and none is looked up from another.
     * Setting jcssTypeId alone leaves the code and name null, and NON_EMPTY then leaves both out
     * of the JSON.
     */
    private String jcssTypeId;
    private String jcssTypeCode;
    private String jcssTypeName;
    //	关联部件
    private String peijianData;
    //	资产生命周期阶段（字典text）
    private String lifeCycleStageText;
    //	设备编码
    private String deviceCode;
    //	管养单位名称
    private String tenderName;
    //	设备ID
    private String deviceId;
    //	几何类型
    private String geometryType;
    //	设施等级名称
    private String jcssGradeText;
    //	设施等级编码
    private String jcssGradeCode;
    //	管理单位名称
    private String manageUnitName;
    //	权属单位名称
    private String accUnitName;
    //	管理人员
    private String manageStaffName;
    //	行政区划名称
    private String divisionName;
    //错误描述
    private String errorMsg;

    /**
     * A separate text copy of the creation time that nothing here formats from jcssCreateTime. The
     * two can disagree, and either one can appear in the output without the other.
     */
    public String getJcssCreateTimeStr() {
        return jcssCreateTimeStr;
    }

    public void setJcssCreateTimeStr(String jcssCreateTimeStr) {
        this.jcssCreateTimeStr = jcssCreateTimeStr;
    }

    /**
     * Display text for the enabled flag, set on its own. Changing enabled does not update it.
     */
    public String getEnabledStr() {
        return enabledStr;
    }

    public void setEnabledStr(String enabledStr) {
        this.enabledStr = enabledStr;
    }

    public String getJcssCode() {
        return jcssCode;
    }

    public void setJcssCode(String jcssCode) {
        this.jcssCode = jcssCode;
    }

    public String getJcssName() {
        return jcssName;
    }

    public void setJcssName(String jcssName) {
        this.jcssName = jcssName;
    }

    /**
     * The position string is stored and returned exactly as given. The accessors never parse it,
     * so malformed GeoJSON passes through unchanged.
     */
    public String getPositionStr() {
        return positionStr;
    }

    public void setPositionStr(String positionStr) {
        this.positionStr = positionStr;
    }

    public String getDePositionStr() {
        return dePositionStr;
    }

    public void setDePositionStr(String dePositionStr) {
        this.dePositionStr = dePositionStr;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getTdbStr() {
        return tdbStr;
    }

    public void setTdbStr(String tdbStr) {
        this.tdbStr = tdbStr;
    }

    public String getTdbImgId() {
        return tdbImgId;
    }

    public void setTdbImgId(String tdbImgId) {
        this.tdbImgId = tdbImgId;
    }

    public Date getJcssCreateTime() {
        return jcssCreateTime;
    }

    public void setJcssCreateTime(Date jcssCreateTime) {
        this.jcssCreateTime = jcssCreateTime;
    }

    public Date getJcssRevokeTime() {
        return jcssRevokeTime;
    }

    public void setJcssRevokeTime(Date jcssRevokeTime) {
        this.jcssRevokeTime = jcssRevokeTime;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPersonalityParams() {
        return personalityParams;
    }

    public void setPersonalityParams(String personalityParams) {
        this.personalityParams = personalityParams;
    }

    public String getLifeCycleStage() {
        return lifeCycleStage;
    }

    public void setLifeCycleStage(String lifeCycleStage) {
        this.lifeCycleStage = lifeCycleStage;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public String getAccUnitId() {
        return accUnitId;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    /**
     * photoIds is the raw string form and photoIdsList the structured form. Neither accessor
     * derives one from the other, so the producer must fill both when both are needed.
     */
    public String getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public String getJcssClassId() {
        return jcssClassId;
    }

    public void setJcssClassId(String jcssClassId) {
        this.jcssClassId = jcssClassId;
    }

    public String getJcssGradeId() {
        return jcssGradeId;
    }

    public void setJcssGradeId(String jcssGradeId) {
        this.jcssGradeId = jcssGradeId;
    }

    public String getLifeCycleStageId() {
        return lifeCycleStageId;
    }

    public void setLifeCycleStageId(String lifeCycleStageId) {
        this.lifeCycleStageId = lifeCycleStageId;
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

    public String getGoMapTypes() {
        return goMapTypes;
    }

    public void setGoMapTypes(String goMapTypes) {
        this.goMapTypes = goMapTypes;
    }

    /**
     * Integer wrapper, so null means no order was set. Under NON_EMPTY a null order appears in
     * JSON only as a missing key.
     */
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public String getJcssClassText() {
        return jcssClassText;
    }

    public void setJcssClassText(String jcssClassText) {
        this.jcssClassText = jcssClassText;
    }

    public String getCoordtypeLngLat() {
        return coordtypeLngLat;
    }

    public void setCoordtypeLngLat(String coordtypeLngLat) {
        this.coordtypeLngLat = coordtypeLngLat;
    }

    /**
     * The JSON property name comes from this getter, so it is coordType with a capital T, while
     * the bid section DTO uses coordtype. Mapping one DTO onto the other by property name will not
     * carry this value across.
     */
    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getJcssTypeCode() {
        return jcssTypeCode;
    }

    public void setJcssTypeCode(String jcssTypeCode) {
        this.jcssTypeCode = jcssTypeCode;
    }

    public String getJcssTypeName() {
        return jcssTypeName;
    }

    public void setJcssTypeName(String jcssTypeName) {
        this.jcssTypeName = jcssTypeName;
    }

    public String getPeijianData() {
        return peijianData;
    }

    public void setPeijianData(String peijianData) {
        this.peijianData = peijianData;
    }

    public String getLifeCycleStageText() {
        return lifeCycleStageText;
    }

    public void setLifeCycleStageText(String lifeCycleStageText) {
        this.lifeCycleStageText = lifeCycleStageText;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getTenderName() {
        return tenderName;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGeometryType() {
        return geometryType;
    }

    public void setGeometryType(String geometryType) {
        this.geometryType = geometryType;
    }

    public String getJcssGradeText() {
        return jcssGradeText;
    }

    public void setJcssGradeText(String jcssGradeText) {
        this.jcssGradeText = jcssGradeText;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    public String getAccUnitName() {
        return accUnitName;
    }

    public void setAccUnitName(String accUnitName) {
        this.accUnitName = accUnitName;
    }

    public String getManageStaffName() {
        return manageStaffName;
    }

    public void setManageStaffName(String manageStaffName) {
        this.manageStaffName = manageStaffName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getJcssTypeId() {
        return jcssTypeId;
    }

    public void setJcssTypeId(String jcssTypeId) {
        this.jcssTypeId = jcssTypeId;
    }

    public String getJcssClassCode() {
        return jcssClassCode;
    }

    public void setJcssClassCode(String jcssClassCode) {
        this.jcssClassCode = jcssClassCode;
    }

    public String getJcssGradeCode() {
        return jcssGradeCode;
    }

    public void setJcssGradeCode(String jcssGradeCode) {
        this.jcssGradeCode = jcssGradeCode;
    }

    /**
     * Java serialization of this object also writes this list, so the List and Map instances
     * stored here must be Serializable or writeObject throws NotSerializableException. The getter
     * returns the stored list itself, so a caller that mutates it changes this object.
     */
    public List<Map<String, String>> getPhotoIdsList() {
        return photoIdsList;
    }

    public void setPhotoIdsList(List<Map<String, String>> photoIdsList) {
        this.photoIdsList = photoIdsList;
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
     * Returns the raw deletion marker as stored. Null and any numeric value pass through without
     * interpretation.
     */
    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    /**
     * errorMsg has no link to the other fields, so a record with an error still carries whatever
     * else was set. A null message is left out of the JSON entirely.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
