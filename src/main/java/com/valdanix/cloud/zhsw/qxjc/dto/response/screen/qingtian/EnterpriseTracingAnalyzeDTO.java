/*
 * Holds one node of an enterprise tracing tree whose children field nests further nodes of this
 * same type, so a whole tree travels as one nested object. Lombok supplies the accessors, equals
 * and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 企业溯源分析
 *
 */

@Data
@ToString
@Schema(description = "企业溯源分析")
public class EnterpriseTracingAnalyzeDTO implements Serializable {

    @Schema(description = "节点ID")
    private String id;

    @Schema(description = "节点名称")
    private String name;

    @Schema(description = "管点名称")
    private String pointCode;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Type codes are strings, so compare them with "1" through "5" as text, not as integers.
     */
    @Schema(description = "节点类型 1河道 2入河排口 3厂区 4厂房 5企业(排水户)")
    private String facilityTypeCode;

    @Schema(description = "节点类型名称")
    private String facilityTypeName;

    @Schema(description = "父ID")
    private String parentId;

    @Schema(description = "企业列表")
    private List<NameValueDTO> enterpriseList;

    /**
     * Recursive list of child nodes; parentId on each child names the node holding it.
     */
    @Schema(description = "子节点")
    private List<EnterpriseTracingAnalyzeDTO> children;

}
