package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 给水管线导入excel数据类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "供水管线详情dto")
public class WaterSupplyLineImportExcelDTO extends AbstractBaseDTO {

    /**
     * 编号
     */
    @Schema(description = "编号")
    @ExcelColumn(title = "管线编码")
    private String code;

    /**
     * 起点点号
     */
    @Schema(description = "起点点号")
    @ExcelColumn(title = "起点编码")
    private String startPoint;

    /**
     * 终点点号
     */
    @Schema(description = "终点点号")
    @ExcelColumn(title = "终点编码")
    private String endPoint;

    /**
     * 管线长度
     */
    @Schema(description = "管线长度")
    @ExcelColumn(title = "管长(m)")
    private String lineLength;

    /**
     * 起点地面高程(m)
     */

    @Schema(description = "起点地面高程(m)")
    @ExcelColumn(title = "起点地面高程（m）")
    private String startPointGroundElevation;

    /**
     * 终点地面高程(m)
     */
    @Schema(description = "终点地面高程(m)")
    @ExcelColumn(title = "终点地面高程（m）")
    private String endPointGroundElevation;

    /**
     * 起点管顶高程(m)
     */
    @Schema(description = "起点管顶高程(m)")
    @ExcelColumn(title = "起点管顶高程(m)")
    private String startPointTopElevation;

    /**
     * 终点管顶高程(m)
     */
    @Schema(description = "终点管顶高程(m)")
    @ExcelColumn(title = "终点管顶高程(m)")
    private String endPointTopElevation;

    /**
     * 管径
     */
    @Schema(description = "管径")
    @ExcelColumn(title = "管径(mm)")
    private String ds;

    /**
     * 材质
     */
    @Schema(description = "材质")
    private Integer lineTexture;

    /**
     * 材质名称
     */
    @Schema(description = "材质名称")
    @ExcelColumn(title = "管材")
    private String lineTextureName;

    /**
     * 排水流向
     */
    @Schema(description = "排水流向")
    private Integer flowDirection;

    /**
     * 排水流向名称
     */
    @Schema(description = "排水流向名称")
    @ExcelColumn(title = "流向")
    private String flowDirectionName;

    /**
     * 埋设方式
     */
    @Schema(description = "埋设方式")
    private Integer layWay;

    /**
     * 埋设方式名称
     */
    @Schema(description = "埋设方式名称")
    @ExcelColumn(title = "埋设方式")
    private String layWayName;


    /**
     * 道路名称
     */
    @Schema(description = "道路名称")
    @ExcelColumn(title = "所在道路")
    private String roadName;

    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    @ExcelColumn(title = "行政区划")
    private String divisionName;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    private String manageUnitId;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    /**
     * 数据获取时间
     */
    @Schema(description = "数据获取时间")
    @ExcelColumn(title = "数据获取时间")
    private String infoTime;

    /**
     * 备注
     */
    @Schema(description = "备注")
    @ExcelColumn(title = "备注")
    private String remark;
}
