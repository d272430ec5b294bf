/*
 * Holds one alarm record and its handling state as a plain bean of independent nullable fields,
 * moved between services as JSON and shown in Swagger API docs. The class sets no defaults, checks
 * no input and derives no field from another; each setter just stores its argument. Identity is
 * narrow: equals and hashCode look only at ansId, so two records that agree on ansId count as
 * equal whatever their other fields hold.
 */
package com.valdanix.cloud.sdk.api.dto.afs;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class AlarmRecordDTO implements Serializable {

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "报警服务中心ID")
    private String ansId;

    @ApiModelProperty(value = "报警类型编码")
    private String alarmTypeCode;

    @ApiModelProperty(value = "报警类型名称")
    private String alarmTypeName;

    @ApiModelProperty(value = "报警等级名称")
    private String alarmLevelName;

    @ApiModelProperty(value = "所属部门/机构ID")
    private String deptId;

    @ApiModelProperty(value = "所属部门/机构名称")
    private String deptName;

    @ApiModelProperty(value = "报警对象ID")
    private String objectId;

    @ApiModelProperty(value = "报警对象编码")
    private String objectCode;

    @ApiModelProperty(value = "报警对象名称")
    private String objectName;

    @ApiModelProperty(value = "报警对象类型名称")
    private String objectTypeName;

    @ApiModelProperty(value = "报警对象分类编码")
    private String categoryCode;

    @ApiModelProperty(value = "报警对象分类名称")
    private String categoryName;

    /**
     * Jackson and fastjson both write this Date as a second-precision text, so any milliseconds
     * are dropped and a value with 500 ms reads back with 0 ms. Jackson formats it in GMT+8. The
     * fastjson annotation names no zone, so fastjson uses its own default zone. The same Date can
     * therefore come out as different text depending on which library serializes it.
     */
    @ApiModelProperty(value = "报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    @ApiModelProperty(value = "报警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
     * Stored as free text. Nothing in this class computes it from startTime and endTime, so
     * changing either time leaves this value as it was.
     */
    @ApiModelProperty(value = "报警时长")
    private String alarmDuration;

    /**
     * Kept as a raw string; no setter checks it against the listed shape names.
     */
    @ApiModelProperty(value = "点位形状(point=点,line=多折线,polyline=多折线,polygon=多 边形,rectangle=矩形,circle=圆形)")
    private String shapeType;

    /**
     * Kept as one opaque string. This class neither parses it nor keeps it in step with
     * lngLatDones, so each must be set on its own.
     */
    @ApiModelProperty(value = "原始经纬度")
    private String lngLats;

    @ApiModelProperty(value = "偏转经纬度")
    private String lngLatDones;

    @ApiModelProperty(value = "报警地址")
    private String address;

    /**
     * A Boolean rather than a boolean, so it has three states. An unset record yields null, not
     * false, and callers that unbox it must handle that case.
     */
    @ApiModelProperty(value = "是否已处理")
    private Boolean disposed;

    @ApiModelProperty(value = "处理人ID")
    private String disposeUserId;

    @ApiModelProperty(value = "处理人姓名")
    private String disposeUserName;

    @ApiModelProperty(value = "处置人部门ID")
    private String disposeUserOrgId;

    @ApiModelProperty(value = "处置人部门名称")
    private String disposeUserOrgName;

    /**
     * Serialized with the same second-precision patterns as startTime. Setting it does not change
     * disposed.
     */
    @ApiModelProperty(value = "处理时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date disposeTime;

    @ApiModelProperty(value = "处理时长")
    private String disposeDuration;

    @ApiModelProperty(value = "处理类型编码")
    private String disposeTypeCode;

    @ApiModelProperty(value = "处理类型名称")
    private String disposeTypeName;

    @ApiModelProperty(value = "处理描述")
    private String disposeDesc;

    /**
     * A nullable Integer, so it has no value until a caller sets one. The setter stores any int,
     * including ones outside the documented codes.
     */
    @ApiModelProperty(value = "根据用户的角色得到能否处理的状态，0=你不能处理，1=尚未轮到你，2=正好轮到你，3=你已经错过")
    private Integer userDisposeStatus;
    
    @ApiModelProperty(value = "行政区划id(仅gps报警用)")
    private String divisionId;
    
    @ApiModelProperty(value = "行政区划名(仅gps报警用)")
    private String divisionName;
    
    @ApiModelProperty(value = "使用单位ID(仅gps报警用)")
    private String useManageUnitId;
    
    @ApiModelProperty(value = "使用单位名称(仅gps报警用)")
    private String useManageUnitName;
    
    /**
     * Carries extra key/value pairs that have no fixed field. For Java serialization of this
     * Serializable object to succeed, every value placed in the map must also be serializable.
     */
    @ApiModelProperty(value = "拓展字段")
    private Map<String, Object> params;
    
    public String getTenantId() {
		return tenantId;
	}

	public String getAnsId() {
		return ansId;
	}

	public String getAlarmTypeCode() {
		return alarmTypeCode;
	}

	public String getAlarmTypeName() {
		return alarmTypeName;
	}

	public String getAlarmLevelName() {
		return alarmLevelName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getObjectCode() {
		return objectCode;
	}

	public String getObjectName() {
		return objectName;
	}

	public String getObjectTypeName() {
		return objectTypeName;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getAlarmDuration() {
		return alarmDuration;
	}

	public String getShapeType() {
		return shapeType;
	}

	public String getLngLats() {
		return lngLats;
	}

	public String getLngLatDones() {
		return lngLatDones;
	}

	public String getAddress() {
		return address;
	}

	public Boolean getDisposed() {
		return disposed;
	}

	public String getDisposeUserId() {
		return disposeUserId;
	}

	public String getDisposeUserName() {
		return disposeUserName;
	}

	public String getDisposeUserOrgId() {
		return disposeUserOrgId;
	}

	public String getDisposeUserOrgName() {
		return disposeUserOrgName;
	}

	public Date getDisposeTime() {
		return disposeTime;
	}

	public String getDisposeDuration() {
		return disposeDuration;
	}

	public String getDisposeTypeCode() {
		return disposeTypeCode;
	}

	public String getDisposeTypeName() {
		return disposeTypeName;
	}

	public String getDisposeDesc() {
		return disposeDesc;
	}

	public Integer getUserDisposeStatus() {
		return userDisposeStatus;
	}

	public String getDivisionId() {
		return divisionId;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public String getUseManageUnitId() {
		return useManageUnitId;
	}

	public String getUseManageUnitName() {
		return useManageUnitName;
	}

	/**
	 * Returns the stored map itself, so changes made through the returned reference show up in
	 * this record.
	 */
	public Map<String, Object> getParams() {
		return params;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public void setAnsId(String ansId) {
		this.ansId = ansId;
	}

	public void setAlarmTypeCode(String alarmTypeCode) {
		this.alarmTypeCode = alarmTypeCode;
	}

	public void setAlarmTypeName(String alarmTypeName) {
		this.alarmTypeName = alarmTypeName;
	}

	public void setAlarmLevelName(String alarmLevelName) {
		this.alarmLevelName = alarmLevelName;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setObjectCode(String objectCode) {
		this.objectCode = objectCode;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setAlarmDuration(String alarmDuration) {
		this.alarmDuration = alarmDuration;
	}

	public void setShapeType(String shapeType) {
		this.shapeType = shapeType;
	}

	public void setLngLats(String lngLats) {
		this.lngLats = lngLats;
	}

	public void setLngLatDones(String lngLatDones) {
		this.lngLatDones = lngLatDones;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDisposed(Boolean disposed) {
		this.disposed = disposed;
	}

	public void setDisposeUserId(String disposeUserId) {
		this.disposeUserId = disposeUserId;
	}

	public void setDisposeUserName(String disposeUserName) {
		this.disposeUserName = disposeUserName;
	}

	public void setDisposeUserOrgId(String disposeUserOrgId) {
		this.disposeUserOrgId = disposeUserOrgId;
	}

	public void setDisposeUserOrgName(String disposeUserOrgName) {
		this.disposeUserOrgName = disposeUserOrgName;
	}

	public void setDisposeTime(Date disposeTime) {
		this.disposeTime = disposeTime;
	}

	public void setDisposeDuration(String disposeDuration) {
		this.disposeDuration = disposeDuration;
	}

	public void setDisposeTypeCode(String disposeTypeCode) {
		this.disposeTypeCode = disposeTypeCode;
	}

	public void setDisposeTypeName(String disposeTypeName) {
		this.disposeTypeName = disposeTypeName;
	}

	public void setDisposeDesc(String disposeDesc) {
		this.disposeDesc = disposeDesc;
	}

	public void setUserDisposeStatus(Integer userDisposeStatus) {
		this.userDisposeStatus = userDisposeStatus;
	}

	public void setDivisionId(String divisionId) {
		this.divisionId = divisionId;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public void setUseManageUnitId(String useManageUnitId) {
		this.useManageUnitId = useManageUnitId;
	}

	public void setUseManageUnitName(String useManageUnitName) {
		this.useManageUnitName = useManageUnitName;
	}

	/**
	 * Keeps the caller's map by reference without copying it, so later changes to that map also
	 * change this record.
	 */
	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Builds the text through the getters, so a subclass that overrides a getter changes this
		// output. Dates print with Date.toString, not the JSON pattern, and params prints with its
		// own toString. A null field prints as the word null.
		return "AlarmRecordDTO(tenantId=" + this.getTenantId() + ", ansId=" + this.getAnsId() + ", alarmTypeCode="
				+ this.getAlarmTypeCode() + ", alarmTypeName=" + this.getAlarmTypeName() + ", alarmLevelName="
				+ this.getAlarmLevelName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName()
				+ ", objectId=" + this.getObjectId() + ", objectCode=" + this.getObjectCode() + ", objectName="
				+ this.getObjectName() + ", objectTypeName=" + this.getObjectTypeName() + ", categoryCode="
				+ this.getCategoryCode() + ", categoryName=" + this.getCategoryName() + ", startTime="
				+ this.getStartTime() + ", endTime=" + this.getEndTime() + ", alarmDuration=" + this.getAlarmDuration()
				+ ", shapeType=" + this.getShapeType() + ", lngLats=" + this.getLngLats() + ", lngLatDones="
				+ this.getLngLatDones() + ", address=" + this.getAddress() + ", disposed=" + this.getDisposed()
				+ ", disposeUserId=" + this.getDisposeUserId() + ", disposeUserName=" + this.getDisposeUserName()
				+ ", disposeUserOrgId=" + this.getDisposeUserOrgId() + ", disposeUserOrgName="
				+ this.getDisposeUserOrgName() + ", disposeTime=" + this.getDisposeTime() + ", disposeDuration="
				+ this.getDisposeDuration() + ", disposeTypeCode=" + this.getDisposeTypeCode() + ", disposeTypeName="
				+ this.getDisposeTypeName() + ", disposeDesc=" + this.getDisposeDesc() + ", userDisposeStatus="
				+ this.getUserDisposeStatus() + ", divisionId=" + this.getDivisionId() + ", divisionName="
				+ this.getDivisionName() + ", useManageUnitId=" + this.getUseManageUnitId() + ", useManageUnitName="
				+ this.getUseManageUnitName() + ", params=" + this.getParams() + ")";
	}

	@Override
	public boolean equals(Object o) {
		// Returning early on the same reference skips the field comparison.
		if (o == this) return true;
		// Rejects null and any object that is not an AlarmRecordDTO, because instanceof is false
		// for null.
		if (!(o instanceof AlarmRecordDTO)) return false;
		AlarmRecordDTO other = (AlarmRecordDTO) o;
		// Asks the other object whether it accepts this one too. A subclass that overrides
		// canEqual to require its own type then refuses equality in both directions, which keeps
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		// Only ansId is compared, so records with the same ansId are equal even if every other
		// field differs.
		java.lang.Object this$ansId = this.getAnsId();
		java.lang.Object other$ansId = other.getAnsId();
		// Two null ansIds count as equal. A null on just one side makes the records unequal.
		if (this$ansId == null ? other$ansId != null : !this$ansId.equals(other$ansId)) return false;
		return true;
	}

	/**
	 * Part of the symmetric-equality pattern used by equals. Subclasses that add fields to equals
	 * should override it to match their own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof AlarmRecordDTO;
	}

	@Override
	public int hashCode() {
		// Mixes in only ansId, matching equals, so equal records always share a hash. Changing
		// ansId on a record already stored in a HashSet or used as a HashMap key moves its hash
		// bucket, and the record may no longer be found there.
		final int PRIME = 59;
		int result = 1;
		java.lang.Object $ansId = this.getAnsId();
		// A null ansId adds the constant 43, giving 1*59+43 = 102. For ansId "A", whose String
		// hash is 65, the result is 1*59+65 = 124.
		result = result * PRIME + ($ansId == null ? 43 : $ansId.hashCode());
		return result;
	}
}
