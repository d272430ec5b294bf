/*
 * Defines the row shape of the CCTV inspection report import template: myexcel maps each annotated
 * field to a spreadsheet column by its order, Lombok generates the accessors it reads and writes,
 * and Swagger describes the type in the API schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel.temp;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "cctv报告导入模板dto")
@Data
public class CctvMonitorInfoTempImportDTO {

    /**
     * Each title puts the column header before "->" and a format hint after it, such as
     * year-month-day here or a text length elsewhere; the red title style is set only on the date,
     * project name, location and inspection unit columns.
     */
    @ExcelColumn(title = "检测日期->年月日", order = 0, style = "title->color:red")
    private String monitorTime ;

    @ExcelColumn(title = "检测报告名称->文本,50", order = 1)
    private String reportName ;

    @ExcelColumn(title = "工程名称->文本，40", order = 2, style = "title->color:red")
    private String projectName;
    @ExcelColumn(title = "工程地点->道路基础信息中的道路", order = 3, style = "title->color:red")
    private String projectLocation ;

    @ExcelColumn(title = "建设单位->文本，40", order = 4)
    private String buildUnit;
    @ExcelColumn(title = "设计单位->文本，40", order = 5)
    private String designUnit;
    @ExcelColumn(title = "监理单位->文本，40", order = 6)
    private String conControlUnit;
    @ExcelColumn(title = "委托单位->文本，40", order = 7)
    private String clientUnit;
    @ExcelColumn(title = "施工单位->文本，40", order = 5)
    private String constructionUnit;
    @ExcelColumn(title = "检测单位->文本，40", order = 8, style = "title->color:red")
    private String monitorUnit;

    @ExcelColumn(title = "管道材质->根据报告中的类型展示，如：HDPE，混凝土，铸铁", order = 9)
    private String texture;

    @ExcelColumn(title = "管道直径->根据报告中的类型展示，如：200，300，500", order = 10)
    private String ds;

    @ExcelColumn(title = "管道类型->雨水管道、污水管道、雨污合流", order = 11)
    private String pipeType;

    /**
     * The only numeric field holds a whole segment count, while the two-decimal length below is
     * kept as text.
     */
    @ExcelColumn(title = "管道段数->数值，整数", order = 12)
    private Integer pipeCount;

    @ExcelColumn(title = "管道长度(m)->数值，2位小数", order = 13)
    private String length ;

    @ExcelColumn(title = "检测目的->文本，10", order = 14)
    private String monitorGoal;

}
