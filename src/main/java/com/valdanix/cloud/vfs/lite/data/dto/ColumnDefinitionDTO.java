/*
 * Builder-enabled pair of a column name and its definition text, listed by
 * TableDefinitionDTO.columnDefinitions.
 */
package com.valdanix.cloud.vfs.lite.data.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字段定义：字段名及其类型定义，如"varchar(50) comment '名称'"
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ColumnDefinitionDTO {

    private String columnName;

    private String columnDefinition;
}
