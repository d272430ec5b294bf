/*
 * Holds one pipe segment's record as a mutable bean. Callers fill it through the setters and read
 * it back through the getters, and the value methods are built on those getters. equals walks the
 * 24 fields in pairs and stops at the first difference, and canEqual lets a subclass keep that
 * comparison symmetric. hashCode folds the same 24 fields in the same order so that equal objects
 * hash alike, and toString prints them all. No call order is required: a new object has every
 * field null until set, and the Swagger annotations only attach labels for generated API
 * documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

/**
 * One pipe segment's attributes and its last fill value. Every field is a boxed type, so null
 * means not supplied. No setter validates or converts, and nothing here keeps related fields
 * consistent with each other, such as the two texture fields or the start and end elevations.
 */
public class LineHealthNewDTO {

    /**
     * id is only one of the 24 compared fields, so two objects with the same id but any other
     * differing field are unequal; equality here is whole-record, not identity by id.
     */
    @ApiModelProperty(value = "id")
    private String id;
    /**
     * facilityId is stored apart from startFacilityId and endFacilityId, and nothing in this class
     * links it to either of them.
     */
    @ApiModelProperty(value = "facilityId")
    private String facilityId;
    @ApiModelProperty(value = "编号")
    private String code;
    @ApiModelProperty(value = "管线所在道路 id")
    private String roadId;
    @ApiModelProperty(value = "管线所在道路名称")
    private String roadName;
    /**
     * Stored as given; a code outside the listed ones is neither rejected nor mapped here.
     */
    @ApiModelProperty(value = "排水管线类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;
    /**
     * Per its label, lineType separates drainage (1) from water supply (2), while networkType
     * lists drainage categories, yet no code here requires lineType to be 1 when networkType is
     * set.
     */
    @ApiModelProperty(value = "管网类型 1-排水管网 2-供水管网")
    private Integer lineType;
    /**
     * tenantId takes part in equals and hashCode like any other field, so otherwise identical
     * segments under different tenants are unequal.
     */
    @ApiModelProperty(value = "租户id")
    private String tenantId;
    /**
     * The numeric lineTexture and the text lineTextureStr are set independently. Both take part in
     * equals and hashCode, so two objects with the same code but different text are unequal.
     */
    @ApiModelProperty(value = "材质")
    private Integer lineTexture;
    @ApiModelProperty(value = "材质")
    private String lineTextureStr;
    /**
     * ds is the pipe diameter per its label; no unit is stated and no positive-value check is
     * made.
     */
    @ApiModelProperty(value = "管径")
    private Double ds;
    @ApiModelProperty(value = "管龄")
    private Integer lineAge;
    /**
     * The label gives metres for burial depth; a negative or null value is kept as set.
     */
    @ApiModelProperty(value = "起点埋深(m)")
    private Double startDeep;
    @ApiModelProperty(value = "终点埋深(m)")
    private Double endDeep;
    /**
     * startZ/endZ and the bottom elevations below are separate inputs; neither is derived from the
     * other in this class.
     */
    @ApiModelProperty(value = "起点高程(m)")
    private Double startZ;
    @ApiModelProperty(value = "终点高程(m)")
    private Double endZ;
    /**
     * The start and end facility ids may be equal or null; no check here relates them to each
     * other or to facilityId.
     */
    @ApiModelProperty(value = "起点基础设施 id")
    private String startFacilityId;
    @ApiModelProperty(value = "终点基础设施 id")
    private String endFacilityId;
    /**
     * Bottom elevations are independent of startDeep and endDeep as well as of startZ and endZ.
     */
    @ApiModelProperty(value = "起点井底标高(m)")
    private Double startBottomElevation;
    @ApiModelProperty(value = "终点井底标高(m)")
    private Double endBottomElevation;
    /**
     * No comparison between this threshold and lastFull happens in this class.
     */
    @ApiModelProperty(value = "管段充溢度预警阈值")
    private Double fullThresholdValue;
    /**
     * Because lastFull is part of equals, two snapshots of the same segment taken at different
     * readings compare unequal once the fill value changes.
     */
    @ApiModelProperty(value = "最后充溢度值")
    private Double lastFull;
    /**
     * divisionId and districtId are separate ids; neither is checked against the other.
     */
    @ApiModelProperty(value = "行政区划id")
    private String divisionId;
    @ApiModelProperty(value = "片区id")
    private String districtId;
    
    /**
     * Returns the stored reference as is; hashCode and toString also read through getters like
     * this one, so a subclass override changes their output as well.
     */
    public String getId() {
        return id;
    }
    
    public String getFacilityId() {
        return facilityId;
    }
    
    public String getCode() {
        return code;
    }
    
    public String getRoadId() {
        return roadId;
    }
    
    public String getRoadName() {
        return roadName;
    }
    
    public Integer getNetworkType() {
        return networkType;
    }
    
    public Integer getLineType() {
        return lineType;
    }
    
    public String getTenantId() {
        return tenantId;
    }
    
    public Integer getLineTexture() {
        return lineTexture;
    }
    
    public String getLineTextureStr() {
        return lineTextureStr;
    }
    
    public Double getDs() {
        return ds;
    }
    
    public Integer getLineAge() {
        return lineAge;
    }
    
    public Double getStartDeep() {
        return startDeep;
    }
    
    public Double getEndDeep() {
        return endDeep;
    }
    
    public Double getStartZ() {
        return startZ;
    }
    
    public Double getEndZ() {
        return endZ;
    }
    
    public String getStartFacilityId() {
        return startFacilityId;
    }
    
    public String getEndFacilityId() {
        return endFacilityId;
    }
    
    public Double getStartBottomElevation() {
        return startBottomElevation;
    }
    
    public Double getEndBottomElevation() {
        return endBottomElevation;
    }
    
    public Double getFullThresholdValue() {
        return fullThresholdValue;
    }
    
    public Double getLastFull() {
        return lastFull;
    }
    
    public String getDivisionId() {
        return divisionId;
    }
    
    public String getDistrictId() {
        return districtId;
    }
    
    /**
     * Setters store the argument as given, null included. Changing a field of an object already
     * held as a HashMap key or in a HashSet changes its hashCode, so later lookups for it can
     * fail.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }
    
    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
    
    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }
    
    public void setLineType(Integer lineType) {
        this.lineType = lineType;
    }
    
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
    
    public void setLineTexture(Integer lineTexture) {
        this.lineTexture = lineTexture;
    }
    
    public void setLineTextureStr(String lineTextureStr) {
        this.lineTextureStr = lineTextureStr;
    }
    
    public void setDs(Double ds) {
        this.ds = ds;
    }
    
    public void setLineAge(Integer lineAge) {
        this.lineAge = lineAge;
    }
    
    public void setStartDeep(Double startDeep) {
        this.startDeep = startDeep;
    }
    
    public void setEndDeep(Double endDeep) {
        this.endDeep = endDeep;
    }
    
    public void setStartZ(Double startZ) {
        this.startZ = startZ;
    }
    
    public void setEndZ(Double endZ) {
        this.endZ = endZ;
    }
    
    public void setStartFacilityId(String startFacilityId) {
        this.startFacilityId = startFacilityId;
    }
    
    public void setEndFacilityId(String endFacilityId) {
        this.endFacilityId = endFacilityId;
    }
    
    public void setStartBottomElevation(Double startBottomElevation) {
        this.startBottomElevation = startBottomElevation;
    }
    
    public void setEndBottomElevation(Double endBottomElevation) {
        this.endBottomElevation = endBottomElevation;
    }
    
    public void setFullThresholdValue(Double fullThresholdValue) {
        this.fullThresholdValue = fullThresholdValue;
    }
    
    public void setLastFull(Double lastFull) {
        this.lastFull = lastFull;
    }
    
    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }
    
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
    
    /**
     * Compares all 24 fields in declaration order and returns at the first mismatch. Two nulls
     * match, but null never matches a value.
     */
    @Override
    public boolean equals(Object o) {
        // A same-reference check returns true before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof LineHealthNewDTO)) return false;
        LineHealthNewDTO other = (LineHealthNewDTO) o;
        // Asking the other object keeps equality symmetric when a subclass overrides canEqual to
        // refuse plain LineHealthNewDTO instances.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // is compared.
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Each field check follows one rule: if this side is null the other must be null too,
        // otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$facilityId = this.getFacilityId();
        Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        Object this$code = this.getCode();
        Object other$code = other.getCode();
        // String.equals compares characters exactly, so code values that differ only in case or
        // trailing spaces are unequal.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$roadId = this.getRoadId();
        Object other$roadId = other.getRoadId();
        if (this$roadId == null ? other$roadId != null : !this$roadId.equals(other$roadId)) return false;
        Object this$roadName = this.getRoadName();
        Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        // Integer.equals compares the int values, so networkType 1 equals any other Integer
        // holding 1, whether or not it is the same cached instance.
        Object this$networkType = this.getNetworkType();
        Object other$networkType = other.getNetworkType();
        if (this$networkType == null ? other$networkType != null : !this$networkType.equals(other$networkType))
            return false;
        Object this$lineType = this.getLineType();
        Object other$lineType = other.getLineType();
        if (this$lineType == null ? other$lineType != null : !this$lineType.equals(other$lineType)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$lineTexture = this.getLineTexture();
        Object other$lineTexture = other.getLineTexture();
        if (this$lineTexture == null ? other$lineTexture != null : !this$lineTexture.equals(other$lineTexture))
            return false;
        Object this$lineTextureStr = this.getLineTextureStr();
        Object other$lineTextureStr = other.getLineTextureStr();
        // The text texture is compared character for character, independently of the numeric
        // lineTexture compared just above.
        if (this$lineTextureStr == null ? other$lineTextureStr != null : !this$lineTextureStr
                .equals(other$lineTextureStr))
            return false;
        // The Double fields use Double.equals, so 0.0 and -0.0 are unequal while NaN equals NaN.
        Object this$ds = this.getDs();
        Object other$ds = other.getDs();
        // Double.equals compares the bit patterns, so a diameter computed as 0.1 + 0.2
        // (0.30000000000000004) does not equal a stored 0.3.
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        Object this$lineAge = this.getLineAge();
        Object other$lineAge = other.getLineAge();
        if (this$lineAge == null ? other$lineAge != null : !this$lineAge.equals(other$lineAge)) return false;
        Object this$startDeep = this.getStartDeep();
        Object other$startDeep = other.getStartDeep();
        if (this$startDeep == null ? other$startDeep != null : !this$startDeep.equals(other$startDeep)) return false;
        Object this$endDeep = this.getEndDeep();
        Object other$endDeep = other.getEndDeep();
        if (this$endDeep == null ? other$endDeep != null : !this$endDeep.equals(other$endDeep)) return false;
        Object this$startZ = this.getStartZ();
        Object other$startZ = other.getStartZ();
        if (this$startZ == null ? other$startZ != null : !this$startZ.equals(other$startZ)) return false;
        Object this$endZ = this.getEndZ();
        Object other$endZ = other.getEndZ();
        if (this$endZ == null ? other$endZ != null : !this$endZ.equals(other$endZ)) return false;
        Object this$startFacilityId = this.getStartFacilityId();
        Object other$startFacilityId = other.getStartFacilityId();
        if (this$startFacilityId == null ? other$startFacilityId != null : !this$startFacilityId
                .equals(other$startFacilityId))
            return false;
        Object this$endFacilityId = this.getEndFacilityId();
        Object other$endFacilityId = other.getEndFacilityId();
        if (this$endFacilityId == null ? other$endFacilityId != null : !this$endFacilityId.equals(other$endFacilityId))
            return false;
        Object this$startBottomElevation = this.getStartBottomElevation();
        Object other$startBottomElevation = other.getStartBottomElevation();
        if (this$startBottomElevation == null ? other$startBottomElevation != null : !this$startBottomElevation
                .equals(other$startBottomElevation))
            return false;
        Object this$endBottomElevation = this.getEndBottomElevation();
        Object other$endBottomElevation = other.getEndBottomElevation();
        if (this$endBottomElevation == null ? other$endBottomElevation != null : !this$endBottomElevation
                .equals(other$endBottomElevation))
            return false;
        Object this$fullThresholdValue = this.getFullThresholdValue();
        Object other$fullThresholdValue = other.getFullThresholdValue();
        if (this$fullThresholdValue == null ? other$fullThresholdValue != null : !this$fullThresholdValue
                .equals(other$fullThresholdValue))
            return false;
        Object this$lastFull = this.getLastFull();
        Object other$lastFull = other.getLastFull();
        // Fill values are compared exactly as stored, with no tolerance applied.
        if (this$lastFull == null ? other$lastFull != null : !this$lastFull.equals(other$lastFull)) return false;
        Object this$divisionId = this.getDivisionId();
        Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        Object this$districtId = this.getDistrictId();
        Object other$districtId = other.getDistrictId();
        if (this$districtId == null ? other$districtId != null : !this$districtId.equals(other$districtId))
            return false;
        // Reached only when every one of the 24 pairs matched.
        return true;
    }
    
    /**
     * A subclass that overrides this to accept only its own type makes equals false in both
     * directions against plain LineHealthNewDTO objects.
     */
    protected boolean canEqual(Object other) {
        // Accepts subclasses too, and is false for null.
        return other instanceof LineHealthNewDTO;
    }
    
    /**
     * Must cover exactly the fields that equals compares, so that equal objects hash alike. Adding
     * a field to one method but not the other breaks lookups in hash-based collections.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied at each of the 24 steps, and the null marker 43 is added in
        // place of a field hash.
        final int PRIME = 59;
        // Each step computes result * 59 + field hash, with 43 standing for null. With id and
        // facilityId both null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 *
        // 59 + 43 = 6061. Int overflow in later steps wraps silently, which does no harm for
        // hashing.
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $roadId = this.getRoadId();
        result = result * PRIME + ($roadId == null ? 43 : $roadId.hashCode());
        Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        Object $networkType = this.getNetworkType();
        result = result * PRIME + ($networkType == null ? 43 : $networkType.hashCode());
        Object $lineType = this.getLineType();
        // Integer.hashCode is the int value itself, so lineType 2 adds 2 where null would add 43;
        // an Integer of 43 and null add the same term, and equals still tells such objects apart.
        result = result * PRIME + ($lineType == null ? 43 : $lineType.hashCode());
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $lineTexture = this.getLineTexture();
        result = result * PRIME + ($lineTexture == null ? 43 : $lineTexture.hashCode());
        Object $lineTextureStr = this.getLineTextureStr();
        // String.hashCode depends only on the characters, which matches String.equals above.
        result = result * PRIME + ($lineTextureStr == null ? 43 : $lineTextureStr.hashCode());
        Object $ds = this.getDs();
        // Double.hashCode is built from the bit pattern, so 0.0 and -0.0 hash differently, in line
        // with Double.equals treating them as unequal.
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        Object $lineAge = this.getLineAge();
        result = result * PRIME + ($lineAge == null ? 43 : $lineAge.hashCode());
        Object $startDeep = this.getStartDeep();
        result = result * PRIME + ($startDeep == null ? 43 : $startDeep.hashCode());
        Object $endDeep = this.getEndDeep();
        result = result * PRIME + ($endDeep == null ? 43 : $endDeep.hashCode());
        Object $startZ = this.getStartZ();
        result = result * PRIME + ($startZ == null ? 43 : $startZ.hashCode());
        Object $endZ = this.getEndZ();
        result = result * PRIME + ($endZ == null ? 43 : $endZ.hashCode());
        Object $startFacilityId = this.getStartFacilityId();
        result = result * PRIME + ($startFacilityId == null ? 43 : $startFacilityId.hashCode());
        Object $endFacilityId = this.getEndFacilityId();
        result = result * PRIME + ($endFacilityId == null ? 43 : $endFacilityId.hashCode());
        Object $startBottomElevation = this.getStartBottomElevation();
        result = result * PRIME + ($startBottomElevation == null ? 43 : $startBottomElevation.hashCode());
        Object $endBottomElevation = this.getEndBottomElevation();
        result = result * PRIME + ($endBottomElevation == null ? 43 : $endBottomElevation.hashCode());
        Object $fullThresholdValue = this.getFullThresholdValue();
        result = result * PRIME + ($fullThresholdValue == null ? 43 : $fullThresholdValue.hashCode());
        Object $lastFull = this.getLastFull();
        // Every Double field is hashed through Double.hashCode, so the result changes whenever any
        // one of them changes in any bit.
        result = result * PRIME + ($lastFull == null ? 43 : $lastFull.hashCode());
        Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        Object $districtId = this.getDistrictId();
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        // After overflow the result may be negative; collections use it only as a bucket hint, and
        // the value has no other meaning.
        return result;
    }
    
    /**
     * Lists all 24 fields in declaration order, tenantId included; null fields appear as the text
     * null.
     */
    @Override
    public String toString() {
        // Concatenation turns each getter result into text, so null prints as null and a Double
        // prints through Double.toString, for example 1.0E7 for ten million. Every field, tenantId
        // included, ends up in any log line that prints this object.
        return "LineHealthNewDTO(id=" + this.getId() + ", facilityId=" + this.getFacilityId() + ", code=" + this.getCode() + ", roadId=" + this.getRoadId() + ", roadName=" + this.getRoadName() + ", networkType=" + this
                .getNetworkType() + ", lineType=" + this.getLineType() + ", tenantId=" + this.getTenantId() + ", lineTexture=" + this.getLineTexture() + ", lineTextureStr=" + this.getLineTextureStr() + ", ds=" + this
                .getDs() + ", lineAge=" + this.getLineAge() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", startZ=" + this.getStartZ() + ", endZ=" + this.getEndZ() + ", startFacilityId=" + this
                .getStartFacilityId() + ", endFacilityId=" + this.getEndFacilityId() + ", startBottomElevation=" + this.getStartBottomElevation() + ", endBottomElevation=" + this.getEndBottomElevation() + ", fullThresholdValue=" + this
                .getFullThresholdValue() + ", lastFull=" + this.getLastFull() + ", divisionId=" + this.getDivisionId() + ", districtId=" + this.getDistrictId() + ")";
    }
}
