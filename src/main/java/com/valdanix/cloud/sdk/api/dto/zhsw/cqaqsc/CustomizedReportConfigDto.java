/*
 * Holds the link URLs configured for a customized report: PC fill-in, viewing and Excel, Word and
 * PDF export, H5 fill-in and viewing, notice links for record creation and review results, and
 * Excel import with its template.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; every field is a String with
 * no default value.
 */
@Data
public class CustomizedReportConfigDto {

    @ApiModelProperty("PC填报Url")
    private String pcFillInLinkUrl;

    @ApiModelProperty("PC查看Url")
    private String pcViewLinkUrl;

    @ApiModelProperty("PC导出ExcelUrl")
    private String pcExportExcelLinkUrl;
    @ApiModelProperty("PC导出Word Url")
    private String pcExportWordLinkUrl;
    @ApiModelProperty("PC导出Pdf Url")
    private String pcExportPdfLinkUrl;

    /**
     * These two links are for notices sent when a fill-in record is generated and when its review
     * result is ready.
     */
    @ApiModelProperty("填报记录生成通知Url")
    private String reportGenerateNoticeLinkUrl;

    @ApiModelProperty("填报记录审核结果通知Url")
    private String reportCheckNoticeLinkUrl;

    @ApiModelProperty("h5填报Url")
    private String h5FillInLinkUrl;

    @ApiModelProperty("h5查看Url")
    private String h5ViewLinkUrl;

    @ApiModelProperty("excel导入模版Url")
    private String excelImportTemplateUrl;

    @ApiModelProperty("excel导入Url")
    private String excelImportUrl;
}
