/*
 * Persistent record of one pipe segment, mapped twice: MyBatis-Plus reads and writes it through
 * the @TableField names, and JPA uses the @Entity, @Column and @Transient annotations with the
 * columnDefinition strings to describe the same zhsw_line table. Lombok @Data generates the
 * accessors, and @EqualsAndHashCode(callSuper = true) adds the AbstractBaseDeleteModel fields to
 * equality, so two lines with equal business fields but different inherited values are not equal.
 * Most columns use MyBatis-Plus's default update strategy, which leaves a null property out of the
 * UPDATE. districtId is marked IGNORED, so an update by entity writes it even when null; setting
 * it to null therefore clears the stored district. geometryInfo is excluded from both mappings and
 * is only carried in memory.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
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
 * <p>
 * 管线实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = Line.TABLE_NAME)
@Entity(name = Line.TABLE_NAME)
public class Line extends AbstractBaseDeleteModel {
    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_line";

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 管理单位id
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 片区id
     */
    @TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    private String districtId;

    /**
     * 管道编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '管道编码'")
    private String code;

    /**
     * 起点窨井编码
     */
    @TableField("start_point")
    @Column(columnDefinition = "varchar(50) comment '起点窨井编码'")
    private String startPoint;

    /**
     * 终点窨井编码
     */
    @TableField("end_point")
    @Column(columnDefinition = "varchar(50) comment '终点窨井编码'")
    private String endPoint;

    /**
     * Category code stored as a tinyint. The wrapper Integer lets a missing value stay null rather
     * than becoming 0, which is not one of the codes 1 to 3 listed in the column comment.
     */
    @TableField("network_type")
    @Column(columnDefinition = "tinyint comment '管道类别 1-雨水管网 2-污水管网 3-雨污合流'")
    private Integer networkType;

    /**
     * Measured in metres. double(10,4) allows ten digits with four after the point, so the largest
     * value the column can hold is 999999.9999; a length such as 12.34567 is rounded to four
     * decimals when stored.
     */
    @TableField("line_length")
    @Column(columnDefinition = "double(10,4) comment '管网长度(m)'")
    private Double lineLength;

    /**
     * Invert level at the start end of the segment, matching the manhole named by startPoint. It
     * uses the same four-decimal precision as the other length columns, and it pairs with endZ at
     * the opposite end.
     */
    @TableField("start_z")
    @Column(columnDefinition = "double(10,4) comment '起点管底标高'")
    private Double startZ;

    /**
     * Invert level at the end manhole named by endPoint. Neither level is checked against the
     * other here, so the end may be recorded higher than the start.
     */
    @TableField("end_z")
    @Column(columnDefinition = "double(10,4) comment '终点管底标高'")
    private Double endZ;

    /**
     * Shape code held as a tinyint. Only the six values in the column comment have a stated
     * meaning, and nothing in this class rejects any other number.
     */
    @TableField("section_form")
    @Column(columnDefinition = "tinyint comment '管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状'")
    private Integer sectionForm;

    /**
     * Unlike lineLength and the depth fields, which are in metres, this diameter is in
     * millimetres, so a 300 mm pipe is stored as 300.0 and not 0.3; mixing the units would be off
     * by a factor of 1000.
     */
    @TableField("ds")
    @Column(columnDefinition = "double(10,4) comment '管径(mm)'")
    private Double ds;

    /**
     * 起点埋深
     */
    @TableField("start_deep")
    @Column(columnDefinition = "double(10,4) comment '起点埋深(m)'")
    private Double startDeep;

    /**
     * 终点埋深
     */
    @TableField("end_deep")
    @Column(columnDefinition = "double(10,4) comment '终点埋深(m)'")
    private Double endDeep;

    /**
     * 管网流向
     */
    @TableField("flow_direction")
    @Column(columnDefinition = "tinyint comment '管网流向 0-正向 1-反向'")
    private Integer flowDirection;

    /**
     * 管道材质
     */
    @TableField("line_texture")
    @Column(columnDefinition = "tinyint comment '管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他'")
    private Integer lineTexture;

    /**
     * 管道材质名称
     */
    @TableField("line_texture_name")
    @Column(columnDefinition = "varchar(20) comment '管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他'")
    private String lineTextureName;

    /**
     * 压力类型
     */
    @TableField("pressure_type")
    @Column(columnDefinition = "tinyint comment '压力类型 1-压力 2-重力 3-尾水管'")
    private Integer pressureType;

    /**
     * 管道糙率
     */
    @TableField("roughness")
    @Column(columnDefinition = "double(10,4) comment '管道糙率'")
    private Double roughness;

    /**
     * 所在道路
     */
    @TableField("road_name")
    @Column(columnDefinition = "varchar(50) comment '所在道路'")
    private String roadName;

    /**
     * 是否倒虹管
     */
    @TableField("is_inverted_siphon")
    @Column(columnDefinition = "bit(1) comment '是否倒虹管 0-否 1-是'")
    private Boolean isInvertedSiphon;

    /**
     * 埋设方式
     */
    @TableField("lay_way")
    @Column(columnDefinition = "tinyint comment '埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管'")
    private Integer layWay;

    /**
     * 权属单位
     */
    @TableField("ownership_unit")
    @Column(columnDefinition = "varchar(50) comment '权属单位'")
    private String ownershipUnit;

    /**
     * The spatial column is converted by GeometryTypeHandler on each MyBatis-Plus read and write,
     * because it holds a JTS Geometry rather than a plain value. For JPA the column is declared
     * with the database geometry type.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地图信息'")
    private Geometry location;

    /**
     * 建设时间
     */
    @TableField("build_time")
    @Column(columnDefinition = "varchar(50) comment '建设时间'")
    private String buildTime;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(255) comment '地址'")
    private String address;

    /**
     * 设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;


    /***
     * 当前管线绑定的几何信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 数据获取时间
     */
    @TableField("info_time")
    @Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;

    /**
     * 管龄
     */
    @TableField("line_age")
    @Column(columnDefinition = "int comment '管龄'")
    private Integer lineAge;

    /**
     * 是否主干管
     */
    @TableField("is_backbone")
    @Column(columnDefinition = "bit(1) comment '是否主干管'")
    private Boolean isBackbone;

    /**
     * 状态
     */
    @TableField("status")
    @Column(columnDefinition = "tinyint comment '状态 1.正常 2.已删除'")
    private Integer status;

    /**
     * 版本
     */
    @TableField("version")
    @Column(columnDefinition = "double(10,4) comment '版本'")
    private Double version;

    /**
     * 管线等级
     */
    @TableField("level")
    @Column(columnDefinition = "int comment '管线等级'")
    private Integer level;

    /**
     * 道路id
     */
    @TableField("road_id")
    @Column(columnDefinition = "varchar(50) comment '道路id'")
    private String roadId;

    /**
     * 管线状态
     */
    @TableField("update_type")
    @Column(columnDefinition = "int comment '管线状态'")
    private Integer updateType;
    /**
     * 关联管线id
     */
    @TableField("contact_line_id")
    @Column(columnDefinition = "varchar(50) comment '关联管线id'")
    private String contactLineId;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
