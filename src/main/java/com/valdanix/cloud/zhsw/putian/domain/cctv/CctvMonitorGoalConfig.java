/*
 * Maps one CCTV monitoring-goal configuration record, including its goal name, cycle, date range,
 * area, state, target and completed figures, and a detail list, to a single database table for
 * both JPA and MyBatis-Plus. The JPA column definitions supply the DDL, and the MyBatis-Plus
 * annotations drive queries. Lombok generates accessors, a builder and both constructors, and the
 * deletion fields come from the base model. The goal detail list is a JSON column converted by
 * JacksonTypeHandler, and the handler only takes effect on reads because autoResultMap is enabled.
 * The two LocalDate fields are serialized as yyyy-MM-dd. The cycle, half-year and state fields
 * hold string keys whose column comments name the enums they come from.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * Description:
 * <p>
 *   cctv监测目标配置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = CctvMonitorGoalConfig.TABLE_NAME)
@TableName(value = CctvMonitorGoalConfig.TABLE_NAME,autoResultMap = true)
@ApiModel(value = "cctv监测目标配置", description = "cctv监测目标配置")
public class CctvMonitorGoalConfig extends AbstractBaseDeleteModel {

    /**
     * This one constant is passed to both the JPA entity annotation and the MyBatis-Plus table
     * annotation, so both mappings use the same name. Renaming it changes both mappings together.
     */
    public static final String TABLE_NAME = "zhsw_cctv_monitor_goal_config";

    /**
     * 监测目标名称
     */
    @Schema(description = "监测目标名称")
    @Column(columnDefinition = "varchar(255) not null comment '监测目标名称'")
    private String goalName;

    /**
     * 监测周期
     */
    @Schema(description = "监测周期")
    @Column(columnDefinition = "varchar(50) not null comment '监测周期 CctvCycleTypeEnum'")
    private String monitorCycleKey;

    /***
     *  开始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Schema(description = "期号")
    @Column(columnDefinition = "date comment '期号'")
    private LocalDate cycleStartDate;

    /***
     *  结束日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Schema(description = "期号")
    @Column(columnDefinition = "date comment '期号'")
    private LocalDate cycleEndDate;

    /***
     * 半年度类型
     */
    @Schema(description = "期号")
    @Column(columnDefinition = "varchar(50) not null comment '半年度类型 HalfYearTypeEnum'")
    private String halfYearTypeKey;

    /**
     * 片区ID
     */
    @Schema(description = "片区Id")
    @Column(columnDefinition = "varchar(125) comment '片区Id'")
    private String positionId;

    /**
     * 片区名称
     */
    @Schema(description = "片区名称")
    @Column(columnDefinition = "varchar(255) comment '片区名称'")
    private String positionName;

    /**
     * 目标状态
     */
    @Schema(description = "目标状态 CctvMonitorGoalStateEnum")
    @Column(columnDefinition = "varchar(255) comment '目标状态 CctvMonitorGoalStateEnum'")
    private String state;

    /**
     * 目标公里数
     */
    @Schema(description = "目标公里数")
    @Column(columnDefinition = "double(10,4) comment '目标公里数'")
    private Double targetKilometres;

    /**
     * 完成数量
     */
    @Schema(description = "完成数量")
    @Column(columnDefinition = "int(11) comment '完成数量'")
    private Integer completedQuantity;

    /***
     * 目标数量
     */
    @Schema(description = "目标数量")
    @Column(columnDefinition = "int(11) comment '目标数量'")
    private Integer targetQuantity;

    /***
     *  监测目标明细列表
     */
    @Column(columnDefinition = "json comment '监测明细'")
    @TableField(typeHandler = JacksonTypeHandler.class)
    private JSONArray goalDetailList;
}
