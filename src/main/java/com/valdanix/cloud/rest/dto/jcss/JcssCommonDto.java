/*
 * Binds one record of thirty-two String, Boolean and Integer properties from JSON, skipping any
 * key it has no property for. Every setter returns this, so a caller can fill an instance in one
 * expression, and every getter returns the stored value unchanged. No field has a default, so each
 * reads null until set or bound, and nothing here trims, validates or parses the values.
 * JcssCommonSyncDto declares all of these fields with the same names and types and adds more; the
 * two share no supertype, so values move across one accessor pair at a time.
 */
package com.valdanix.cloud.rest.dto.jcss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
            ignoreUnknown = true
            )
public class JcssCommonDto {

    /**
     * The accessors precede the field declarations at the end of the class; Java allows that
     * order, and Jackson finds each property through these getter and setter names.
     */
    public String getId() {
        return id;
    }

    public JcssCommonDto setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * A boxed Boolean gives callers three states: true, false, and null when the input never set
     * it. Unboxing it into a boolean throws NullPointerException on null.
     */
    public Boolean getBeenDeleted() {
        return beenDeleted;
    }

    public JcssCommonDto setBeenDeleted(Boolean beenDeleted) {
        this.beenDeleted = beenDeleted;
        return this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public JcssCommonDto setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getTypeId() {
        return typeId;
    }

    public JcssCommonDto setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    /**
     * This code and name pair, like the class and grade code and name pairs further down, is
     * stored independently, so nothing keeps a code in step with its id or its name.
     */
    public String getJcssCode() {
        return jcssCode;
    }

    public JcssCommonDto setJcssCode(String jcssCode) {
        this.jcssCode = jcssCode;
        return this;
    }

    public String getJcssName() {
        return jcssName;
    }

    public JcssCommonDto setJcssName(String jcssName) {
        this.jcssName = jcssName;
        return this;
    }

    /**
     * positionStr and dePositionStr are plain strings; any structure inside them is handled by the
     * code that reads them, not here.
     */
    public String getPositionStr() {
        return positionStr;
    }

    public JcssCommonDto setPositionStr(String positionStr) {
        this.positionStr = positionStr;
        return this;
    }

    public String getDePositionStr() {
        return dePositionStr;
    }

    public JcssCommonDto setDePositionStr(String dePositionStr) {
        this.dePositionStr = dePositionStr;
        return this;
    }

    public String getTdbStr() {
        return tdbStr;
    }

    public JcssCommonDto setTdbStr(String tdbStr) {
        this.tdbStr = tdbStr;
        return this;
    }

    public String getTdbImgId() {
        return tdbImgId;
    }

    public JcssCommonDto setTdbImgId(String tdbImgId) {
        this.tdbImgId = tdbImgId;
        return this;
    }

    /**
     * Held as a String rather than a Boolean, so the value is kept as sent, and callers must
     * compare text rather than test a flag.
     */
    public String getEnabled() {
        return enabled;
    }

    public JcssCommonDto setEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public JcssCommonDto setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public JcssCommonDto setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Arrives and leaves as a single string; this class does not split or interpret it.
     */
    public String getPersonalityParams() {
        return personalityParams;
    }

    public JcssCommonDto setPersonalityParams(String personalityParams) {
        this.personalityParams = personalityParams;
        return this;
    }

    public String getLifeCycleStage() {
        return lifeCycleStage;
    }

    public JcssCommonDto setLifeCycleStage(String lifeCycleStage) {
        this.lifeCycleStage = lifeCycleStage;
        return this;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public JcssCommonDto setDivisionId(String divisionId) {
        this.divisionId = divisionId;
        return this;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public JcssCommonDto setDivisionName(String divisionName) {
        this.divisionName = divisionName;
        return this;
    }

    /**
     * Unit ids and unit names are separate fields, so setting an id does not refresh the matching
     * name; callers must set both.
     */
    public String getManageUnitId() {
        return manageUnitId;
    }

    public JcssCommonDto setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
        return this;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public JcssCommonDto setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
        return this;
    }

    public String getAccUnitId() {
        return accUnitId;
    }

    public JcssCommonDto setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
        return this;
    }

    public String getAccUnitName() {
        return accUnitName;
    }

    public JcssCommonDto setAccUnitName(String accUnitName) {
        this.accUnitName = accUnitName;
        return this;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public JcssCommonDto setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
        return this;
    }

    public String getPoid() {
        return poid;
    }

    public JcssCommonDto setPoid(String poid) {
        this.poid = poid;
        return this;
    }

    /**
     * One String, not a list, so several ids have to share a single value, and this class defines
     * no separator for them.
     */
    public String getPhotoIds() {
        return photoIds;
    }

    public JcssCommonDto setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
        return this;
    }

    public String getJcssClassId() {
        return jcssClassId;
    }

    public JcssCommonDto setJcssClassId(String jcssClassId) {
        this.jcssClassId = jcssClassId;
        return this;
    }

    public String getJcssGradeId() {
        return jcssGradeId;
    }

    public JcssCommonDto setJcssGradeId(String jcssGradeId) {
        this.jcssGradeId = jcssGradeId;
        return this;
    }

    /**
     * A boxed Integer, so a missing value is null, not 0; a comparator that sorts by it must
     * handle null before unboxing.
     */
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public JcssCommonDto setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
        return this;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public JcssCommonDto setSelfCode(String selfCode) {
        this.selfCode = selfCode;
        return this;
    }

    public String getJcssClassCode() {
        return jcssClassCode;
    }

    public JcssCommonDto setJcssClassCode(String jcssClassCode) {
        this.jcssClassCode = jcssClassCode;
        return this;
    }

    public String getJcssClassName() {
        return jcssClassName;
    }

    public JcssCommonDto setJcssClassName(String jcssClassName) {
        this.jcssClassName = jcssClassName;
        return this;
    }

    public String getJcssGradeCode() {
        return jcssGradeCode;
    }

    public JcssCommonDto setJcssGradeCode(String jcssGradeCode) {
        this.jcssGradeCode = jcssGradeCode;
        return this;
    }

    public String getJcssGradeName() {
        return jcssGradeName;
    }

    public JcssCommonDto setJcssGradeName(String jcssGradeName) {
        this.jcssGradeName = jcssGradeName;
        return this;
    }

    /**
     * Fields are private and carry no annotations, so Jackson reaches each one only through the
     * public getter and setter above it.
     */
    private String id;

    private Boolean beenDeleted;

    private String tenantId;

    private String typeId;

    private String jcssCode;

    private String jcssName;

    private String positionStr;

    private String dePositionStr;

    private String tdbStr;

    private String tdbImgId;

    private String enabled;

    private String address;

    private String description;

    private String personalityParams;

    private String lifeCycleStage;

    private String divisionId;

    private String divisionName;

    private String manageUnitId;

    private String manageUnitName;

    private String accUnitId;

    private String accUnitName;

    private String manageStaffId;

    private String poid;

    private String photoIds;

    private String jcssClassId;

    private String jcssGradeId;

    private Integer orderIndex;

    private String selfCode;

    private String jcssClassCode;

    private String jcssClassName;

    private String jcssGradeCode;

    /**
     * A new field added after this one needs a getter and setter like those above, because Jackson
     * does not bind a private field that has no accessors under default settings.
     */
    private String jcssGradeName;
}
