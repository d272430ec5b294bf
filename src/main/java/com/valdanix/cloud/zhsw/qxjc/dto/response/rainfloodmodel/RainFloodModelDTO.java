/*
 * Holds a district name and its drainage capacity as text for a rain-flood model response, with
 * accessors, field-wise equality, a matching hash and a string form. Both values are strings, so
 * equality is exact text comparison, and a null matches only a null.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfloodmodel;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 雨洪模型
 */
@Schema(description = "雨洪模型")
public class RainFloodModelDTO {
    /**
     * 片区名称
     */
    @Schema(description = "片区名称")
    private String districtName;

    /**
     * 排水能力
     */
    @Schema(description = "排水能力")
    private String drainageCapacity;


    /**
     * Both fields start null until their setters are called.
     */
    public RainFloodModelDTO() {
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getDrainageCapacity() {
        return this.drainageCapacity;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    public void setDrainageCapacity(final String drainageCapacity) {
        this.drainageCapacity = drainageCapacity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RainFloodModelDTO)) return false;
        final RainFloodModelDTO other = (RainFloodModelDTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$districtName = this.getDistrictName();
        final Object other$districtName = other.getDistrictName();
        if (this$districtName == null ? other$districtName != null : !this$districtName.equals(other$districtName))
            return false;
        final Object this$drainageCapacity = this.getDrainageCapacity();
        final Object other$drainageCapacity = other.getDrainageCapacity();
        if (this$drainageCapacity == null ? other$drainageCapacity != null : !this$drainageCapacity.equals(other$drainageCapacity))
            return false;
        return true;
    }

    /**
     * A subclass overriding this can refuse equality with plain RainFloodModelDTO instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RainFloodModelDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example with both fields null: 1*59+43 = 102, then 102*59+43 = 6061. A non-null
        // field replaces its 43 with the String hash.
        int result = 1;
        final Object $districtName = this.getDistrictName();
        result = result * PRIME + ($districtName == null ? 43 : $districtName.hashCode());
        final Object $drainageCapacity = this.getDrainageCapacity();
        result = result * PRIME + ($drainageCapacity == null ? 43 : $drainageCapacity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RainFloodModelDTO(districtName=" + this.getDistrictName() + ", drainageCapacity=" + this.getDrainageCapacity() + ")";
    }
}
