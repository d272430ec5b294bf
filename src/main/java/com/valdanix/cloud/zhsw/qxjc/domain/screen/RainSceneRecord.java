/*
 * Defines the persisted shape of one rain scene record: a single rainfall event at a monitoring
 * site, linked to a scene rule by sceneRuleId. Lombok generates the getters, the setters and a
 * no-argument constructor, and equality also compares the fields inherited from
 * AbstractBaseDeleteModel. Each field has a MyBatis-Plus @TableField mapping for queries and a JPA
 * @Column definition, whose SQL fragment is used when the table is generated from the entity. The
 * rainfall amounts are Double in Java but decimal(10,3) in the column, so stored values keep three
 * decimal places. rainfallTime is written to JSON as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 场景库雨情记录(RainSceneRecord)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@TableName(RainSceneRecord.TABLE_NAME)
@Entity(name= RainSceneRecord.TABLE_NAME)
public class RainSceneRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_rain_scene_record";

    /**
     * 场景名称
     */
    @TableField("scene_name")
    @Column(columnDefinition="varchar(20) comment '场景名称'")
    private String sceneName;
    /**
     * 场景库规则id
     */
    @TableField("scene_rule_id")
    @Column(columnDefinition="varchar(20) comment '场景库规则id'")
    private String sceneRuleId;
    /**
     * 监测站点id
     */
    @TableField("facility_id")
    @Column(columnDefinition="varchar(50) comment '监测站点id'")
    private String facilityId;
    /**
     * 水文分期
     */
    @TableField("hydrological_type")
    @Column(columnDefinition="tinyint comment '水文分期 1春汛2梅汛3台汛4非汛期'")
    private Integer hydrologicalType;
    /**
     * 降雨时间
     */
    @TableField("rainfall_time")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    @Column(columnDefinition="datetime comment '降雨时间'")
    private LocalDateTime rainfallTime;
    /**
     * 持续时间
     */
    @TableField("duration_time")
    @Column(columnDefinition="bigint(20) comment '持续时间'")
    private Long durationTime;
    /**
     * 累计雨量
     */
    @TableField("total_rainfall_value")
    @Column(columnDefinition="decimal(10,3) comment '累计雨量'")
    private Double totalRainfallValue;
    /**
     * 最大5分钟雨量
     */
    @TableField("max_rainfall_value")
    @Column(columnDefinition="decimal(10,3) comment '最大5分钟雨量'")
    private Double maxRainfallValue;
    /**
     *  结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private LocalDateTime endTime;
}
