/*
 * Holds the criteria for querying data models: tenant, group and id sets, model key and name,
 * provider/partner/theme/system/unit bindings, data-source type and id, supervision attributes,
 * and paging with page, size and sort. Lombok @Data generates getters, setters, equals, hashCode
 * and toString, so the class is a plain mutable carrier with no logic of its own.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class DataModelQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "分组ID集合")
    private Set<String> groupIds;

    @Schema(description = "模型编码")
    private String modelKey;

    @Schema(description = "模型名称")
    private String modelName;

    /**
     * Boxed Boolean, so it can stay null when the caller gives no value, which is distinct from
     * false; hasBind and containsExtra work the same way.
     */
    @Schema(description = "是否可以编辑")
    private Boolean editable;

    @Schema(description = "id集合")
    private Set<String> ids;

    @Schema(description = "传输方式(推送,拉取)")
    private Set<String> transferMode;

    @Schema(description = "提供方ID")
    private String providerId;

    @Schema(description = "合作方ID")
    private String partnerId;

    @Schema(description = "数据主题ID")
    private String themeId;

    @Schema(description = "数源系统ID")
    private String systemId;

    @Schema(description = "数源单位ID")
    private String unitId;

    @Schema(description = "是否已绑定提供方/合作方/数据主题/数源系统/数源单位")
    private Boolean hasBind;

    @Schema(description = "数据源类型")
    private String sourceType;

    @Schema(description = "数据源子类型")
    private String sourceSubType;

    @Schema(description = "数据源ID")
    private String sourceId;

    private Integer page;

    private Integer size;

    private String sort;

    @Schema(description = "是否包含额外的字段")
    private Boolean containsExtra;

    @Schema(description = "监测策略")
    private String strategy;

    @Schema(description = "监管场景")
    private String scene;

    @Schema(description = "监管环节")
    private String link;

    @Schema(description = "所属区域")
    private String region;

    @Schema(description = "更新频次")
    private String frequency;
}
