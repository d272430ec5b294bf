/*
 * Holds one row of district synchronisation settings, mapped to the same table by MyBatis-Plus
 * through TableName and TableField and by JPA through Entity and Column. The Column definitions
 * set each column's SQL type and comment for schema generation. Rows carry a rain-or-sewage type
 * (1 rain, 2 sewage), the facility type id, code and name, geometry type, region relation mode and
 * unit. Multi-select facility classes and categories are stored as plain strings in varchar(255)
 * columns. Lombok builds accessors and equality, and equality includes the fields of
 * AbstractBaseDeleteModel because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description: 片区同步配置表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(DistrictSyncConfig.TABLE_NAME)
@Entity(name = DistrictSyncConfig.TABLE_NAME)
public class DistrictSyncConfig extends AbstractBaseDeleteModel {
    /**
     * Both the TableName and Entity annotations read this one constant, so renaming it moves the
     * MyBatis-Plus and JPA mappings together, and it must match the existing database table.
     */
    public static final String TABLE_NAME = "zhsw_district_sync_config";
    /**
     * 类型 1雨水 2污水
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '类型 1雨水 2污水'")
    private Integer type;

    /**
     * 基础设施类型id
     */
    @TableField("facility_type_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型id'")
    private String facilityTypeId;

    /**
     * 基础设施类型编码
     */
    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型'")
    private String facilityTypeCode;

    /**
     * 基础设施类型名称
     */
    @TableField("facility_type_name")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型名称'")
    private String facilityTypeName;

    /**
     * 几何类型
     */
    @TableField("geometry_type")
    @Column(columnDefinition = "int comment '几何类型'")
    private Integer geometryType;
    /**
     * 区域关联方式
     */
    @TableField("region_relation_config")
    @Column(columnDefinition = "int comment '区域关联方式'")
    private Integer regionRelationConfig;

    /**
     * 设施类型 多选
     */
    @TableField("facility_class_codes")
    @Column(columnDefinition = "varchar(255) comment '设施类型'")
    private String facilityClassCodes;

    /**
     * 设施类型名称 多选
     */
    @TableField("facility_class_names")
    @Column(columnDefinition = "varchar(255) comment '设施类型名称'")
    private String facilityClassNames;

    /**
     * 设施类型编码(雨污水)
     */
    @TableField("category_codes")
    @Column(columnDefinition = "varchar(255) comment '设施类型(雨污水)'")
    private String categoryCodes;


    /**
     * 单位
     */
    @TableField("unit")
    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;

}
