/*
 * Describes a tenant's business event configuration, with its DSS type codes and a list of
 * per-type case process settings. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString, so equality compares every field, including the nested list element by element.
 */
package com.valdanix.cloud.sdk.api.dto.event;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EventBusinessConfigVO implements Serializable {

    @ApiModelProperty(value = "记录ID")
    private String  id;

    @ApiModelProperty(value = "租户ID")
    private String  tenantId;

    @ApiModelProperty(value = "业务编码")
    private String  businessCode;

    @ApiModelProperty(value = "业务名称")
    private String  businessName;

    @ApiModelProperty(value = "业务类型")
    private String  businessType;

    @ApiModelProperty(value = "业务类型")
    private String  businessTypeDesc;

    @ApiModelProperty(value = "是否需要审核")
    private Boolean needAudit;

    /**
     * Kept as a single string beside the per-entry dssCode values in caseProcessConfigs; nothing
     * here keeps the two in step.
     */
    @ApiModelProperty(value = "dss类型编码")
    private String dssCodes;

    @ApiModelProperty(value = "dss类型名称")
    private String dssNames;

    /**
     * May be null or empty. Java serialization of the outer object succeeds only if the List
     * implementation is serializable as well as its elements.
     */
    @ApiModelProperty(value = "案件流程配置")
    private List<CaseProcessConfigVO> caseProcessConfigs;

    /**
     * As a static class it can be built without an outer instance; its Lombok equals compares all
     * seven fields.
     */
    @Data
    public static final class CaseProcessConfigVO implements Serializable {
        private String  id;

        @ApiModelProperty(value = "dss类型编码")
        private String dssCode;

        @ApiModelProperty(value = "dss类型名称")
        private String dssName;

        @ApiModelProperty(value = "dss类型别名")
        private String dssAlias;

        @ApiModelProperty(value = "是否需要立案")
        private Boolean needCase;

        @ApiModelProperty(value = "案件类型编码")
        private String caseTypeCode;

        @ApiModelProperty(value = "开启报警等级")
        private Boolean enableLevel;

    }

}
