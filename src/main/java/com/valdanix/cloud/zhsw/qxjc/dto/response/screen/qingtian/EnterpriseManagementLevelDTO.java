/*
 * Summarizes enterprises by management level for the screen: a map from each level key to its
 * enterprise count (Long), with the overall total held separately as an Integer.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "青田大屏企业管理分级管理")
public class EnterpriseManagementLevelDTO implements Serializable {
    @Schema(description = "企业等级map")
    private Map<String, Long> enterpriseLevelMap;

    @Schema(description = "企业总数")
    private Integer total;
}
