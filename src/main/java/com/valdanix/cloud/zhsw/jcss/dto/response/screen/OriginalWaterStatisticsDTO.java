/*
 * Holds raw-water and source-side totals for a screen response: four Integer counts and four
 * Double measures, each described for OpenAPI through @Schema. Values are only stored and read
 * back; no field is computed, validated or defaulted, so any of them may be null, and the
 * per-capita figure is not worked out from the population or capacity fields here. equals,
 * hashCode and toString walk all eight fields in declaration order through the getters, so the
 * three stay consistent only while each new field is added to all of them.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

public class OriginalWaterStatisticsDTO {

    @Schema(description = "水源地数量")
    private Integer waterSourceCount;

    /**
     * Typed Double though it counts people, so fractional or very large figures are accepted, and
     * equals compares it by Double rules rather than integer ones.
     */
    @Schema(description = "供水人口")
    private Double supplyWaterPeople;

    @Schema(description = "总库容")
    private Double totalCapacity;

    @Schema(description = "原水管网总里程")
    private Double originalLineLength;

    @Schema(description = "原水泵站数量")
    private Integer originalPumpCount;

    @Schema(description = "阀门数量（个）")
    private Integer valveCount;

    /**
     * Nothing ties this value to supplyWaterPeople or totalCapacity; changing either of those
     * leaves it as last set.
     */
    @Schema(description = "人均拥有水资源量（㎡）")
    private Double peoplePerCapacity;

    @Schema(description = "供水服务片区数量")
    private Integer originalDistrictCount;

    public Integer getWaterSourceCount() {
        return this.waterSourceCount;
    }

    public Double getSupplyWaterPeople() {
        return this.supplyWaterPeople;
    }

    public Double getTotalCapacity() {
        return this.totalCapacity;
    }

    public Double getOriginalLineLength() {
        return this.originalLineLength;
    }

    public Integer getOriginalPumpCount() {
        return this.originalPumpCount;
    }

    public Integer getValveCount() {
        return this.valveCount;
    }

    public Double getPeoplePerCapacity() {
        return this.peoplePerCapacity;
    }

    public Integer getOriginalDistrictCount() {
        return this.originalDistrictCount;
    }

    /**
     * Like every setter here it accepts null or any number, negatives included, and stores it
     * without touching other fields.
     */
    public void setWaterSourceCount(Integer waterSourceCount) {
        this.waterSourceCount = waterSourceCount;
    }

    public void setSupplyWaterPeople(Double supplyWaterPeople) {
        this.supplyWaterPeople = supplyWaterPeople;
    }

    public void setTotalCapacity(Double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public void setOriginalLineLength(Double originalLineLength) {
        this.originalLineLength = originalLineLength;
    }

    public void setOriginalPumpCount(Integer originalPumpCount) {
        this.originalPumpCount = originalPumpCount;
    }

    public void setValveCount(Integer valveCount) {
        this.valveCount = valveCount;
    }

    public void setPeoplePerCapacity(Double peoplePerCapacity) {
        this.peoplePerCapacity = peoplePerCapacity;
    }

    public void setOriginalDistrictCount(Integer originalDistrictCount) {
        this.originalDistrictCount = originalDistrictCount;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof OriginalWaterStatisticsDTO))
            return false;
        OriginalWaterStatisticsDTO other = (OriginalWaterStatisticsDTO) o;
        // Calling canEqual on the other object as well keeps a.equals(b) and b.equals(a) in
        // agreement when a subclass narrows canEqual.
        if (!other.canEqual(this))
            return false;
        Object this$waterSourceCount = getWaterSourceCount(), other$waterSourceCount = other.getWaterSourceCount();
        // Fields are checked one by one and the first mismatch returns false, so the later getters
        // are not called.
        if ((this$waterSourceCount == null) ? (other$waterSourceCount != null) : !this$waterSourceCount.equals(other$waterSourceCount))
            return false;
        Object this$supplyWaterPeople = getSupplyWaterPeople(), other$supplyWaterPeople = other.getSupplyWaterPeople();
        // Double fields use Double.equals, which matches exact bit patterns: NaN equals NaN, 0.0
        // differs from -0.0, and two sums off in the last bit are unequal.
        if ((this$supplyWaterPeople == null) ? (other$supplyWaterPeople != null) : !this$supplyWaterPeople.equals(other$supplyWaterPeople))
            return false;
        Object this$totalCapacity = getTotalCapacity(), other$totalCapacity = other.getTotalCapacity();
        if ((this$totalCapacity == null) ? (other$totalCapacity != null) : !this$totalCapacity.equals(other$totalCapacity))
            return false;
        Object this$originalLineLength = getOriginalLineLength(), other$originalLineLength = other.getOriginalLineLength();
        if ((this$originalLineLength == null) ? (other$originalLineLength != null) : !this$originalLineLength.equals(other$originalLineLength))
            return false;
        Object this$originalPumpCount = getOriginalPumpCount(), other$originalPumpCount = other.getOriginalPumpCount();
        // Integer fields compare by value through Integer.equals, not by reference, so boxed
        // numbers outside the small-value cache still match.
        if ((this$originalPumpCount == null) ? (other$originalPumpCount != null) : !this$originalPumpCount.equals(other$originalPumpCount))
            return false;
        Object this$valveCount = getValveCount(), other$valveCount = other.getValveCount();
        if ((this$valveCount == null) ? (other$valveCount != null) : !this$valveCount.equals(other$valveCount))
            return false;
        Object this$peoplePerCapacity = getPeoplePerCapacity(), other$peoplePerCapacity = other.getPeoplePerCapacity();
        if ((this$peoplePerCapacity == null) ? (other$peoplePerCapacity != null) : !this$peoplePerCapacity.equals(other$peoplePerCapacity))
            return false;
        Object this$originalDistrictCount = getOriginalDistrictCount(), other$originalDistrictCount = other.getOriginalDistrictCount();
        return !((this$originalDistrictCount == null) ? (other$originalDistrictCount != null) : !this$originalDistrictCount.equals(other$originalDistrictCount));
    }

    protected boolean canEqual(Object other) {
        return other instanceof OriginalWaterStatisticsDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $waterSourceCount = getWaterSourceCount();
        // Each step multiplies by 59 in int arithmetic and overflows silently; with all eight
        // fields null the sixth step wraps to 437864549, the seventh gives 64204658 and the eighth
        // -506892431, so a negative hash is normal here.
        result = result * 59 + (($waterSourceCount == null) ? 43 : $waterSourceCount.hashCode());
        Object $supplyWaterPeople = getSupplyWaterPeople();
        result = result * 59 + (($supplyWaterPeople == null) ? 43 : $supplyWaterPeople.hashCode());
        Object $totalCapacity = getTotalCapacity();
        result = result * 59 + (($totalCapacity == null) ? 43 : $totalCapacity.hashCode());
        Object $originalLineLength = getOriginalLineLength();
        result = result * 59 + (($originalLineLength == null) ? 43 : $originalLineLength.hashCode());
        Object $originalPumpCount = getOriginalPumpCount();
        result = result * 59 + (($originalPumpCount == null) ? 43 : $originalPumpCount.hashCode());
        Object $valveCount = getValveCount();
        result = result * 59 + (($valveCount == null) ? 43 : $valveCount.hashCode());
        Object $peoplePerCapacity = getPeoplePerCapacity();
        result = result * 59 + (($peoplePerCapacity == null) ? 43 : $peoplePerCapacity.hashCode());
        Object $originalDistrictCount = getOriginalDistrictCount();
        // Equal objects give equal hashes because each field's hashCode here agrees with the
        // equals used above, Double included.
        return result * 59 + (($originalDistrictCount == null) ? 43 : $originalDistrictCount.hashCode());
    }

    public String toString() {
        // Prints every field in declaration order, with null as null and Doubles through
        // Double.toString, so 12 prints as 12.0 and ten million as 1.0E7.
        return "OriginalWaterStatisticsDTO(waterSourceCount=" + getWaterSourceCount() + ", supplyWaterPeople=" + getSupplyWaterPeople() + ", totalCapacity=" + getTotalCapacity() + ", originalLineLength=" + getOriginalLineLength() + ", originalPumpCount=" + getOriginalPumpCount() + ", valveCount=" + getValveCount() + ", peoplePerCapacity=" + getPeoplePerCapacity() + ", originalDistrictCount=" + getOriginalDistrictCount() + ")";
    }
}
