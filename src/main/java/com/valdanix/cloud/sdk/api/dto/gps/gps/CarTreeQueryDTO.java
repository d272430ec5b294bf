/*
 * Holds the filter conditions for a vehicle tree query as a mutable bean. It carries which tree to
 * build (the treeType comment lists DEPT, CLASS and AREA), yes/no filters, sets of ids and codes,
 * and an optional start/end time window. Values come in through setters or through JSON and form
 * binding, where both Date fields use the pattern yyyy-MM-dd HH:mm:ss, with Jackson also applying
 * zone GMT+8. equals, hashCode and toString each read all 21 fields through the getters in
 * declaration order, so a new field must be added to all three to keep them consistent.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Sets;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 作业车辆树查询的条件
 */
public class CarTreeQueryDTO {

    /**
     * 查询的树类型
     * DEPT-部门树；CLASS-车辆类型树；AREA-行政区划树
     */
    @ApiModelProperty(value = "查询的树类型: DEPT-部门树；CLASS-车辆类型树；AREA-行政区划树")
    private String treeType;

    /**
     * 是否有gps设备
     */
    @ApiModelProperty(value = "是否有gps设备: true or false ")
    private Boolean hasGpsDevice = false;

    /**
     * 车辆类型编码
     */
    @ApiModelProperty(value = "车辆类型编码集合")
    private Set<String> carClassCodes = Sets.newHashSet();

    /**
     * 车辆类型ID
     */
    @ApiModelProperty(value = "车辆类型ID集合")
    private Set<String> carClassIds = Sets.newHashSet();

    /**
     * 车辆种类
     */
    @ApiModelProperty(value = "车辆种类编码集合")
    private Set<String> carGradeCodes;

    /**
     * 车辆种类ID
     */
    @ApiModelProperty(value = "车辆种类ID集合")
    private Set<String> carGradeIds;

    /**
     * 车牌号集合
     */
    @ApiModelProperty(value = "车牌号集合")
    private Set<String> carCodes;

    /**
     * 部门树：部门id集
     */
    @ApiModelProperty(value = "部门Ids集合")
    private Set<String> deptIds = Sets.newHashSet();

    /**
     * 区划树：行政区划id集
     */
    @ApiModelProperty(value = "行政区划Ids几个")
    private Set<String> divisionIds = Sets.newHashSet();

    /**
     * 是否是实时树
     */
    @ApiModelProperty(value = "是否是实时树: true or false ")
    private Boolean realTime = true;

    /**
     * 开始时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "开始时间(yyyy-MM-dd HH:mm:ss)")
    private Date startTime;

    /**
     * 结束时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "结束时间(yyyy-MM-dd HH:mm:ss)")
    private Date endTime;

    /**
     * 是否配置报警策略
     */
    @ApiModelProperty(value = "是否配置报警策略: true or false ")
    private Boolean hasAlarmStrategy = false;

    /**
     * 车辆状态查询
     */
    @ApiModelProperty(value = "车辆状态查询")
    private Set<String> carStatus;

    /**
     * 作业类型查询
     */
    @ApiModelProperty(value = "作业类型查询")
    private String actionType;

    /**
     * 坐标类型
     */
    private String coordType;

    /**
     * 是否有视频
     */
    @ApiModelProperty(value = "是否有视频")
    private Boolean hasVideo;

    /**
     * 车辆ID
     */
    @ApiModelProperty(value = "车辆ID")
    private Set<String> carIds;

    /**
     * 使用单位ID集合
     */
    @ApiModelProperty(value = "使用单位ID集合")
    private Set<String> useUnitIds = Sets.newHashSet();

    /**
     * 所属单位ID集合
     */
    @ApiModelProperty(value = "所属单位ID集合")
    private Set<String> belongUnitIds = Sets.newHashSet();

    /**
     * 标段ID
     */
    @ApiModelProperty(value = "标段ID")
    private Collection<String> bidSectionIds = Sets.newHashSet();

    /**
     * Returns the tree type string exactly as set, with no validation. It is null until set,
     * because the field has no default.
     */
    public String getTreeType() {
        return treeType;
    }

    /**
     * Starts as false rather than null. A setter call can still make it null, and equals then
     * treats null as different from false.
     */
    public Boolean getHasGpsDevice() {
        return hasGpsDevice;
    }

    /**
     * Returns the live set, not a copy. Adding codes to it changes this object and its hashCode,
     * which matters while the DTO sits in a hash-based collection.
     */
    public Set<String> getCarClassCodes() {
        return carClassCodes;
    }

    public Set<String> getCarClassIds() {
        return carClassIds;
    }

    /**
     * This set has no default, and neither do carGradeIds, carCodes, carStatus or carIds. Readers
     * of these getters must handle null as well as empty, unlike the sets that start as empty
     * HashSets.
     */
    public Set<String> getCarGradeCodes() {
        return carGradeCodes;
    }

    public Set<String> getCarGradeIds() {
        return carGradeIds;
    }

    public Set<String> getCarCodes() {
        return carCodes;
    }

    /**
     * Defaults to an empty HashSet, so it is non-null unless setDeptIds(null) is called.
     */
    public Set<String> getDeptIds() {
        return deptIds;
    }

    public Set<String> getDivisionIds() {
        return divisionIds;
    }

    /**
     * The only Boolean that defaults to true. hasGpsDevice and hasAlarmStrategy default to false,
     * and hasVideo defaults to null.
     */
    public Boolean getRealTime() {
        return realTime;
    }

    /**
     * May be null. Nothing in this class checks that it comes before endTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Set independently of startTime. Nothing in this class ties the time window to the realTime
     * flag, which still defaults to true.
     */
    public Date getEndTime() {
        return endTime;
    }

    public Boolean getHasAlarmStrategy() {
        return hasAlarmStrategy;
    }

    public Set<String> getCarStatus() {
        return carStatus;
    }

    public String getActionType() {
        return actionType;
    }

    public String getCoordType() {
        return coordType;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Set<String> getCarIds() {
        return carIds;
    }

    public Set<String> getUseUnitIds() {
        return useUnitIds;
    }

    public Set<String> getBelongUnitIds() {
        return belongUnitIds;
    }

    /**
     * Typed as Collection rather than Set, so setBidSectionIds may store a List. A List keeps
     * duplicates and order, which changes how equals and hashCode treat this field.
     */
    public Collection<String> getBidSectionIds() {
        return bidSectionIds;
    }

    /**
     * Stores the string as given, with no check against the DEPT, CLASS or AREA values.
     */
    public void setTreeType(String treeType) {
        this.treeType = treeType;
    }

    public void setHasGpsDevice(Boolean hasGpsDevice) {
        this.hasGpsDevice = hasGpsDevice;
    }

    /**
     * Keeps the caller's reference instead of copying it, so later changes to the passed set show
     * up in this DTO. Passing null replaces the empty default.
     */
    public void setCarClassCodes(Set<String> carClassCodes) {
        this.carClassCodes = carClassCodes;
    }

    public void setCarClassIds(Set<String> carClassIds) {
        this.carClassIds = carClassIds;
    }

    public void setCarGradeCodes(Set<String> carGradeCodes) {
        this.carGradeCodes = carGradeCodes;
    }

    public void setCarGradeIds(Set<String> carGradeIds) {
        this.carGradeIds = carGradeIds;
    }

    public void setCarCodes(Set<String> carCodes) {
        this.carCodes = carCodes;
    }

    public void setDeptIds(Set<String> deptIds) {
        this.deptIds = deptIds;
    }

    public void setDivisionIds(Set<String> divisionIds) {
        this.divisionIds = divisionIds;
    }

    /**
     * Accepts null, which replaces the true default. equals then treats null and true as unequal.
     */
    public void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setHasAlarmStrategy(Boolean hasAlarmStrategy) {
        this.hasAlarmStrategy = hasAlarmStrategy;
    }

    public void setCarStatus(Set<String> carStatus) {
        this.carStatus = carStatus;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setCarIds(Set<String> carIds) {
        this.carIds = carIds;
    }

    public void setUseUnitIds(Set<String> useUnitIds) {
        this.useUnitIds = useUnitIds;
    }

    public void setBelongUnitIds(Set<String> belongUnitIds) {
        this.belongUnitIds = belongUnitIds;
    }

    /**
     * Accepts any Collection. If a List is stored, equals against another DTO holding a HashSet
     * with the same ids returns false, because List.equals only matches lists and Set.equals only
     * matches sets.
     */
    public void setBidSectionIds(Collection<String> bidSectionIds) {
        this.bidSectionIds = bidSectionIds;
    }

    /**
     * Two DTOs are equal only when all 21 fields match, checked in declaration order; the first
     * mismatch returns false at once. Collections use their own equals, so two HashSets with the
     * same ids in any insertion order are equal, but an empty set and null are not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof CarTreeQueryDTO)) return false;
        final CarTreeQueryDTO other = (CarTreeQueryDTO) o;
        // Asks the other object, not this one, whether it accepts a CarTreeQueryDTO. A subclass
        // that overrides canEqual to accept only its own type makes both base.equals(sub) and
        // sub.equals(base) false, so equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$treeType = this.getTreeType();
        final Object other$treeType = other.getTreeType();
        // Every field uses this same test. If this value is null, the pair matches only when the
        // other value is also null; otherwise the result comes from this value's equals.
        if (this$treeType == null ? other$treeType != null : !this$treeType.equals(other$treeType)) return false;
        final Object this$hasGpsDevice = this.getHasGpsDevice();
        final Object other$hasGpsDevice = other.getHasGpsDevice();
        if (this$hasGpsDevice == null ? other$hasGpsDevice != null : !this$hasGpsDevice.equals(other$hasGpsDevice))
            return false;
        final Object this$carClassCodes = this.getCarClassCodes();
        final Object other$carClassCodes = other.getCarClassCodes();
        if (this$carClassCodes == null ? other$carClassCodes != null : !this$carClassCodes.equals(other$carClassCodes))
            return false;
        final Object this$carClassIds = this.getCarClassIds();
        final Object other$carClassIds = other.getCarClassIds();
        if (this$carClassIds == null ? other$carClassIds != null : !this$carClassIds.equals(other$carClassIds))
            return false;
        final Object this$carGradeCodes = this.getCarGradeCodes();
        final Object other$carGradeCodes = other.getCarGradeCodes();
        if (this$carGradeCodes == null ? other$carGradeCodes != null : !this$carGradeCodes.equals(other$carGradeCodes))
            return false;
        final Object this$carGradeIds = this.getCarGradeIds();
        final Object other$carGradeIds = other.getCarGradeIds();
        if (this$carGradeIds == null ? other$carGradeIds != null : !this$carGradeIds.equals(other$carGradeIds))
            return false;
        final Object this$carCodes = this.getCarCodes();
        final Object other$carCodes = other.getCarCodes();
        if (this$carCodes == null ? other$carCodes != null : !this$carCodes.equals(other$carCodes)) return false;
        final Object this$deptIds = this.getDeptIds();
        final Object other$deptIds = other.getDeptIds();
        if (this$deptIds == null ? other$deptIds != null : !this$deptIds.equals(other$deptIds)) return false;
        final Object this$divisionIds = this.getDivisionIds();
        final Object other$divisionIds = other.getDivisionIds();
        if (this$divisionIds == null ? other$divisionIds != null : !this$divisionIds.equals(other$divisionIds))
            return false;
        final Object this$realTime = this.getRealTime();
        final Object other$realTime = other.getRealTime();
        if (this$realTime == null ? other$realTime != null : !this$realTime.equals(other$realTime)) return false;
        // Date.equals compares the millisecond instant, so two times that print differently in
        // different zones but mark the same instant are equal.
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$hasAlarmStrategy = this.getHasAlarmStrategy();
        final Object other$hasAlarmStrategy = other.getHasAlarmStrategy();
        if (this$hasAlarmStrategy == null ? other$hasAlarmStrategy != null : !this$hasAlarmStrategy.equals(other$hasAlarmStrategy))
            return false;
        final Object this$carStatus = this.getCarStatus();
        final Object other$carStatus = other.getCarStatus();
        if (this$carStatus == null ? other$carStatus != null : !this$carStatus.equals(other$carStatus)) return false;
        final Object this$actionType = this.getActionType();
        final Object other$actionType = other.getActionType();
        if (this$actionType == null ? other$actionType != null : !this$actionType.equals(other$actionType))
            return false;
        final Object this$coordType = this.getCoordType();
        final Object other$coordType = other.getCoordType();
        if (this$coordType == null ? other$coordType != null : !this$coordType.equals(other$coordType)) return false;
        final Object this$hasVideo = this.getHasVideo();
        final Object other$hasVideo = other.getHasVideo();
        if (this$hasVideo == null ? other$hasVideo != null : !this$hasVideo.equals(other$hasVideo)) return false;
        final Object this$carIds = this.getCarIds();
        final Object other$carIds = other.getCarIds();
        if (this$carIds == null ? other$carIds != null : !this$carIds.equals(other$carIds)) return false;
        final Object this$useUnitIds = this.getUseUnitIds();
        final Object other$useUnitIds = other.getUseUnitIds();
        if (this$useUnitIds == null ? other$useUnitIds != null : !this$useUnitIds.equals(other$useUnitIds))
            return false;
        final Object this$belongUnitIds = this.getBelongUnitIds();
        final Object other$belongUnitIds = other.getBelongUnitIds();
        if (this$belongUnitIds == null ? other$belongUnitIds != null : !this$belongUnitIds.equals(other$belongUnitIds))
            return false;
        final Object this$bidSectionIds = this.getBidSectionIds();
        final Object other$bidSectionIds = other.getBidSectionIds();
        if (this$bidSectionIds == null ? other$bidSectionIds != null : !this$bidSectionIds.equals(other$bidSectionIds))
            return false;
        // Reached only after all 21 field comparisons have passed.
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it. equals calls it
     * on the other object to decide whether the field comparison may go on.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CarTreeQueryDTO;
    }

    /**
     * Folds each field's hash into an int in the same order that equals compares them, so equal
     * DTOs get equal hashes. A Set's hashCode is the sum of its elements' hashes, so iteration
     * order does not affect the result.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, using 43 for a null field. int
        // overflow wraps silently, which only scrambles the hash further.
        final int PRIME = 59;
        int result = 1;
        final Object $treeType = this.getTreeType();
        // Worked example: with treeType null, result becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($treeType == null ? 43 : $treeType.hashCode());
        final Object $hasGpsDevice = this.getHasGpsDevice();
        // Continuing the example with the default hasGpsDevice of false, whose Boolean hash is
        // 1237: 102 * 59 + 1237 = 6018 + 1237 = 7255.
        result = result * PRIME + ($hasGpsDevice == null ? 43 : $hasGpsDevice.hashCode());
        final Object $carClassCodes = this.getCarClassCodes();
        // An empty default set hashes to 0, so it only multiplies the running result by 59, while
        // null adds 43. Empty and null therefore stay apart here, as they do in equals.
        result = result * PRIME + ($carClassCodes == null ? 43 : $carClassCodes.hashCode());
        final Object $carClassIds = this.getCarClassIds();
        result = result * PRIME + ($carClassIds == null ? 43 : $carClassIds.hashCode());
        final Object $carGradeCodes = this.getCarGradeCodes();
        result = result * PRIME + ($carGradeCodes == null ? 43 : $carGradeCodes.hashCode());
        final Object $carGradeIds = this.getCarGradeIds();
        result = result * PRIME + ($carGradeIds == null ? 43 : $carGradeIds.hashCode());
        final Object $carCodes = this.getCarCodes();
        result = result * PRIME + ($carCodes == null ? 43 : $carCodes.hashCode());
        final Object $deptIds = this.getDeptIds();
        result = result * PRIME + ($deptIds == null ? 43 : $deptIds.hashCode());
        final Object $divisionIds = this.getDivisionIds();
        result = result * PRIME + ($divisionIds == null ? 43 : $divisionIds.hashCode());
        final Object $realTime = this.getRealTime();
        result = result * PRIME + ($realTime == null ? 43 : $realTime.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $hasAlarmStrategy = this.getHasAlarmStrategy();
        result = result * PRIME + ($hasAlarmStrategy == null ? 43 : $hasAlarmStrategy.hashCode());
        final Object $carStatus = this.getCarStatus();
        result = result * PRIME + ($carStatus == null ? 43 : $carStatus.hashCode());
        final Object $actionType = this.getActionType();
        result = result * PRIME + ($actionType == null ? 43 : $actionType.hashCode());
        final Object $coordType = this.getCoordType();
        result = result * PRIME + ($coordType == null ? 43 : $coordType.hashCode());
        final Object $hasVideo = this.getHasVideo();
        result = result * PRIME + ($hasVideo == null ? 43 : $hasVideo.hashCode());
        final Object $carIds = this.getCarIds();
        result = result * PRIME + ($carIds == null ? 43 : $carIds.hashCode());
        final Object $useUnitIds = this.getUseUnitIds();
        result = result * PRIME + ($useUnitIds == null ? 43 : $useUnitIds.hashCode());
        final Object $belongUnitIds = this.getBelongUnitIds();
        result = result * PRIME + ($belongUnitIds == null ? 43 : $belongUnitIds.hashCode());
        final Object $bidSectionIds = this.getBidSectionIds();
        // Uses the stored collection's own hashCode. A List and a Set holding the same ids
        // generally hash differently, in line with equals treating them as unequal.
        result = result * PRIME + ($bidSectionIds == null ? 43 : $bidSectionIds.hashCode());
        // The result depends on mutable fields, so changing a field or a returned set after using
        // the DTO as a HashMap key or HashSet element leaves it in the wrong bucket.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter in declaration order, and null fields print as
        // null. Dates appear via Date.toString in the JVM default zone, not the yyyy-MM-dd
        // HH:mm:ss pattern of the JSON annotations. HashSet contents print in hash order, not
        // insertion order.
        return "CarTreeQueryDTO(treeType=" + this.getTreeType() + ", hasGpsDevice=" + this.getHasGpsDevice() + ", carClassCodes=" + this.getCarClassCodes() + ", carClassIds=" + this.getCarClassIds() + ", carGradeCodes=" + this.getCarGradeCodes() + ", carGradeIds=" + this.getCarGradeIds() + ", carCodes=" + this.getCarCodes() + ", deptIds=" + this.getDeptIds() + ", divisionIds=" + this.getDivisionIds() + ", realTime=" + this.getRealTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", hasAlarmStrategy=" + this.getHasAlarmStrategy() + ", carStatus=" + this.getCarStatus() + ", actionType=" + this.getActionType() + ", coordType=" + this.getCoordType() + ", hasVideo=" + this.getHasVideo() + ", carIds=" + this.getCarIds() + ", useUnitIds=" + this.getUseUnitIds() + ", belongUnitIds=" + this.getBelongUnitIds() + ", bidSectionIds=" + this.getBidSectionIds() + ")";
    }


}
