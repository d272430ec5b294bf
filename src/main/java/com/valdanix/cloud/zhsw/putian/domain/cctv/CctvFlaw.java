/*
 * Defines the persisted record of one CCTV-inspected pipe segment. It holds the report id, start
 * and end well codes, pipe attributes, monitoring details, text coordinates and a geometry
 * location. Lombok getters and chained setters let callers fill it fluently. The combined
 * well-code key is computed on read and is never stored.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.locationtech.jts.geom.Geometry;

/**
 * With chain = true, each generated setter returns this, so calls like new
 * CctvFlaw().setInfoId(a).setLineCode(b) compile.
 */
@Getter
@Setter
@Accessors(chain = true)
@TableName(value = CctvFlaw.TABLE_NAME)
@Entity(name = CctvFlaw.TABLE_NAME)
@ApiModel(value="HzpsCctvFlaw对象", description="数据表2")
public class CctvFlaw extends AbstractBaseDeleteModel {

    /**
     * Pins the serialized form's version, so changing fields does not alter it implicitly.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "zhsw_cctv_flaw";

    /**
     * Links this row to its CCTV report by id.
     */
    @ApiModelProperty(value = "cctv报告id")
    @Column(columnDefinition = "varchar(50) comment 'cctv报告id'")
    private String infoId;

    /**
     * Is stored as a tinyint and carries no API documentation, unlike most fields here.
     */
    @Column(columnDefinition = "tinyint comment '管道类型/管点类型'")
    private Integer netType;

    @ApiModelProperty(value = "起始井号")
    @Column(columnDefinition = "varchar(50) comment '起始井号'")
    private String startWellCode;

    @ApiModelProperty(value = "结束井号")
    @Column(columnDefinition = "varchar(50) comment '结束井号'")
    private String endWellCode;

    @ApiModelProperty(value = "敷设年代")
    @Column(columnDefinition = "date comment '敷设年代'")
    private LocalDate layTime;

    @ApiModelProperty(value = "管道编号")
    @Column(columnDefinition = "varchar(100) comment '管道编号'")
    private String lineCode;

    /**
     * Only this field and roadId name their MyBatis-Plus columns explicitly.
     */
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    @TableField("district_id")
    private String districtId;

    @Column(columnDefinition = "varchar(50) comment '路id'")
    @TableField("road_id")
    private String roadId;

    @ApiModelProperty(value = "cctv管段编号")
    @Column(columnDefinition = "varchar(100) comment 'cctv管段编号'")
    private String cctvLineCode;

    /**
     * The depths, sizes, lengths and indices below are all text columns, so callers must parse
     * them before doing any arithmetic or numeric ordering.
     */
    @ApiModelProperty(value = "起点埋深")
    @Column(columnDefinition = "varchar(20) comment '起点埋深'")
    private String startDeep;

    @ApiModelProperty(value = "终点埋深")
    @Column(columnDefinition = "varchar(20) comment '终点埋深'")
    private String endDeep;

    @ApiModelProperty(value = "管材")
    @Column(columnDefinition = "varchar(20) comment '管材'")
    private String texture;

    @ApiModelProperty(value = "管径")
    @Column(columnDefinition = "varchar(20) comment '管径'")
    private String ds;

    @ApiModelProperty(value = "方向 0:方向 1:正向")
    @Column(columnDefinition = "varchar(2) comment '方向 0:方向 1:正向'")
    private String direction;

    @ApiModelProperty(value = "管长")
    @Column(columnDefinition = "varchar(20) comment '管长'")
    private String lineLength;

    @ApiModelProperty(value = "管线监测长度")
    @Column(columnDefinition = "varchar(20) comment '管线监测长度'")
    private String lineMonitorLength;

    @ApiModelProperty(value = "修复指数")
    @Column(columnDefinition = "varchar(20) comment '修复指数'")
    private String repairIndex;

    @ApiModelProperty(value = "养护指数")
    @Column(columnDefinition = "varchar(20) comment '养护指数'")
    private String curingIndex;

    @ApiModelProperty(value = "监测日期")
    @Column(columnDefinition = "date comment '监测日期'")
    private LocalDate monitorTime;

    @ApiModelProperty(value = "监测地点")
    @Column(columnDefinition = "varchar(40) comment '监测地点'")
    private String monitorLocation;

    @ApiModelProperty(value = "监测人员")
    @Column(columnDefinition = "varchar(10) comment '监测人员'")
    private String monitorStaff;

    /**
     * These text coordinates and the location geometry are separate columns. Nothing in this class
     * keeps them consistent.
     */
    @ApiModelProperty(value = "经度")
    @Column(columnDefinition = "varchar(100) comment '经度'")
    private String x;

    @ApiModelProperty(value = "纬度")
    @Column(columnDefinition = "varchar(100) comment '纬度'")
    private String y;

    @ApiModelProperty(value = "备注")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * GeometryTypeHandler converts the JTS Geometry to and from the geometry column for
     * MyBatis-Plus.
     */
    @Column(columnDefinition = "geometry comment '地理位置'")
    @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 起始井和结束组合
     */
    @TableField(exist = false)
    @Transient
    private String startCodeAndEndCode;

    /**
     * Overrides the Lombok getter and ignores the backing field, building the key from the well
     * codes on every call. For example, start "W1" and end "W2" give "W1_W2", while a null end
     * gives "W1_null".
     */
    public String getStartCodeAndEndCode() {
        return this.startWellCode + "_" + this.endWellCode;
    }
}
