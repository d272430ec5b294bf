/*
 * Holds the filter values for a device data query, adding project, tenant, user, keyword, area,
 * device type, device code and facility fields to those inherited from BaseQuery. Lombok generates
 * accessors, and its equality includes the superclass fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * @Description 设备数据查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备数据查询dto")
public class BasicDeviceQueryDTO extends BaseQuery {

    @Parameter(description = "设备所属项目id")
    private String projectId;

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    @Parameter(description = "设施编号/名称")
    private String keyWord;

    @Parameter(description = "行政区划id")
    private String divisionId;

    @Parameter(description = "设备类型id")
    private String deviceTypeId;

    /**
     * Plural form of deviceTypeId; being a Set, it ignores repeated ids.
     */
    @Parameter(description = "设备类型IDs")
    private Set<String> deviceTypeIds;

    @Parameter(description = "设备编码")
    private String deviceCode;

    @Parameter(description = "基础设施类型code")
    private String facilityTypeCode;

    /**
     * Plural form of facilityTypeCode; a Set drops duplicate codes.
     */
    @Parameter(description = "基础设施类型code集合")
    private Set<String> facilityTypeCodes;

    @Parameter(description = "基础设施id")
    private String facilityId;

}
