/*
 * Entity that records how much of a medicine a production line used over a day or a month. It
 * stores the amount used and the consumption per ton of water, both in kilograms. MyBatis-Plus and
 * JPA map it to the same table through the shared TABLE_NAME constant.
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
@TableName(MedicineConsumptionManagement.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = MedicineConsumptionManagement.TABLE_NAME)
public class MedicineConsumptionManagement extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_tiexin_medicine_consumption_management";
    /**
     * According to the column comment, 1 marks a daily record and 2 a monthly one, which tells how
     * dateStr should be read.
     */
    @TableField(value = "date_type")
    @Column(columnDefinition = "int comment '日期类型 1日 2月'")
    private Integer dateType;
    /**
     * Kept as varchar(20) text rather than a date column, so sorting or range filtering on it in
     * SQL compares strings.
     */
    @TableField(value = "date_str")
    @Column(columnDefinition = "varchar(20) comment '日期'")
    private String dateStr;
    @TableField(value = "production_line_id")
    @Column(columnDefinition = "varchar(50) comment '所属水站id'")
    private String productionLineId;
    @TableField(value = "medicine_id")
    @Column(columnDefinition = "varchar(50) comment '药剂id'")
    private String medicineId;
    @TableField(value = "usage_amount")
    @Column(columnDefinition = "double comment '使用量kg'")
    private Double usageAmount;
    /**
     * Kilograms of medicine per ton of water. This value is stored beside usageAmount; this class
     * does not derive it.
     */
    @TableField(value = "consumption")
    @Column(columnDefinition = "double comment '吨水药耗kg'")
    private Double consumption;
}
