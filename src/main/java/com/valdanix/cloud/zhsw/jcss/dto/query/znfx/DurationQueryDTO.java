/*
 * Carries the filters and export settings for a service-duration statistics query on top of the
 * manage-unit base query. Lombok generates the accessors, and its equals and hashCode also compare
 * the parent's fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.znfx;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 服务年限统计
 */
@EqualsAndHashCode(callSuper=true)
@Data
public class DurationQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "租户")
    private String tenantId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    private String fileName;

    /**
     * The codes are held as text, so callers compare against "0", "1" or "2" rather than numbers.
     */
    @Schema(description = "type 0:排水 1:供水 2:原水")
    private String type;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    private List<String> idList;

    private String uniqueKey;

    private String ids;

    /**
     * The diameter bounds are strings, so a numeric range check must parse them first.
     */
    @Schema(description = "管径")
    private String dsMin;

    @Schema(description = "管径")
    private String dsMax;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @Schema(description = "管龄")
    private String lineAgeMin;

}
