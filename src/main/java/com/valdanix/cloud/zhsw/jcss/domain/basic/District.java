/*
 * Holds one district row, mapping each persisted field to a snake_case column for MyBatis-Plus and
 * declaring a MySQL column type for JPA schema generation. The location geometry is read and
 * written through GeometryTypeHandler. geometryInfo, relationDTOList, dto and features carry both
 * @TableField(exist = false) and @Transient, so neither framework reads or writes them, and they
 * stay empty after a load until a caller fills them. parentId, level and parentIndex place the
 * district in a hierarchy, and parentIndex is capped at 1000 characters, which bounds how long
 * that stored chain can grow.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;

import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 片区
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(District.TABLE_NAME)
@Entity(name = District.TABLE_NAME)
public class District extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_district";

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 面积
     */
    @TableField("area")
    @Column(columnDefinition = "double(16,4) comment '面积'")
    private Double area;

    /**
     * 片区类型
     */
    @TableField("type")
    @Column(columnDefinition = "tinyint comment '片区类型'")
    private Integer type;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 介绍
     */
    @TableField("introduce")
    @Column(columnDefinition = "text comment '介绍'")
    private String introduce;

    /**
     * 颜色
     */
    @TableField("color")
    @Column(columnDefinition = "varchar(50) comment '颜色'")
    private String color;

    /**
     * 部门id
     */
    @TableField("dep_id")
    @Column(columnDefinition = "varchar(50) comment '部门id'")
    private String depId;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 地图信息，不入库
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 父级id
     */
    @TableField("parent_id")
    @Column(columnDefinition = "varchar(50) comment '父级id'")
    private String parentId;

    /**
     * 层级
     */
    @TableField("level")
    @Column(columnDefinition = "int comment '层级'")
    private Integer level;

    /**
     * 级联id
     */
    @TableField("parent_index")
    @Column(columnDefinition = "varchar(1000) comment '级联id'")
    private String parentIndex;

    /**
     * 是否禁用
     */
    @TableField("disabled")
    @Column(columnDefinition = "tinyint comment '是否禁用'")
    private Integer disabled;

    /**
     * 径流系数
     */
    @TableField("runoff_coefficient")
    @Column(columnDefinition = "double(16,4) comment '径流系数'")
    private Double runoffCoefficient;

    /**
     * 人口
     */
    @TableField("population")
    @Column(columnDefinition = "int comment '人口'")
    private Integer population;

    /**
     * 最低水位
     */
    @TableField("min_water_level")
    @Column(columnDefinition = "double(16,4) comment '最低水位'")
    private Double minWaterLevel;

    /**
     * 警戒水位
     */
    @TableField("warning_water_level")
    @Column(columnDefinition = "double(16,4) comment '警戒水位'")
    private Double warningWaterLevel;

    /**
     * 最低水位点
     */
    @TableField("min_water_level_point")
    @Column(columnDefinition = "varchar(50) comment '最低水位点'")
    private String minWaterLevelPoint;

    /**
     * 图片id
     */
    @TableField("photo_ids")
    @Column(columnDefinition = "varchar(1000) comment '图片id'")
    private String photoIds;

    /**
     * 子类
     */
    @TableField("sub_class")
    @Column(columnDefinition = "varchar(50) comment '子类'")
    private String subClass;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

    /**
     * 关联的行政区划，不入库
     */
    @TableField(exist = false)
    @Transient
    private List<DistrictDivisionRelationDTO> relationDTOList;

    /**
     * 大屏信息，不入库
     */
    @TableField(exist = false)
    @Transient
    private DistrictApiScreenDTO dto;

    /**
     * 要素，按要素类型分组，不入库
     */
    @TableField(exist = false)
    @Transient
    private Map<Integer, List<DistrictFeatureRelationDTO>> features;
}
