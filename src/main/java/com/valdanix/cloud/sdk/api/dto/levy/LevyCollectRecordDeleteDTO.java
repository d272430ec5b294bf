/*
 * Describes which collection records a delete request targets: a tenant, a levy object by id or
 * name, a collection-time window and a required source. The two times are LocalDateTime values
 * parsed with the same yyyy-MM-dd HH:mm:ss pattern, whether they arrive in a JSON body or through
 * form or query binding. equals, hashCode and toString cover all six fields in declaration order.
 */
package com.valdanix.cloud.sdk.api.dto.levy;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 收运记录-删除请求
 */
public class LevyCollectRecordDeleteDTO {
    /**
     * Has no annotation, so it carries no API description and no validation and may stay null.
     */
    private String tenantId;
    @ApiModelProperty("征费对象")
    private String levyObjectId;

    @ApiModelProperty("征费对象名称")
    private String levyObjectName;
    @ApiModelProperty("收运时间-开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime collectTimeStart;

    /**
     * Same pattern and binding as the start value; this class places no ordering rule between
     * start and end.
     */
    @ApiModelProperty("收运时间-end")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime collectTimeEnd;
    @NotBlank
    @ApiModelProperty("来源-LevyCollectRecordSourceEnum")
    private String source;

    public String getTenantId() {
        return this.tenantId;
    }

    public String getLevyObjectId() {
        return this.levyObjectId;
    }

    public String getLevyObjectName() {
        return this.levyObjectName;
    }

    public LocalDateTime getCollectTimeStart() {
        return this.collectTimeStart;
    }

    public LocalDateTime getCollectTimeEnd() {
        return this.collectTimeEnd;
    }

    public String getSource() {
        return this.source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setLevyObjectId(String levyObjectId) {
        this.levyObjectId = levyObjectId;
    }

    public void setLevyObjectName(String levyObjectName) {
        this.levyObjectName = levyObjectName;
    }

    public void setCollectTimeStart(LocalDateTime collectTimeStart) {
        this.collectTimeStart = collectTimeStart;
    }

    public void setCollectTimeEnd(LocalDateTime collectTimeEnd) {
        this.collectTimeEnd = collectTimeEnd;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Uses the same-reference shortcut, the type check and the canEqual handshake, then compares
     * the six fields in order with nulls equal. LocalDateTime.equals compares date and time down
     * to the nanosecond, so times that differ only in fractional seconds make requests unequal.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LevyCollectRecordDeleteDTO))
            return false;
        LevyCollectRecordDeleteDTO other = (LevyCollectRecordDeleteDTO) o;
        if (!other.canEqual(this))
            return false;
        Object this$tenantId = getTenantId(), other$tenantId = other.getTenantId();
        if ((this$tenantId == null) ? (other$tenantId != null) : !this$tenantId.equals(other$tenantId))
            return false;
        Object this$levyObjectId = getLevyObjectId(), other$levyObjectId = other.getLevyObjectId();
        if ((this$levyObjectId == null) ? (other$levyObjectId != null) : !this$levyObjectId.equals(other$levyObjectId))
            return false;
        Object this$levyObjectName = getLevyObjectName(), other$levyObjectName = other.getLevyObjectName();
        if ((this$levyObjectName == null) ? (other$levyObjectName != null) : !this$levyObjectName.equals(other$levyObjectName))
            return false;
        Object this$collectTimeStart = getCollectTimeStart(), other$collectTimeStart = other.getCollectTimeStart();
        if ((this$collectTimeStart == null) ? (other$collectTimeStart != null) : !this$collectTimeStart.equals(other$collectTimeStart))
            return false;
        Object this$collectTimeEnd = getCollectTimeEnd(), other$collectTimeEnd = other.getCollectTimeEnd();
        if ((this$collectTimeEnd == null) ? (other$collectTimeEnd != null) : !this$collectTimeEnd.equals(other$collectTimeEnd))
            return false;
        Object this$source = getSource(), other$source = other.getSource();
        return !((this$source == null) ? (other$source != null) : !this$source.equals(other$source));
    }

    /**
     * Lets a subclass narrow equality to its own type so that equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LevyCollectRecordDeleteDTO;
    }

    /**
     * Mirrors equals over the same six fields: it starts at 1, then multiplies by 59 and adds each
     * field's hash, or 43 for null. With the first five fields null the running value goes 102,
     * 6061, 357642, 21100921, 1244954382; the final step for source overflows and wraps in int
     * arithmetic.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $tenantId = getTenantId();
        result = result * PRIME + (($tenantId == null) ? 43 : $tenantId.hashCode());
        Object $levyObjectId = getLevyObjectId();
        result = result * PRIME + (($levyObjectId == null) ? 43 : $levyObjectId.hashCode());
        Object $levyObjectName = getLevyObjectName();
        result = result * PRIME + (($levyObjectName == null) ? 43 : $levyObjectName.hashCode());
        Object $collectTimeStart = getCollectTimeStart();
        result = result * PRIME + (($collectTimeStart == null) ? 43 : $collectTimeStart.hashCode());
        Object $collectTimeEnd = getCollectTimeEnd();
        result = result * PRIME + (($collectTimeEnd == null) ? 43 : $collectTimeEnd.hashCode());
        Object $source = getSource();
        return result * PRIME + (($source == null) ? 43 : $source.hashCode());
    }

    /**
     * Prints the times through LocalDateTime.toString, which uses ISO form with a T separator
     * rather than the request pattern, and prints null fields as null.
     */
    public String toString() {
        return "LevyCollectRecordDeleteDTO(tenantId=" + getTenantId() + ", levyObjectId=" + getLevyObjectId() + ", levyObjectName=" +
               getLevyObjectName() + ", collectTimeStart=" + getCollectTimeStart() + ", collectTimeEnd=" + getCollectTimeEnd() +
               ", source=" + getSource() + ")";
    }
}
