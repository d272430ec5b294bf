/*
 * Holds one task record on top of the tenant base DTO: a name, date and time values,
 * dictionary-coded references, an attachment string and a location. Jackson writes the date and
 * time fields as text in GMT+8. Only the attachment field is mapped to a spreadsheet column and
 * marked for attachment import.
 */
package com.valdanix.cloud.zhsw.jcyj.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.zhsw.jcyj.annotation.ImportAttachField;
import com.valdanix.cloud.device.dto.common.DictDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and because callSuper is true, equals and hashCode also include
 * the inherited tenant base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TaskVO extends AbstractBaseTenantDTO {

    /**
     * Plain task name; it has no spreadsheet column annotation, so only the attachment field takes
     * part in column mapping.
     */
    @Schema(description = "名称'")
    private String name;
    /**
     * 日期
     */
    @JsonFormat(pattern="yyyy-MM-dd" , timezone = "GMT+8")
    @Schema(description = "日期'")
    private LocalDate taskDate;
    /**
     * 时间
     */
    @JsonFormat(pattern="HH:mm:ss" , timezone = "GMT+8")
    @Schema(description = "时间'")
    private LocalTime taskTime;

    /**
     * 年月日时分秒
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    @Schema(description = "年月日时分秒'")
    private LocalDateTime taskDateTime;

    /**
     * 类型
     */
    @Schema(description = "类型'")
    private DictDataDTO typeCode;
    /**
     * 组织机构
     */
    @Schema(description = "组织机构'")
    private DictDataDTO deptOrgId;
    /**
     * 行政区划
     */
    @Schema(description = "行政区划'")
    private DictDataDTO divisionId;
    /**
     * 用户
     */
    @Schema(description = "用户'")
    private DictDataDTO userId;
    /**
     * 人员
     */
    @Schema(description = "人员'")
    private DictDataDTO staffId;

    /**
     * 附件
     */
    @Schema(description = "附件'")
    @ExcelColumn(title = "附件")
    @ImportAttachField
    private String attachs;
    /**
     * 位置
     */
    @Schema(description = "位置'")
    private GeometryDTO location;
}
