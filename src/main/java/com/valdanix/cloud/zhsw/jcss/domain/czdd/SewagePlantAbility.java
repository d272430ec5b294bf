/*
 * Maps one capability entry of a sewage plant: a named, typed numeric value with its unit, linked
 * to a facility through facilityId. Equality includes inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.czdd;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 污水厂处理能力
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SewagePlantAbility.TABLE_NAME)
@Entity(name = SewagePlantAbility.TABLE_NAME)
public class SewagePlantAbility extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_sewage_plant_ability";

    /**
     * 污水厂基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '污水厂基础设施id'")
    private String facilityId;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '类型'")
    private Integer type;

    /**
     * 数值
     */
    @TableField("value")
    @Column(columnDefinition = "double(16,4) comment '数值'")
    private Double value;

    /**
     * 单位
     */
    @TableField("unit")
    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;
}
