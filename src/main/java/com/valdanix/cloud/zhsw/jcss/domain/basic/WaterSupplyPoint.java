/*
 * Maps one water-supply pipe point to its table for both MyBatis-Plus and JPA. It records the
 * point's place in the division, district and area groupings, its elevations, its manhole cover
 * details and its link to a facility. The location is a JTS Geometry converted by
 * GeometryTypeHandler. geometryInfo and facilityDTO are marked both @TableField(exist = false) and
 * @Transient, so neither mapping reads or writes them, and they stay null unless a caller fills
 * them. Elevations, well depth, cover size and pipe diameter use double columns with four
 * decimals, so stored values are rounded to four places.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 供水管点
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WaterSupplyPoint.TABLE_NAME)
@Entity(name = WaterSupplyPoint.TABLE_NAME)
public class WaterSupplyPoint extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_supply_point";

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
     * 片区id
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    private String districtId;

    /**
     * 编号
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编号'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 特征点
     */
    @TableField("feature")
    @Column(columnDefinition = "int comment '特征点'")
    private Integer feature;

    /**
     * 附属物
     */
    @TableField("append")
    @Column(columnDefinition = "int comment '附属物'")
    private Integer append;

    /**
     * 具体位置
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '具体位置'")
    private String address;

    /**
     * 地面高程(m)
     */
    @TableField("ground_elevation")
    @Column(columnDefinition = "double(10,4) comment '地面高程(m)'")
    private Double groundElevation;

    /**
     * 管顶高程(m)
     */
    @TableField("point_top_elevation")
    @Column(columnDefinition = "double(10,4) comment '管顶高程(m)'")
    private Double pointTopElevation;

    /**
     * 井底深(m)
     */
    @TableField("well_deep")
    @Column(columnDefinition = "double(10,4) comment '井底深(m)'")
    private Double wellDeep;

    /**
     * 井盖形状
     */
    @TableField("well_shape")
    @Column(columnDefinition = "tinyint comment '井盖形状'")
    private Integer wellShape;

    /**
     * 井盖规格
     */
    @TableField("well_size")
    @Column(columnDefinition = "double(10,4) comment '井盖规格'")
    private Double wellSize;

    /**
     * 井盖材质
     */
    @TableField("well_texture")
    @Column(columnDefinition = "tinyint comment '井盖材质'")
    private Integer wellTexture;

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
     * 道路id
     */
    @TableField("road_id")
    @Column(columnDefinition = "varchar(50) comment '道路id'")
    private String roadId;

    /**
     * 所在道路
     */
    @TableField("road_name")
    @Column(columnDefinition = "varchar(50) comment '所在道路'")
    private String roadName;

    /**
     * 数据获取时间
     */
    @TableField("info_time")
    @Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 被关联的设施的基础设施id
     */
    @TableField("relation_facility_id")
    @Column(columnDefinition = "varchar(50) comment '被关联的设施的基础设施id'")
    private String relationFacilityId;

    /**
     * 分区id
     */
    @TableField("area_id")
    @Column(columnDefinition = "varchar(50) comment '分区id'")
    private String areaId;

    /**
     * 井盖类型
     */
    @TableField("manhole_cover_type")
    @Column(columnDefinition = "varchar(50) comment '井盖类型'")
    private String manholeCoverType;

    /**
     * 测绘编号
     */
    @TableField("survey_draw_code")
    @Column(columnDefinition = "varchar(50) comment '测绘编号'")
    private String surveyDrawCode;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

    /**
     * 敷设方式
     */
    @TableField("lay_way")
    @Column(columnDefinition = "int comment '敷设方式'")
    private Integer layWay;

    /**
     * 管径
     */
    @TableField("ds")
    @Column(columnDefinition = "double(16,4) comment '管径'")
    private Double ds;

    /**
     * 对应的基础设施，不入库
     */
    @TableField(exist = false)
    @Transient
    private FacilityDTO facilityDTO;
}
