/*
 * Maps one raw-water pipeline segment to a single table for two persistence layers at once:
 * MyBatis-Plus reads the TableName and TableField annotations for queries, while JPA reads Entity
 * and Column, whose columnDefinition strings give the SQL type and comment for schema generation.
 * A column name changed in one annotation must be changed in the other, or the two layers will
 * point at different columns. The location geometry is converted through GeometryTypeHandler. The
 * geometryInfo field is excluded from both layers and only carries data in memory.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.locationtech.jts.geom.Geometry;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. Because callSuper is true,
 * equality also compares the fields inherited from AbstractBaseDeleteModel, so two rows with
 * identical pipeline data but different inherited values are not equal. The plain ToString has
 * callSuper false by default, so inherited fields do not appear in its output.
 */
@Data
@TableName(RawWaterLine.TABLE_NAME)
@Schema(description = "原水管线")
@Entity(name = RawWaterLine.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@ToString
public class RawWaterLine extends AbstractBaseDeleteModel {
    /**
     * Both TableName and the JPA Entity name read this constant, so editing it renames the table
     * for both layers together.
     */
    public static final String TABLE_NAME = "zhsw_raw_water_line";

    /**
     * 行政区划ID
     */
    @TableField("division_id")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段
     * 管理单位ID
     */
    @TableField("manage_unit_id")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 管道编码
     */
    @TableField("code")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '管道编码'")
    private String code;

    /**
     * 起点管点编码
     */
    @TableField("start_point")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '起点管点编码'")
    private String startPoint;

    /**
     * 终点管点编码
     */
    @TableField("end_point")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '终点管点编码'")
    private String endPoint;

    /**
     * 起点地面高程
     */
    @TableField("start_z")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '起点地面高程'")
    private Double startZ;

    /**
     * 终点地面高程
     */
    @TableField("end_z")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '终点地面高程'")
    private Double endZ;

    /**
     * 起点埋深 [m]
     */
    @TableField("start_deep")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '起点埋深(m)'")
    private Double startDeep;

    /**
     * 终点埋深 [m]
     */
    @TableField("end_deep")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '终点埋深(m)'")
    private Double endDeep;

    /**
     * 管网长度 [m]
     */
    @TableField("line_length")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '管网长度(m)'")
    private Double lineLength;

    /**
     * 管径 [mm]
     */
    @TableField("ds")
    @javax.persistence.Column(columnDefinition = "double(10,4) comment '管径(mm)'")
    private Double ds;

    /**
     * 管网流向 0-正向 1-反向
     */
    @TableField("flow_direction")
    @javax.persistence.Column(columnDefinition = "tinyint comment '管网流向 0-正向 1-反向'")
    private Integer flowDirection;

    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @TableField("line_texture")
    @javax.persistence.Column(columnDefinition = "tinyint comment '管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他'")
    private Integer lineTexture;

    /**
     * 所在道路
     */
    @TableField("road_name")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '所在道路'")
    private String roadName;

    /**
     * 0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @TableField("lay_way")
    @javax.persistence.Column(columnDefinition = "tinyint comment '埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管'")
    private Integer layWay;

    /**
     * 地图定位信息
     */
    @Column(columnDefinition = "geometry comment '地图信息'")
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 备注
     */
    @TableField("remark")
    @javax.persistence.Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * Free-text address, limited to 100 characters by its column definition, the same limit as
     * remark.
     */
    @TableField("address")
    @javax.persistence.Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;
    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @javax.persistence.Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 地理信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * Stored as a SQL date holding only the day on which the data was obtained, so any time-of-day
     * is dropped. Mapping it to LocalDate means no time zone is involved.
     */
    @TableField("info_time")
    @javax.persistence.Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;

    /**
     * The column is declared not null with default 0. An insert that leaves this column out stores
     * false. The boxed Boolean can still be null in memory before the object is saved or when it
     * is built by hand, so readers should not unbox it without a null check.
     */
    @TableField("has_bind_device")
    @javax.persistence.Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
