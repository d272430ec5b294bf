/*
 * Each row holds the statistics of one monitoring factor of one monitoring item at one facility
 * for one month. The same table is mapped for both MyBatis-Plus and JPA. Each field names its
 * column for MyBatis-Plus and gives its DDL for JPA schema generation. Lombok supplies the
 * accessors, equality and toString.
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
 * Equality and hash code include the inherited fields as well as those declared here, so two rows
 * with equal statistics but different base-class state are not equal.
 */
@Data
@Schema(description = "监测报表月统计数据")
@TableName(MonitoringReportMonthSummary.TABLE_NAME)
@Entity(name = MonitoringReportMonthSummary.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class MonitoringReportMonthSummary extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus table name and the JPA entity name read this constant, so changing it
     * moves both mappings together.
     */
    public static final String TABLE_NAME = "zhsw_monitoring_report_month_summary";

    /**
     * The column is a SQL date, so any time of day in this value is lost once stored; the month is
     * also kept as text in summaryMonthStr.
     */
    @Schema(description = "月份")
    @TableField("summary_month")
    @Column(columnDefinition = " date comment '月份'")
    private Date summaryMonth;

    @Schema(description = "月份")
    @TableField("summary_month_str")
    @Column(columnDefinition = " varchar(50) comment '月份'")
    private String summaryMonthStr;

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
     * All statistic fields are wrapper types, so each can stay null when unset instead of
     * defaulting to zero.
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
     * Subtracting firstValue from lastValue gives the month's change, e.g. first 100.0 and last
     * 160.0 give 60.0.
     */
    @Schema(description = "一月的起始值-用来计算当月的首尾差值")
    @TableField("first_value")
    @Column(columnDefinition = " double comment '一月的起始值-用来计算当月的首尾差值'")
    private Double firstValue;

    @Schema(description = "一月的结束值-用来计算当月的首尾差值")
    @TableField("last_value")
    @Column(columnDefinition = " double comment '一月的结束值-用来计算当月的首尾差值'")
    private Double lastValue;

    /**
     * Dividing totalValue by dataNum gives a per-row mean, e.g. 30.0 over 10 rows gives 3.0.
     */
    @Schema(description = "数据和")
    @TableField("total_value")
    @Column(columnDefinition = " double comment '数据和'")
    private Double totalValue;

    @Schema(description = "数据条数")
    @TableField("data_num")
    @Column(columnDefinition = " int comment '数据条数'")
    private Integer dataNum;

}
