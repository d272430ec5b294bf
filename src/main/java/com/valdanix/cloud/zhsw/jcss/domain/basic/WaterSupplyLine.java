/*
 * Maps one water supply pipeline record, with its code, end point numbers, length, diameter,
 * material, flow direction, laying method, road, administrative division, partition and geometry,
 * to the zhsw_water_supply_line table. The same class serves MyBatis-Plus through @TableName and
 * @TableField, and JPA through @Entity and @Column, so each persisted field carries both
 * annotations. Those annotations must name the same column, or the two frameworks will read and
 * write different columns. Lombok @Data generates the accessors, and equals and hashCode also
 * include the superclass fields. Coded fields such as material, flow direction, laying method and
 * ground attachment are plain Integers. Their meanings appear only in the DDL column comments, and
 * nothing in this class checks their ranges. The geometry column is read and written through
 * GeometryTypeHandler. The ground and top elevation fields and geometryInfo are kept in memory
 * only.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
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
 * 
 * 给水管线管线
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WaterSupplyLine.TABLE_NAME)
@Entity(name = WaterSupplyLine.TABLE_NAME)
public class WaterSupplyLine extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_supply_line";
    /**
     * 行政区划id
     */
    @TableField(value = "division_id")
    @Column(columnDefinition= "varchar(50) comment '行政区划id'")
    private String divisionId;
    /**
     * 管理单位id
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition= "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;
    /**
     * 编号
     */
    @TableField(value = "code")
    @Column(columnDefinition= "varchar(50) comment '编号'")
    private String code;
    /**
     * 起点点号
     */
    @TableField(value = "start_point")
    @Column(columnDefinition= "varchar(50) comment '起点点号'")
    private String startPoint;
    /**
     * 终点点号
     */
    @TableField(value = "end_point")
    @Column(columnDefinition= "varchar(50) comment '终点点号'")
    private String endPoint;
    /**
     * 管线长度
     */
    @TableField(value = "line_length")
    @Column(columnDefinition= "double(10,4) comment '管线长度'")
    private Double lineLength;
    /**
     * 管径
     */
    @TableField(value = "ds")
    @Column(columnDefinition= "double(10,4) comment '管径'")
    private Double ds;
    /**
     * 材质
     */
    @TableField(value = "line_texture")
    @Column(columnDefinition= "tinyint comment '材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他'")
    private Integer lineTexture;
    /**
     * 流向
     */
    @TableField(value = "flow_direction")
    @Column(columnDefinition= "tinyint comment '排水流向 0-正向 1-反向'")
    private Integer flowDirection;
    /**
     * 埋设方式
     */
    @TableField(value = "lay_way")
    @Column(columnDefinition= "tinyint comment '埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管'")
    private Integer layWay;
    /**
     * 路名
     */
    @TableField(value = "road_name")
    @Column(columnDefinition= "varchar(50) comment '道路名词'")
    private String roadName;
    /**
     * 地理信息
     */
    @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition= "geometry comment '地理信息'")
    private Geometry location;
    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition= "varchar(50) comment '基础设施id'")
    private String facilityId;
    /**
     * 信息时间
     */
    @TableField(value = "info_time")
    @Column(columnDefinition= "date comment '数据获取时间'")
    private LocalDate infoTime;
    /**
     * 备注
     */
    @TableField(value = "remark")
    @Column(columnDefinition= "varchar(100) comment '备注'")
    private String remark;
    @Transient
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;
    /**
     * 扩展字段  起点地面高程
     */
    @Transient
    @TableField(exist = false)
    private Double startPointGroundElevation;
    /**
     * 扩展字段  终点地面高程
     */
    @Transient
    @TableField(exist = false)
    private Double endPointGroundElevation;
    /**
     * 扩展字段  起点井顶高程
     */
    @Transient
    @TableField(exist = false)
    private Double startPointTopElevation;

    /**
     * 扩展字段  终点井顶高程
     */
    @Transient
    @TableField(exist = false)
    private Double endPointTopElevation;

    /**
     * 扩展字段 分区Id
     */
    @TableField(value = "area_id")
    @Column(columnDefinition= "varchar(50) comment '分区id'")
    private String areaId;

    /**
     * 扩展字段 分区名称
     */
    @TableField(value = "area_name")
    @Column(columnDefinition= "varchar(50) comment '分区name'")
    private String areaName;


    /**
     * 地面附属物 1.绿化、2.人行道、3.路面、
     */
    @TableField(value = "ground_attachments_id")
    @Column(columnDefinition= "tinyint comment '地面附属物 1.绿化、2.人行道、3.路面、'")
    private Integer groundAttachmentsId;

    /**
     * 是否绑定设备
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition= "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

    /**
     *管龄
     */
    @TableField(value = "line_age")
    @Column(columnDefinition= "int(11) comment '管龄'")
    private Integer lineAge;
}
