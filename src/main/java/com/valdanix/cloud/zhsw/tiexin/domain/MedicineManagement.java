/*
 * Entity for a medicine catalog entry, holding its name and a conversion coefficient. It is stored
 * in the zhsw_tiexin_medicine_management table through MyBatis-Plus and JPA.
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
@TableName(MedicineManagement.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = MedicineManagement.TABLE_NAME)
public class MedicineManagement extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_tiexin_medicine_management";
    @TableField(value = "medicine_name")
    @Column(columnDefinition = "varchar(50) comment '药剂名称'")
    private String medicineName;
    /**
     * Conversion factor, per the column comment; this class only stores it and applies no
     * conversion itself.
     */
    @TableField(value = "coefficient")
    @Column(columnDefinition = "double comment '换算系数'")
    private Double coefficient;
}
