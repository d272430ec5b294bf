/*
 * A plain serializable bean that holds the filter criteria for a facility search, so a caller can
 * fill in the criteria and pass them along as one value. Every field starts as null, is written
 * only by its setter and is read back unchanged by its getter, and the class never checks or
 * converts a value. All 26 fields take part in equals, hashCode and toString, in their declared
 * order. A field added to the class has to be added to all three methods too, or two searches that
 * differ only in that field will compare equal and print the same.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Any criterion can be left unset, and because no field has an initializer the getters return null
 * until the matching setter is called. Collection fields keep the very instance the caller passed
 * in, so later changes made through that reference show up here.
 */
public class FacilitySearchDTO implements Serializable {
    /**
     * 用户id
     */
    private String userId;

    /**
     * 设施id集合
     */
    private Collection<String> ids;

    /**
     * 关键字搜索
     */
    private String keyWords;

    /**
     * 设施名称
     */
    private String name;

    /**
     * 设施编码
     */
    private String code;

    /**
     * 设施模糊编码
     */
    private String codeLike;

    /**
     * 设施编码集合查询
     */
    private Collection<String> codes;
    /**
     * 设施类型编码
     */
    private String typeCode;


    /**
     * 设施类型ids，多个逗号分隔
     */
    private String typeIds;

    /**
     * 行政区划id
     */
    private String divisionId;

    /**
     * 行政区划ids，多个逗号分隔
     */
    private String divisionIds;

    /**
     * 一级分类id
     */
    private String facilityClassId;


    /**
     * 设施等级id
     */
    private String facilityGradeId;

    /**
     * 坐标系
     */
    private String coordType;


    /**
     * 是否包含已删除
     */
    private Boolean containsDeleted;

    /**
     * 增量更新时间
     */
    private String synTime;

    /**
     * 修改时间查询开始时间
     */
    private String updateTimeBegin;

    /**
     * 修改时间查询结束时间
     */
    private String updateTimeEnd;

    /**
     * 父亲节点id
     */
    private Set<String> parentIds;

    /**
     * 归属单位ids，多个逗号分隔
     */
    private String manageUnitIds;

    /**
     * 管理单位ids，多个逗号分隔
     */
    private String accUnitIds;


    /**
     * 扩展查询内容
     */
    private List<FacilityMapperDTO> extendData;

    /**
     * 查询的起始经纬度
     */
    private String lnglat;

    /**
     * 查询距离(米)
     */
    private Integer distance;

    /**
     * 管理人员所属部门ID
     */
    private String accUnitId;

    /**
     * 管理人员ID
     */
    private String manageStaffId;

    /**
     * Returns the stored value as it is, or null if setUserId was never called; no getter in this
     * class supplies a default.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the same collection instance that setIds received, not a copy, so adding to it
     * changes this object's equals and hashCode results.
     */
    public Collection<String> getIds() {
        return ids;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCodeLike() {
        return codeLike;
    }

    public Collection<String> getCodes() {
        return codes;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Hands back the raw string without splitting it, and equals compares the whole text, so "a,b"
     * and "b,a" count as different criteria here.
     */
    public String getTypeIds() {
        return typeIds;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDivisionIds() {
        return divisionIds;
    }

    public String getFacilityClassId() {
        return facilityClassId;
    }

    public String getFacilityGradeId() {
        return facilityGradeId;
    }

    public String getCoordType() {
        return coordType;
    }

    /**
     * A Boolean wrapper, so it has three states, and null is kept apart from FALSE in equals and
     * hashCode.
     */
    public Boolean getContainsDeleted() {
        return containsDeleted;
    }

    public String getSynTime() {
        return synTime;
    }

    public String getUpdateTimeBegin() {
        return updateTimeBegin;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    /**
     * Held as a Set, so equality follows Set.equals, which ignores element order, unlike the plain
     * Collection held in ids.
     */
    public Set<String> getParentIds() {
        return parentIds;
    }

    public String getManageUnitIds() {
        return manageUnitIds;
    }

    public String getAccUnitIds() {
        return accUnitIds;
    }

    /**
     * The list's equality and hash are built from its elements' own equals and hashCode, so they
     * depend on the element type as well as on the order of the list.
     */
    public List<FacilityMapperDTO> getExtendData() {
        return extendData;
    }

    public String getLnglat() {
        return lnglat;
    }

    /**
     * Nullable Integer, so an unset distance stays null rather than 0, and no range check is made
     * on it.
     */
    public Integer getDistance() {
        return distance;
    }

    public String getAccUnitId() {
        return accUnitId;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    /**
     * Plain assignment with no trimming or null check; passing null clears the criterion.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the caller's reference directly, and null is accepted and later treated by equals as
     * equal only to another null.
     */
    public void setIds(Collection<String> ids) {
        this.ids = ids;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeLike(String codeLike) {
        this.codeLike = codeLike;
    }

    public void setCodes(Collection<String> codes) {
        this.codes = codes;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Any text is accepted, since the comma-separated format is not parsed or checked anywhere in
     * this class.
     */
    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionIds(String divisionIds) {
        this.divisionIds = divisionIds;
    }

    public void setFacilityClassId(String facilityClassId) {
        this.facilityClassId = facilityClassId;
    }

    public void setFacilityGradeId(String facilityGradeId) {
        this.facilityGradeId = facilityGradeId;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    /**
     * Accepts null as well as TRUE and FALSE, and the three are kept distinct from each other.
     */
    public void setContainsDeleted(Boolean containsDeleted) {
        this.containsDeleted = containsDeleted;
    }

    public void setSynTime(String synTime) {
        this.synTime = synTime;
    }

    public void setUpdateTimeBegin(String updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * Keeps the given set instance, so changing it after the call also changes this search.
     */
    public void setParentIds(Set<String> parentIds) {
        this.parentIds = parentIds;
    }

    public void setManageUnitIds(String manageUnitIds) {
        this.manageUnitIds = manageUnitIds;
    }

    public void setAccUnitIds(String accUnitIds) {
        this.accUnitIds = accUnitIds;
    }

    /**
     * Keeps the caller's list by reference, and a later change to it alters the hash, which
     * matters if this object is already held in a hash-based collection.
     */
    public void setExtendData(List<FacilityMapperDTO> extendData) {
        this.extendData = extendData;
    }

    /**
     * Stored as raw text and never parsed into numbers, so a malformed coordinate pair is only
     * found by whatever code reads it later.
     */
    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    /**
     * No check for zero or negative values; the number is stored as given.
     */
    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    /**
     * Two searches are equal only when every one of the 26 fields matches, and it returns false at
     * the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing an object with itself returns true right away, without comparing any field.
        if (o == this) return true;
        if (!(o instanceof FacilitySearchDTO)) return false;
        final FacilitySearchDTO other = (FacilitySearchDTO) o;
        // Asking the other object as well lets a subclass that overrides canEqual refuse to equal
        // a plain instance, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Null-safe pattern used for every field: two nulls match, one null against a value does
        // not match, and otherwise the value's own equals decides.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // The field is typed as a Collection, so the result depends on the runtime types: a List
        // and a Set holding the same strings do not compare equal.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$keyWords = this.getKeyWords();
        final Object other$keyWords = other.getKeyWords();
        if (this$keyWords == null ? other$keyWords != null : !this$keyWords.equals(other$keyWords)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$codeLike = this.getCodeLike();
        final Object other$codeLike = other.getCodeLike();
        if (this$codeLike == null ? other$codeLike != null : !this$codeLike.equals(other$codeLike)) return false;
        final Object this$codes = this.getCodes();
        final Object other$codes = other.getCodes();
        if (this$codes == null ? other$codes != null : !this$codes.equals(other$codes)) return false;
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        final Object this$typeIds = this.getTypeIds();
        final Object other$typeIds = other.getTypeIds();
        if (this$typeIds == null ? other$typeIds != null : !this$typeIds.equals(other$typeIds)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionIds = this.getDivisionIds();
        final Object other$divisionIds = other.getDivisionIds();
        if (this$divisionIds == null ? other$divisionIds != null : !this$divisionIds.equals(other$divisionIds))
            return false;
        final Object this$facilityClassId = this.getFacilityClassId();
        final Object other$facilityClassId = other.getFacilityClassId();
        if (this$facilityClassId == null ? other$facilityClassId != null : !this$facilityClassId.equals(other$facilityClassId))
            return false;
        final Object this$facilityGradeId = this.getFacilityGradeId();
        final Object other$facilityGradeId = other.getFacilityGradeId();
        if (this$facilityGradeId == null ? other$facilityGradeId != null : !this$facilityGradeId.equals(other$facilityGradeId))
            return false;
        final Object this$coordType = this.getCoordType();
        final Object other$coordType = other.getCoordType();
        if (this$coordType == null ? other$coordType != null : !this$coordType.equals(other$coordType))
            return false;
        final Object this$containsDeleted = this.getContainsDeleted();
        final Object other$containsDeleted = other.getContainsDeleted();
        // Boolean.equals compares values, so two separately created TRUE objects still match, but
        // null never matches FALSE.
        if (this$containsDeleted == null ? other$containsDeleted != null : !this$containsDeleted.equals(other$containsDeleted))
            return false;
        final Object this$synTime = this.getSynTime();
        final Object other$synTime = other.getSynTime();
        if (this$synTime == null ? other$synTime != null : !this$synTime.equals(other$synTime)) return false;
        final Object this$updateTimeBegin = this.getUpdateTimeBegin();
        final Object other$updateTimeBegin = other.getUpdateTimeBegin();
        if (this$updateTimeBegin == null ? other$updateTimeBegin != null : !this$updateTimeBegin.equals(other$updateTimeBegin))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$parentIds = this.getParentIds();
        final Object other$parentIds = other.getParentIds();
        // Set equality ignores order, so sets built in different orders with the same ids match.
        if (this$parentIds == null ? other$parentIds != null : !this$parentIds.equals(other$parentIds)) return false;
        final Object this$manageUnitIds = this.getManageUnitIds();
        final Object other$manageUnitIds = other.getManageUnitIds();
        if (this$manageUnitIds == null ? other$manageUnitIds != null : !this$manageUnitIds.equals(other$manageUnitIds))
            return false;
        final Object this$accUnitIds = this.getAccUnitIds();
        final Object other$accUnitIds = other.getAccUnitIds();
        if (this$accUnitIds == null ? other$accUnitIds != null : !this$accUnitIds.equals(other$accUnitIds))
            return false;
        final Object this$extendData = this.getExtendData();
        final Object other$extendData = other.getExtendData();
        // List equality is element by element in order, so the same entries in a different order
        // make the searches unequal.
        if (this$extendData == null ? other$extendData != null : !this$extendData.equals(other$extendData))
            return false;
        final Object this$lnglat = this.getLnglat();
        final Object other$lnglat = other.getLnglat();
        if (this$lnglat == null ? other$lnglat != null : !this$lnglat.equals(other$lnglat)) return false;
        final Object this$distance = this.getDistance();
        final Object other$distance = other.getDistance();
        // Integer.equals compares values, not identity, so two distances of 1000 match even when
        // they are different boxed objects.
        if (this$distance == null ? other$distance != null : !this$distance.equals(other$distance)) return false;
        final Object this$accUnitId = this.getAccUnitId();
        final Object other$accUnitId = other.getAccUnitId();
        if (this$accUnitId == null ? other$accUnitId != null : !this$accUnitId.equals(other$accUnitId))
            return false;
        final Object this$manageStaffId = this.getManageStaffId();
        final Object other$manageStaffId = other.getManageStaffId();
        if (this$manageStaffId == null ? other$manageStaffId != null : !this$manageStaffId.equals(other$manageStaffId))
            return false;
        // Reached only when all 26 fields have matched.
        return true;
    }

    /**
     * Hook for subclasses: it returns true for any instance of this class, including subclass
     * instances, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FacilitySearchDTO;
    }

    /**
     * Hashes the same 26 fields that equals checks, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and then adds the field's hash, so the
        // order of the fields affects the result.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        // A null field adds 43 instead of a hash. With every field null, the running total goes 1
        // to 1*59+43 = 102, then to 102*59+43 = 6061, and so on for each field.
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $ids = this.getIds();
        // The hash of a mutable collection changes when its contents change, so a search used as a
        // map key must not have its collections altered afterwards.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $keyWords = this.getKeyWords();
        result = result * PRIME + ($keyWords == null ? 43 : $keyWords.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $codeLike = this.getCodeLike();
        result = result * PRIME + ($codeLike == null ? 43 : $codeLike.hashCode());
        final Object $codes = this.getCodes();
        result = result * PRIME + ($codes == null ? 43 : $codes.hashCode());
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        final Object $typeIds = this.getTypeIds();
        result = result * PRIME + ($typeIds == null ? 43 : $typeIds.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionIds = this.getDivisionIds();
        result = result * PRIME + ($divisionIds == null ? 43 : $divisionIds.hashCode());
        final Object $facilityClassId = this.getFacilityClassId();
        result = result * PRIME + ($facilityClassId == null ? 43 : $facilityClassId.hashCode());
        final Object $facilityGradeId = this.getFacilityGradeId();
        result = result * PRIME + ($facilityGradeId == null ? 43 : $facilityGradeId.hashCode());
        final Object $coordType = this.getCoordType();
        result = result * PRIME + ($coordType == null ? 43 : $coordType.hashCode());
        final Object $containsDeleted = this.getContainsDeleted();
        result = result * PRIME + ($containsDeleted == null ? 43 : $containsDeleted.hashCode());
        final Object $synTime = this.getSynTime();
        result = result * PRIME + ($synTime == null ? 43 : $synTime.hashCode());
        final Object $updateTimeBegin = this.getUpdateTimeBegin();
        result = result * PRIME + ($updateTimeBegin == null ? 43 : $updateTimeBegin.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $parentIds = this.getParentIds();
        result = result * PRIME + ($parentIds == null ? 43 : $parentIds.hashCode());
        final Object $manageUnitIds = this.getManageUnitIds();
        result = result * PRIME + ($manageUnitIds == null ? 43 : $manageUnitIds.hashCode());
        final Object $accUnitIds = this.getAccUnitIds();
        result = result * PRIME + ($accUnitIds == null ? 43 : $accUnitIds.hashCode());
        final Object $extendData = this.getExtendData();
        result = result * PRIME + ($extendData == null ? 43 : $extendData.hashCode());
        final Object $lnglat = this.getLnglat();
        result = result * PRIME + ($lnglat == null ? 43 : $lnglat.hashCode());
        final Object $distance = this.getDistance();
        result = result * PRIME + ($distance == null ? 43 : $distance.hashCode());
        final Object $accUnitId = this.getAccUnitId();
        result = result * PRIME + ($accUnitId == null ? 43 : $accUnitId.hashCode());
        final Object $manageStaffId = this.getManageStaffId();
        result = result * PRIME + ($manageStaffId == null ? 43 : $manageStaffId.hashCode());
        // The int arithmetic overflows and wraps silently after a few fields, which is allowed
        // because only equal inputs need equal outputs.
        return result;
    }

    /**
     * Builds a text form of the object for logging and debugging; it plays no part in equality.
     */
    @Override
    public String toString() {
        // Fields appear in declared order, a null prints as "null", and collections and extendData
        // print through their own toString methods.
        return "FacilitySearchDTO(userId=" + this.getUserId() + ", ids=" + this.getIds() + ", keyWords=" + this.getKeyWords() + ", name=" + this.getName() + ", code=" + this.getCode() + ", codeLike=" + this.getCodeLike() + ", codes=" + this.getCodes() + ", typeCode=" + this.getTypeCode() + ", typeIds=" + this.getTypeIds() + ", divisionId=" + this.getDivisionId() + ", divisionIds=" + this.getDivisionIds() + ", facilityClassId=" + this.getFacilityClassId() + ", facilityGradeId=" + this.getFacilityGradeId() + ", coordType=" + this.getCoordType() + ", containsDeleted=" + this.getContainsDeleted() + ", synTime=" + this.getSynTime() + ", updateTimeBegin=" + this.getUpdateTimeBegin() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", parentIds=" + this.getParentIds() + ", manageUnitIds=" + this.getManageUnitIds() + ", accUnitIds=" + this.getAccUnitIds() + ", extendData=" + this.getExtendData() + ", lnglat=" + this.getLnglat() + ", distance=" + this.getDistance() + ", accUnitId=" + this.getAccUnitId() + ", manageStaffId=" + this.getManageStaffId() + ")";
    }
}
