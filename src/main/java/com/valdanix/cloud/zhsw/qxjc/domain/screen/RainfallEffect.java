/*
 * Stores one impact row for a historical rainfall: the rainfall record it belongs to, the affected
 * district, a waterlogging point, and the measured water depth, submerged area and affected
 * population. Lombok supplies accessors, a no-argument constructor and equality that includes the
 * inherited base-model fields. Units follow the column comments: depth is in centimetres and area
 * in square metres, while population counts in units of ten thousand people, so 2.5 means 25,000.
 * The double(11,1) columns keep one decimal place.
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
 * 历史降雨影响(RainfallEffect)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@TableName(RainfallEffect.TABLE_NAME)
@Entity(name= RainfallEffect.TABLE_NAME)
public class RainfallEffect extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_rainfall_effect";

    /**
     * 历史降雨记录id
     */
    @TableField("historical_rainfall_id")
    @Column(columnDefinition="varchar(50) comment '历史降雨记录id'")
    private String historicalRainfallId;
    /**
     * 影响片区id
     */
    @TableField("district_id")
    @Column(columnDefinition="varchar(50) comment '影响片区id'")
    private String districtId;
    /**
     * 积水点id
     */
    @TableField("waterlog_id")
    @Column(columnDefinition="varchar(50) comment '积水点id'")
    private String waterlogId;
    /**
     * 积水深度（cm）
     */
    @TableField("water_depth")
    @Column(columnDefinition="double(11,1) comment '积水深度（cm）'")
    private Double waterDepth;
    /**
     * 淹没面积（㎡）
     */
    @TableField("submerged_area")
    @Column(columnDefinition="double(11,1) comment '淹没面积（㎡）'")
    private Double submergedArea;
    /**
     * 影响人口（万人）
     */
    @TableField("influence_population")
    @Column(columnDefinition="double(11,1) comment '影响人口（万人）'")
    private Double influencePopulation;
}
