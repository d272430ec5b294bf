/*
 * Holds one scene rule per row: a code, the monitoring site it applies to, a cumulative rainfall
 * value, a rainfall interval in hours and the creator's id. Lombok generates accessors and a
 * no-argument constructor, and equals and hashCode include the inherited base-model fields.
 * totalRainfallValue is stored as decimal(6,3), which allows three integer digits and three
 * decimals, so the largest storable value is 999.999.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 场景库维护规则(RainSceneRule)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@TableName(RainSceneRule.TABLE_NAME)
@Entity(name= RainSceneRule.TABLE_NAME)
public class RainSceneRule extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_rain_scene_rule";

    /**
     * 规则编号
     */
    @TableField("code")
    @Column(columnDefinition="varchar(50) comment '规则编号'")
    private String code;
    /**
     * 监测站点id
     */
    @TableField("facility_id")
    @Column(columnDefinition="varchar(50) comment '监测站点id'")
    private String facilityId;
    /**
     * 累计雨量
     */
    @TableField("total_rainfall_value")
    @Column(columnDefinition="decimal(6,3) comment '累计雨量'")
    private Double totalRainfallValue;
    /**
     * 创建人id
     */
    @TableField("creator_id")
    @Column(columnDefinition="varchar(50) comment '创建人id'")
    private String creatorId;
    /**
     * 降雨间隔时长(小时)
     */
    @TableField("rainfall_interval_duration")
    @Column(columnDefinition="double(10,3) comment '降雨间隔时长(小时)'")
    private Double rainfallIntervalDuration;
}
