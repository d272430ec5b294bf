/*
 * Holds one factor's aggregated statistics for one fill time: the counts, the first, last, min,
 * max, sum and average values, and the window they were computed over. Lombok generates the
 * accessors, and those accessors are the keys `compareTo` reads.
 */
package com.valdanix.cloud.device.dto.monitor.data;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Comparator;
import java.util.Date;

import lombok.Data;

import org.springframework.data.annotation.Id;

@Data
public class FactorDataBase implements Comparable<FactorDataBase>{

    /**
     * Spring Data treats this field as the record's identifier.
     */
    @Id
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "统计周期")
    private String collectFrequency;

    @Schema(description = "因子ID")
    private String factorId;

    @Schema(description = "统计时间")
    @JsonFormat(timezone = "GMT+8",  pattern="yyyy-MM-dd HH:mm:ss")
    private Date fillTime;

    @Schema(description = "计算开始时间")
    @JsonFormat(timezone = "GMT+8",  pattern="yyyy-MM-dd HH:mm:ss")
    private Date calStartTime;

    @Schema(description = "计算结束时间")
    @JsonFormat(timezone = "GMT+8",  pattern="yyyy-MM-dd HH:mm:ss")
    private Date calEndTime;

    @Schema(description = "所有数据记录数")
    private Integer totalCount;

    @Schema(description = "正常数据记录数")
    private Integer normalCount;

    @Schema(description = "异常数据记录数")
    private Integer abnormalCount;

    @Schema(description = "计算值")
    private String dataValue;

    @Schema(description = "原始值")
    private String originValue;

    @Schema(description = "格式化值")
    private String formatValue;

    @Schema(description = "初值")
    private Double firstValue;

    @Schema(description = "终值")
    private Double lastValue;

    @Schema(description = "最小值")
    private Double minValue;

    @Schema(description = "最大值")
    private Double maxValue;

    @Schema(description = "求和值")
    private Double sumValue;

    @Schema(description = "平均值")
    private Double avgValue;

    @Schema(description = "审核时间")
    private Date reviewTime;

    /**
     * New records count as valid unless something clears this flag.
     */
    @Schema(description = "是否有效")
    private Boolean isValid = Boolean.TRUE;

    @Override
    public int compareTo(FactorDataBase o) {
        // Orders by factor ID, then by fill time, with nulls sorting after non-null values at each
        // step, so sorting a list groups each factor's records in time order.
        return Comparator.comparing(FactorDataBase::getFactorId, Comparator.nullsLast(String::compareTo))
                .thenComparing(FactorDataBase::getFillTime, Comparator.nullsLast(Date::compareTo))
                .compare(this, o);
    }
}
