/*
 * Holds one pump operation failure analysis record: facility and device identity, an upload time,
 * and measured versus standard pump current and flow velocity with their deviation amplitudes. The
 * class is mapped as both a JPA entity and a MyBatis-Plus table under one shared name. Lombok
 * generates the accessors, the builder and the constructors, and its equality also compares the
 * inherited AbstractBaseDeleteModel fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.pumpoperationanalysis;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>Description:水泵运行故障分析<p>
 */
@EqualsAndHashCode(callSuper = true)
@Entity(name = PumpOperationFailureAnalysis.TABLE_NAME)
@TableName(value = PumpOperationFailureAnalysis.TABLE_NAME, autoResultMap = true)
@ApiModel(value = "水泵运行故障分析", description = "水泵运行故障分析")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PumpOperationFailureAnalysis extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_operation_failure_analysis";

    /**
     * This field and the next three are declared not null in their column DDL, so they must be set
     * before an insert, while the device fields are nullable.
     */
    @Schema(description = "设施id")
    @Column(columnDefinition = "varchar(50) not null comment '设施id'")
    private String facilityId;

    @Schema(description = "设施Code")
    @Column(columnDefinition = "varchar(50) not null comment '设施Code'")
    private String facilityCode;

    @Schema(description = "设施名称")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityName;

    /**
     * Stored as varchar text rather than a date type, so ordering or comparing upload times in the
     * database is by string.
     */
    @Schema(description = "上传时间")
    @Column(columnDefinition = "varchar(50) not null comment '上传时间'")
    private String uploadTime;

    @Schema(description = "设备id")
    @Column(columnDefinition = "varchar(50) null comment '设备id'")
    private String deviceId;

    @Schema(description = "设备code")
    @Column(columnDefinition = "varchar(50) null comment '设备code'")
    private String deviceCode;

    @Schema(description = "设备名称")
    @Column(columnDefinition = "varchar(50) null comment '设备名称'")
    private String deviceName;

    /**
     * Each reading is a nullable Double backed by a double(16,2) column, so the database keeps two
     * decimal places.
     */
    @Schema(description = "频率（HZ）")
    @Column(columnDefinition = "double(16,2) null comment '频率'")
    private Double frequency;

    @Schema(description = "泵电流（A)")
    @Column(columnDefinition = "double(16,2) null comment '泵电流（A)'")
    private Double pumpCurrent;

    @Schema(description = "泵标准电流（A)")
    @Column(columnDefinition = "double(16,2) null comment '泵标准电流（A)'")
    private Double pumpStandardCurrent;

    /**
     * The deviation is a stored value; nothing in this class derives it from pumpCurrent and
     * pumpStandardCurrent.
     */
    @Schema(description = "电流偏差幅度（%）")
    @Column(columnDefinition = "double(16,2) null comment '电流偏差幅度（%）'")
    private Double currentDeviationAmplitude;

    @Schema(description = "泵站流速（m³/H)")
    @Column(columnDefinition = "double(16,2) null comment '泵站流速（m³/H)'")
    private Double pumpFlowVelocity;

    @Schema(description = "泵站标准流速（A)")
    @Column(columnDefinition = "double(16,2) null comment '泵站标准流速（m³/H)'")
    private Double pumpStandardFlowVelocity;

    @Schema(description = "泵站流速偏差幅度（%）")
    @Column(columnDefinition = "double(16,2) null comment '泵站流速偏差幅度（m³/H)'")
    private Double flowVelocityDeviationAmplitude;

    /**
     * Nullable Integer, so records may carry no sort position.
     */
    @Schema(description = "排序号")
    @Column(columnDefinition = "int null comment '排序号'")
    private Integer orderIndex;
}
