/*
 * Carries gate-station query input: exact and fuzzy filters, permission and division scopes,
 * export parameters and paging values, on top of whatever ZhswJcssV2BaseDTO holds. Every setter
 * stores its argument as given, with no checks, and every getter returns the stored reference, so
 * callers share any collection they pass in. equals and hashCode read all twenty-two fields
 * through their getters, after the base class's own equals and hashCode. toString prints only the
 * fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

/**
 * @description: 入参dto
 */
public class GateStationQueryDTO extends ZhswJcssV2BaseDTO{

    /**
     * districtId is an exact filter, while districtIdLike further down carries the fuzzy-search
     * form of the same value.
     */
    @ApiModelProperty(value = "片区id")
    private String districtId;

    private String tenantId;

    /**
     * code and name are stored independently of keyWords. The annotation text describes keyWords
     * as a fuzzy match over code or name, but nothing in this class copies or combines these
     * values.
     */
    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * Compared with String.equals in equals, so "Gate A" and "gate a" are different queries.
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * A single division id, separate from the permissionDivisionIds and childDivisionIds sets
     * below. Nothing here checks that it belongs to either set.
     */
    @ApiModelProperty("行政区划")
    private String divisionId;

    /**
     * These codes are 1 for a sewage-interception gate and 2 for a river drainage gate. They are
     * unrelated to category, which uses 1 and 2 for rainwater and sewage.
     */
    @ApiModelProperty(value = "闸站类型 1截污闸、2河道排涝闸")
    private Integer type;

    @ApiModelProperty(value = "用户id")
    private String userId;

    /**
     * Sets compare regardless of order in equals. idList is a List and compares in order, so an id
     * sequence in a different order is a different query.
     */
    @ApiModelProperty(value = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    /**
     * idList holds ids as a List, while ids further down holds them as a single String. Nothing
     * here keeps the two in step.
     */
    @ApiModelProperty(value = "数据ids(导出)")
    private List<String> idList;

    /**
     * A Set, so duplicate facility ids passed in collapse according to the set implementation the
     * caller supplies.
     */
    @ApiModelProperty(value = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * Stored as a separate Set from permissionDivisionIds. Equality and hashing treat each set on
     * its own.
     */
    @ApiModelProperty(value = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * This is one String, not a collection. No parsing or splitting happens in this class.
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;

    /**
     * Kept as a raw String and never parsed here, so malformed JSON is stored and compared like
     * any other text.
     */
    @ApiModelProperty(value = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * Stored as given, with no check on characters or extension.
     */
    @ApiModelProperty(value = "导出名称")
    private String fileName;

    /**
     * A nullable Integer compared with Integer.equals, independent of type. Null means the filter
     * was not given, and values other than 1 or 2 are accepted unchanged.
     */
    @ApiModelProperty(value = "闸站类型，1、雨水，2、污水")
    private Integer category;

    /**
     * Boolean has three states. null is distinct from false in equals and hashCode, so an unset
     * filter never matches an explicit false.
     */
    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * No link between this key and regionObjectNameLike is enforced; either may be set without the
     * other.
     */
    @ApiModelProperty(value = "关联区域类型key")
    private String regionTypeKey;

    /**
     * Holds the raw search text. Any wildcard handling happens outside this class.
     */
    @ApiModelProperty(value = "关联区域name")
    private String regionObjectNameLike;

    /**
     * Independent of districtId. Both can be set at once, and they are compared separately.
     */
    @ApiModelProperty(value = "片区id，模糊搜索")
    private String districtIdLike;

    /**
     * Stored exactly as entered, so leading or trailing spaces make it a different value in
     * equals.
     */
    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

    /**
     * size and page both take part in equals and hashCode. Two queries that differ only by page
     * are therefore unequal.
     */
    @ApiModelProperty(value = "大小")
    private Integer size;

    /**
     * Like size, a nullable Integer with no range check, so zero or negative values are kept as
     * given.
     */
    @ApiModelProperty(value = "新分页参数")
    private Integer page;

    /**
     * Equality needs the base state and all twenty-two fields to match. Adding a field without
     * extending both equals and hashCode breaks their contract.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, which also makes any instance equal to itself without reading fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check and are then filtered by canEqual.
        if (!(o instanceof GateStationQueryDTO)) return false;
        // The cast cannot fail, because the instanceof check above has already passed.
        final GateStationQueryDTO other = (GateStationQueryDTO) o;
        // The other object's canEqual is checked first, which keeps equals symmetric with
        // subclasses that narrow canEqual.
        if (!other.canEqual(this)) return false;
        // Base-class state is part of equality, so base-class changes affect this result.
        if (!super.equals(o)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared.
        final Object this$districtId = this.getDistrictId();
        final Object other$districtId = other.getDistrictId();
        // When this side is null the pair matches only if the other side is null too. Otherwise
        // String.equals decides, which is exact and case-sensitive.
        if (this$districtId == null ? other$districtId != null : !this$districtId.equals(other$districtId))
            return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Integer.equals compares values, not references, so two separately boxed Integers holding
        // 1000 still match.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$permissionDivisionIds = this.getPermissionDivisionIds();
        final Object other$permissionDivisionIds = other.getPermissionDivisionIds();
        if (this$permissionDivisionIds == null ? other$permissionDivisionIds != null : !this$permissionDivisionIds.equals(other$permissionDivisionIds))
            return false;
        final Object this$idList = this.getIdList();
        final Object other$idList = other.getIdList();
        if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        final Object this$childDivisionIds = this.getChildDivisionIds();
        final Object other$childDivisionIds = other.getChildDivisionIds();
        if (this$childDivisionIds == null ? other$childDivisionIds != null : !this$childDivisionIds.equals(other$childDivisionIds))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // A plain String comparison, so "a,b" and "b,a" are unequal even if they list the same
        // ids.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$columnJson = this.getColumnJson();
        final Object other$columnJson = other.getColumnJson();
        // Compared as text, so two JSON strings that differ only in whitespace or key order make
        // the queries unequal.
        if (this$columnJson == null ? other$columnJson != null : !this$columnJson.equals(other$columnJson))
            return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$hasBindDevice = this.getHasBindDevice();
        final Object other$hasBindDevice = other.getHasBindDevice();
        if (this$hasBindDevice == null ? other$hasBindDevice != null : !this$hasBindDevice.equals(other$hasBindDevice))
            return false;
        final Object this$regionTypeKey = this.getRegionTypeKey();
        final Object other$regionTypeKey = other.getRegionTypeKey();
        if (this$regionTypeKey == null ? other$regionTypeKey != null : !this$regionTypeKey.equals(other$regionTypeKey))
            return false;
        final Object this$regionObjectNameLike = this.getRegionObjectNameLike();
        final Object other$regionObjectNameLike = other.getRegionObjectNameLike();
        if (this$regionObjectNameLike == null ? other$regionObjectNameLike != null : !this$regionObjectNameLike.equals(other$regionObjectNameLike))
            return false;
        final Object this$districtIdLike = this.getDistrictIdLike();
        final Object other$districtIdLike = other.getDistrictIdLike();
        if (this$districtIdLike == null ? other$districtIdLike != null : !this$districtIdLike.equals(other$districtIdLike))
            return false;
        final Object this$keyWords = this.getKeyWords();
        final Object other$keyWords = other.getKeyWords();
        if (this$keyWords == null ? other$keyWords != null : !this$keyWords.equals(other$keyWords)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        // Paging fields are compared last. Two queries for different pages of the same filter
        // therefore fail here, after every other field has matched.
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        // Reached only after the base state and every field above have matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type. Otherwise a
     * base instance and a subclass instance could compare equal while ignoring the extra fields.
     */
    protected boolean canEqual(final Object other) {
        // True for this class and any subclass that does not override canEqual.
        return other instanceof GateStationQueryDTO;
    }

    /**
     * This hashes exactly the fields equals compares, in the same order, starting from the base
     * hash. Int multiplication overflows and wraps without error.
     */
    public int hashCode() {
        // 59 is the multiplier for each field, and 43 is the constant added for a null field.
        final int PRIME = 59;
        // Seeding from the base hash keeps the result consistent with equals, which also requires
        // super.equals to hold.
        int result = super.hashCode();
        final Object $districtId = this.getDistrictId();
        // Each step is result * 59 plus the field hash, and a null adds 43. For example, if
        // super.hashCode() were 1 and districtId null, result is 1 * 59 + 43 = 102 before tenantId
        // is mixed in.
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        final Object $tenantId = this.getTenantId();
        // Continuing the example above, if tenantId is also null the result becomes 102 * 59 + 43
        // = 6061.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $permissionDivisionIds = this.getPermissionDivisionIds();
        // Set.hashCode is the sum of its element hashes, so it does not depend on order. That
        // matches Set.equals.
        result = result * PRIME + ($permissionDivisionIds == null ? 43 : $permissionDivisionIds.hashCode());
        final Object $idList = this.getIdList();
        // List.hashCode depends on element order, which matches List.equals comparing in order.
        result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        final Object $childDivisionIds = this.getChildDivisionIds();
        result = result * PRIME + ($childDivisionIds == null ? 43 : $childDivisionIds.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $columnJson = this.getColumnJson();
        result = result * PRIME + ($columnJson == null ? 43 : $columnJson.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $category = this.getCategory();
        // Integer.hashCode is the value itself, so category 2 adds 2 at this step, while null adds
        // 43.
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $hasBindDevice = this.getHasBindDevice();
        // Boolean.hashCode gives 1231 for true and 1237 for false. Both differ from the 43 used
        // for null, so the three states usually hash apart.
        result = result * PRIME + ($hasBindDevice == null ? 43 : $hasBindDevice.hashCode());
        final Object $regionTypeKey = this.getRegionTypeKey();
        result = result * PRIME + ($regionTypeKey == null ? 43 : $regionTypeKey.hashCode());
        final Object $regionObjectNameLike = this.getRegionObjectNameLike();
        result = result * PRIME + ($regionObjectNameLike == null ? 43 : $regionObjectNameLike.hashCode());
        final Object $districtIdLike = this.getDistrictIdLike();
        result = result * PRIME + ($districtIdLike == null ? 43 : $districtIdLike.hashCode());
        final Object $keyWords = this.getKeyWords();
        result = result * PRIME + ($keyWords == null ? 43 : $keyWords.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $page = this.getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        // After many multiplications the value may have wrapped and can be negative. Hash-based
        // collections accept that.
        return result;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Returns this class's field, whether the caller is here or in the base class.
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns the stored set itself. Changing its contents changes this object's equals and
     * hashCode, which corrupts lookups if the object is already a key in a hash-based collection.
     */
    public Set<String> getPermissionDivisionIds() {
        return this.permissionDivisionIds;
    }

    /**
     * The same live reference as the field, so edits by the caller show up here and in equality.
     */
    public List<String> getIdList() {
        return this.idList;
    }

    public Set<String> getFacilityIds() {
        return this.facilityIds;
    }

    public Set<String> getChildDivisionIds() {
        return this.childDivisionIds;
    }

    public String getIds() {
        return this.ids;
    }

    public String getColumnJson() {
        return this.columnJson;
    }

    public String getFileName() {
        return this.fileName;
    }

    public Integer getCategory() {
        return this.category;
    }

    /**
     * May return null. Unboxing it into a boolean throws NullPointerException, so callers must
     * check for null first.
     */
    public Boolean getHasBindDevice() {
        return this.hasBindDevice;
    }

    public String getRegionTypeKey() {
        return this.regionTypeKey;
    }

    public String getRegionObjectNameLike() {
        return this.regionObjectNameLike;
    }

    public String getDistrictIdLike() {
        return this.districtIdLike;
    }

    public String getKeyWords() {
        return this.keyWords;
    }

    /**
     * May return null. Unboxing it into int for paging arithmetic throws NullPointerException.
     */
    public Integer getSize() {
        return this.size;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setDistrictId(final String districtId) {
        this.districtId = districtId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's set, not a copy, so later changes made through the caller's reference
     * affect this query.
     */
    public void setPermissionDivisionIds(final Set<String> permissionDivisionIds) {
        this.permissionDivisionIds = permissionDivisionIds;
    }

    public void setIdList(final List<String> idList) {
        this.idList = idList;
    }

    public void setFacilityIds(final Set<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setChildDivisionIds(final Set<String> childDivisionIds) {
        this.childDivisionIds = childDivisionIds;
    }

    public void setIds(final String ids) {
        this.ids = ids;
    }

    public void setColumnJson(final String columnJson) {
        this.columnJson = columnJson;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setCategory(final Integer category) {
        this.category = category;
    }

    /**
     * Passing null clears the filter. That is a distinct state from false in equals and hashCode.
     */
    public void setHasBindDevice(final Boolean hasBindDevice) {
        this.hasBindDevice = hasBindDevice;
    }

    public void setRegionTypeKey(final String regionTypeKey) {
        this.regionTypeKey = regionTypeKey;
    }

    public void setRegionObjectNameLike(final String regionObjectNameLike) {
        this.regionObjectNameLike = regionObjectNameLike;
    }

    public void setDistrictIdLike(final String districtIdLike) {
        this.districtIdLike = districtIdLike;
    }

    public void setKeyWords(final String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * Zero, negative or null values are stored unchanged. Any default or limit has to be applied
     * elsewhere.
     */
    public void setSize(final Integer size) {
        this.size = size;
    }

    public void setPage(final Integer page) {
        this.page = page;
    }

    /**
     * Base-class state is not printed. Collections appear through their own toString, and
     * columnJson is printed as its raw String.
     */
    public String toString() {
        // Null fields print as the word null, so an unset value and the literal string "null" look
        // the same in this output.
        return "GateStationQueryDTO(districtId=" + this.getDistrictId() + ", tenantId=" + this.getTenantId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", divisionId=" + this.getDivisionId() + ", type=" + this.getType() + ", userId=" + this.getUserId() + ", permissionDivisionIds=" + this.getPermissionDivisionIds() + ", idList=" + this.getIdList() + ", facilityIds=" + this.getFacilityIds() + ", childDivisionIds=" + this.getChildDivisionIds() + ", ids=" + this.getIds() + ", columnJson=" + this.getColumnJson() + ", fileName=" + this.getFileName() + ", category=" + this.getCategory() + ", hasBindDevice=" + this.getHasBindDevice() + ", regionTypeKey=" + this.getRegionTypeKey() + ", regionObjectNameLike=" + this.getRegionObjectNameLike() + ", districtIdLike=" + this.getDistrictIdLike() + ", keyWords=" + this.getKeyWords() + ", size=" + this.getSize() + ", page=" + this.getPage() + ")";
    }
}
