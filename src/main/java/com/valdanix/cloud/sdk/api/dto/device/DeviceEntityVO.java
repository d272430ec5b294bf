/*
 * Holds the display data for one device, adding facility binding, road, tag, monitor-item, expiry,
 * data-status and real-time-status fields to what DeviceEntityBasicInfoDTO carries. Values go in
 * through the setters and come out through the getters, and the class does no computing on them.
 * The equals, hashCode and toString methods read each field through its getter rather than
 * directly, so a subclass that overrides a getter changes all three at once. Codes and their
 * display names are separate fields with no link kept between them, so whoever fills an instance
 * must set both sides of each pair.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * @Description 设备视图展示实体类
 **/
public class DeviceEntityVO extends DeviceEntityBasicInfoDTO {
    /**
     * A Boolean rather than a boolean, so it has three states. The equals method treats null as
     * different from false. In hashCode, null adds 43 while Boolean.FALSE adds 1237 and
     * Boolean.TRUE adds 1231.
     */
    @ApiModelProperty("是否已删除")
    private Boolean deleted;
    @ApiModelProperty("网关ID")
    private String gatewayId;
    @ApiModelProperty("设备厂家ID")
    private String deviceFactoryId;
    @ApiModelProperty("设备厂家名称")
    private String deviceFactoryName;
    /**
     * Stored as a raw String. Nothing here checks it against a fixed set of protocol values, so
     * any text, including null, is accepted.
     */
    @ApiModelProperty("协议类型")
    private String protocolType;
    @ApiModelProperty("设备来源名称")
    private String sourceName;
    @ApiModelProperty("设备类型名称")
    private String deviceTypeName;
    @ApiModelProperty("设备用途Name")
    private String purposeName;
    @ApiModelProperty("数据类型名称")
    private String dataTypeName;
    /**
     * Holds only the display text for the lifetime unit. Nothing in this class converts, checks or
     * pairs it with a numeric lifetime.
     */
    @ApiModelProperty("预计使用寿命单位(年/月/日)")
    private String expectServiceLifeUnitName;
    /**
     * This class declares its own field and overrides the inherited getter and setter. Reads and
     * writes made through either this type or DeviceEntityBasicInfoDTO therefore reach this field,
     * not any same-named state the superclass may keep.
     */
    @ApiModelProperty("设备维保状态名称")
    private String maintenanceStatusName;
    /**
     * A single String that equals compares as a whole, as are facilityFullNames, tagIdStr and the
     * monitor-item strings. Two objects whose id lists differ only in order or spacing are
     * therefore unequal.
     */
    @ApiModelProperty("设施全ID")
    private String facilityFullIds;
    @ApiModelProperty("设施全名称")
    private String facilityFullNames;
    @ApiModelProperty("设施ID")
    private String facilityId;
    @ApiModelProperty("设施编码")
    private String facilityCode;
    @ApiModelProperty("设施名称")
    private String facilityName;
    /**
     * The type and sub-type codes and facilitySubTypeName are set independently. Updating a code
     * without its name leaves the object reporting mismatched values, since no setter touches more
     * than one field.
     */
    @ApiModelProperty("设施大类")
    private String facilityType;
    @ApiModelProperty("设施小类")
    private String facilitySubType;
    @ApiModelProperty("设施小类名称")
    private String facilitySubTypeName;
    @ApiModelProperty("设施类型编码")
    private String facilityClassCode;
    @ApiModelProperty("设施类型名称")
    private String facilityClassName;
    @ApiModelProperty("所属道路ID")
    private String roadId;
    @ApiModelProperty("所属道路名称")
    private String roadName;
    /**
     * Jackson writes this field with the given pattern in the fixed GMT+8 zone. The fastjson
     * annotation gives only the pattern, so that library applies its own zone setting. Both
     * patterns stop at seconds: 10:15:30.250 is written as "10:15:30" and read back as
     * 10:15:30.000, so a round-tripped copy is not equal to the original.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("设施绑定开始时间")
    private Date startTime;
    /**
     * Nothing orders startTime and endTime. Either may be null, and an end before the start is
     * stored without complaint.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("设施绑定结束时间")
    private Date endTime;
    /**
     * Declared as a Collection, so equality depends on the runtime type. A List and a Set holding
     * the same codes are never equal under the List and Set contracts, which makes two otherwise
     * identical objects compare unequal.
     */
    @ApiModelProperty("标签编码集合")
    private Collection<String> tagCodes;
    /**
     * Kept apart from tagCodes and tags. Nothing here derives one from another, so a caller that
     * edits one must refresh the others to keep them consistent.
     */
    @ApiModelProperty("标签ID")
    private String tagIdStr;
    @ApiModelProperty("标签名称")
    private String tagNames;
    /**
     * Equality of this list is order-sensitive and relies on DictDataDTO's own equals for each
     * element. The same entries in another order make two objects unequal.
     */
    @ApiModelProperty("标签集合")
    private List<DictDataDTO> tags;
    @ApiModelProperty("监测项目ID")
    private String monitorItemIdStr;
    @ApiModelProperty("监测项目编码")
    private String monitorItemCodes;
    @ApiModelProperty("监测项目名称")
    private String monitorItemNames;
    /**
     * Behaves like tags: order-sensitive list equality that relies on DictDataDTO.equals. It is
     * not tied to monitorItemIdStr, monitorItemCodes or monitorItemNames.
     */
    @ApiModelProperty("监测项目集合")
    private List<DictDataDTO> monitorItems;
    /**
     * A status code paired with expirationStatusName. Each is set on its own, and the class never
     * computes the status from any date it holds.
     */
    @ApiModelProperty("到期状态")
    private String expirationStatus;
    @ApiModelProperty("到期状态中文")
    private String expirationStatusName;

    /**
     * A LocalDateTime carries no zone. Its equals compares date and time down to nanoseconds, so
     * the seconds-only JSON pattern drops any fraction on a round trip, as with startTime.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("最后上线时间")
    private LocalDateTime lastDataTime;
    @ApiModelProperty("数据状态")
    private String dataStatus;
    @ApiModelProperty("数据状态中文")
    private String dataStatusName;
    /**
     * A code paired with realStatusName and realStatusIcons. All three are plain Strings filled
     * independently by callers.
     */
    @ApiModelProperty("设备实时状态")
    private String realStatus;
    @ApiModelProperty("设备实时状态中文")
    private String realStatusName;
    @ApiModelProperty("实时状态图标")
    private String realStatusIcons;
    /**
     * Another tri-state Boolean. It adds 1231, 1237 or 43 to hashCode for true, false or null, and
     * it is the last field folded into the hash.
     */
    @ApiModelProperty("是否已关注")
    private Boolean followed;
    /**
     * May return null. Unboxing the result into a primitive boolean, for example in an if
     * condition, throws NullPointerException when the field was never set.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getDeviceFactoryId() {
        return deviceFactoryId;
    }

    public String getDeviceFactoryName() {
        return deviceFactoryName;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public String getExpectServiceLifeUnitName() {
        return expectServiceLifeUnitName;
    }

    /**
     * Code in DeviceEntityBasicInfoDTO that calls getMaintenanceStatusName on an instance of this
     * class gets this class's field by dynamic dispatch. The same value is what equals, hashCode
     * and toString see.
     */
    @Override
    public String getMaintenanceStatusName() {
        return maintenanceStatusName;
    }

    public String getFacilityFullIds() {
        return facilityFullIds;
    }

    public String getFacilityFullNames() {
        return facilityFullNames;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFacilitySubType() {
        return facilitySubType;
    }

    public String getFacilitySubTypeName() {
        return facilitySubTypeName;
    }

    public String getFacilityClassCode() {
        return facilityClassCode;
    }

    public String getFacilityClassName() {
        return facilityClassName;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Returns the stored Date itself, and Date is mutable. A caller that calls setTime on the
     * result changes this object's state and its hash code.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored collection reference with no copy. Adding or removing codes through it
     * alters this object directly, and so alters its equality and hash code.
     */
    public Collection<String> getTagCodes() {
        return tagCodes;
    }

    public String getTagIdStr() {
        return tagIdStr;
    }

    public String getTagNames() {
        return tagNames;
    }

    /**
     * Returns the stored list reference. Changes made through it change this object's hashCode, so
     * an instance already inside a HashSet or used as a HashMap key can no longer be found after
     * such a change.
     */
    public List<DictDataDTO> getTags() {
        return tags;
    }

    public String getMonitorItemIdStr() {
        return monitorItemIdStr;
    }

    public String getMonitorItemCodes() {
        return monitorItemCodes;
    }

    public String getMonitorItemNames() {
        return monitorItemNames;
    }

    public List<DictDataDTO> getMonitorItems() {
        return monitorItems;
    }

    public String getExpirationStatus() {
        return expirationStatus;
    }

    public String getExpirationStatusName() {
        return expirationStatusName;
    }

    /**
     * LocalDateTime is immutable. Unlike getStartTime and getEndTime, the value returned here
     * cannot be used to change this object's state.
     */
    public LocalDateTime getLastDataTime() {
        return lastDataTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getDataStatusName() {
        return dataStatusName;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public String getRealStatusName() {
        return realStatusName;
    }

    public String getRealStatusIcons() {
        return realStatusIcons;
    }

    /**
     * Like getDeleted, this can return null, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getFollowed() {
        return followed;
    }

    /**
     * Like every setter here, this stores its argument as given with no null check or validation.
     * Calling any setter after the object is placed in a hash-based collection changes its hash
     * code and strands the entry.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setDeviceFactoryId(String deviceFactoryId) {
        this.deviceFactoryId = deviceFactoryId;
    }

    public void setDeviceFactoryName(String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public void setExpectServiceLifeUnitName(String expectServiceLifeUnitName) {
        this.expectServiceLifeUnitName = expectServiceLifeUnitName;
    }

    /**
     * Writes this class's field. Superclass code that calls setMaintenanceStatusName on an
     * instance of this class reaches it through dynamic dispatch.
     */
    @Override
    public void setMaintenanceStatusName(String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }

    public void setFacilityFullIds(String facilityFullIds) {
        this.facilityFullIds = facilityFullIds;
    }

    public void setFacilityFullNames(String facilityFullNames) {
        this.facilityFullNames = facilityFullNames;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public void setFacilitySubType(String facilitySubType) {
        this.facilitySubType = facilitySubType;
    }

    public void setFacilitySubTypeName(String facilitySubTypeName) {
        this.facilitySubTypeName = facilitySubTypeName;
    }

    public void setFacilityClassCode(String facilityClassCode) {
        this.facilityClassCode = facilityClassCode;
    }

    public void setFacilityClassName(String facilityClassName) {
        this.facilityClassName = facilityClassName;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Stores the caller's Date reference, not a copy. Later changes the caller makes to that Date
     * show up in this object.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Keeps the caller's collection as given. The caller still shares it, and its runtime type,
     * List or Set, decides how equals and hashCode treat it.
     */
    public void setTagCodes(Collection<String> tagCodes) {
        this.tagCodes = tagCodes;
    }

    public void setTagIdStr(String tagIdStr) {
        this.tagIdStr = tagIdStr;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    /**
     * Keeps the caller's list reference. The caller and this object share one list from here on.
     */
    public void setTags(List<DictDataDTO> tags) {
        this.tags = tags;
    }

    public void setMonitorItemIdStr(String monitorItemIdStr) {
        this.monitorItemIdStr = monitorItemIdStr;
    }

    public void setMonitorItemCodes(String monitorItemCodes) {
        this.monitorItemCodes = monitorItemCodes;
    }

    public void setMonitorItemNames(String monitorItemNames) {
        this.monitorItemNames = monitorItemNames;
    }

    public void setMonitorItems(List<DictDataDTO> monitorItems) {
        this.monitorItems = monitorItems;
    }

    public void setExpirationStatus(String expirationStatus) {
        this.expirationStatus = expirationStatus;
    }

    public void setExpirationStatusName(String expirationStatusName) {
        this.expirationStatusName = expirationStatusName;
    }

    /**
     * Takes an immutable value, so no later change by the caller can reach this field.
     */
    public void setLastDataTime(LocalDateTime lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public void setRealStatusName(String realStatusName) {
        this.realStatusName = realStatusName;
    }

    public void setRealStatusIcons(String realStatusIcons) {
        this.realStatusIcons = realStatusIcons;
    }

    /**
     * Accepts null, which equals, hashCode and toString all handle as its own state, separate from
     * false.
     */
    public void setFollowed(Boolean followed) {
        this.followed = followed;
    }

    /**
     * Compares only the fields declared in this class, in declaration order, each read through its
     * getter. It does not call super.equals, so state kept only by DeviceEntityBasicInfoDTO takes
     * no part. The first mismatch returns false, and true comes only after every field matches.
     */
    @Override
    public boolean equals(Object o) {
        // An identity match returns true at once, skipping the walk over every field.
        if (o == this) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so equals(null) never
        // throws.
        if (!(o instanceof DeviceEntityVO)) {
            return false;
        }
        DeviceEntityVO other = (DeviceEntityVO) o;
        // Asks the argument, not this object, whether it accepts the comparison. If b is a
        // subclass whose canEqual requires its own type, a.equals(b) and b.equals(a) both come out
        // false, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$deleted = this.getDeleted();
        Object other$deleted = other.getDeleted();
        // The null-safe pattern used for every field: both null counts as a match, exactly one
        // null is a mismatch, and otherwise the field's own equals decides. For example, deleted
        // null against Boolean.FALSE returns false here.
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) {
            return false;
        }
        Object this$gatewayId = this.getGatewayId();
        Object other$gatewayId = other.getGatewayId();
        if (this$gatewayId == null ? other$gatewayId != null : !this$gatewayId.equals(other$gatewayId)) {
            return false;
        }
        Object this$deviceFactoryId = this.getDeviceFactoryId();
        Object other$deviceFactoryId = other.getDeviceFactoryId();
        if (this$deviceFactoryId == null ? other$deviceFactoryId != null : !this$deviceFactoryId.equals(other$deviceFactoryId)) {
            return false;
        }
        Object this$deviceFactoryName = this.getDeviceFactoryName();
        Object other$deviceFactoryName = other.getDeviceFactoryName();
        if (this$deviceFactoryName == null ? other$deviceFactoryName != null : !this$deviceFactoryName.equals(other$deviceFactoryName)) {
            return false;
        }
        Object this$protocolType = this.getProtocolType();
        Object other$protocolType = other.getProtocolType();
        if (this$protocolType == null ? other$protocolType != null : !this$protocolType.equals(other$protocolType)) {
            return false;
        }
        Object this$sourceName = this.getSourceName();
        Object other$sourceName = other.getSourceName();
        if (this$sourceName == null ? other$sourceName != null : !this$sourceName.equals(other$sourceName)) {
            return false;
        }
        Object this$deviceTypeName = this.getDeviceTypeName();
        Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName)) {
            return false;
        }
        Object this$purposeName = this.getPurposeName();
        Object other$purposeName = other.getPurposeName();
        if (this$purposeName == null ? other$purposeName != null : !this$purposeName.equals(other$purposeName)) {
            return false;
        }
        Object this$dataTypeName = this.getDataTypeName();
        Object other$dataTypeName = other.getDataTypeName();
        if (this$dataTypeName == null ? other$dataTypeName != null : !this$dataTypeName.equals(other$dataTypeName)) {
            return false;
        }
        Object this$expectServiceLifeUnitName = this.getExpectServiceLifeUnitName();
        Object other$expectServiceLifeUnitName = other.getExpectServiceLifeUnitName();
        if (this$expectServiceLifeUnitName == null ? other$expectServiceLifeUnitName != null : !this$expectServiceLifeUnitName.equals(other$expectServiceLifeUnitName)) {
            return false;
        }
        Object this$maintenanceStatusName = this.getMaintenanceStatusName();
        Object other$maintenanceStatusName = other.getMaintenanceStatusName();
        // Reads the value through the overridden getter, so a further subclass override of
        // getMaintenanceStatusName also changes what is compared.
        if (this$maintenanceStatusName == null ? other$maintenanceStatusName != null : !this$maintenanceStatusName.equals(other$maintenanceStatusName)) {
            return false;
        }
        Object this$facilityFullIds = this.getFacilityFullIds();
        Object other$facilityFullIds = other.getFacilityFullIds();
        if (this$facilityFullIds == null ? other$facilityFullIds != null : !this$facilityFullIds.equals(other$facilityFullIds)) {
            return false;
        }
        Object this$facilityFullNames = this.getFacilityFullNames();
        Object other$facilityFullNames = other.getFacilityFullNames();
        if (this$facilityFullNames == null ? other$facilityFullNames != null : !this$facilityFullNames.equals(other$facilityFullNames)) {
            return false;
        }
        Object this$facilityId = this.getFacilityId();
        Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId)) {
            return false;
        }
        Object this$facilityCode = this.getFacilityCode();
        Object other$facilityCode = other.getFacilityCode();
        if (this$facilityCode == null ? other$facilityCode != null : !this$facilityCode.equals(other$facilityCode)) {
            return false;
        }
        Object this$facilityName = this.getFacilityName();
        Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName)) {
            return false;
        }
        Object this$facilityType = this.getFacilityType();
        Object other$facilityType = other.getFacilityType();
        if (this$facilityType == null ? other$facilityType != null : !this$facilityType.equals(other$facilityType)) {
            return false;
        }
        Object this$facilitySubType = this.getFacilitySubType();
        Object other$facilitySubType = other.getFacilitySubType();
        if (this$facilitySubType == null ? other$facilitySubType != null : !this$facilitySubType.equals(other$facilitySubType)) {
            return false;
        }
        Object this$facilitySubTypeName = this.getFacilitySubTypeName();
        Object other$facilitySubTypeName = other.getFacilitySubTypeName();
        if (this$facilitySubTypeName == null ? other$facilitySubTypeName != null : !this$facilitySubTypeName.equals(other$facilitySubTypeName)) {
            return false;
        }
        Object this$facilityClassCode = this.getFacilityClassCode();
        Object other$facilityClassCode = other.getFacilityClassCode();
        if (this$facilityClassCode == null ? other$facilityClassCode != null : !this$facilityClassCode.equals(other$facilityClassCode)) {
            return false;
        }
        Object this$facilityClassName = this.getFacilityClassName();
        Object other$facilityClassName = other.getFacilityClassName();
        if (this$facilityClassName == null ? other$facilityClassName != null : !this$facilityClassName.equals(other$facilityClassName)) {
            return false;
        }
        Object this$roadId = this.getRoadId();
        Object other$roadId = other.getRoadId();
        if (this$roadId == null ? other$roadId != null : !this$roadId.equals(other$roadId)) {
            return false;
        }
        Object this$roadName = this.getRoadName();
        Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) {
            return false;
        }
        Object this$startTime = this.getStartTime();
        Object other$startTime = other.getStartTime();
        // Date.equals compares the millisecond values from getTime. Two Dates for the same moment
        // match however they were built, while a difference of 1 ms fails.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) {
            return false;
        }
        Object this$endTime = this.getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
            return false;
        }
        Object this$tagCodes = this.getTagCodes();
        Object other$tagCodes = other.getTagCodes();
        // Delegates to the stored collection's equals, so the runtime types matter as well as the
        // elements. A List of ["a","b"] against a Set of the same codes fails here.
        if (this$tagCodes == null ? other$tagCodes != null : !this$tagCodes.equals(other$tagCodes)) {
            return false;
        }
        Object this$tagIdStr = this.getTagIdStr();
        Object other$tagIdStr = other.getTagIdStr();
        if (this$tagIdStr == null ? other$tagIdStr != null : !this$tagIdStr.equals(other$tagIdStr)) {
            return false;
        }
        Object this$tagNames = this.getTagNames();
        Object other$tagNames = other.getTagNames();
        if (this$tagNames == null ? other$tagNames != null : !this$tagNames.equals(other$tagNames)) {
            return false;
        }
        Object this$tags = this.getTags();
        Object other$tags = other.getTags();
        // List equality walks both lists in step. Different lengths, a different order, or any
        // element pair that DictDataDTO.equals rejects ends the comparison with false.
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            return false;
        }
        Object this$monitorItemIdStr = this.getMonitorItemIdStr();
        Object other$monitorItemIdStr = other.getMonitorItemIdStr();
        if (this$monitorItemIdStr == null ? other$monitorItemIdStr != null : !this$monitorItemIdStr.equals(other$monitorItemIdStr)) {
            return false;
        }
        Object this$monitorItemCodes = this.getMonitorItemCodes();
        Object other$monitorItemCodes = other.getMonitorItemCodes();
        if (this$monitorItemCodes == null ? other$monitorItemCodes != null : !this$monitorItemCodes.equals(other$monitorItemCodes)) {
            return false;
        }
        Object this$monitorItemNames = this.getMonitorItemNames();
        Object other$monitorItemNames = other.getMonitorItemNames();
        if (this$monitorItemNames == null ? other$monitorItemNames != null : !this$monitorItemNames.equals(other$monitorItemNames)) {
            return false;
        }
        Object this$monitorItems = this.getMonitorItems();
        Object other$monitorItems = other.getMonitorItems();
        if (this$monitorItems == null ? other$monitorItems != null : !this$monitorItems.equals(other$monitorItems)) {
            return false;
        }
        Object this$expirationStatus = this.getExpirationStatus();
        Object other$expirationStatus = other.getExpirationStatus();
        if (this$expirationStatus == null ? other$expirationStatus != null : !this$expirationStatus.equals(other$expirationStatus)) {
            return false;
        }
        Object this$expirationStatusName = this.getExpirationStatusName();
        Object other$expirationStatusName = other.getExpirationStatusName();
        if (this$expirationStatusName == null ? other$expirationStatusName != null : !this$expirationStatusName.equals(other$expirationStatusName)) {
            return false;
        }
        Object this$lastDataTime = this.getLastDataTime();
        Object other$lastDataTime = other.getLastDataTime();
        // LocalDateTime.equals compares year through nanosecond. A value with a fraction of a
        // second differs from one parsed back from the seconds-only JSON pattern.
        if (this$lastDataTime == null ? other$lastDataTime != null : !this$lastDataTime.equals(other$lastDataTime)) {
            return false;
        }
        Object this$dataStatus = this.getDataStatus();
        Object other$dataStatus = other.getDataStatus();
        if (this$dataStatus == null ? other$dataStatus != null : !this$dataStatus.equals(other$dataStatus)) {
            return false;
        }
        Object this$dataStatusName = this.getDataStatusName();
        Object other$dataStatusName = other.getDataStatusName();
        if (this$dataStatusName == null ? other$dataStatusName != null : !this$dataStatusName.equals(other$dataStatusName)) {
            return false;
        }
        Object this$realStatus = this.getRealStatus();
        Object other$realStatus = other.getRealStatus();
        if (this$realStatus == null ? other$realStatus != null : !this$realStatus.equals(other$realStatus)) {
            return false;
        }
        Object this$realStatusName = this.getRealStatusName();
        Object other$realStatusName = other.getRealStatusName();
        if (this$realStatusName == null ? other$realStatusName != null : !this$realStatusName.equals(other$realStatusName)) {
            return false;
        }
        Object this$realStatusIcons = this.getRealStatusIcons();
        Object other$realStatusIcons = other.getRealStatusIcons();
        if (this$realStatusIcons == null ? other$realStatusIcons != null : !this$realStatusIcons.equals(other$realStatusIcons)) {
            return false;
        }
        Object this$followed = this.getFollowed();
        Object other$followed = other.getFollowed();
        if (this$followed == null ? other$followed != null : !this$followed.equals(other$followed)) {
            return false;
        }
        // Reached only when every field compared above has matched.
        return true;
    }

    /**
     * True for this class and any subclass that does not override it. A subclass that adds fields
     * to equals overrides this so that plain instances of this class stop matching it.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof DeviceEntityVO;
    }

    /**
     * Folds each field read by equals into one int, in the same order, so objects that equals
     * reports as equal get the same hash. Any field change made through a setter changes the
     * result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash. This
        // makes the result depend on field order, not just on the set of field values.
        final int PRIME = 59;
        // Starting at 1 with deleted null gives 1*59+43 = 102. If gatewayId is also null, the next
        // step gives 102*59+43 = 6061.
        int result = 1;
        Object $deleted = this.getDeleted();
        // A null field adds the constant 43 instead of calling hashCode, so null never throws.
        // With deleted set to Boolean.TRUE, the first step gives 1*59+1231 = 1290.
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        Object $gatewayId = this.getGatewayId();
        result = result * PRIME + ($gatewayId == null ? 43 : $gatewayId.hashCode());
        Object $deviceFactoryId = this.getDeviceFactoryId();
        result = result * PRIME + ($deviceFactoryId == null ? 43 : $deviceFactoryId.hashCode());
        Object $deviceFactoryName = this.getDeviceFactoryName();
        result = result * PRIME + ($deviceFactoryName == null ? 43 : $deviceFactoryName.hashCode());
        Object $protocolType = this.getProtocolType();
        result = result * PRIME + ($protocolType == null ? 43 : $protocolType.hashCode());
        Object $sourceName = this.getSourceName();
        result = result * PRIME + ($sourceName == null ? 43 : $sourceName.hashCode());
        Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        Object $purposeName = this.getPurposeName();
        result = result * PRIME + ($purposeName == null ? 43 : $purposeName.hashCode());
        Object $dataTypeName = this.getDataTypeName();
        result = result * PRIME + ($dataTypeName == null ? 43 : $dataTypeName.hashCode());
        Object $expectServiceLifeUnitName = this.getExpectServiceLifeUnitName();
        result = result * PRIME + ($expectServiceLifeUnitName == null ? 43 : $expectServiceLifeUnitName.hashCode());
        Object $maintenanceStatusName = this.getMaintenanceStatusName();
        result = result * PRIME + ($maintenanceStatusName == null ? 43 : $maintenanceStatusName.hashCode());
        Object $facilityFullIds = this.getFacilityFullIds();
        result = result * PRIME + ($facilityFullIds == null ? 43 : $facilityFullIds.hashCode());
        Object $facilityFullNames = this.getFacilityFullNames();
        result = result * PRIME + ($facilityFullNames == null ? 43 : $facilityFullNames.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $facilityCode = this.getFacilityCode();
        result = result * PRIME + ($facilityCode == null ? 43 : $facilityCode.hashCode());
        Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        Object $facilityType = this.getFacilityType();
        result = result * PRIME + ($facilityType == null ? 43 : $facilityType.hashCode());
        Object $facilitySubType = this.getFacilitySubType();
        result = result * PRIME + ($facilitySubType == null ? 43 : $facilitySubType.hashCode());
        Object $facilitySubTypeName = this.getFacilitySubTypeName();
        result = result * PRIME + ($facilitySubTypeName == null ? 43 : $facilitySubTypeName.hashCode());
        Object $facilityClassCode = this.getFacilityClassCode();
        result = result * PRIME + ($facilityClassCode == null ? 43 : $facilityClassCode.hashCode());
        Object $facilityClassName = this.getFacilityClassName();
        result = result * PRIME + ($facilityClassName == null ? 43 : $facilityClassName.hashCode());
        Object $roadId = this.getRoadId();
        result = result * PRIME + ($roadId == null ? 43 : $roadId.hashCode());
        Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        Object $tagCodes = this.getTagCodes();
        // Uses the runtime collection's hashCode. Lists and Sets compute theirs differently,
        // matching how their equals disagree for the same elements.
        result = result * PRIME + ($tagCodes == null ? 43 : $tagCodes.hashCode());
        Object $tagIdStr = this.getTagIdStr();
        result = result * PRIME + ($tagIdStr == null ? 43 : $tagIdStr.hashCode());
        Object $tagNames = this.getTagNames();
        result = result * PRIME + ($tagNames == null ? 43 : $tagNames.hashCode());
        Object $tags = this.getTags();
        // A List's hash depends on element order and on each DictDataDTO's hashCode. Reordering
        // the tags changes this object's hash, as it changes equality.
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $monitorItemIdStr = this.getMonitorItemIdStr();
        result = result * PRIME + ($monitorItemIdStr == null ? 43 : $monitorItemIdStr.hashCode());
        Object $monitorItemCodes = this.getMonitorItemCodes();
        result = result * PRIME + ($monitorItemCodes == null ? 43 : $monitorItemCodes.hashCode());
        Object $monitorItemNames = this.getMonitorItemNames();
        result = result * PRIME + ($monitorItemNames == null ? 43 : $monitorItemNames.hashCode());
        Object $monitorItems = this.getMonitorItems();
        result = result * PRIME + ($monitorItems == null ? 43 : $monitorItems.hashCode());
        Object $expirationStatus = this.getExpirationStatus();
        result = result * PRIME + ($expirationStatus == null ? 43 : $expirationStatus.hashCode());
        Object $expirationStatusName = this.getExpirationStatusName();
        result = result * PRIME + ($expirationStatusName == null ? 43 : $expirationStatusName.hashCode());
        Object $lastDataTime = this.getLastDataTime();
        // LocalDateTime's hash covers its date and time parts, so two values equal under equals
        // add the same amount here.
        result = result * PRIME + ($lastDataTime == null ? 43 : $lastDataTime.hashCode());
        Object $dataStatus = this.getDataStatus();
        result = result * PRIME + ($dataStatus == null ? 43 : $dataStatus.hashCode());
        Object $dataStatusName = this.getDataStatusName();
        result = result * PRIME + ($dataStatusName == null ? 43 : $dataStatusName.hashCode());
        Object $realStatus = this.getRealStatus();
        result = result * PRIME + ($realStatus == null ? 43 : $realStatus.hashCode());
        Object $realStatusName = this.getRealStatusName();
        result = result * PRIME + ($realStatusName == null ? 43 : $realStatusName.hashCode());
        Object $realStatusIcons = this.getRealStatusIcons();
        result = result * PRIME + ($realStatusIcons == null ? 43 : $realStatusIcons.hashCode());
        Object $followed = this.getFollowed();
        result = result * PRIME + ($followed == null ? 43 : $followed.hashCode());
        // Intermediate products overflow int and wrap around silently. Negative results are normal
        // and are valid hash codes.
        return result;
    }

    /**
     * Lists every field declared here in declaration order, each read through its getter. It does
     * not call super.toString, so state kept only by DeviceEntityBasicInfoDTO is not shown.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and each collection as its own
        // toString. The Dates use Date.toString, which formats in the JVM's default zone rather
        // than the JSON pattern and GMT+8 zone used when serializing.
        return "DeviceEntityVO(deleted=" + this.getDeleted() + ", gatewayId=" + this.getGatewayId() + ", deviceFactoryId=" + this.getDeviceFactoryId() + ", deviceFactoryName=" + this.getDeviceFactoryName() + ", protocolType=" + this.getProtocolType() + ", sourceName=" + this.getSourceName() + ", deviceTypeName=" + this.getDeviceTypeName() + ", purposeName=" + this.getPurposeName() + ", dataTypeName=" + this.getDataTypeName() + ", expectServiceLifeUnitName=" + this.getExpectServiceLifeUnitName() + ", maintenanceStatusName=" + this.getMaintenanceStatusName() + ", facilityFullIds=" + this.getFacilityFullIds() + ", facilityFullNames=" + this.getFacilityFullNames() + ", facilityId=" + this.getFacilityId() + ", facilityCode=" + this.getFacilityCode() + ", facilityName=" + this.getFacilityName() + ", facilityType=" + this.getFacilityType() + ", facilitySubType=" + this.getFacilitySubType() + ", facilitySubTypeName=" + this.getFacilitySubTypeName() + ", facilityClassCode=" + this.getFacilityClassCode() + ", facilityClassName=" + this.getFacilityClassName() + ", roadId=" + this.getRoadId() + ", roadName=" + this.getRoadName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", tagCodes=" + this.getTagCodes() + ", tagIdStr=" + this.getTagIdStr() + ", tagNames=" + this.getTagNames() + ", tags=" + this.getTags() + ", monitorItemIdStr=" + this.getMonitorItemIdStr() + ", monitorItemCodes=" + this.getMonitorItemCodes() + ", monitorItemNames=" + this.getMonitorItemNames() + ", monitorItems=" + this.getMonitorItems() + ", expirationStatus=" + this.getExpirationStatus() + ", expirationStatusName=" + this.getExpirationStatusName() + ", lastDataTime=" + this.getLastDataTime() + ", dataStatus=" + this.getDataStatus() + ", dataStatusName=" + this.getDataStatusName() + ", realStatus=" + this.getRealStatus() + ", realStatusName=" + this.getRealStatusName() + ", realStatusIcons=" + this.getRealStatusIcons() + ", followed=" + this.getFollowed() + ")";
    }
}
