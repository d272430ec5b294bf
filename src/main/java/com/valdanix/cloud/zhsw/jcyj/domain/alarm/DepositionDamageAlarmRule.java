/*
 * Maps a per-facility alarm threshold for deposition and damage alarms, keyed by a facility id and
 * carrying the facility name beside it. JPA builds the columns from the @Column definitions, while
 * MyBatis-Plus maps fields through the @TableField names.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;

/**
 * @description: 淤积破损报警阈值表
 */
@Data
@Schema(description = "淤积破损报警阈值表")
@TableName(DepositionDamageAlarmRule.TABLE_NAME)
@Entity(name = DepositionDamageAlarmRule.TABLE_NAME)
public class DepositionDamageAlarmRule extends AbstractBaseDeleteModel {

    /**
     * The threshold column is double(10,2), so a rule keeps two decimals, for example 3.456 is
     * stored as about 3.46.
     */
    public static final String TABLE_NAME = "zhsw_deposition_damage_alarm_rule";

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @TableField("facility_name")
    @Column(columnDefinition = "varchar(50) comment '基础设施名称'")
    private String facilityName;

    /**
     * 阈值
     */
    @TableField("threshold")
    @Column(columnDefinition = "double(10,2) comment '阈值'")
    private Double threshold;

}
