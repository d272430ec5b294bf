/*
 * Each row holds one value for one facility on one day in the pump station flow peak report. The
 * table named by TABLE_NAME is mapped for both MyBatis-Plus and JPA. Lombok supplies the
 * accessors, and its equality includes the inherited fields.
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
@Schema(description = "泵站流量高峰分析报表日统计数据")
@TableName(PumpStationFlowPeakReportDaySummary.TABLE_NAME)
@Entity(name = PumpStationFlowPeakReportDaySummary.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class PumpStationFlowPeakReportDaySummary extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_station_flow_peak_report_day_summary";

    /**
     * Stored as a SQL date, so only the day part of this value is kept.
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

    /**
     * As a Double it can be null when unset, rather than reading as zero.
     */
    @Schema(description = "值")
    @TableField("value")
    @Column(columnDefinition = " double comment '值'")
    private Double value;

}
