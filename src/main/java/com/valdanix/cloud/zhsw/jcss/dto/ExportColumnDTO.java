/*
 * Adds no fields to ExcelColumnDTO and only gives it a local name; its equality includes every
 * inherited field.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "导出列")
public class ExportColumnDTO extends ExcelColumnDTO {
}
