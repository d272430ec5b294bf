/*
 * Entity for a historical rainfall event, mapped to one table by both MyBatis-Plus and JPA. Its
 * columns hold the event code, start time, duration in minutes, return period, cumulative rainfall
 * and peak hourly rainfall. The rainfallEffects list is excluded from both mappings, so it is not
 * persisted with the row and has to be filled separately. Lombok generates the accessors, and
 * equals/hashCode include the inherited base fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * Description:
 * 降雨模型历史降雨事件模型
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(HistoricalRainfall.TABLE_NAME)
@Entity(name = HistoricalRainfall.TABLE_NAME)
public class HistoricalRainfall extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_historical_rainfall";
    /**
     * 降雨编号
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '降雨编号'")
    private String code;

    /**
     * 降雨开始时间
     */
    @TableField(value = "start_time")
    @Column(columnDefinition = "datetime comment '降雨开始时间'")
    private LocalDateTime startTime;

    /**
     * 历时（分钟）
     */
    @TableField(value = "duration")
    @Column(columnDefinition = "int comment '历时（分钟）'")
    private Integer duration;

    /**
     * 频率（几年一遇）
     */
    @TableField(value = "frequency")
    @Column(columnDefinition = "int(4) comment '频率（几年一遇）'")
    private Integer frequency;

    /**
     * 累计雨量（mm）
     */
    @TableField(value = "total_rainfall")
    @Column(columnDefinition = "int comment '累计雨量（mm）'")
    private Integer totalRainfall;

    /**
     * 最大小时雨量（mm）
     */
    @TableField(value = "max_hour_rainfall")
    @Column(columnDefinition = "int comment '最大小时雨量（mm）'")
    private Integer maxHourRainfall;

    /**
     * 溢流点
     */
    @TableField(exist = false)
    @Transient
    private List<RainfallEffect> rainfallEffects;
}
