/*
 * Builds the statistics, chart series and paged lists for a tenant-scoped dashboard. Each public
 * method pulls raw data from the facility service, the device service, the line mapper, the
 * manhole and pump station services or the remote jcss service, then reshapes it into chart
 * entries, a top-five list or a DataStoreDTO page. Facility attributes come from each facility's
 * free-form dataJson map, read by key and turned into strings, so an absent key usually yields
 * null. Most chart methods emit one entry per enum constant and fill missing groups with "0",
 * which keeps the series shape fixed. No state is kept between calls; the injected collaborators
 * are the only fields.
 */
package com.valdanix.cloud.zhsw.jcss.service.integratedcockpit.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.FlowReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PipeNetworkReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PumpStationPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.RunningStatusReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.device.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.AssertTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.DataListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.NetworkPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.OutletPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.PumpStationPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.device.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.OutletFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.device.DeviceService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.integratedcockpit.IntegratedCockpitService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Stateless Spring service; every method takes the tenant explicitly, either as a parameter or
 * inside the request DTO, so a single instance can serve all tenants concurrently.
 */
@Service
public class IntegratedCockpitServiceImpl implements IntegratedCockpitService {

  @Resource
  private FacilityService facilityService;
  @Resource
  private DeviceService deviceService;
  @Resource
  private LineMapper lineMapper;
  @Resource
  private ManholeService manholeService;
  @Resource
  private PumpStationService pumpStationService;
  /**
   * Remote jcss client, used here only for per-type counts and for grouped counts or sums over
   * facility attributes.
   */
  @Resource
  private IJcssService iJcssService;

  /**
   * 查询资产信息统计
   *
   * @param tenantId 租户id
   */
  @Override
  public AssertTotalDTO queryAssertInfoTotal(String tenantId) {
    // Only the tenant is set, so the mapper sums the length of every line owned by that tenant.
    LineQueryDTO lineQueryDTO = new LineQueryDTO();
    lineQueryDTO.setTenantId(tenantId);
    // The summed length is divided by 1000 and later rounded to two places as a string; for
    // example 12345.6 becomes 12.3456 and then "12.35". The result is a double, so a mapper result
    // that is not whole still keeps its fraction.
    double mileSum = lineMapper.getLength(lineQueryDTO) / 1000.0;
    int pointNum = (int) manholeService.count(Wrappers.<Manhole>lambdaQuery()
            .eq(Manhole::getTenantId, tenantId));
    // Sewage and rain pump stations are counted separately by big type; a station whose big type
    // is neither WS nor YS is in neither count.
    int sewagePumpStationNum = (int) pumpStationService.count(Wrappers.<PumpStation>lambdaQuery()
            .eq(PumpStation::getBigType, PumpStationBigTypeEnum.WS.getKey())
            .eq(PumpStation::getTenantId, tenantId));
    int rainPumpStationNum = (int) pumpStationService.count(Wrappers.<PumpStation>lambdaQuery()
            .eq(PumpStation::getBigType, PumpStationBigTypeEnum.YS.getKey())
            .eq(PumpStation::getTenantId, tenantId));

    FacilitySearchDTO searchDTO = new FacilitySearchDTO();
    searchDTO.setTypeCode(FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase(Locale.ROOT));
    // The count comes from the remote type count rather than a local query; only the first
    // returned row is read.
    List<FacilityTypeCountDTO> list = iJcssService.countByType(tenantId, FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase(Locale.ROOT));

    // Zero is kept when the remote call returns no rows, so a tenant without sewerage users shows
    // 0.
    int sewageUserNum = 0;
    if (CollUtil.isNotEmpty(list)) {
      sewageUserNum = list.get(0).getCount().intValue();
    }

    // These three counts load full facility lists and take their size, so each costs a complete
    // fetch of that facility type.
    int outletNum = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(FacilityTypeCodeEnum.OUTLET.getValue())
            .build()).size();
    int waterloggedPointNum = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue())
            .build()).size();
    int temperatureMonitoringNum = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(FacilityTypeCodeEnum.TEMPERATURE_MONITORING.getValue())
            .build()).size();

    // Mileage is the only field returned as a string; all counts are plain ints.
    return AssertTotalDTO.builder()
            .pipeNetworkMileage(NumberUtil.roundStr(mileSum, 2))
            .pointNum(pointNum)
            .sewagePumpStationNum(sewagePumpStationNum)
            .rainPumpStationNum(rainPumpStationNum)
            .sewageUserNum(sewageUserNum)
            .outletNum(outletNum)
            .waterloggedPointNum(waterloggedPointNum)
            .temperatureMonitoringNum(temperatureMonitoringNum)
            .build();
  }


  /**
   * 运行状况占比统计
   *
   * @param tenantId 租户id
   */
  @Override
  public List<ChartDTO> queryStatusAnalysis(String tenantId, RunningStatusReqDTO req) {
    // Holds one ChartDTO per DeviceStatusEnum constant, in enum order.
    List<ChartDTO> list = new ArrayList<>();
    // Maps a device status code to how many device status rows have that code; the offline entry
    // may also absorb facilities with no status row.
    Map<String, Long> dataMap = new HashMap<>(16);
    // 根据设施类型查询设施
    List<FacilityDTO> stationList = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(req.getFacilityTypeCode())
            .build());
    int count = 0;
    int facilityCount = 0;
    // The unfiltered list only decides whether any facility of this type exists; the ids actually
    // used come from getFacilityIds, which may narrow them by the request's key and value.
    if (CollUtil.isNotEmpty(stationList)) {
      // 获取设施id集合
      Set<String> facilityIds = getFacilityIds(tenantId, req);
      // facilityCount is the number of facilities after filtering and is later compared against
      // the number of status rows.
      facilityCount = facilityIds.size();
      if (CollUtil.isNotEmpty(facilityIds)) {
        // 查询设施下的设备状态，按状态计数
        List<DeviceStatusDTO> dataList = deviceService.queryDeviceStatusList(DeviceReqDTO.builder()
                .tenantId(tenantId)
                .facilityIds(facilityIds)
                .build());
        // count is the number of status rows, not the number of distinct devices or facilities.
        count = dataList.size();
        if (CollUtil.isNotEmpty(dataList)) {
          // Groups the status rows by status code and counts each group; since the map starts
          // empty, every group is stored.
          dataList.stream().collect(Collectors.groupingBy(DeviceStatusDTO::getStatus, Collectors.counting()))
                  .forEach((status, num) -> {
                    if (!dataMap.containsKey(status)) {
                      dataMap.put(status, num);
                    }
                  });
        }
      }
    }
    // 设备状态数少于设施数时，差额计入离线
    if (count<facilityCount) {
      if (dataMap.containsKey(DeviceStatusEnum.OFFLINE.getCode())) {
        dataMap.put(DeviceStatusEnum.OFFLINE.getCode(), dataMap.get(DeviceStatusEnum.OFFLINE.getCode())+facilityCount-count);
      }else {
        dataMap.put(DeviceStatusEnum.OFFLINE.getCode(), (long) (facilityCount - count));
      }
    }
    // Only codes that match a DeviceStatusEnum constant appear in the output; a status code
    // outside the enum is counted in dataMap but dropped here, and any status with no rows shows
    // "0".
    for (DeviceStatusEnum deviceStatus : DeviceStatusEnum.values()) {
      ChartDTO chartDTO = new ChartDTO();
      chartDTO.setName(deviceStatus.getValue());
      chartDTO.setValue(dataMap.containsKey(deviceStatus.getCode())?dataMap.get(deviceStatus.getCode()).toString():"0");
      list.add(chartDTO);
    }

    return list;
  }

  /**
   * 流量分析
   *
   * @param req
   */
  @Override
  public List<DataListDTO> queryFlowAnalysis(FlowReqDTO req) {
    // Returns at most five rows, one per pump station, sorted by current flow from highest to
    // lowest.
    List<DataListDTO> list = new ArrayList<>();
    // 查询符合条件的泵站设施数据
    List<FacilityDTO> facilities = queryPumpFacilityList(req);
    // With no matching pump stations, the device service is not called at all.
    if (CollUtil.isEmpty(facilities)) {
      return new ArrayList<>();
    }
    // 获取设施当前的流量进行排序
    List<FactorValueSdkDTO> dataList = deviceService.queryFactorRealDataList(DeviceReqDTO.builder()
            .tenantId(req.getTenantId())
            .facilityIds(facilities.stream().map(FacilityDTO::getId).collect(Collectors.toSet()))
            .monitorItemCode(MonitorItemCodeEnum.W_FLOW_NOW.getKey())
            .build());

    // Maps a facility id to a packed "timeDesc,value_unit" string that is unpacked again in the
    // loop below.
    Map<String, String> dataMap = new HashMap<>(16);
    if (CollUtil.isNotEmpty(dataList)) {
      // Rows without a time are discarded before grouping, so the time comparisons below never see
      // null.
      dataList.stream().filter(e -> Objects.nonNull(e.getTime())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId))
              .forEach((facilityId, valueList) -> {
                // Sorting newest first makes the first element the latest reading; the list from
                // groupingBy is mutable, so it can be sorted in place.
                valueList.sort(Comparator.comparing(FactorValueSdkDTO::getTime).reversed());
                FactorValueSdkDTO factorValueSdkDTO = IterableUtils.first(valueList);
                // Sums every reading that shares the latest timestamp and has a non-blank raw
                // value, parsing the formatted value. For example, two devices at the same latest
                // time reading 3.2 and 4.1 give 7.3, rounded to two places. Older readings are
                // ignored.
                double val = valueList.stream().filter(e -> e.getTime().equals(factorValueSdkDTO.getTime()) && StringUtils.isNotBlank(e.getValue()))
                        .mapToDouble(v -> Double.parseDouble(v.getFormatValue())).sum();
                // The packed string puts the time before the first comma and the value between
                // that comma and the first underscore; the unit follows the underscore and is
                // empty when the unit is blank.
                dataMap.put(facilityId, String.format("%s,%s_%s", factorValueSdkDTO.getTimeDesc(), NumberUtil.round(val, 2), StringUtils.isNotBlank(factorValueSdkDTO.getUnit()) ? factorValueSdkDTO.getUnit() : ""));
              });
    }
    // Every station gets a row, so a station with no reading still appears, with only its name
    // set.
    facilities.forEach(f -> {
      DataListDTO dataListDTO = new DataListDTO();
      dataListDTO.setName(f.getName());
      if (dataMap.containsKey(f.getId())) {
        String v = dataMap.get(f.getId());
        // Unpacks the string built above, splitting at the first comma and the first underscore; a
        // time description that contained either character would shift these split points.
        String dateTime = v.substring(0, v.indexOf(","));
        String value = v.substring(v.indexOf(",") + 1, v.indexOf("_"));
        String unit = v.substring(v.indexOf("_") + 1);
        dataListDTO.setDateTime(dateTime);
        dataListDTO.setValue(StringUtils.isNotBlank(value)?Double.parseDouble(value):null);
        dataListDTO.setUnit(unit);
      }
      list.add(dataListDTO);
    });
    // 排序并取前五个
    list.sort(Comparator.comparing(DataListDTO::getValue, Comparator.nullsFirst(Double::compareTo)).reversed());
    // Trims the list to the top five; shorter lists are returned whole.
    if (list.size() >= 5) {
      return list.stream().limit(5).collect(Collectors.toList());
    }
    return list;
  }

  /**
   * 泵站分页查询
   *
   * @param tenantId 租户id
   * @param userId 用户id
   * @param basePageQuery 查询条件
   */
  @Override
  public DataStoreDTO<PumpStationPageDTO> queryPumpStationPage(String tenantId, String userId, PumpStationPageReqDTO basePageQuery) {
    // The Page object only carries the total and the records into the returned DataStoreDTO; the
    // paging itself is done by queryFacilityPage.
    IPage<PumpStationPageDTO> page = new Page<>(basePageQuery.getCurrent().intValue(), basePageQuery.getSize().intValue());
    List<PumpStationPageDTO> dataList = new ArrayList<>();
    JSONObject object = new JSONObject();
    // The optional big type is passed as a JSON attribute filter named bigTypeId; without it the
    // parameters string is an empty JSON object.
    if (Objects.nonNull(basePageQuery.getBigType())) {
      object.put("bigTypeId", basePageQuery.getBigType());
    }
    DataStore<FacilityDTO> pageData = facilityService.queryFacilityPage(FacilityPageReqDTO.builder()
            .page(basePageQuery.getCurrent())
            .size(basePageQuery.getSize())
            .tenantId(tenantId)
            .userId(userId)
            .typeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue())
            .desensitization(false)
            .coordType(CoordinateSystemTypeEnum.WGS84.getValue())
            .parameters(object.toJSONString())
            .build());
    page.setTotal(pageData.getTotal());
    // When the page has no rows, setRecords is skipped and the page keeps its default empty
    // records.
    if (CollUtil.isNotEmpty(pageData.getRows())) {
      pageData.getRows().forEach(facility -> {
        PumpStationPageDTO dto = new PumpStationPageDTO();
        dto.setFacilityId(facility.getId());
        dto.setName(facility.getName());
        dto.setLocation(facility.getGeometryInfo());
        dto.setAddress(facility.getAddress());
        // Rated flow and specification are copied only when the dataJson map is non-empty; a
        // missing or null entry becomes null.
        if (MapUtil.isNotEmpty(facility.getDataJson())) {
          dto.setTotalRatedFlow(Objects.nonNull(facility.getDataJson().get("totalRatedFlow"))?facility.getDataJson().get("totalRatedFlow").toString():null);
          dto.setSpecification(Objects.nonNull(facility.getDataJson().get("specification"))?facility.getDataJson().get("specification").toString():null);
        }
        dataList.add(dto);
      });
      page.setRecords(dataList);
    }

    return new DataStoreDTO<>(page.getTotal(), page.getRecords());
  }

  /**
   * 管网分布统计
   *
   * @param tenantId 租户id
   * @param facilityTypeCode 管网类型
   */
  @Override
  public List<ChartDTO> queryPipeNetworkAnalysis(String tenantId, String facilityTypeCode) {
    // The list always holds exactly three entries in a fixed order, each starting at "0", so an
    // empty or partial grouping still gives a three-slot chart.
    List<ChartDTO> list = new ArrayList<>();
    ChartDTO ysChartDTO = new ChartDTO();
    ChartDTO wsChartDTO = new ChartDTO();
    ChartDTO hlChartDTO = new ChartDTO();
    list.add(ysChartDTO);
    list.add(wsChartDTO);
    list.add(hlChartDTO);
    ysChartDTO.setValue("0");
    wsChartDTO.setValue("0");
    hlChartDTO.setValue("0");
    FacilityDynamicSearchDTO dynamicSearchDTO = new FacilityDynamicSearchDTO();
    dynamicSearchDTO.setTypeCode(facilityTypeCode);
    // For lines, the groups are network types and the values are summed lengths. For points, the
    // groups are categories and the values are counts. For any other type code, no group key is
    // set and the three names stay unset.
    if (FacilityTypeEnum.LINE.name().toLowerCase().equals(facilityTypeCode)) {
      ysChartDTO.setName(LineNetworkTypeEnum.YS.getValue());
      wsChartDTO.setName(LineNetworkTypeEnum.WS.getValue());
      hlChartDTO.setName(LineNetworkTypeEnum.HS.getValue());
      // 根据管网属性分组统计
      dynamicSearchDTO.setGroupKeys(Sets.newHashSet("networkTypeId"));
      // 根据长度统计
      dynamicSearchDTO.setSumKeys(Sets.newHashSet("lineLength"));
    } else if (FacilityTypeEnum.POINT.name().toLowerCase().equals(facilityTypeCode)) {
      ysChartDTO.setName(PointCategoryEnum.YSJ.getValue());
      wsChartDTO.setName(PointCategoryEnum.WSJ.getValue());
      hlChartDTO.setName(PointCategoryEnum.HLJ.getValue());
      // 根据管点类别分组统计
      dynamicSearchDTO.setGroupKeys(Sets.newHashSet("categoryId"));
    }
    List<FacilityDynamicCountDTO> groupList = iJcssService.facilityDynamicCount(tenantId, dynamicSearchDTO);
    if (CollUtil.isEmpty(groupList)) {
      return list;
    }

    for (FacilityDynamicCountDTO dto : groupList) {
      // A row carries either networkTypeId or categoryId depending on the grouping chosen above,
      // so the first non-empty one becomes the category.
      Object category = ObjectUtil.isEmpty(dto.get("networkTypeId")) ? dto.get("categoryId") : dto.get("networkTypeId");
      // Falls back to the row count when there is no summed length, which is always the case for
      // points because no sum key is set for them.
      Object value = ObjectUtil.isEmpty(dto.get("lineLength")) ? dto.getCount() : dto.get("lineLength");
      // Rows whose group attribute was empty are skipped, leaving those facilities out of every
      // slot.
      if (ObjectUtil.isEmpty(category)) {
        continue;
      }
      // Both line and point groups are matched against the LineNetworkTypeEnum keys in string
      // form; a category matching none of them is ignored, and a later row with the same category
      // overwrites an earlier one.
      if (String.valueOf(LineNetworkTypeEnum.YS.getKey()).equals(category)) {
        ysChartDTO.setValue(value.toString());
      } else if (String.valueOf(LineNetworkTypeEnum.WS.getKey()).equals(category)) {
        wsChartDTO.setValue(value.toString());
      } else if (String.valueOf(LineNetworkTypeEnum.HS.getKey()).equals(category)) {
        hlChartDTO.setValue(value.toString());
      }

    }
    return list;
  }

  /**
   * 管网分布详情查询（管线、管点）
   *
   * @param req
   */
  @Override
  public DataStoreDTO<NetworkPageDTO> queryNetworkPage(PipeNetworkReqDTO req) {
    // Requires a non-null network type, which is turned into the attribute filter for the chosen
    // facility type.
    IPage<NetworkPageDTO> page = new Page<>(req.getCurrent().intValue(), req.getSize().intValue());
    List<NetworkPageDTO> dataList = new ArrayList<>();
    JSONObject object = new JSONObject();
    // A line filters on networkTypeId and a point filters on categoryId; any other type code
    // returns an empty DataStoreDTO without querying.
    if (req.getFacilityTypeCode().equals(FacilityTypeCodeEnum.LINE.getValue())) {
      object.put("networkTypeId", req.getNetworkType().toString());
    } else if (req.getFacilityTypeCode().equals(FacilityTypeCodeEnum.POINT.getValue())) {
      object.put("categoryId", req.getNetworkType().toString());
    } else {
      return new DataStoreDTO<>();
    }

    // Unlike the other pages, this call passes no user and no coordinate type.
    DataStore<FacilityDTO> pageData = facilityService.queryFacilityPage(FacilityPageReqDTO.builder()
            .page(req.getCurrent())
            .size(req.getSize())
            .tenantId(req.getTenantId())
            .userId(null)
            .typeCode(req.getFacilityTypeCode())
            .desensitization(false)
            .coordType(null)
            .parameters(object.toJSONString())
            .build());
    page.setTotal(pageData.getTotal());
    if (CollUtil.isNotEmpty(pageData.getRows())) {
      pageData.getRows().forEach(facility -> {
        NetworkPageDTO dto = new NetworkPageDTO();
        dto.setFacilityId(facility.getId());
        dto.setCode(facility.getCode());
        dto.setLocation(facility.getGeometryInfo());
        dto.setAddress(facility.getAddress());
        if (MapUtil.isNotEmpty(facility.getDataJson())) {
          // Line rows expose length, the ds value as caliber and a texture name. Point rows expose
          // a type name, elevations and well depth.
          if (req.getFacilityTypeCode().equals(FacilityTypeCodeEnum.LINE.getValue())) {
            dto.setLineLength(Objects.nonNull(facility.getDataJson().get("lineLength"))?facility.getDataJson().get("lineLength").toString():null);
            dto.setCaliber(Objects.nonNull(facility.getDataJson().get("ds"))?facility.getDataJson().get("ds").toString():null);
            // The texture id must be numeric and must match a LineTextureEnum key: Integer.valueOf
            // throws on text that is not a number, and requireNonNull throws when findByKey
            // returns null.
            dto.setPipe(Objects.nonNull(facility.getDataJson().get("lineTextureId"))?Objects.requireNonNull(LineTextureEnum.findByKey(Integer.valueOf(facility.getDataJson().get("lineTextureId").toString()))).getName():null);
          }else {
            // Integer.parseInt needs a numeric typeId string; the name is then looked up through
            // PointTypeEnum.
            dto.setTypeName(Objects.nonNull(facility.getDataJson().get("typeId"))?PointTypeEnum.getNameByType(Integer.parseInt(facility.getDataJson().get("typeId").toString())):null);
            dto.setGroundElevation(Objects.nonNull(facility.getDataJson().get("groundElevation"))?facility.getDataJson().get("groundElevation").toString():null);
            dto.setBottomElevation(Objects.nonNull(facility.getDataJson().get("bottomElevation"))?facility.getDataJson().get("bottomElevation").toString():null);
            dto.setWellDeep(Objects.nonNull(facility.getDataJson().get("wellDeep"))?facility.getDataJson().get("wellDeep").toString():null);
          }
        }
        dataList.add(dto);
      });
      page.setRecords(dataList);
    }
    // The total comes from the service page and is kept even when no rows were returned.
    return new DataStoreDTO<>(page.getTotal(), page.getRecords());
  }

  /**
   * 检查点类型占比统计
   *
   * @param tenantId
   */
  @Override
  public List<ChartDTO> queryPointTypeAnalysis(String tenantId) {
    List<ChartDTO> list = new ArrayList<>();
    FacilityDynamicSearchDTO dynamicSearchDTO = new FacilityDynamicSearchDTO();
    // Groups manhole facilities by typeId and reads the count of each group.
    dynamicSearchDTO.setTypeCode(FacilityTypeEnum.MANHOLE.name().toLowerCase());
    // 根据检查点类型分组统计
    dynamicSearchDTO.setGroupKeys(Sets.newHashSet("typeId"));
    List<FacilityDynamicCountDTO> groupList = iJcssService.facilityDynamicCount(tenantId, dynamicSearchDTO);
    // Unlike the other charts, an empty grouping returns an empty list rather than zero-filled
    // entries.
    if (CollUtil.isEmpty(groupList)) {
      return list;
    }
    for (PointTypeEnum pointType : PointTypeEnum.values()) {
      ChartDTO chartDTO = new ChartDTO();
      chartDTO.setName(pointType.getValue());
      // Matches a group by comparing the string form of typeId with the enum key; a type with no
      // group gets 0, and if several rows match, findAny takes one of them.
      Integer count = groupList.stream().filter(item -> item.containsKey("typeId") && item.get("typeId").toString().equals(String.valueOf(pointType.getKey())))
              .map(FacilityDynamicCountDTO::getCount).findAny().orElse(0);
      chartDTO.setValue(count.toString());
      list.add(chartDTO);
    }
    return list;
  }


  /**
   * 排口形式占比统计
   *
   * @param tenantId
   */
  @Override
  public List<ChartDTO> queryOutletFormAnalysis(String tenantId) {
    List<ChartDTO> list = new ArrayList<>();
    // Loads every outlet of the tenant and groups them locally instead of asking the remote
    // service to do it.
    List<FacilityDTO> dataList = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(FacilityTypeCodeEnum.OUTLET.getValue())
            .build());
    Map<String, Long> dataMap = new HashMap<>(16);
    if (CollUtil.isNotEmpty(dataList)) {
      // Only outlets whose dataJson has a non-null formId are counted, keyed by the formId string
      // form; for example two outlets with formId 1 give the entry "1" with count 2.
      dataMap.putAll(dataList.stream().filter(e -> MapUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().containsKey("formId") && Objects.nonNull(e.getDataJson().get("formId"))).collect(Collectors.groupingBy(s -> s.getDataJson().get("formId").toString(), Collectors.counting())));
    }
    // One entry per OutletFormEnum constant, with "0" for forms that have no outlets; formId
    // values outside the enum are dropped.
    for (OutletFormEnum outletForm : OutletFormEnum.values()) {
      ChartDTO chartDTO = new ChartDTO();
      chartDTO.setName(outletForm.getValue());
      chartDTO.setValue(dataMap.containsKey(String.valueOf(outletForm.getKey()))?dataMap.get(String.valueOf(outletForm.getKey())).toString():"0");
      list.add(chartDTO);
    }
    return list;
  }

  /**
   * 排口分页查询
   *
   * @param tenantId 租户id
   * @param userId  用户id
   * @param basePageQuery 查询条件
   */
  @Override
  public DataStoreDTO<OutletPageDTO> queryOutletPage(String tenantId, String userId, BaseQuery basePageQuery) {
    IPage<OutletPageDTO> page = new Page<>(basePageQuery.getCurrent().intValue(), basePageQuery.getSize().intValue());
    List<OutletPageDTO> dataList = new ArrayList<>();
    // No attribute filter is passed, so the page covers every outlet the user can see within the
    // tenant.
    DataStore<FacilityDTO> pageData = facilityService.queryFacilityPage(FacilityPageReqDTO.builder()
            .page(basePageQuery.getCurrent())
            .size(basePageQuery.getSize())
            .tenantId(tenantId)
            .userId(userId)
            .typeCode(FacilityTypeCodeEnum.OUTLET.getValue())
            .desensitization(false)
            .coordType("wgs84")
            .parameters(null)
            .build());
    page.setTotal(pageData.getTotal());

    // Maps a manhole id to its code, so that each outlet can show the code of the point it
    // references.
    Map<String, String> pointMap = new HashMap<>(16);
    // 检查井数据
    List<Manhole> pointList = manholeService.list(Wrappers.<Manhole>lambdaQuery()
            .eq(Manhole::getTenantId, tenantId));
    if (CollUtil.isNotEmpty(pointList)) {
      // The merge function keeps the first code when two manholes share an id, so toMap does not
      // throw on duplicates.
      pointMap.putAll(pointList.stream().collect(Collectors.toMap(Manhole::getId, Manhole::getCode, (e1, e2) -> e1)));
    }
    if (CollUtil.isNotEmpty(pageData.getRows())) {
      pageData.getRows().forEach(facility -> {
        dataList.add(OutletPageDTO.builder()
                .facilityId(facility.getId())
                .name(facility.getName())
                .pointCodeId(Objects.nonNull(facility.getDataJson()) && Objects.nonNull(facility.getDataJson().get("pointCodeId"))?facility.getDataJson().get("pointCodeId").toString():null)
                .pointName(Objects.nonNull(facility.getDataJson()) && Objects.nonNull(facility.getDataJson().get("pointCodeId")) && Objects.nonNull(pointMap.get(facility.getDataJson().get("pointCodeId").toString()))?pointMap.get(facility.getDataJson().get("pointCodeId").toString()):null)
                .formId(Objects.nonNull(facility.getDataJson()) && facility.getDataJson().containsKey("formId")?facility.getDataJson().get("formId").toString():null)
                .bottomHeight(Objects.nonNull(facility.getDataJson()) && facility.getDataJson().containsKey("bottomHeight")?facility.getDataJson().get("bottomHeight").toString():null)
                .ds(Objects.nonNull(facility.getDataJson()) && facility.getDataJson().containsKey("ds")?facility.getDataJson().get("ds").toString():null)
                .address(facility.getAddress())
                .location(facility.getGeometryInfo())
                .build());
      });
      page.setRecords(dataList);
    }
    return new DataStoreDTO<>(page.getTotal(), page.getRecords());
  }

  /**
   * 更新资产信息统计
   *
   * @param tenantId 租户id
   */
  @Override
  public AssertTotalDTO updAssertInfoTotal(String tenantId) {
    // Recomputes the same figures as the query method, with no separate update step.
    return queryAssertInfoTotal(tenantId);
  }

  /**
   * Returns the ids of the tenant's facilities of the requested type, optionally limited to those
   * whose dataJson has the request's key mapped to a value equal to the request's value.
   */
  private Set<String> getFacilityIds(String tenantId, RunningStatusReqDTO req) {
    // 根据设施类型查询设施
    List<FacilityDTO> stationList = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(tenantId)
            .typeCode(req.getFacilityTypeCode())
            .build());
    // 获取设施id集合
    if (CollUtil.isNotEmpty(stationList)) {
      if (StringUtils.isNotBlank(req.getKey())) {
        // equals compares the stored object with the request value as-is, so the types must match
        // as well: a stored 1 and a requested "1" do not match. When a key is given, every
        // facility must have a non-null dataJson.
        return stationList.stream().filter(e -> e.getDataJson().containsKey(req.getKey()) && e.getDataJson().get(req.getKey()).equals(req.getValue())).map(FacilityDTO::getId).collect(Collectors.toSet());
      }
      return stationList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
    } else {
      // Returns an empty mutable set when the type has no facilities, so the caller's size and
      // emptiness checks still work.
      return new HashSet<>();
    }
  }

  /**
   * 查询泵站设施列表
   *
   * @param req
   */
  private List<FacilityDTO> queryPumpFacilityList(FlowReqDTO req) {
    // 根据设施类型查询设施
    List<FacilityDTO> pumpStationList = facilityService.queryFacilityList(FacilityReqDTO.builder()
            .tenantId(req.getTenantId())
            .typeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue())
            .build());
    // 按条件过滤设施
    if (CollUtil.isNotEmpty(pumpStationList)) {
      // The same optional key and value filter as getFacilityIds, applied to pump stations and
      // returning the facilities themselves rather than their ids.
      if (StringUtils.isNotBlank(req.getKey())) {
        return pumpStationList.stream().filter(e -> e.getDataJson().containsKey(req.getKey()) && e.getDataJson().get(req.getKey()).equals(req.getValue()))
                .collect(Collectors.toList());
      }
      return pumpStationList;
    } else {
      // An empty list tells queryFlowAnalysis to return early.
      return new ArrayList<>();
    }
  }
}
