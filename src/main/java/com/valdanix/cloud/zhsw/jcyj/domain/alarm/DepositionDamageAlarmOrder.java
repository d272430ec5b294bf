/*
 * Maps a link table that pairs a deposition and damage alarm record id with a work order id, for
 * both MyBatis-Plus (through @TableName and @TableField) and JPA (through @Entity and the @Column
 * DDL). Each row holds two varchar(50) string ids. Lombok's generated equals and hashCode compare
 * only these two fields, not inherited ones.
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
 * @description: 淤积破损报警工单关联表
 */
@Data
@Schema(description = "淤积破损报警工单关联表")
@TableName(DepositionDamageAlarmOrder.TABLE_NAME)
@Entity(name = DepositionDamageAlarmOrder.TABLE_NAME)
public class DepositionDamageAlarmOrder extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_deposition_damage_alarm_order";

    /**
     * 淤积破损报警记录id
     */
    @TableField("damage_alarm_id")
    @Column(columnDefinition = "varchar(50) comment '淤积破损报警记录id'")
    private String damageAlarmId;

    /**
     * 工单id
     */
    @TableField("work_order_id")
    @Column(columnDefinition = "varchar(50) comment '工单id'")
    private String workOrderId;

}
