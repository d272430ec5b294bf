/*
 * Holds one row of a per-division ranking of pipe-burst events, top five per its schema
 * description. Each row carries a division id and name, the ds string and an Integer count. The
 * class does not sort rows or cap them at five; it only carries the values. equals and hashCode
 * use all four fields, checking count first, and toString prints them in declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "爆管事件top5")
public class TubeExplosionEventsTopFiveDTO {
    /**
     * 行政区划id
     */
    @Schema(description = "行政区划id")
    private String divisionId;
    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;
    /**
     * 管径
     */
    @Schema(description = "管径")
    private String ds;
    /**
     * 次数
     */
    @Schema(description = "次数")
    private Integer count;

    /**
     * The getters feed equals, hashCode and toString, so overriding one in a subclass changes all
     * three.
     */
    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getDs() {
        return this.ds;
    }

    public Integer getCount() {
        return this.count;
    }

    /**
     * None of the setters validate, so null, empty strings and negative counts are stored
     * unchanged.
     */
    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setDs(final String ds) {
        this.ds = ds;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    /**
     * count is compared first, then the three strings. This order affects only which mismatch
     * stops the check early, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TubeExplosionEventsTopFiveDTO)) return false;
        final TubeExplosionEventsTopFiveDTO other = (TubeExplosionEventsTopFiveDTO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$count = this.getCount();
        final Object other$count = other.getCount();
        if (this$count == null ? other$count != null : !this$count.equals(other$count)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TubeExplosionEventsTopFiveDTO;
    }

    /**
     * The method uses the same 59/43 folding as equals' field order. Example: count 3 with the
     * strings null gives 62, then 3701, then 218402, and finally 12885761.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $count = this.getCount();
        result = result * PRIME + ($count == null ? 43 : $count.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $ds = this.getDs();
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        return result;
    }

    /**
     * Unlike equals and hashCode, the output lists count last, following declaration order, and
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "TubeExplosionEventsTopFiveDTO(divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", ds=" + this.getDs() + ", count=" + this.getCount() + ")";
    }
}
