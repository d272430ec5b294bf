/*
 * Holds one point record as a mutable bean whose seventeen fields each get a plain getter and
 * setter with no checks, so any property may be null. equals, hashCode and toString all read the
 * fields through the getters in the same declared order. Two instances are equal only when every
 * field matches by value, and two nulls count as a match. Jackson applies the JsonFormat pattern
 * to updateTime when converting to and from JSON, and the ApiModelProperty texts only document the
 * fields.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Instances are meant to be filled through setters after the no-argument constructor, so callers
 * must not assume any field is set.
 */
public class ThrowPointListDTO {

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("租户Id")
    private String tenantId;

    @ApiModelProperty("行政区划Id")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("分类主体Id")
    private String jcssId;

    @ApiModelProperty("分类主体名称")
    private String jcssName;

    @ApiModelProperty("点位类型key")
    private String pointType;

    @ApiModelProperty("点位类型名称")
    private String pointTypeDesc;

    @ApiModelProperty("点位编号")
    private String pointCode;

    @ApiModelProperty("点位名称")
    private String pointName;

    @ApiModelProperty("具体位置")
    private String specificAddress;

    /**
     * A Boolean rather than a boolean, so "not set" stays null, and equals treats null, TRUE and
     * FALSE as three different values.
     */
    @ApiModelProperty("删除标志位")
    private Boolean deletedFlag;

    @ApiModelProperty("同步来源")
    private String syncSource;

    /**
     * Same tri-state rule as deletedFlag: a record with hasVideo null is not equal to one with
     * hasVideo FALSE.
     */
    @ApiModelProperty("是否有视频")
    private Boolean hasVideo;

    /**
     * equals and hashCode hand this field to GeometryDTO's own equals and hashCode, so how
     * coordinates take part in equality depends on that class.
     */
    @ApiModelProperty("经纬度")
    private GeometryDTO latLngDTO;

    @ApiModelProperty("图片")
    private String photo;

    /**
     * The pattern carries only the calendar day in GMT+8, so the time of day is dropped in JSON. A
     * Date read back is midnight GMT+8 of that day and, since Date.equals compares milliseconds,
     * no longer equals the Date that was written.
     */
    @ApiModelProperty("修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date updateTime;

    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getJcssId() {
        return this.jcssId;
    }

    public String getJcssName() {
        return this.jcssName;
    }

    public String getPointType() {
        return this.pointType;
    }

    public String getPointTypeDesc() {
        return this.pointTypeDesc;
    }

    public String getPointCode() {
        return this.pointCode;
    }

    public String getPointName() {
        return this.pointName;
    }

    public String getSpecificAddress() {
        return this.specificAddress;
    }

    public Boolean getDeletedFlag() {
        return this.deletedFlag;
    }

    public String getSyncSource() {
        return this.syncSource;
    }

    public Boolean getHasVideo() {
        return this.hasVideo;
    }

    public GeometryDTO getLatLngDTO() {
        return this.latLngDTO;
    }

    public String getPhoto() {
        return this.photo;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setJcssId(String jcssId) {
        this.jcssId = jcssId;
    }

    public void setJcssName(String jcssName) {
        this.jcssName = jcssName;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setPointTypeDesc(String pointTypeDesc) {
        this.pointTypeDesc = pointTypeDesc;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    public void setDeletedFlag(Boolean deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public void setSyncSource(String syncSource) {
        this.syncSource = syncSource;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setLatLngDTO(GeometryDTO latLngDTO) {
        this.latLngDTO = latLngDTO;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Adding a field means
     * extending this method, hashCode and toString together, or equal objects could hash
     * differently.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, which also skips all field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof ThrowPointListDTO)) return false;
        final ThrowPointListDTO other = (ThrowPointListDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then fails in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test used for every field: if this side is null, the other must also be null;
        // otherwise the value's own equals decides. Both null is a match, and exactly one null is
        // a mismatch.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$jcssId = this.getJcssId();
        final Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        final Object this$jcssName = this.getJcssName();
        final Object other$jcssName = other.getJcssName();
        if (this$jcssName == null ? other$jcssName != null : !this$jcssName.equals(other$jcssName)) return false;
        final Object this$pointType = this.getPointType();
        final Object other$pointType = other.getPointType();
        if (this$pointType == null ? other$pointType != null : !this$pointType.equals(other$pointType)) return false;
        final Object this$pointTypeDesc = this.getPointTypeDesc();
        final Object other$pointTypeDesc = other.getPointTypeDesc();
        if (this$pointTypeDesc == null ? other$pointTypeDesc != null : !this$pointTypeDesc.equals(other$pointTypeDesc))
            return false;
        final Object this$pointCode = this.getPointCode();
        final Object other$pointCode = other.getPointCode();
        if (this$pointCode == null ? other$pointCode != null : !this$pointCode.equals(other$pointCode)) return false;
        final Object this$pointName = this.getPointName();
        final Object other$pointName = other.getPointName();
        if (this$pointName == null ? other$pointName != null : !this$pointName.equals(other$pointName)) return false;
        final Object this$specificAddress = this.getSpecificAddress();
        final Object other$specificAddress = other.getSpecificAddress();
        if (this$specificAddress == null ? other$specificAddress != null : !this$specificAddress.equals(other$specificAddress))
            return false;
        final Object this$deletedFlag = this.getDeletedFlag();
        final Object other$deletedFlag = other.getDeletedFlag();
        // Boolean.equals compares the wrapped values, so two separate TRUE objects match.
        if (this$deletedFlag == null ? other$deletedFlag != null : !this$deletedFlag.equals(other$deletedFlag))
            return false;
        final Object this$syncSource = this.getSyncSource();
        final Object other$syncSource = other.getSyncSource();
        if (this$syncSource == null ? other$syncSource != null : !this$syncSource.equals(other$syncSource))
            return false;
        final Object this$hasVideo = this.getHasVideo();
        final Object other$hasVideo = other.getHasVideo();
        if (this$hasVideo == null ? other$hasVideo != null : !this$hasVideo.equals(other$hasVideo)) return false;
        final Object this$latLngDTO = this.getLatLngDTO();
        final Object other$latLngDTO = other.getLatLngDTO();
        if (this$latLngDTO == null ? other$latLngDTO != null : !this$latLngDTO.equals(other$latLngDTO)) return false;
        final Object this$photo = this.getPhoto();
        final Object other$photo = other.getPhoto();
        if (this$photo == null ? other$photo != null : !this$photo.equals(other$photo)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // Date.equals compares millisecond instants, so two dates on the same day but at different
        // times are unequal here, even though JSON would show them the same.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        return true;
    }

    /**
     * Called from equals on the other object. A subclass that adds fields should override it to
     * accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThrowPointListDTO;
    }

    /**
     * Uses the same seventeen fields as equals, so equal objects always get equal hashes. Changing
     * a field after the object is placed in a HashSet or used as a HashMap key changes its hash
     * and strands that entry.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, and each field does result * 59 + (field hash, or 43 when null). With every
        // field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061.
        // Int overflow in later steps wraps silently, which is fine for a hash.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $jcssId = this.getJcssId();
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        final Object $jcssName = this.getJcssName();
        result = result * PRIME + ($jcssName == null ? 43 : $jcssName.hashCode());
        final Object $pointType = this.getPointType();
        result = result * PRIME + ($pointType == null ? 43 : $pointType.hashCode());
        final Object $pointTypeDesc = this.getPointTypeDesc();
        result = result * PRIME + ($pointTypeDesc == null ? 43 : $pointTypeDesc.hashCode());
        final Object $pointCode = this.getPointCode();
        result = result * PRIME + ($pointCode == null ? 43 : $pointCode.hashCode());
        final Object $pointName = this.getPointName();
        result = result * PRIME + ($pointName == null ? 43 : $pointName.hashCode());
        final Object $specificAddress = this.getSpecificAddress();
        result = result * PRIME + ($specificAddress == null ? 43 : $specificAddress.hashCode());
        final Object $deletedFlag = this.getDeletedFlag();
        result = result * PRIME + ($deletedFlag == null ? 43 : $deletedFlag.hashCode());
        final Object $syncSource = this.getSyncSource();
        result = result * PRIME + ($syncSource == null ? 43 : $syncSource.hashCode());
        final Object $hasVideo = this.getHasVideo();
        result = result * PRIME + ($hasVideo == null ? 43 : $hasVideo.hashCode());
        final Object $latLngDTO = this.getLatLngDTO();
        result = result * PRIME + ($latLngDTO == null ? 43 : $latLngDTO.hashCode());
        final Object $photo = this.getPhoto();
        result = result * PRIME + ($photo == null ? 43 : $photo.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null". updateTime prints through
        // Date.toString, not the JsonFormat pattern, and latLngDTO prints through GeometryDTO's
        // toString.
        return "ThrowPointListDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", jcssId=" + this.getJcssId() + ", jcssName=" + this.getJcssName() + ", pointType=" + this.getPointType() + ", pointTypeDesc=" + this.getPointTypeDesc() + ", pointCode=" + this.getPointCode() + ", pointName=" + this.getPointName() + ", specificAddress=" + this.getSpecificAddress() + ", deletedFlag=" + this.getDeletedFlag() + ", syncSource=" + this.getSyncSource() + ", hasVideo=" + this.getHasVideo() + ", latLngDTO=" + this.getLatLngDTO() + ", photo=" + this.getPhoto() + ", updateTime=" + this.getUpdateTime() + ")";
    }
}
