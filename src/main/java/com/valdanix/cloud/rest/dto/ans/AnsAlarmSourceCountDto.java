/*
 * Groups alarm tallies by alarm source for group analysis. It holds the same handled, pending,
 * total and duration figures as AnsAlarmCodeCountDto, plus a summary list of those per-item
 * records. Jackson fills it from JSON and ignores unknown properties. Numbers default to zero and
 * the summary to an empty ArrayList, so a missing field reads as zero or empty rather than null.
 */
package com.valdanix.cloud.rest.dto.ans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 按报警来源汇总统计(群体分析)
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnsAlarmSourceCountDto implements Serializable {

    /**
     * 报警类型
     */
    private String alarmSource;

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

    /**
     * 小类汇总集合
     */
    private List<AnsAlarmCodeCountDto> summary = new ArrayList<>();

    public String getAlarmSource() {
        return alarmSource;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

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

    public Long getAlarmDuration() {
        return alarmDuration;
    }

    public void setAlarmDuration(Long alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    /**
     * Returns the live list, so callers can add per-item records to it directly; the source totals
     * above are separate fields and are not recomputed from it.
     */
    public List<AnsAlarmCodeCountDto> getSummary() {
        return summary;
    }

    /**
     * Replaces the list reference, so passing null discards the empty default and getSummary then
     * returns null.
     */
    public void setSummary(List<AnsAlarmCodeCountDto> summary) {
        this.summary = summary;
    }
}
