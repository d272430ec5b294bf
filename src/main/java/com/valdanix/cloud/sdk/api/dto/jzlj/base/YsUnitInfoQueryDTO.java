/*
 * Holds optional query criteria as mutable fields, each null until a caller sets it, with Swagger
 * annotations that describe every field in the generated API documentation. Nothing in the class
 * reads, checks or applies these criteria: setters store the given reference and getters return
 * it. The equals, hashCode and toString methods each go through the same getters in declaration
 * order, so all three stay in step over every field. Any consumer that turns an instance into a
 * query must decide how empty, conflicting or paired values interact, because the class enforces
 * no rule between fields.
 */
package com.valdanix.cloud.sdk.api.dto.jzlj.base;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * Equality uses the canEqual pattern together with instanceof, so a subclass that overrides
 * canEqual can refuse equality with a plain instance, and the refusal holds in both directions.
 */
public class YsUnitInfoQueryDTO implements Serializable {

    /**
     * The setter stores the caller's Set reference directly, so later changes to that set show up
     * here and change hashCode; an instance used as a hash key must not have this set changed
     * afterwards.
     */
    @ApiModelProperty("数据ids")
    private Set<String> ids;

    /**
     * Stored by reference like ids, with the same rule for instances kept in hashed collections.
     */
    @ApiModelProperty("关联部门数据ids")
    private Set<String> associatedIds;

    /**
     * The annotation marks this as a "not equal" condition on the data id; the class does not
     * relate it to ids, so a value that also appears in ids passes through unchanged.
     */
    @ApiModelProperty("数据ID-不等于")
    private String idNe;

    /**
     * Counterpart of associatedIdNe to associatedId and associatedIds; no check here stops the
     * same value being both required and excluded.
     */
    @ApiModelProperty("关联的部门ID-不等于")
    private String associatedIdNe;

    @ApiModelProperty("单位名称")
    private String name;

    @ApiModelProperty("注册地所在行政区划id")
    private String divisionId;

    @ApiModelProperty("注册地所在行政区划名称")
    private String divisionName;

    @ApiModelProperty("联系人")
    private String lxMan;

    /**
     * Paired with lxPhoneEq, which the annotation marks as the exact-match variant; both can be
     * set at once, and this class does not choose between them.
     */
    @ApiModelProperty("联系方式")
    private String lxPhone;

    @ApiModelProperty("联系方式-精准匹配")
    private String lxPhoneEq;

    /**
     * Paired with yyzzCodeEq in the same way as lxPhone and lxPhoneEq; neither value is trimmed or
     * validated here.
     */
    @ApiModelProperty("营业执照编号")
    private String yyzzCode;

    @ApiModelProperty("营业执照编号-精准匹配")
    private String yyzzCodeEq;

    @ApiModelProperty("单位简称")
    private String shortName;

    @ApiModelProperty("单位地址")
    private String address;

    /**
     * Although the annotation names an enum, the field is a plain String, so any text is accepted
     * and compared by exact String equality in equals.
     */
    @ApiModelProperty("是否同步到ums-YesOrNoEnum")
    private String syncUmsFlag;

    @ApiModelProperty("关联的机构ID")
    private String associatedId;

    @ApiModelProperty("用户ID")
    private String currentUserId;

    @ApiModelProperty("人员ID")
    private String staffId;

    /**
     * Paired with userNameEq, the exact-match variant according to its annotation; both are stored
     * independently.
     */
    @ApiModelProperty("用户名")
    private String userName;

    @ApiModelProperty("用户名-精准匹配")
    private String userNameEq;

    /**
     * The annotation gives the format yyyy-MM-dd, but the value is never parsed here, so a
     * malformed date or a start later than createTimeEnd is stored and compared as ordinary text.
     */
    @ApiModelProperty("入库开始时间-yyyy-MM-dd")
    private String createTimeStart;

    /**
     * Stored as text like createTimeStart; any inclusive or exclusive treatment of this bound
     * belongs to the code that consumes it.
     */
    @ApiModelProperty("入库结束时间-yyyy-MM-dd")
    private String createTimeEnd;

    /**
     * Per its annotation, leaving this null means no location data is wanted; null is also the
     * default state of the field.
     */
    @ApiModelProperty("坐标系类型，不传默认不需要点位信息")
    private String coordinateTypeCode;

    /**
     * Typed as String although the annotation names an enum, so values outside that enum are not
     * rejected here.
     */
    @ApiModelProperty("是否获得运输资质-FetchYszzEnum")
    private String fetchYszzFlag;

    /**
     * Enum-named by its annotation but stored as free text, like the other enum-labelled fields.
     */
    @ApiModelProperty("垃圾类型-RubbishTypeEnum")
    private String rubbishType;

    @ApiModelProperty("道路运输许可证号")
    private String transportPermitCode;

    @ApiModelProperty("建筑垃圾登记证编号")
    private String registerCertificateCode;

    @ApiModelProperty("法人")
    private String legalPerson;

    /**
     * A Boolean rather than a boolean, so it has three states; null and FALSE are distinct in
     * equals, and in hashCode null adds 43 while FALSE adds 1237.
     */
    @ApiModelProperty("当前是否生效中")
    private Boolean effectiveFlag;

    /**
     * Three-state for the same reason as effectiveFlag; TRUE contributes 1231 to the hash and null
     * contributes 43.
     */
    @ApiModelProperty("有生效中的处置（准运）证")
    private Boolean hasEffectiveDisposalCertificate;

    /**
     * Enum-named by its annotation but kept as a String, so equals compares it by exact text.
     */
    @ApiModelProperty("运输单位类型-YsUnitTypeEnum")
    private String unitType;

    /**
     * Returns the stored Set itself, so a caller can change this object's criteria through the
     * returned set without calling a setter.
     */
    public Set<String> getIds() {
        return this.ids;
    }

    /**
     * Returns the stored reference, with the same sharing as getIds.
     */
    public Set<String> getAssociatedIds() {
        return this.associatedIds;
    }

    public String getIdNe() {
        return this.idNe;
    }

    public String getAssociatedIdNe() {
        return this.associatedIdNe;
    }

    public String getName() {
        return this.name;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getLxMan() {
        return this.lxMan;
    }

    public String getLxPhone() {
        return this.lxPhone;
    }

    public String getLxPhoneEq() {
        return this.lxPhoneEq;
    }

    public String getYyzzCode() {
        return this.yyzzCode;
    }

    public String getYyzzCodeEq() {
        return this.yyzzCodeEq;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getSyncUmsFlag() {
        return this.syncUmsFlag;
    }

    public String getAssociatedId() {
        return this.associatedId;
    }

    public String getCurrentUserId() {
        return this.currentUserId;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserNameEq() {
        return this.userNameEq;
    }

    public String getCreateTimeStart() {
        return this.createTimeStart;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getCoordinateTypeCode() {
        return this.coordinateTypeCode;
    }

    public String getFetchYszzFlag() {
        return this.fetchYszzFlag;
    }

    public String getRubbishType() {
        return this.rubbishType;
    }

    public String getTransportPermitCode() {
        return this.transportPermitCode;
    }

    public String getRegisterCertificateCode() {
        return this.registerCertificateCode;
    }

    public String getLegalPerson() {
        return this.legalPerson;
    }

    public Boolean getEffectiveFlag() {
        return this.effectiveFlag;
    }

    public Boolean getHasEffectiveDisposalCertificate() {
        return this.hasEffectiveDisposalCertificate;
    }

    public String getUnitType() {
        return this.unitType;
    }

    /**
     * Assigns the given reference without copying; passing null clears the criterion, and equals
     * then treats it as matching only another null.
     */
    public void setIds(final Set<String> ids) {
        this.ids = ids;
    }

    /**
     * Keeps the caller's set as is, so the caller and this object share one set from here on.
     */
    public void setAssociatedIds(final Set<String> associatedIds) {
        this.associatedIds = associatedIds;
    }

    public void setIdNe(final String idNe) {
        this.idNe = idNe;
    }

    public void setAssociatedIdNe(final String associatedIdNe) {
        this.associatedIdNe = associatedIdNe;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setLxMan(final String lxMan) {
        this.lxMan = lxMan;
    }

    public void setLxPhone(final String lxPhone) {
        this.lxPhone = lxPhone;
    }

    public void setLxPhoneEq(final String lxPhoneEq) {
        this.lxPhoneEq = lxPhoneEq;
    }

    public void setYyzzCode(final String yyzzCode) {
        this.yyzzCode = yyzzCode;
    }

    public void setYyzzCodeEq(final String yyzzCodeEq) {
        this.yyzzCodeEq = yyzzCodeEq;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setSyncUmsFlag(final String syncUmsFlag) {
        this.syncUmsFlag = syncUmsFlag;
    }

    public void setAssociatedId(final String associatedId) {
        this.associatedId = associatedId;
    }

    public void setCurrentUserId(final String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setStaffId(final String staffId) {
        this.staffId = staffId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setUserNameEq(final String userNameEq) {
        this.userNameEq = userNameEq;
    }

    public void setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCoordinateTypeCode(final String coordinateTypeCode) {
        this.coordinateTypeCode = coordinateTypeCode;
    }

    public void setFetchYszzFlag(final String fetchYszzFlag) {
        this.fetchYszzFlag = fetchYszzFlag;
    }

    public void setRubbishType(final String rubbishType) {
        this.rubbishType = rubbishType;
    }

    public void setTransportPermitCode(final String transportPermitCode) {
        this.transportPermitCode = transportPermitCode;
    }

    public void setRegisterCertificateCode(final String registerCertificateCode) {
        this.registerCertificateCode = registerCertificateCode;
    }

    public void setLegalPerson(final String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * Accepts null, which restores the unset third state that equals and hashCode tell apart from
     * FALSE.
     */
    public void setEffectiveFlag(final Boolean effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    public void setHasEffectiveDisposalCertificate(final Boolean hasEffectiveDisposalCertificate) {
        this.hasEffectiveDisposalCertificate = hasEffectiveDisposalCertificate;
    }

    public void setUnitType(final String unitType) {
        this.unitType = unitType;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: the same object is equal to itself without comparing any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here with no
        // NullPointerException.
        if (!(o instanceof YsUnitInfoQueryDTO)) {
            return false;
        }
        final YsUnitInfoQueryDTO other = (YsUnitInfoQueryDTO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can reject a base-class instance even after this instance has passed the instanceof
        // check.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through the getters, not directly, so a subclass that overrides a getter
        // changes what equality compares.
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Null-safe comparison: two nulls match, null against non-null fails, and otherwise
        // Set.equals compares elements regardless of iteration order or Set implementation.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {
            return false;
        }
        final Object this$associatedIds = this.getAssociatedIds();
        final Object other$associatedIds = other.getAssociatedIds();
        // Same rule for the second set: {"a","b"} in a HashSet equals {"b","a"} in a TreeSet, but
        // an empty set does not equal null.
        if (this$associatedIds == null ? other$associatedIds != null
                : !this$associatedIds.equals(other$associatedIds)) {
            return false;
        }
        final Object this$idNe = this.getIdNe();
        final Object other$idNe = other.getIdNe();
        // From here on, each String field uses exact, case-sensitive String.equals, so "Abc" and
        // "abc" make two criteria objects unequal.
        if (this$idNe == null ? other$idNe != null : !this$idNe.equals(other$idNe)) {
            return false;
        }
        final Object this$associatedIdNe = this.getAssociatedIdNe();
        final Object other$associatedIdNe = other.getAssociatedIdNe();
        if (this$associatedIdNe == null ? other$associatedIdNe != null
                : !this$associatedIdNe.equals(other$associatedIdNe)) {
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId)) {
            return false;
        }
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName)) {
            return false;
        }
        final Object this$lxMan = this.getLxMan();
        final Object other$lxMan = other.getLxMan();
        if (this$lxMan == null ? other$lxMan != null : !this$lxMan.equals(other$lxMan)) {
            return false;
        }
        final Object this$lxPhone = this.getLxPhone();
        final Object other$lxPhone = other.getLxPhone();
        if (this$lxPhone == null ? other$lxPhone != null : !this$lxPhone.equals(other$lxPhone)) {
            return false;
        }
        final Object this$lxPhoneEq = this.getLxPhoneEq();
        final Object other$lxPhoneEq = other.getLxPhoneEq();
        if (this$lxPhoneEq == null ? other$lxPhoneEq != null : !this$lxPhoneEq.equals(other$lxPhoneEq)) {
            return false;
        }
        final Object this$yyzzCode = this.getYyzzCode();
        final Object other$yyzzCode = other.getYyzzCode();
        if (this$yyzzCode == null ? other$yyzzCode != null : !this$yyzzCode.equals(other$yyzzCode)) {
            return false;
        }
        final Object this$yyzzCodeEq = this.getYyzzCodeEq();
        final Object other$yyzzCodeEq = other.getYyzzCodeEq();
        if (this$yyzzCodeEq == null ? other$yyzzCodeEq != null : !this$yyzzCodeEq.equals(other$yyzzCodeEq)) {
            return false;
        }
        final Object this$shortName = this.getShortName();
        final Object other$shortName = other.getShortName();
        if (this$shortName == null ? other$shortName != null : !this$shortName.equals(other$shortName)) {
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        final Object this$syncUmsFlag = this.getSyncUmsFlag();
        final Object other$syncUmsFlag = other.getSyncUmsFlag();
        if (this$syncUmsFlag == null ? other$syncUmsFlag != null : !this$syncUmsFlag.equals(other$syncUmsFlag)) {
            return false;
        }
        final Object this$associatedId = this.getAssociatedId();
        final Object other$associatedId = other.getAssociatedId();
        if (this$associatedId == null ? other$associatedId != null : !this$associatedId.equals(other$associatedId)) {
            return false;
        }
        final Object this$currentUserId = this.getCurrentUserId();
        final Object other$currentUserId = other.getCurrentUserId();
        if (this$currentUserId == null ? other$currentUserId != null
                : !this$currentUserId.equals(other$currentUserId)) {
            return false;
        }
        final Object this$staffId = this.getStaffId();
        final Object other$staffId = other.getStaffId();
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) {
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            return false;
        }
        final Object this$userNameEq = this.getUserNameEq();
        final Object other$userNameEq = other.getUserNameEq();
        if (this$userNameEq == null ? other$userNameEq != null : !this$userNameEq.equals(other$userNameEq)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
                : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$coordinateTypeCode = this.getCoordinateTypeCode();
        final Object other$coordinateTypeCode = other.getCoordinateTypeCode();
        if (this$coordinateTypeCode == null ? other$coordinateTypeCode != null
                : !this$coordinateTypeCode.equals(other$coordinateTypeCode)) {
            return false;
        }
        final Object this$fetchYszzFlag = this.getFetchYszzFlag();
        final Object other$fetchYszzFlag = other.getFetchYszzFlag();
        if (this$fetchYszzFlag == null ? other$fetchYszzFlag != null : !this$fetchYszzFlag.equals(other$fetchYszzFlag)) {
            return false;
        }
        final Object this$rubbishType = this.getRubbishType();
        final Object other$rubbishType = other.getRubbishType();
        if (this$rubbishType == null ? other$rubbishType != null : !this$rubbishType.equals(other$rubbishType)) {
            return false;
        }
        final Object this$transportPermitCode = this.getTransportPermitCode();
        final Object other$transportPermitCode = other.getTransportPermitCode();
        if (this$transportPermitCode == null ? other$transportPermitCode != null
                : !this$transportPermitCode.equals(other$transportPermitCode)) {
            return false;
        }
        final Object this$registerCertificateCode = this.getRegisterCertificateCode();
        final Object other$registerCertificateCode = other.getRegisterCertificateCode();
        if (this$registerCertificateCode == null ? other$registerCertificateCode != null
                : !this$registerCertificateCode.equals(other$registerCertificateCode)) {
            return false;
        }
        final Object this$legalPerson = this.getLegalPerson();
        final Object other$legalPerson = other.getLegalPerson();
        if (this$legalPerson == null ? other$legalPerson != null : !this$legalPerson.equals(other$legalPerson)) {
            return false;
        }
        final Object this$effectiveFlag = this.getEffectiveFlag();
        final Object other$effectiveFlag = other.getEffectiveFlag();
        // Boolean.equals compares values, so two separate TRUE objects match, while null matches
        // only null.
        if (this$effectiveFlag == null ? other$effectiveFlag != null : !this$effectiveFlag.equals(other$effectiveFlag)) {
            return false;
        }
        final Object this$hasEffectiveDisposalCertificate = this.getHasEffectiveDisposalCertificate();
        final Object other$hasEffectiveDisposalCertificate = other.getHasEffectiveDisposalCertificate();
        // Same three-state comparison as effectiveFlag.
        if (this$hasEffectiveDisposalCertificate == null ? other$hasEffectiveDisposalCertificate != null
                : !this$hasEffectiveDisposalCertificate.equals(other$hasEffectiveDisposalCertificate)) {
            return false;
        }
        final Object this$unitType = this.getUnitType();
        final Object other$unitType = other.getUnitType();
        if (this$unitType == null ? other$unitType != null : !this$unitType.equals(other$unitType)) {
            return false;
        }
        // Reached only after every field has matched; any single difference returns false earlier.
        return true;
    }

    /**
     * The base version accepts any instance of this type, subclasses included; a subclass that
     * adds fields would override it to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof YsUnitInfoQueryDTO;
    }

    @Override
    public int hashCode() {
        // The constant is declared but the multiplications below use the literal 59 directly, so
        // changing this value would not change the hash.
        final int PRIME = 59;
        // Starts at 1, and each field then updates the total as result times 59 plus the field's
        // hash, or plus 43 when the field is null.
        int result = 1;
        final Object $ids = this.getIds();
        // Worked example with every field null: after ids the total is 1*59+43 = 102; after
        // associatedIds it is 102*59+43 = 6061, and so on.
        result = result * 59 + ($ids == null ? 43 : $ids.hashCode());
        final Object $associatedIds = this.getAssociatedIds();
        // Set.hashCode is the sum of its element hashes, so the same elements in any order or
        // implementation give the same value, which keeps hashCode consistent with equals.
        result = result * 59 + ($associatedIds == null ? 43 : $associatedIds.hashCode());
        final Object $idNe = this.getIdNe();
        // int arithmetic wraps silently on overflow, which happens after a few fields; that is
        // allowed, because only equal objects need equal hashes.
        result = result * 59 + ($idNe == null ? 43 : $idNe.hashCode());
        final Object $associatedIdNe = this.getAssociatedIdNe();
        result = result * 59 + ($associatedIdNe == null ? 43 : $associatedIdNe.hashCode());
        final Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * 59 + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * 59 + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $lxMan = this.getLxMan();
        result = result * 59 + ($lxMan == null ? 43 : $lxMan.hashCode());
        final Object $lxPhone = this.getLxPhone();
        result = result * 59 + ($lxPhone == null ? 43 : $lxPhone.hashCode());
        final Object $lxPhoneEq = this.getLxPhoneEq();
        result = result * 59 + ($lxPhoneEq == null ? 43 : $lxPhoneEq.hashCode());
        final Object $yyzzCode = this.getYyzzCode();
        result = result * 59 + ($yyzzCode == null ? 43 : $yyzzCode.hashCode());
        final Object $yyzzCodeEq = this.getYyzzCodeEq();
        result = result * 59 + ($yyzzCodeEq == null ? 43 : $yyzzCodeEq.hashCode());
        final Object $shortName = this.getShortName();
        result = result * 59 + ($shortName == null ? 43 : $shortName.hashCode());
        final Object $address = this.getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        final Object $syncUmsFlag = this.getSyncUmsFlag();
        result = result * 59 + ($syncUmsFlag == null ? 43 : $syncUmsFlag.hashCode());
        final Object $associatedId = this.getAssociatedId();
        result = result * 59 + ($associatedId == null ? 43 : $associatedId.hashCode());
        final Object $currentUserId = this.getCurrentUserId();
        result = result * 59 + ($currentUserId == null ? 43 : $currentUserId.hashCode());
        final Object $staffId = this.getStaffId();
        result = result * 59 + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $userName = this.getUserName();
        result = result * 59 + ($userName == null ? 43 : $userName.hashCode());
        final Object $userNameEq = this.getUserNameEq();
        result = result * 59 + ($userNameEq == null ? 43 : $userNameEq.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $coordinateTypeCode = this.getCoordinateTypeCode();
        result = result * 59 + ($coordinateTypeCode == null ? 43 : $coordinateTypeCode.hashCode());
        final Object $fetchYszzFlag = this.getFetchYszzFlag();
        result = result * 59 + ($fetchYszzFlag == null ? 43 : $fetchYszzFlag.hashCode());
        final Object $rubbishType = this.getRubbishType();
        result = result * 59 + ($rubbishType == null ? 43 : $rubbishType.hashCode());
        final Object $transportPermitCode = this.getTransportPermitCode();
        result = result * 59 + ($transportPermitCode == null ? 43 : $transportPermitCode.hashCode());
        final Object $registerCertificateCode = this.getRegisterCertificateCode();
        result = result * 59 + ($registerCertificateCode == null ? 43 : $registerCertificateCode.hashCode());
        final Object $legalPerson = this.getLegalPerson();
        result = result * 59 + ($legalPerson == null ? 43 : $legalPerson.hashCode());
        final Object $effectiveFlag = this.getEffectiveFlag();
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so both differ from the 43 used
        // for null, matching the three states equals tells apart.
        result = result * 59 + ($effectiveFlag == null ? 43 : $effectiveFlag.hashCode());
        final Object $hasEffectiveDisposalCertificate = this.getHasEffectiveDisposalCertificate();
        // The multiply-and-add continues across this line break exactly as for the other fields.
        result = result * 59
                + ($hasEffectiveDisposalCertificate == null ? 43 : $hasEffectiveDisposalCertificate.hashCode());
        final Object $unitType = this.getUnitType();
        result = result * 59 + ($unitType == null ? 43 : $unitType.hashCode());
        // Covers the same fields as equals, so objects that are equal always hash the same;
        // changing a field, or a Set held in one, changes the result.
        return result;
    }

    @Override
    public String toString() {
        // Built by string concatenation through the getters, so an unset field prints as "null"
        // and a Set prints through its own toString; every field is included, in declaration
        // order.
        return "YsUnitInfoQueryDTO(ids=" + this.getIds() + ", associatedIds=" + this.getAssociatedIds() + ", idNe="
                + this.getIdNe() + ", associatedIdNe=" + this.getAssociatedIdNe() + ", name=" + this.getName()
                + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", lxMan="
                + this.getLxMan() + ", lxPhone=" + this.getLxPhone() + ", lxPhoneEq=" + this.getLxPhoneEq()
                + ", yyzzCode=" + this.getYyzzCode() + ", yyzzCodeEq=" + this.getYyzzCodeEq() + ", shortName="
                + this.getShortName() + ", address=" + this.getAddress() + ", syncUmsFlag=" + this.getSyncUmsFlag()
                + ", associatedId=" + this.getAssociatedId() + ", currentUserId=" + this.getCurrentUserId()
                + ", staffId=" + this.getStaffId() + ", userName=" + this.getUserName() + ", userNameEq="
                + this.getUserNameEq() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd="
                + this.getCreateTimeEnd() + ", coordinateTypeCode=" + this.getCoordinateTypeCode()
                + ", fetchYszzFlag=" + this.getFetchYszzFlag() + ", rubbishType=" + this.getRubbishType()
                + ", transportPermitCode=" + this.getTransportPermitCode() + ", registerCertificateCode="
                + this.getRegisterCertificateCode() + ", legalPerson=" + this.getLegalPerson() + ", effectiveFlag="
                + this.getEffectiveFlag() + ", hasEffectiveDisposalCertificate="
                + this.getHasEffectiveDisposalCertificate() + ", unitType=" + this.getUnitType() + ")";
    }
}
