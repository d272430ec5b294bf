/*
 * Holds the filter criteria for a device data query and extends BaseQuery with project, tenant,
 * division, device-type, facility, status and area filters. Lombok generates the accessors,
 * toString, equals and hashCode, so the class has no logic of its own. Several filters come in
 * three forms: a single id, a Set, and a delimited string. Nothing here converts between those
 * forms or checks that they agree.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is true, two queries with the same fields here but different BaseQuery state
 * are not equal.
 */
@Getter
@Setter
@Schema(description = "设备数据查询dto")
@ToString()
@EqualsAndHashCode(callSuper = true)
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

  @Parameter(description = "设备类型IDs")
  private Set<String> deviceTypeIds;

  @Parameter(description = "设备编码")
  private String deviceCode;

  @Parameter(description = "基础设施类型code")
  private String facilityTypeCode;

  /**
   * This string sits beside the facilityTypeCodes set, and this class never splits it into that
   * set.
   */
  @Parameter(description = "基础设施类型codeStr")
  private String facilityTypeCodesStr;

  @Parameter(description = "基础设施类型code集合")
  private Set<String> facilityTypeCodes;

  @Parameter(description = "基础设施id")
  private String facilityId;

  @Parameter(description = "基础设施ids")
  private Set<String> facilityIds;

  /**
   * The description says this holds several ids separated by commas, the string form of
   * facilityIds.
   */
  @Parameter(description = "基础设施ids多个,隔开")
  private String facilityIdsStr;

  @Parameter(description = "框选范围查询")
  private GeometryInfoDTO geometryInfo;


  @Parameter(description = "设备状态")
  private Integer deviceStatus;

  @Parameter(description = "行政区划id集合")
  private Set<String> divisionIds;

  @Parameter(description = "行政区划id集合字符串")
  private String divisionIdsStr;

  @Parameter(description = "是否展示阈值")
  private Boolean isShowThreshold;

  @Parameter(description = "管理单位")
  private String orgId;

  @Parameter(description = "设备id集合")
  private Set<String> deviceIds;

  /**
   * This is a numeric code: 1 means rainwater and 2 means sewage.
   */
  @Schema(description = "片区类型 1-雨水 2-污水")
  private Integer type;

  @Schema(description = "状态")
  private Integer status;

  @Schema(description = "实时状态")
  private String realStatus;

  /**
   * This uses the same 1 and 2 codes as type, but as a String, and the plural name suggests it may
   * hold several codes.
   */
  @Schema(description = "设施类型 1-雨水 2-污水")
  private String facilityClassCodes;

  /**
   * These Boolean flags are wrappers, so null (unset) is a separate state from false.
   */
  @Schema(description = "是否不过滤状态")
  private Boolean isUnFilterStatus;

  @Schema(description = "片区id")
  private String districtId;

  @Schema(description = "是否收藏/喜欢")
  private Boolean isFavorite;

  @Parameter(description = "经纬度类型")
  private String coordinateType;

}
