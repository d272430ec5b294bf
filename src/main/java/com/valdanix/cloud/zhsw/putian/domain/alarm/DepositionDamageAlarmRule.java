/*
 * Holds an alarm threshold for a facility, keyed by facility id, with the facility name stored
 * alongside it. Like the alarm record, it is mapped to one table for both MyBatis-Plus and JPA.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;

/**
 * 淤积破损报警阈值表
 */
@Data
@Schema(description = "淤积破损报警阈值表")
@TableName(DepositionDamageAlarmRule.TABLE_NAME)
@Entity(name = DepositionDamageAlarmRule.TABLE_NAME)
public class DepositionDamageAlarmRule extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_deposition_damage_alarm_rule";

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    @TableField("facility_name")
    @Column(columnDefinition = "varchar(50) comment '基础设施名称'")
    private String facilityName;

    /**
     * It has the same double(10,2) type as the alarm record's threshold column, so values rounded
     * to two decimals match across the two tables.
     */
    @TableField("threshold")
    @Column(columnDefinition = "double(10,2) comment '阈值'")
    private Double threshold;
}
