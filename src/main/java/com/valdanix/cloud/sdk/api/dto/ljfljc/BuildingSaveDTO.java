/*
 * Holds one building to be saved, together with its list of household entries, and offers three
 * ways to fill it. These are the Lombok builder produced from the ten-argument constructor, the
 * public no-argument constructor, and setters that each return this so calls can be chained. The
 * constructor and the setters store references as given, with no copying or checks, so the list
 * held here is the caller's own list object. equals, hashCode and toString cover all ten fields,
 * including the household list, in one fixed order.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.util.List;

import lombok.Builder;

public class BuildingSaveDTO {
	
	private static final long serialVersionUID = -7929873885758774272L;
	
	private String id;
    private String tenantId;
    private String jcssId;
    private String name;
    private Integer floorNum;
    private Integer columnNum;
    private String exceptFlour;
    private String householdNameRule;
    private String buildingUnit;
    /**
     * This list reference is shared with whoever passed it in. Adding to or removing from that
     * list after the DTO is built changes this DTO's contents, its hashCode and its equality with
     * other instances.
     */
    private List<HouseholdBuildingSaveDTO> householdbuildingsavedtos;
    
    @Builder
	public BuildingSaveDTO(String id,String tenantId,String jcssId, String name,Integer floorNum, Integer columnNum, String exceptFlour, String householdNameRule, String buildingUnit,List<HouseholdBuildingSaveDTO> householdbuildingsavedtos) {
		this.id = id;
		this.tenantId = tenantId;
		this.jcssId = jcssId;
		this.name = name;
		this.floorNum = floorNum;
		this.columnNum = columnNum;
		this.exceptFlour = exceptFlour;
		this.householdNameRule = householdNameRule;
		this.buildingUnit = buildingUnit;
		this.householdbuildingsavedtos = householdbuildingsavedtos;
	}

	public String getId() {
		return id;
	}

	public String getTenantId() {
		return tenantId;
	}

	public String getJcssId() {
		return jcssId;
	}

	public String getName() {
		return name;
	}

	public Integer getFloorNum() {
		return floorNum;
	}

	public Integer getColumnNum() {
		return columnNum;
	}

	public String getExceptFlour() {
		return exceptFlour;
	}

	public String getHouseholdNameRule() {
		return householdNameRule;
	}

	public String getBuildingUnit() {
		return buildingUnit;
	}
	
	/**
	 * Returns the stored list itself rather than a copy, and null when no list was set.
	 */
	public List<HouseholdBuildingSaveDTO> getHouseholdbuildingsavedtos() {
		return householdbuildingsavedtos;
	}

	/**
	 * Each setter returns this, so a caller can write new
	 * BuildingSaveDTO().setName(n).setFloorNum(5) as one expression. The JavaBeans naming pattern
	 * expects setters that return void, so tools that follow it strictly may not treat these
	 * methods as property setters.
	 */
	public BuildingSaveDTO setId(String id) {
		this.id = id;
		return this;
	}
	
	public BuildingSaveDTO setTenantId(String tenantId) {
		this.tenantId = tenantId;
		return this;
	}
	
	public BuildingSaveDTO setJcssId(String jcssId) {
		this.jcssId = jcssId;
		return this;
	}
	
	public BuildingSaveDTO setName(String name) {
		this.name = name;
		return this;
	}

	public BuildingSaveDTO setFloorNum(Integer floorNum) {
		this.floorNum = floorNum;
		return this;
	}
	
	public BuildingSaveDTO setColumnNum(Integer columnNum) {
		this.columnNum = columnNum;
		return this;
	}
	
	public BuildingSaveDTO setExceptFlour(String exceptFlour) {
		this.exceptFlour = exceptFlour;
		return this;
	}
	
	public BuildingSaveDTO setHouseholdNameRule(String householdNameRule) {
		this.householdNameRule = householdNameRule;
		return this;
	}
	
	public BuildingSaveDTO setBuildingUnit(String buildingUnit) {
		this.buildingUnit = buildingUnit;
		return this;
	}
	
	public BuildingSaveDTO setHouseholdbuildingsavedtos(List<HouseholdBuildingSaveDTO> householdbuildingsavedtos) {
		this.householdbuildingsavedtos = householdbuildingsavedtos;
		return this;
	}

	/**
	 * The list is printed through its own toString, so each household entry appears in whatever
	 * form HouseholdBuildingSaveDTO's toString gives. A null list prints as null.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "BuildingSaveDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", jcssId=" + this.getJcssId() + ", name=" + this.getName() + ", floorNum=" + this.getFloorNum() + ", columnNum=" + this.getColumnNum() + ", exceptFlour=" + this.getExceptFlour() + ", householdNameRule=" + this.getHouseholdNameRule() + ", buildingUnit=" + this.getBuildingUnit() + ", householdbuildingsavedtos=" + this.getHouseholdbuildingsavedtos() + ")";
	}

	/**
	 * Declaring the builder constructor removes Java's implicit default constructor, so this
	 * explicit one is what makes new BuildingSaveDTO() possible. It leaves every field null, ready
	 * for the chained setters.
	 */
	public BuildingSaveDTO() {
	}

	/**
	 * Matches on all ten fields, with null equal to null. The list is compared through
	 * List.equals, which for standard lists means the same size and pairwise equal elements in the
	 * same order, so the result depends on HouseholdBuildingSaveDTO's own equals. A null argument
	 * fails instanceof and gives false.
	 */
	@java.lang.Override
	public boolean equals(final java.lang.Object o) {
		if (o == this) return true;
		if (!(o instanceof BuildingSaveDTO)) return false;
		final BuildingSaveDTO other = (BuildingSaveDTO) o;
		// Deferring to the other side's canEqual keeps the relation symmetric if a subclass
		// narrows canEqual.
		if (!other.canEqual((java.lang.Object) this)) return false;
		final java.lang.Object this$id = this.getId();
		final java.lang.Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final java.lang.Object this$tenantId = this.getTenantId();
		final java.lang.Object other$tenantId = other.getTenantId();
		if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
		final java.lang.Object this$jcssId = this.getJcssId();
		final java.lang.Object other$jcssId = other.getJcssId();
		if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
		final java.lang.Object this$name = this.getName();
		final java.lang.Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final java.lang.Object this$floorNum = this.getFloorNum();
		final java.lang.Object other$floorNum = other.getFloorNum();
		if (this$floorNum == null ? other$floorNum != null : !this$floorNum.equals(other$floorNum)) return false;
		final java.lang.Object this$columnNum = this.getColumnNum();
		final java.lang.Object other$columnNum = other.getColumnNum();
		if (this$columnNum == null ? other$columnNum != null : !this$columnNum.equals(other$columnNum)) return false;
		final java.lang.Object this$exceptFlour = this.getExceptFlour();
		final java.lang.Object other$exceptFlour = other.getExceptFlour();
		if (this$exceptFlour == null ? other$exceptFlour != null : !this$exceptFlour.equals(other$exceptFlour)) return false;
		final java.lang.Object this$householdNameRule = this.getHouseholdNameRule();
		final java.lang.Object other$householdNameRule = other.getHouseholdNameRule();
		if (this$householdNameRule == null ? other$householdNameRule != null : !this$householdNameRule.equals(other$householdNameRule))
			return false;
		final java.lang.Object this$buildingUnit = this.getBuildingUnit();
		final java.lang.Object other$buildingUnit = other.getBuildingUnit();
		if (this$buildingUnit == null ? other$buildingUnit != null : !this$buildingUnit.equals(other$buildingUnit))
			return false;
		final java.lang.Object this$householdbuildingsavedtos = this.getHouseholdbuildingsavedtos();
		final java.lang.Object other$householdbuildingsavedtos = other.getHouseholdbuildingsavedtos();
		if (this$householdbuildingsavedtos == null ? other$householdbuildingsavedtos != null : !this$householdbuildingsavedtos.equals(other$householdbuildingsavedtos))
			return false;
		return true;
	}

	/**
	 * Left protected so that a subclass adding fields can override it and refuse equality with
	 * plain BuildingSaveDTO instances.
	 */
	protected boolean canEqual(final java.lang.Object other) {
		return other instanceof BuildingSaveDTO;
	}

	/**
	 * Uses the same field order as equals: result starts at 1, and each step is result * 59 plus
	 * the field's hash, or 43 for null. For an id of "a" (hash 97) with everything else null, the
	 * first step gives 1*59+97 = 156 and the second gives 156*59+43 = 9247. The list's hash
	 * changes whenever its elements change, so an instance held in a HashSet or used as a HashMap
	 * key must not have its list or fields altered while it is stored.
	 */
	@java.lang.Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final java.lang.Object $tenantId = this.getTenantId();
		result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
		final java.lang.Object $jcssId = this.getJcssId();
		result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
		final java.lang.Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final java.lang.Object $floorNum = this.getFloorNum();
		result = result * PRIME + ($floorNum == null ? 43 : $floorNum.hashCode());
		final java.lang.Object $columnNum = this.getColumnNum();
		result = result * PRIME + ($columnNum == null ? 43 : $columnNum.hashCode());
		final java.lang.Object $exceptFlour = this.getExceptFlour();
		result = result * PRIME + ($exceptFlour == null ? 43 : $exceptFlour.hashCode());
		final java.lang.Object $householdNameRule = this.getHouseholdNameRule();
		result = result * PRIME + ($householdNameRule == null ? 43 : $householdNameRule.hashCode());
		final java.lang.Object $buildingUnit = this.getBuildingUnit();
		result = result * PRIME + ($buildingUnit == null ? 43 : $buildingUnit.hashCode());
		final java.lang.Object $householdbuildingsavedtos = this.getHouseholdbuildingsavedtos();
		result = result * PRIME + ($householdbuildingsavedtos == null ? 43 : $householdbuildingsavedtos.hashCode());
		return result;
	}
}
