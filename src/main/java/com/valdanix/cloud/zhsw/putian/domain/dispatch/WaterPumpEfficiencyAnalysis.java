/*
 * Holds monthly pump run-efficiency statistics, mapped to one table for both JPA schema generation
 * and MyBatis-Plus queries through the shared TABLE_NAME constant. Each row copies the pump's
 * device and facility id, code and name, so reads need no join. It stores total running hours,
 * hours and percentage in the high, sub-high and low efficiency zones, and stopped hours as
 * separate columns; nothing here derives the percentages from the hours. The month is kept as a
 * varchar and indexed as idx_month, so filters on month can use that index.
 */
package com.valdanix.cloud.zhsw.putian.domain.dispatch;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the getters, setters, equals and hashCode. Because callSuper is false, equals
 * and hashCode compare only the fields declared in this class and ignore anything inherited from
 * AbstractBaseModel. Two rows with identical pump statistics therefore compare equal even when
 * their inherited values differ.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity(name = "zhsw_water_pump_efficiency_analysis")
@Table(indexes = {
        @Index(name = "idx_month", columnList = "month")
})
@TableName(value = WaterPumpEfficiencyAnalysis.TABLE_NAME)
public class WaterPumpEfficiencyAnalysis extends AbstractBaseModel {
    /**
     * 数据库表名
     */
    public static final String TABLE_NAME = "zhsw_water_pump_efficiency_analysis";


    /**
     * 水泵id
     */
    @Schema(description = "水泵id")
    @Column(columnDefinition = "varchar(50) comment '水泵id'")
    private String waterPumpId;

    /**
     * 水泵设备id
     */
    @Schema(description = "水泵设备id")
    @Column(columnDefinition = "varchar(50) comment '水泵设备id'")
    private String deviceId;

    /**
     * 水泵设备编号
     */
    @Schema(description = "水泵设备编号")
    @Column(columnDefinition = "varchar(50) comment '水泵设备编号'")
    private String deviceCode;

    /**
     * 水泵设备名称
     */
    @Schema(description = "水泵设备名称")
    @Column(columnDefinition = "varchar(50) comment '水泵设备名称'")
    private String deviceName;

    /**
     * 所属设施id
     */
    @Schema(description ="所属设施id")
    @Column(columnDefinition = "varchar(50) comment '所属设施id'")
    private String facilityId;

    /**
     * 所属设施编号
     */
    @Schema(description = "所属设施编号")
    @Column(columnDefinition = "varchar(50) comment '所属设施编号'")
    private String facilityCode;

    /**
     * 所属设施名称
     */
    @Schema(description = "所属设施名称")
    @Column(columnDefinition = "varchar(50) comment '所属设施名称'")
    private String facilityName;

    /**
     * 时间
     */
    @Schema(description = "时间")
    @Column(columnDefinition = "varchar(50) comment '时间'")
    private String month;

    /**
     * 运行总时长(h)
     */
    @Schema(description = "运行总时长（h)")
    @Column(columnDefinition = "double comment '运行总时长（h)'")
    private Double time;

    /**
     * 高效区运行时长(h)
     */
    @Schema(description = "高效区运行时长（h)")
    @Column(columnDefinition = "double comment '高效区运行时长（h)'")
    private Double highTime;

    /**
     * 高效区运行时间占比%
     */
    @Schema(description = "高效区运行时间占比%")
    @Column(columnDefinition = "double comment '高效区运行时间占比%'")
    private Double highRate;

    /**
     * 次高效区运行时长(h)
     */
    @Schema(description = "次高效区运行时长（h)")
    @Column(columnDefinition = "double comment '次高效区运行时长（h)'")
    private Double subHighTime;
    /**
     * 次高效区运行时间占比%
     */
    @Schema(description = "次高效区运行时间占比%")
    @Column(columnDefinition = "double comment '次高效区运行时间占比%'")
    private Double subHighRate;

    /**
     * 低效区运行时长(h)
     */
    @Schema(description = "低效区运行时长（h)")
    @Column(columnDefinition = "double comment '低效区运行时长（h)'")
    private Double lowTime;

    /**
     * 低效区运行时间占比%
     */
    @Schema(description = "低效区运行时间占比%")
    @Column(columnDefinition = "double comment '低效区运行时间占比%'")
    private Double lowRate;

    /**
     * 停机时长(h)
     */
    @Schema(description = "停机时长（h)")
    @Column(columnDefinition = "double comment '停机时长（h)'")
    private Double stopTime;

    // Unlike the other fields, this one has no Column or Schema annotation. JPA still maps it with
    // the default column definition for an Integer, and the API schema gets no description for it.
    private Integer orderIndex;
}
