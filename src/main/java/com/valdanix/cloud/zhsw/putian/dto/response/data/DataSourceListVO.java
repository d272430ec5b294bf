/*
 * Response body with two DataSourceVO lists, one for data sources and one for data sharing, each
 * listing companies and their systems.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DataSourceListVO {

    @Schema(description = "数据来源列表")
    private List<DataSourceVO> sourceList;

    @Schema(description = "数据共享列表")
    private List<DataSourceVO> shareList;


}
