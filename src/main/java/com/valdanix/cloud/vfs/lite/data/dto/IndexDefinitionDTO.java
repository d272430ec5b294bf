/*
 * Describes one index by name, ordered column names and a unique flag;
 * TableDefinitionDTO.indexDefinitions lists these.
 */
package com.valdanix.cloud.vfs.lite.data.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 索引定义
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IndexDefinitionDTO {

    private String indexName;

    private List<String> columnNames;

    private Boolean unique;
}
