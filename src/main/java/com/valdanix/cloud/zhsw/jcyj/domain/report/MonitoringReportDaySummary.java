/*
 * Describes one stored row of daily monitoring statistics, keyed by day, facility, monitoring item
 * and factor. The row holds that day's aggregates: average, maximum, minimum, first and last
 * value, sum and count. The class is mapped for both MyBatis-Plus (through @TableName and
 * @TableField) and JPA (through @Entity and @Column), so both mappings point at the same columns.
 * Lombok generates the accessors, and its equals and hashCode include the fields inherited from
 * the superclass.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测报表 日统计数据 实体
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "监测报表日统计数据")
@TableName(MonitoringReportDaySummary.TABLE_NAME)
@Entity(name = MonitoringReportDaySummary.TABLE_NAME)
public class MonitoringReportDaySummary extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_monitoring_report_day_summary";

    /**
     * The column holds only a SQL date, so the time-of-day part of this Date is not kept in the
     * column.
     */
    @Schema(description = "日期")
    @TableField("summary_day")
    @Column(columnDefinition = " date comment '日期'")
    private Date summaryDay;

    @Schema(description = "设施id")
    @TableField("facility_id")
    @Column(columnDefinition = " varchar(50) comment '设施id'")
    private String facilityId;

    @Schema(description = "设施名称")
    @TableField("facility_name")
    @Column(columnDefinition = " varchar(50) comment '设施名称'")
    private String facilityName;

    @Schema(description = "监测项code")
    @TableField("monitor_item_code")
    @Column(columnDefinition = " varchar(50) comment '监测项code'")
    private String monitorItemCode;

    @Schema(description = "监测项名称")
    @TableField("monitor_item_name")
    @Column(columnDefinition = " varchar(50) comment '监测项名称'")
    private String monitorItemName;

    @Schema(description = "监测因子code")
    @TableField("factor_code")
    @Column(columnDefinition = " varchar(50) comment '监测因子code'")
    private String factorCode;

    @Schema(description = "监测因子名称")
    @TableField("factor_name")
    @Column(columnDefinition = " varchar(50) comment '监测因子名称'")
    private String factorName;

    /**
     * The value fields are boxed Doubles, so each column can hold null instead of defaulting to 0.
     */
    @Schema(description = "平均值")
    @TableField("avg_value")
    @Column(columnDefinition = " double comment '平均值'")
    private Double avgValue;

    @Schema(description = "最大值")
    @TableField("max_value")
    @Column(columnDefinition = " double comment '最大值'")
    private Double maxValue;

    @Schema(description = "最小值")
    @TableField("min_value")
    @Column(columnDefinition = " double comment '最小值'")
    private Double minValue;

    /**
     * The first and last values give the day's change as lastValue minus firstValue; for example,
     * 120.5 and 130.0 give 9.5.
     */
    @Schema(description = "一天的起始值-用来计算当天的首尾差值")
    @TableField("first_value")
    @Column(columnDefinition = " double comment '一天的起始值-用来计算当天的首尾差值'")
    private Double firstValue;

    @Schema(description = "一天的结束值-用来计算当天的首尾差值")
    @TableField("last_value")
    @Column(columnDefinition = " double comment '一天的结束值-用来计算当天的首尾差值'")
    private Double lastValue;

    @Schema(description = "数据和")
    @TableField("total_value")
    @Column(columnDefinition = " double comment '数据和'")
    private Double totalValue;

    /**
     * This is the number of readings behind the day's aggregates, stored as a nullable int column.
     */
    @Schema(description = "数据条数")
    @TableField("data_num")
    @Column(columnDefinition = " int comment '数据条数'")
    private Integer dataNum;

}
