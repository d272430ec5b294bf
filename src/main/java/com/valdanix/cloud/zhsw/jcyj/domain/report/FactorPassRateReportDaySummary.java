/*
 * Maps the daily pass-rate summary table for both MyBatis-Plus (@TableName, @TableField) and JPA
 * (@Entity, @Column), so one class serves queries and the column definitions. Each object holds
 * one day's figures for a monitoring factor. Alongside each district, area, facility,
 * facility-type, monitor-item and factor id it keeps a copy of the matching name. Lombok generates
 * the accessors and toString, and equals/hashCode that also compare the inherited base-model
 * fields.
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
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 合格率报表日统计数据
 */
@Data
@Schema(description = "合格率报表日统计数据")
@TableName(FactorPassRateReportDaySummary.TABLE_NAME)
@NoArgsConstructor
@Entity(name = FactorPassRateReportDaySummary.TABLE_NAME)
@ToString
@EqualsAndHashCode(callSuper = true)
public class FactorPassRateReportDaySummary extends AbstractBaseDeleteModel {

    /**
     * Both mapping annotations read this constant, so changing it moves both mappers to the new
     * table name together.
     */
    public static final String TABLE_NAME = "zhsw_factor_pass_rate_report_day_summary";

    /**
     * Stored in a SQL date column, which keeps no time of day, so only the calendar day of this
     * Date is persisted.
     */
    @Schema(description = "日期")
    @TableField("summary_day")
    @Column(columnDefinition = " date comment '日期'")
    private Date summaryDay;

    @Schema(description = "分区id")
    @TableField("district_id")
    @Column(columnDefinition = " varchar(50) comment '分区id'")
    private String districtId;

    @Schema(description = "分区名称")
    @TableField("district_name")
    @Column(columnDefinition = " varchar(150) comment '分区名称'")
    private String districtName;

    /**
     * Kept apart from districtId, so code must choose which of the two district ids it filters or
     * joins on.
     */
    @Schema(description = "jcss分区id")
    @TableField("district_facility_id")
    @Column(columnDefinition = " varchar(50) comment 'jcss分区id'")
    private String districtFacilityId;

    /**
     * Uses a text column, so unlike the 150-character district name its length has no declared
     * cap.
     */
    @Schema(description = "分区全路径名称")
    @TableField("district_all_level_name")
    @Column(columnDefinition = " text comment '分区全路径名称'")
    private String districtAllLevelName;

    @Schema(description = "片区id")
    @TableField("area_id")
    @Column(columnDefinition = " varchar(50) comment '片区id'")
    private String areaId;

    @Schema(description = "片区名称")
    @TableField("area_name")
    @Column(columnDefinition = " varchar(150) comment '片区名称'")
    private String areaName;

    @Schema(description = "片区全路径名称")
    @TableField("area_all_level_name")
    @Column(columnDefinition = " text comment '片区全路径名称'")
    private String areaAllLevelName;

    @Schema(description = "设施id")
    @TableField("facility_id")
    @Column(columnDefinition = " varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * Capped at 50 characters, tighter than the 150 allowed for district and area names.
     */
    @Schema(description = "设施名称")
    @TableField("facility_name")
    @Column(columnDefinition = " varchar(50) comment '设施名称'")
    private String facilityName;

    @Schema(description = "设施类型code")
    @TableField("facility_type_code")
    @Column(columnDefinition = " varchar(50) comment '设施类型code'")
    private String facilityTypeCode;

    @Schema(description = "设施类型名称")
    @TableField("facility_type_name")
    @Column(columnDefinition = " varchar(50) comment '设施类型名称'")
    private String facilityTypeName;

    @Schema(description = "监测项code")
    @TableField("monitor_item_code")
    @Column(columnDefinition = " varchar(50) comment '监测项code'")
    private String monitorItemCode;

    @Schema(description = "监测项名称")
    @TableField("monitor_item_name")
    @Column(columnDefinition = " varchar(50) comment '监测项名称'")
    private String monitorItemName;

    @Schema(description = "监测因子id")
    @TableField("factor_id")
    @Column(columnDefinition = " varchar(50) comment '监测因子id'")
    private String factorId;

    @Schema(description = "监测因子code")
    @TableField("factor_code")
    @Column(columnDefinition = " varchar(50) comment '监测因子code'")
    private String factorCode;

    @Schema(description = "监测因子名称")
    @TableField("factor_name")
    @Column(columnDefinition = " varchar(50) comment '监测因子名称'")
    private String factorName;

    /**
     * Boxed Integer, so a row may carry null here; arithmetic on these counts must check for null
     * before unboxing.
     */
    @Schema(description = "当日应传点数量")
    @TableField("should_transmit_num")
    @Column(columnDefinition = " int comment '当日应传点数量'")
    private Integer shouldTransmitNum;

    @Schema(description = "当日实际传点数量")
    @TableField("actually_transmit_num")
    @Column(columnDefinition = " int comment '当日实际传点数量'")
    private Integer actuallyTransmitNum;

    /**
     * Nothing in this class computes the rate from the counts; it holds whatever value was set or
     * loaded, including null.
     */
    @Schema(description = "完整率")
    @TableField("integrity_rate")
    @Column(columnDefinition = " double comment '完整率'")
    private Double integrityRate;

    @Schema(description = "当日合格数据数量")
    @TableField("pass_transmit_num")
    @Column(columnDefinition = " int comment '当日合格数据数量'")
    private Integer passTransmitNum;

    /**
     * Like integrityRate, this rate is stored as given rather than derived here from
     * passTransmitNum.
     */
    @Schema(description = "合格率")
    @TableField("pass_rate")
    @Column(columnDefinition = " double comment '合格率'")
    private Double passRate;
}
