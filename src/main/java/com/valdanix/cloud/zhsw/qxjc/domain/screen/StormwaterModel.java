/*
 * Maps a stormwater intensity model's parameter set to the table zhsw_stormwater_model for both
 * MyBatis-Plus (through @TableName and @TableField) and JPA (through @Entity and @Column), so each
 * column name is written twice and both copies must stay in step. Lombok @Data generates the
 * accessors, and equality includes the fields inherited from AbstractBaseDeleteModel. The fields
 * hold rainfall inputs (peak hourly rainfall, duration in minutes, peak ratio, recurrence years,
 * total rainfall and start time), an on/off status stored as bit(1), and a Python task id with the
 * file content it returned.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 暴雨强度模型 参数设置实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(StormwaterModel.TABLE_NAME)
@Entity(name = StormwaterModel.TABLE_NAME)
public class StormwaterModel extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_stormwater_model";

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '场景名称'")
    private String name;
    /**
     * 最大小时雨量
     */
    @TableField("max_hour_rainfall")
    @Column(columnDefinition = "int comment '最大小时雨量（mm）'")
    private Integer maxHourRainfall;
    /**
     * 暴雨历时（分钟）
     */
    @TableField("duration")
    @Column(columnDefinition = "int comment '暴雨历时（分钟）'")
    private Integer duration;
    /**
     * 峰值比例
     */
    @TableField("peak_ratio")
    @Column(columnDefinition = "double(10,3) comment '峰值比例'")
    private Double peakRatio;

    /**
     * 状态 0-停用1-启用
     */
    @TableField("status")
    @Column(columnDefinition = "bit(1) comment '状态 0-停用1-启用'")
    private Boolean status;

    /**
     * 降雨开始时间
     */
    @TableField("start_time")
    @Column(columnDefinition = "datetime comment '降雨开始时间'")
    private LocalDateTime startTime;

    /**
     * 重现期（年）
     */
    @TableField("recurrence_period")
    @Column(columnDefinition = "int comment '重现期（年）'")
    private Integer recurrencePeriod;
    /**
     * 累计雨量（mm）
     */
    @TableField("total_rainfall")
    @Column(columnDefinition = "int comment '累计雨量（mm）'")
    private Integer totalRainfall;
    /**
     * python功能 id
     */
    @TableField("python_task_id")
    @Column(columnDefinition = "varchar(50) comment 'python功能id'")
    private String pythonTaskId;

    /**
     * python返回文件内容
     */
    @TableField("python_data")
    @Column(columnDefinition = "longblob comment 'python返回文件内容'")
    private String pythonData;

}
