/*
 * Holds the tallies for one alarm item in group analysis: handled, pending and total counts plus
 * the summed alarm duration. Jackson fills it from JSON and skips unknown properties.
 * AnsAlarmSourceCountDto nests a list of these as the per-item breakdown of one alarm source.
 */
package com.valdanix.cloud.rest.dto.ans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 按报警项汇总统计(群体分析)
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnsAlarmCodeCountDto implements Serializable {

    /**
     * 报警项
     */
    private String alarmCode;

    /**
     * 已处置数
     */
    private Integer hasDisposeCount = 0;

    /**
     * 待处置数
     */
    private Integer pendingDisposeCount = 0;

    /**
     * 总数
     */
    private Integer totalCount = 0;

    /**
     * 报警时长(总数)
     */
    private Long alarmDuration = 0L;

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    /**
     * Counters start at 0 rather than null, so a count absent from the JSON reads as zero; a
     * setter given null still stores null.
     */
    public Integer getHasDisposeCount() {
        return hasDisposeCount;
    }

    public void setHasDisposeCount(Integer hasDisposeCount) {
        this.hasDisposeCount = hasDisposeCount;
    }

    public Integer getPendingDisposeCount() {
        return pendingDisposeCount;
    }

    public void setPendingDisposeCount(Integer pendingDisposeCount) {
        this.pendingDisposeCount = pendingDisposeCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The duration defaults to 0L, and totalCount is set on its own; nothing here derives it from
     * the handled and pending counts.
     */
    public Long getAlarmDuration() {
        return alarmDuration;
    }

    public void setAlarmDuration(Long alarmDuration) {
        this.alarmDuration = alarmDuration;
    }
}
