/*
 * Holds one drainage entity's water usage for a month, split into tap water and self-provided
 * water. It is mapped for MyBatis-Plus and JPA in the same way as the execution log. The month is
 * a varchar(50) text column, so the column enforces no date format. Both volume columns are
 * double(10,2), which keeps two decimal places.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 排水户用水量
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "zhsw_drainage_entity_water")
@TableName(DrainageEntityWater.TABLE_NAME)
public class DrainageEntityWater extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_water";
    /**
     * 排水户id
     */
    @TableField("drainage_entity_id")
    @Column(columnDefinition = "varchar(50) comment '排水户id'")
    private String drainageEntityId;

    /**
     * 户号
     */
    @TableField("household_number")
    @Column(columnDefinition = "varchar(50)  comment '户号'")
    private String householdNumber;

    /**
     * 月份
     */
    @TableField("month")
    @Column(columnDefinition = "varchar(50) comment '月份'")
    private String month;

    /**
     * 自来水
     */
    @TableField("tap_water")
    @Column(columnDefinition = "double(10,2) comment '自来水'")
    private Double tapWater;

    /**
     * 自备水
     */
    @TableField("self_provided_water")
    @Column(columnDefinition = "double(10,2) comment '自备水'")
    private Double selfProvidedWater;

}
