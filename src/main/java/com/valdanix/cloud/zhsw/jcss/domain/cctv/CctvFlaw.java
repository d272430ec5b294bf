/*
 * Holds one row of zhsw_cctv_flaw as a chainable entity, since every setter returns the object.
 * Fields without @TableField get their column names from the MyBatis-Plus naming configuration.
 * GeometryTypeHandler converts location between its column and a JTS Geometry. Depths, diameter,
 * lengths and indexes are kept as strings. One derived property joins the two well codes and has
 * no column.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.locationtech.jts.geom.Geometry;

@TableName("zhsw_cctv_flaw")
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "HzpsCctvFlaw对象", description = "数据表2")
public class CctvFlaw extends AbstractBaseModel {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "cctv报告id")
    private String infoId;

    private Integer netType;

    @ApiModelProperty(value = "起始井号")
    private String startWellCode;

    @ApiModelProperty(value = "结束井号")
    private String endWellCode;

    @ApiModelProperty(value = "敷设年代")
    private LocalDate layTime;

    @ApiModelProperty(value = "管道编号")
    private String lineCode;

    @ApiModelProperty(value = "cctv管段编号")
    private String cctvLineCode;

    @ApiModelProperty(value = "起点埋深")
    private String startDeep;

    @ApiModelProperty(value = "终点埋深")
    private String endDeep;

    @ApiModelProperty(value = "管材")
    private String texture;

    @ApiModelProperty(value = "管径")
    private String ds;

    @ApiModelProperty(value = "方向 0:方向 1:正向")
    private String direction;

    @ApiModelProperty(value = "管长")
    private String lineLength;

    @ApiModelProperty(value = "管线监测长度")
    private String lineMonitorLength;

    @ApiModelProperty(value = "修复指数")
    private String repairIndex;

    @ApiModelProperty(value = "养护指数")
    private String curingIndex;

    @ApiModelProperty(value = "监测日期")
    private LocalDate monitorTime;

    @ApiModelProperty(value = "监测地点")
    private String monitorLocation;

    @ApiModelProperty(value = "监测人员")
    private String monitorStaff;

    @ApiModelProperty(value = "经度")
    private String x;

    @ApiModelProperty(value = "纬度")
    private String y;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * The column is named explicitly, and the handler does the conversion between the stored value
     * and the Geometry object in both directions.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * exist = false keeps this property out of generated inserts, updates and selects, so the
     * table needs no such column.
     */
    @TableField(exist = false)
    private String startCodeAndEndCode;

    /**
     * Lombok skips its own getter because this one is written by hand. The value is therefore
     * always rebuilt from the two well codes, and anything set on the field is ignored. For
     * example, "W01" and "W02" give "W01_W02", and a null code appears as the text "null", as in
     * "W01_null".
     */
    public String getStartCodeAndEndCode() {
        return this.startWellCode + "_" + this.endWellCode;
    }
}
