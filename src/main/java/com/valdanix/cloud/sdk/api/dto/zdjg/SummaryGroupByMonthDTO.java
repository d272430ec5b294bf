/*
 * Plain bean holding one month's aggregated trip count and net weight for a named summary item,
 * with hand-written getters and setters in place of Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

/**
 * 按月统计的车次和净重结果
 */
public class SummaryGroupByMonthDTO {

    private String summaryName;
    private String month;
    private Double netWeight;
    /**
     * The plural name carNums differs from carNum in SummaryDataDTO, so name-based property
     * copying between them skips it.
     */
    private Integer carNums;

    public String getSummaryName() {
        return summaryName;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public Integer getCarNums() {
        return carNums;
    }

    public void setCarNums(Integer carNums) {
        this.carNums = carNums;
    }
}
