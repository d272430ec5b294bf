/*
 * Holds one row of a CCTV inspection report spreadsheet, binding each field to a sheet column
 * through its ExcelColumn title so a myexcel reader can fill one instance per row. Lombok's @Data
 * generates the getters and setters the reader and later code rely on. Because of callSuper =
 * true, equals and hashCode also take in whatever AbstractBaseDTO compares, not just the cells
 * declared here.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description cctv报告导入dto
 *
 **/
@Data
@Schema(description = "cctv报告导入dto")
@EqualsAndHashCode(callSuper = true)
public class CctvMonitorInfoImportDTO extends AbstractBaseDTO {

    /**
     * Every cell is kept as text except pipeCount, which is read as an Integer. Diameter and
     * length stay strings, so whatever unit or number format the sheet uses passes through here
     * unparsed.
     */
    @ExcelColumn(title = "序号",order = 0)
    private String id;

    //检测日期
    @ExcelColumn(title = "检测日期",order = 0)
    private String monitorTime;
    //检测报告名称
    @ExcelColumn(title = "检测报告名称",order = 1)
    private String reportName;
    //工程名称
    @ExcelColumn(title = "工程名称",order = 2)
    private String projectName;
    //工程地点
    @ExcelColumn(title = "工程地点",order = 3)
    private String projectLocation;
    //建设单位
    @ExcelColumn(title = "建设单位",order = 4)
    private String buildUnit;
    //设计单位
    @ExcelColumn(title = "设计单位",order = 5)
    private String designUnit;
    //监理单位
    @ExcelColumn(title = "监理单位",order = 6)
    private String conControlUnit;
    //委托单位
    @ExcelColumn(title = "委托单位",order = 7)
    private String clientUnit;
    //施工单位
    @ExcelColumn(title = "施工单位",order = 5)
    private String constructionUnit;
    //检测单位
    @ExcelColumn(title = "检测单位",order = 8)
    private String monitorUnit;
    //管道材质
    @ExcelColumn(title = "管道材质",order = 9)
    private String texture;
    //管道直径
    @ExcelColumn(title = "管道直径",order = 10)
    private String ds;
    //管道类型
    @ExcelColumn(title = "管道类型",order = 11)
    private String pipeType;
    //管道段数
    @ExcelColumn(title = "管道段数",order = 12)
    private Integer pipeCount;
    //管道长度
    @ExcelColumn(title = "管道长度(m)",order = 13)
    private String length;
    //检测目的
    @ExcelColumn(title = "检测目的",order = 14)
    private String monitorGoal;

}
