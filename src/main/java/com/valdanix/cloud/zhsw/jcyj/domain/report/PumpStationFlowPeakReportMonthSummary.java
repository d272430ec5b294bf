/*
 * Each row holds one value for one facility for one month in the pump station flow peak report,
 * the same shape as the daily table but keyed by month. Both MyBatis-Plus and JPA map it to the
 * table named by TABLE_NAME. Lombok equality includes inherited fields.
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

@Data
@Schema(description = "泵站流量高峰分析报表月统计数据")
@TableName(PumpStationFlowPeakReportMonthSummary.TABLE_NAME)
@Entity(name = PumpStationFlowPeakReportMonthSummary.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class PumpStationFlowPeakReportMonthSummary extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_station_flow_peak_report_month_summary";

    /**
     * The month is held twice, as a SQL date that keeps no time of day and as text in
     * summaryMonthStr.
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

    /**
     * Only this one figure is kept per month, unlike MonitoringReportMonthSummary, which keeps the
     * average, maximum, minimum, first, last, total and count.
     */
    @Schema(description = "值")
    @TableField("value")
    @Column(columnDefinition = " double comment '值'")
    private Double value;

}
