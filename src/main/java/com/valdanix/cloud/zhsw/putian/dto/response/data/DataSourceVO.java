/*
 * One company entry in either DataSourceListVO list: the water company's id and name, plus its
 * system details as plain strings.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DataSourceVO {

    @Schema(description = "水司id")
    private String companyId;

    @Schema(description = "水司名称")
    private String companyName;

    @Schema(description = "系统信息")
    private List<String> systemInfo;

}
