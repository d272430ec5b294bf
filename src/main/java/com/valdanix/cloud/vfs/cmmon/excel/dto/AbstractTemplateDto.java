package com.valdanix.cloud.vfs.cmmon.excel.dto;

import java.util.List;

/**
 * Excel 导入模板 DTO：ExcelUtil.readExcel 按 listFieldNames 的顺序把各列写入同名字段。
 */
public interface AbstractTemplateDto {

    /**
     * 列字段名称，第 i 个对应读取起始列之后的第 i 列
     */
    List<String> listFieldNames();
}
