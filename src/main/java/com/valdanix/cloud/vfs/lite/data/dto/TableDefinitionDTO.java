/*
 * Builder-enabled description of a table family: comment, columns and indexes shared by the table
 * names it yields.
 */
package com.valdanix.cloud.vfs.lite.data.dto;

import cn.hutool.core.date.DateRange;

import java.util.List;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分表定义：表名由tableNameSupplier给出，或由tableNameTemplate按日期范围逐个生成
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TableDefinitionDTO {

    private String tableName;

    private String tableComment;

    /**
     * 表名模板，如"{tableName}_{dateString}"
     */
    private String tableNameTemplate;

    /**
     * Pattern applied to each date in tableNameDateRange to produce the dateString part of the
     * template.
     */
    private String tableNameDateFormat;

    private DateRange tableNameDateRange;

    /**
     * Gives the table names directly as a list instead of the template.
     */
    private Supplier<List<String>> tableNameSupplier;

    private List<ColumnDefinitionDTO> columnDefinitions;

    private List<IndexDefinitionDTO> indexDefinitions;
}
