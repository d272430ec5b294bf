/*
 * Stores one link between a water source and a supply plant per row, so a source tied to three
 * plants takes three rows. Both ids are plain varchar(50) columns with no declared key constraint.
 * The table is mapped for MyBatis-Plus and JPA, and its base columns come from
 * AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description : 关系表
 **/
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(WaterSourceSupplyPlantRelation.TABLE_NAME)
@Entity(name = WaterSourceSupplyPlantRelation.TABLE_NAME)
public class WaterSourceSupplyPlantRelation extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_source_supply_plant_relation";

    /**
     * 水源地id
     */
    @TableField("water_source_id")
    @Column(columnDefinition = "varchar(50) comment '水源地id'")
    private String waterSourceId;

    /**
     * 供水厂id
     */
    @TableField("water_supply_plant_id")
    @Column(columnDefinition = "varchar(50) comment '供水厂id'")
    private String waterSupplyPlantId;
}
