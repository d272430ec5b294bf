/*
 * Entity that records a configured medicine concentration for one medicine at a mining area and
 * production line (water station). Both MyBatis-Plus @TableName and JPA @Entity take their table
 * name from the same constant.
 */
package com.valdanix.cloud.zhsw.tiexin.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@TableName(MedicineConcentrationConfiguration.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = MedicineConcentrationConfiguration.TABLE_NAME)
public class MedicineConcentrationConfiguration extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_tiexin_medicine_concentration_configuration";
    /**
     * Each columnDefinition gives the full SQL type and column comment that JPA schema generation
     * uses for that column.
     */
    @TableField(value = "mining_area_id")
    @Column(columnDefinition = "varchar(50) comment '所属矿区id'")
    private String miningAreaId;
    @TableField(value = "production_line_id")
    @Column(columnDefinition = "varchar(50) comment '所属水站id'")
    private String productionLineId;
    @TableField(value = "medicine_id")
    @Column(columnDefinition = "varchar(50) comment '药剂id'")
    private String medicineId;
    /**
     * Stored as a nullable Double, so a missing concentration is null rather than zero.
     */
    @TableField(value = "concentration")
    @Column(columnDefinition = "double comment '药剂浓度'")
    private Double concentration;

}
