/*
 * Adds a required flag and import sample data to the shared Excel column description.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.excel;

import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only these two fields, not inherited ones.
 */
@Data
public class ExportExcelColumnDTO extends ExcelColumnDTO {
	/**
	 * 是否必填
	 */
	private Boolean required;

	/**
	 * 导入的样例数据
	 */
	private String importSampleData;
}
