/*
 * Binds one record from JSON that carries every property of JcssCommonDto, with the same names and
 * types, plus isLaunch, operType, manageStaffName, tenderId, tenderName, checkCategoryChildCode
 * and coordinateMapsJson, and skips unknown keys. The two classes share no supertype, so values
 * move between them only through matching accessors, and the extra fields stay null when copying
 * starts from a JcssCommonDto. Most setters return this for chaining, but setLaunch and
 * setCoordinateMapsJson return void and end a chain. The isLaunch field has two accessor pairs
 * that read and write the same value.
 */
package com.valdanix.cloud.rest.dto.jcss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
            ignoreUnknown = true
            )
public class JcssCommonSyncDto {
    
	/**
	 * One Boolean, null until set, behind two getters. Jackson derives the name isLaunch from
	 * getIsLaunch and the name launch from getLaunch, so with default settings it writes the same
	 * value under both keys.
	 */
	private Boolean isLaunch;
	
    private String id;
    
    /**
     * A free-form string: this class defines no allowed values and does not tie it to beenDeleted,
     * so the two can disagree.
     */
    private String operType;
    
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
    
    /**
     * This field and the two tender fields after it exist only on this class, so a copy filled
     * from a JcssCommonDto leaves all three null.
     */
    private String manageStaffName;
    
    private String tenderId;
    
    private String tenderName;
    
    private String poid;
    
    private String photoIds;
    
    private String jcssClassId;
    
    private String jcssGradeId;
    
    private Integer orderIndex;
    
    private String selfCode;
    
    private String jcssClassCode;
    
    private String jcssClassName;
    
    private String jcssGradeCode;
    
    private String jcssGradeName;
    
    /**
     * Another field that exists only on this class; it stays null unless the input or a caller
     * sets it.
     */
    private String checkCategoryChildCode;
    
    /**
     * Kept as a String: the input must send it as a JSON string value, and any parsing of its
     * contents is left to callers.
     */
    private String coordinateMapsJson;

    /**
     * A chain such as new JcssCommonSyncDto().setId(i).setOperType(t).setIsLaunch(true) compiles,
     * but setLaunch or setCoordinateMapsJson has to be a separate statement.
     */
    public String getId() {
        return id;
    }

    public JcssCommonSyncDto setId(String id) {
        this.id = id;
        return this;
    }

    public String getOperType() {
        return operType;
    }

    public JcssCommonSyncDto setOperType(String operType) {
        this.operType = operType;
        return this;
    }

    /**
     * A boxed Boolean, so callers see true, false or null; testing it directly in an if statement
     * throws NullPointerException when it is null.
     */
    public Boolean getBeenDeleted() {
        return beenDeleted;
    }

    public JcssCommonSyncDto setBeenDeleted(Boolean beenDeleted) {
        this.beenDeleted = beenDeleted;
        return this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public JcssCommonSyncDto setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getTypeId() {
        return typeId;
    }

    public JcssCommonSyncDto setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public String getJcssCode() {
        return jcssCode;
    }

    public JcssCommonSyncDto setJcssCode(String jcssCode) {
        this.jcssCode = jcssCode;
        return this;
    }

    public String getJcssName() {
        return jcssName;
    }

    public JcssCommonSyncDto setJcssName(String jcssName) {
        this.jcssName = jcssName;
        return this;
    }

    /**
     * Plain text, stored and returned as given; nothing here parses the position strings.
     */
    public String getPositionStr() {
        return positionStr;
    }

    public JcssCommonSyncDto setPositionStr(String positionStr) {
        this.positionStr = positionStr;
        return this;
    }

    public String getDePositionStr() {
        return dePositionStr;
    }

    public JcssCommonSyncDto setDePositionStr(String dePositionStr) {
        this.dePositionStr = dePositionStr;
        return this;
    }

    public String getTdbStr() {
        return tdbStr;
    }

    public JcssCommonSyncDto setTdbStr(String tdbStr) {
        this.tdbStr = tdbStr;
        return this;
    }

    public String getTdbImgId() {
        return tdbImgId;
    }

    public JcssCommonSyncDto setTdbImgId(String tdbImgId) {
        this.tdbImgId = tdbImgId;
        return this;
    }

    /**
     * A String, as in JcssCommonDto, so both classes store the same text and compare it the same
     * way.
     */
    public String getEnabled() {
        return enabled;
    }

    public JcssCommonSyncDto setEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public JcssCommonSyncDto setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public JcssCommonSyncDto setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPersonalityParams() {
        return personalityParams;
    }

    public JcssCommonSyncDto setPersonalityParams(String personalityParams) {
        this.personalityParams = personalityParams;
        return this;
    }

    public String getLifeCycleStage() {
        return lifeCycleStage;
    }

    public JcssCommonSyncDto setLifeCycleStage(String lifeCycleStage) {
        this.lifeCycleStage = lifeCycleStage;
        return this;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public JcssCommonSyncDto setDivisionId(String divisionId) {
        this.divisionId = divisionId;
        return this;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public JcssCommonSyncDto setDivisionName(String divisionName) {
        this.divisionName = divisionName;
        return this;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    public JcssCommonSyncDto setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
        return this;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public JcssCommonSyncDto setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
        return this;
    }

    public String getAccUnitId() {
        return accUnitId;
    }

    public JcssCommonSyncDto setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
        return this;
    }

    public String getAccUnitName() {
        return accUnitName;
    }

    public JcssCommonSyncDto setAccUnitName(String accUnitName) {
        this.accUnitName = accUnitName;
        return this;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public JcssCommonSyncDto setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
        return this;
    }

    public String getManageStaffName() {
        return manageStaffName;
    }

    public JcssCommonSyncDto setManageStaffName(String manageStaffName) {
        this.manageStaffName = manageStaffName;
        return this;
    }

    public String getTenderId() {
        return tenderId;
    }

    public JcssCommonSyncDto setTenderId(String tenderId) {
        this.tenderId = tenderId;
        return this;
    }

    public String getTenderName() {
        return tenderName;
    }

    public JcssCommonSyncDto setTenderName(String tenderName) {
        this.tenderName = tenderName;
        return this;
    }

    public String getPoid() {
        return poid;
    }

    public JcssCommonSyncDto setPoid(String poid) {
        this.poid = poid;
        return this;
    }

    /**
     * A single string that may hold several ids; this class does not split it.
     */
    public String getPhotoIds() {
        return photoIds;
    }

    public JcssCommonSyncDto setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
        return this;
    }

    public String getJcssClassId() {
        return jcssClassId;
    }

    public JcssCommonSyncDto setJcssClassId(String jcssClassId) {
        this.jcssClassId = jcssClassId;
        return this;
    }

    public String getJcssGradeId() {
        return jcssGradeId;
    }

    public JcssCommonSyncDto setJcssGradeId(String jcssGradeId) {
        this.jcssGradeId = jcssGradeId;
        return this;
    }

    /**
     * Null when absent rather than 0, so callers must check before unboxing or sorting.
     */
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public JcssCommonSyncDto setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
        return this;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public JcssCommonSyncDto setSelfCode(String selfCode) {
        this.selfCode = selfCode;
        return this;
    }

    public String getJcssClassCode() {
        return jcssClassCode;
    }

    public JcssCommonSyncDto setJcssClassCode(String jcssClassCode) {
        this.jcssClassCode = jcssClassCode;
        return this;
    }

    public String getJcssClassName() {
        return jcssClassName;
    }

    public JcssCommonSyncDto setJcssClassName(String jcssClassName) {
        this.jcssClassName = jcssClassName;
        return this;
    }

    public String getJcssGradeCode() {
        return jcssGradeCode;
    }

    public JcssCommonSyncDto setJcssGradeCode(String jcssGradeCode) {
        this.jcssGradeCode = jcssGradeCode;
        return this;
    }

    public String getJcssGradeName() {
        return jcssGradeName;
    }

    public JcssCommonSyncDto setJcssGradeName(String jcssGradeName) {
        this.jcssGradeName = jcssGradeName;
        return this;
    }

	/**
	 * This is the chaining pair for isLaunch, and it returns the object so the call can continue a
	 * setter chain.
	 */
	public Boolean getIsLaunch() {
		return isLaunch;
	}

	public JcssCommonSyncDto setIsLaunch(Boolean isLaunch) {
		this.isLaunch = isLaunch;
		return this;
	}

	public String getCheckCategoryChildCode() {
		return checkCategoryChildCode;
	}

	public JcssCommonSyncDto setCheckCategoryChildCode(String checkCategoryChildCode) {
		this.checkCategoryChildCode = checkCategoryChildCode;
		return this;
	}

	/**
	 * An alias of getIsLaunch over the same field, so a value written through either setter is
	 * read back through both getters.
	 */
	public Boolean getLaunch() {
		return isLaunch;
	}

	/**
	 * Writes the same field as setIsLaunch but returns void, so it cannot continue a chain.
	 */
	public void setLaunch(Boolean launch) {
		isLaunch = launch;
	}

	public String getCoordinateMapsJson() {
		return coordinateMapsJson;
	}

	/**
	 * Returns void, unlike most setters here, so it has to be the last call in a chain or a
	 * statement of its own.
	 */
	public void setCoordinateMapsJson(String coordinateMapsJson) {
		this.coordinateMapsJson = coordinateMapsJson;
	}

    
}
