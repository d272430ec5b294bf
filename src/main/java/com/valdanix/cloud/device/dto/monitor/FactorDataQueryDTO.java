/*
 * Carries a query over factor data: a list of factor IDs plus a start and an end moment, which
 * Jackson reads and writes as text in the layout year-month-day hours:minutes:seconds, taken in
 * the GMT+8 zone. Equality, hashing and toString each use all three fields, so two queries match
 * only when their ID lists hold equal elements in the same order and both time bounds are equal.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description 因子数据
 */
@Data
public class FactorDataQueryDTO {
    /**
     * May be null, and equals and hashCode keep a null list apart from an empty one: null hashes
     * to 43 while an empty list hashes to 1.
     */
    @Schema(description="因子ID")
    private List<String> factorIds;
    /**
     * Both bounds use one fixed zone and layout, so incoming text must follow this layout to be
     * read, and GMT+8 applies wherever the server runs.
     */
    @Schema(description="统计时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date startDatetime;
    @Schema(description="统计时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDatetime;

    public List<String> getFactorIds() {
        return factorIds;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public void setFactorIds(List<String> factorIds) {
        this.factorIds = factorIds;
    }
    /**
     * Repeats the field's format on the setter so that binding through the setter uses the same
     * zone and layout as the field.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    public void setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
    }
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    public void setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FactorDataQueryDTO)) return false;
        final FactorDataQueryDTO other = (FactorDataQueryDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$factorIds = this.getFactorIds();
        final Object other$factorIds = other.getFactorIds();
        if (this$factorIds == null ? other$factorIds != null : !this$factorIds.equals(other$factorIds)) return false;
        final Object this$startDatetime = this.getStartDatetime();
        final Object other$startDatetime = other.getStartDatetime();
        if (this$startDatetime == null ? other$startDatetime != null : !this$startDatetime.equals(other$startDatetime))
            return false;
        final Object this$endDatetime = this.getEndDatetime();
        final Object other$endDatetime = other.getEndDatetime();
        if (this$endDatetime == null ? other$endDatetime != null : !this$endDatetime.equals(other$endDatetime))
            return false;
        return true;
    }

    /**
     * Lets equals ask the other side to accept this type too, so a subclass that overrides this
     * can stay unequal to a plain instance and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {return other instanceof FactorDataQueryDTO;}

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result*59 plus its hash, using 43 for null; with
        // every field null this gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $factorIds = this.getFactorIds();
        result = result * PRIME + ($factorIds == null ? 43 : $factorIds.hashCode());
        final Object $startDatetime = this.getStartDatetime();
        result = result * PRIME + ($startDatetime == null ? 43 : $startDatetime.hashCode());
        final Object $endDatetime = this.getEndDatetime();
        result = result * PRIME + ($endDatetime == null ? 43 : $endDatetime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FactorDataQueryDTO(factorIds=" + this.getFactorIds() + ", startDatetime=" + this.getStartDatetime() + ", endDatetime=" + this.getEndDatetime() + ")";
    }
}
