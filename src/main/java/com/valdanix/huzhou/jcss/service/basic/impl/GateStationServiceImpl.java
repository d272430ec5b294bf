/*
 * Keeps gate station records in the local table and mirrors each one as a facility on the remote
 * infrastructure service reached through IJcssService. save and update check code and name
 * uniqueness with mapper counts, build a GateStation from the request, push it through saveJcss to
 * get the facility id, store the row, then pass the attachments to GateAttachmentService with both
 * the station id and the facility id. Reads go through getDto, which adds the type name, river
 * name, division name and attachments. list and page narrow the query to the user's permitted
 * divisions and the chosen division's children before calling the mapper. delete removes the
 * remote facilities, the rows and their attachments.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.huzhou.jcss.domain.basic.GateStation;
import com.valdanix.huzhou.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssGateStationDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateAttachmentDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.GateStationColumnEnum;
import com.valdanix.huzhou.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.GateStationMapper;
import com.valdanix.huzhou.jcss.service.basic.GateAttachmentService;
import com.valdanix.huzhou.jcss.service.basic.GateStationService;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * The inherited MyBatis-Plus ServiceImpl supplies baseMapper, save, updateById, listByIds and
 * removeByIds, which the methods below mix with the custom mapper queries.
 */
@Service
public class GateStationServiceImpl extends ServiceImpl<GateStationMapper, GateStation> implements GateStationService {

  /**
   * Used for the custom count, list and page queries, while getById reads through the inherited
   * baseMapper.
   */
  @Resource
  private GateStationMapper gateStationMapper;
  @Resource
  private GateAttachmentService gateAttachmentService;
  @Resource
  private UmsManagerService umsManagerService;
  /**
   * Fills the department and division sets the current user may see.
   */
  @Resource
  private DataPermissionService permissionUtils;
  /**
   * Remote facility service used for facility types, class parameters, saving and deleting
   * facilities, and the river lookup.
   */
  @Resource
  private IJcssService iJcssService;

  /**
   * Runs in one transaction that rolls back on any exception, so a failure after the row insert
   * also undoes the local writes.
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public GateStationDetailDTO save(GateStationSaveUpdateDTO dto) {
    // Assert.isTrue throws IllegalArgumentException with this message when no division is given.
    Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
    // The code is counted against every row with no id excluded, because a new station has no row
    // of its own yet.
    boolean gateStationCodeExist = existGateStationCode(dto.getCode());
    if (gateStationCodeExist) {
      throw new IllegalArgumentException("闸站编号已存在");
    }
    boolean gateStationNameExist = existGateStationName(dto.getName(), dto.getId());
    if (gateStationNameExist) {
      throw new IllegalArgumentException("闸站名称已存在");
    }
    // The location type is lower-cased to find the GisCategoryEnum and is combined with the
    // request's coordinates, so the request must carry a location.
    GateStation station = GateStation.builder()
        .tenantId(dto.getTenantId())
        .divisionId(dto.getDivisionId())
        .districtId(dto.getDistrictId())
        .code(dto.getCode())
        .name(dto.getName())
        .location(
            GisSpaceUtils
                .getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()),
                    dto.getLocation().getLngLats()))
        .address(dto.getAddress())
        .riverId(dto.getRiverId())
        .type(dto.getType())
        .gateWidth(dto.getGateWidth())
        .gateTopElevation(dto.getGateTopElevation())
        .gateBottomElevation(dto.getGateBottomElevation())
        .gateHeight(dto.getGateHeight())
        .ownershipUnit(dto.getOwnershipUnit())
        .dutyUserName(dto.getDutyUserName())
        .remark(dto.getRemark())
        .longitude(dto.getLongitude())
        .latitude(dto.getLatitude())
        .facilityId(dto.getFacilityId())
        .build();
    // 保存基础设施
    try {
      // The remote facility is saved first because its returned id is stored on the station and
      // handed to the attachment save.
      String facilityId = saveJcss(station);
      station.setFacilityId(facilityId);
      this.save(station);
      gateAttachmentService.saveGateAttachment(dto.getTenantId(), dto.getGateAttachments(),
          station.getId(), facilityId);

    } catch (Exception e) {
      // Any failure is wrapped in VortexException, and the rollback rule applies to it because it
      // is an Exception.
      throw new VortexException("基础设施保存失败", e);
    }
    // Re-reads the stored row so the response carries the derived names and the attachments.
    return this.getById(station.getId(), dto.getTenantId());
  }

  /**
   * Builds a FacilityDTO from the station, including the station's current facility id if it has
   * one, and returns the id that saveOrUpdateFacility gives back.
   */
  private String saveJcss(GateStation station) throws IllegalAccessException {
    // 基础设施data json
    FacilityDTO facilityDTO = new FacilityDTO();
    facilityDTO.setId(station.getFacilityId());
    JcssGateStationDataJsonDTO dataJsonDTO = new JcssGateStationDataJsonDTO();
    // Same-named properties are copied first, then type and river id are overwritten as strings
    // because the data JSON holds them in string form.
    BeanUtils.copyProperties(station, dataJsonDTO);
    dataJsonDTO.setTypeId(null != station.getType() ? String.valueOf(station.getType()) : null);
    dataJsonDTO.setRiverId(null != station.getRiverId() ? String.valueOf(station.getRiverId()) : null);
    // getDeclaredFields returns only fields declared on the DTO class itself, not inherited ones.
    // Null-valued fields are skipped, so a station with no remark sends no remark key.
    Field[] fields = JcssGateStationDataJsonDTO.class.getDeclaredFields();
    Map<String, Object> dataJsonMap = new HashMap<>(16);
    for (Field field : fields) {
      field.setAccessible(true);
      // 过滤空字段
      if (null != field.get(dataJsonDTO)) {
        dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
      }
    }
    facilityDTO.setDataJson(dataJsonMap);
    // The facility's name is also set to the station code.
    facilityDTO.setName(station.getCode());
    facilityDTO.setCode(station.getCode());
    facilityDTO.setTenantId(station.getTenantId());
    facilityDTO.setDivisionId(station.getDivisionId());
    // 获取平台基础设施类型
    Collection<FacilityTypeDTO> facilityTypeList = iJcssService
        .getFacilityTypeList(station.getTenantId(), new FacilityTypeSearchDTO());
    // Collectors.toMap throws IllegalStateException if two facility types share a code; the
    // callers wrap this as a save failure.
    Map<String, String> facilityTypeMap = facilityTypeList.stream()
        .collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
    // The type id is looked up by the lower-cased enum name; if no matching type exists, typeId is
    // left null.
    facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.GATE_STATION.name().toLowerCase()));
    facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.GATE_STATION.getKey()).toLowerCase());
    // 基础设施分类
    Collection<ParameterDTO> parameterList = iJcssService
        .getParameterList(station.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.GATE_STATION.getKey()).toLowerCase(),
            "class");
    // Class parameters are mapped from value to key. If the station's GateStationTypeEnum value is
    // V and a parameter (key K, value V) exists, the facility class id becomes K.
    Map<String, String> paramMap = parameterList.stream()
        .collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
    facilityDTO.setFacilityClassId(paramMap
        .get(IBaseEnum.fromValue(GateStationTypeEnum.class, station.getType()).getValue()));
    // 其他信息
    facilityDTO.setAddress(station.getAddress());
    // Geometry is sent in the wgs84 system, the same system getDto uses when reading it back.
    facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", station.getLocation()));
    // 调用接口保存基础设施，返回基础设施id
    return iJcssService.saveOrUpdateFacility(station.getTenantId(), facilityDTO);
  }

  /**
   * Same flow as save, except the code check excludes the station's own id, and the row is updated
   * only after the remote save succeeds.
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public GateStationDetailDTO update(GateStationSaveUpdateDTO dto) {
    Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");

    boolean enterpriseCodeExist = existGateStationCode(dto.getCode(), dto.getId());
    if (enterpriseCodeExist) {
      throw new IllegalArgumentException("闸站编号已存在");
    }
    boolean gateStationNameExist = existGateStationName(dto.getName(), dto.getId());
    if (gateStationNameExist) {
      throw new IllegalArgumentException("闸站名称已存在");
    }
    GateStation station = GateStation.builder()
        .id(dto.getId())
        .tenantId(dto.getTenantId())
        .divisionId(dto.getDivisionId())
        .districtId(dto.getDistrictId())
        .code(dto.getCode())
        .name(dto.getName())
        .location(
            GisSpaceUtils
                .getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()),
                    dto.getLocation().getLngLats()))
        .address(dto.getAddress())
        .riverId(dto.getRiverId())
        .type(dto.getType())
        .gateWidth(dto.getGateWidth())
        .gateTopElevation(dto.getGateTopElevation())
        .gateBottomElevation(dto.getGateBottomElevation())
        .gateHeight(dto.getGateHeight())
        .ownershipUnit(dto.getOwnershipUnit())
        .dutyUserName(dto.getDutyUserName())
        .remark(dto.getRemark())
        .longitude(dto.getLongitude())
        .latitude(dto.getLatitude())
        .facilityId(dto.getFacilityId())
        .build();
    try {
      String facilityId = saveJcss(station);
      station.setFacilityId(facilityId);
    } catch (Exception e) {
      throw new VortexException("基础设施保存失败", e);
    }
    // Runs after saveJcss so the updated row stores the facility id that was returned.
    updateById(station);
    // Attachments listed for deletion are removed, and the submitted list is saved against both
    // the station id and the facility id.
    gateAttachmentService
        .updateGateAttachment(dto.getTenantId(), dto.getDelGateAttachmentIds(), dto.getGateAttachments(),
            station.getId(), station.getFacilityId());
    return this.getById(station.getId(), dto.getTenantId());
  }

  @Override
  public GateStationDetailDTO getById(String id, String tenantId) {
    // Loads the row through baseMapper and expands it with getDto using the caller's tenant.
    return getDto(baseMapper.selectById(id), tenantId);
  }

  @Override
  public List<GateStationListDTO> list(GateStationQueryDTO query) {
    // Permission divisions must be set before the mapper call, because the query object carries
    // them into the SQL.
    setPermissionDivisions(query);
    // 处理区划
    if (StringUtils.hasText(query.getDivisionId())) {
      // The chosen division's child ids are stored on the query, so the mapper can match stations
      // in sub-divisions as well.
      query.setChildDivisionIds(
          umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
    }
    List<GateStationListDTO> result = gateStationMapper.list(query);
    for (GateStationListDTO dto : result) {
      // A type code with no matching enum gets an empty type name, and a null type is left without
      // one.
      if (dto.getType() != null) {
        dto.setTypeName(null == GateStationTypeEnum.findByType(dto.getType()) ? "" : GateStationTypeEnum.findByType(dto.getType()).getValue());
      }
    }
    return result;
  }

  /**
   * Only the division set is kept on the query; the department set is filled and then dropped.
   */
  private void setPermissionDivisions(GateStationQueryDTO query) {
    Set<String> permissionDeptIds = new HashSet<>();
    Set<String> permissionDivisionIds = new HashSet<>();
    permissionUtils.getDataPermission(query.getUserId(), permissionDeptIds, permissionDivisionIds);
    query.setPermissionDivisionIds(permissionDivisionIds);
  }

  @Override
  public Page<GateStationListDTO> page(GateStationQueryDTO query) {
    setPermissionDivisions(query);
    // 处理区划
    if (StringUtils.hasText(query.getDivisionId())) {
      query.setChildDivisionIds(
          umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
    }
    // Page number and size come from the query's current and size fields.
    Page<GateStationListDTO> result = gateStationMapper
        .page(new Page<>(query.getCurrent(), query.getSize()), query);
    for (GateStationListDTO dto : result.getRecords()) {
      if (dto.getType() != null) {
        dto.setTypeName(null == GateStationTypeEnum.findByType(dto.getType()) ? "" : GateStationTypeEnum.findByType(dto.getType()).getValue());
      }
    }
    return result;
  }

  /**
   * Copies the entity into the detail DTO, then fills names through remote and UMS lookups. Every
   * call fetches the full river list.
   */
  private GateStationDetailDTO getDto(GateStation dto, String tenantId) {
    GateStationDetailDTO result = GateStationDetailDTO.builder()
        .code(dto.getCode())
        .name(dto.getName())
        .riverId(dto.getRiverId())
        .type(dto.getType())
        .gateWidth(dto.getGateWidth())
        .gateHeight(dto.getGateHeight())
        .gateTopElevation(dto.getGateTopElevation())
        .gateBottomElevation(dto.getGateBottomElevation())
        .ownershipUnit(dto.getOwnershipUnit())
        .dutyUserName(dto.getDutyUserName())
        .latitude(dto.getLatitude())
        .longitude(dto.getLongitude())
        .location(GisSpaceUtils.getGeometryInfoDto("wgs84", dto.getLocation()))
        .address(dto.getAddress())
        .remark(dto.getRemark())
        .facilityId(dto.getFacilityId())
        .build();
    result.setDivisionId(dto.getDivisionId());
    result.setId(dto.getId());
    if (result.getType() != null) {
      result.setTypeName(null == GateStationTypeEnum.findByType(result.getType()) ? "" : GateStationTypeEnum.findByType(result.getType()).getValue());
    }
    //河流
    FacilitySearchDTO allRiverSearch = new FacilitySearchDTO();
    // Rivers are looked up as facilities with type code "road". The river name is set only when
    // the station's riverId matches one of their ids, and a duplicate id would make toMap throw.
    allRiverSearch.setTypeCode("road");
    Collection<FacilityDTO> rivers = iJcssService.getList(tenantId, allRiverSearch);
    Map<String, FacilityDTO> rMap = rivers.stream()
        .collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
    if (rMap.containsKey(result.getRiverId())) {
      result.setRiverName(rMap.get(result.getRiverId()).getName());
    }
    if (StringUtils.hasText(result.getDivisionId())) {
      // The division is looked up only when an id is present, and the name stays unset if no
      // division is found.
      DivisionDTO division = umsManagerService.getDivisionById(dto.getTenantId(), result.getDivisionId());
      if (division != null) {
        result.setDivisionName(division.getName());
      }
    }
    List<GateAttachmentDetailDTO> gateAttachments = gateAttachmentService
        .getGateAttachmentInfoByGateStationId(dto.getTenantId(), result.getId());
    result.setGateAttachments(gateAttachments);
    return result;
  }

  /**
   * 功能描述：删除业务+删除关联基础设施+删除关联附属设施
   *
   * @Param: [ids, loginInfo]
   * @Return: void
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public void delete(Collection<String> ids, LoginReturnInfoDto loginInfo) {
    // Facility ids are collected from the loaded rows, with blanks dropped and duplicates merged
    // in the set. The remote delete is skipped when none of the ids exist, but row and attachment
    // removal still run.
    List<GateStation> gateStations = this.listByIds(ids);
    if (CollUtil.isNotEmpty(gateStations)) {
      Set<String> gIds =
          gateStations.stream().map(GateStation::getFacilityId).filter(StringUtils::hasText)
              .collect(Collectors.toSet());
      iJcssService.deleteFacility(loginInfo.getTenantId(),loginInfo.getUserId(),gIds);
    }
    this.removeByIds(ids);
    gateAttachmentService.deleteGateAttachmentByStationIds(ids);
  }

  @Override
  public String getColumnJson() {
    // Each entry of the column enum map becomes an ExcelColumnDTO of key and title, serialized as
    // a JSON array in the map's iteration order.
    List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
    final Map<String, String> map = GateStationColumnEnum.getMap();
    map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
    return JSONUtil.toJsonStr(excelColumnDTOList);
  }

  /**
   * Passing null as the station id means no row is excluded from the count.
   */
  private boolean existGateStationCode(String code) {
    Integer count = gateStationMapper.getGateStationCountByCode(code,null);
    return count > 0;
  }

  private boolean existGateStationName(String name) {
    Integer count = gateStationMapper.getGateStationCountByName(name,null);
    return count > 0;
  }

  /**
   * The given station id is excluded, so a station keeping its own code or name is not counted as
   * a duplicate.
   */
  private boolean existGateStationCode(String code, String stationId) {
    Integer count = gateStationMapper.getGateStationCountByCode(code, stationId);
    return count > 0;
  }

  private boolean existGateStationName(String name, String stationId) {
    Integer count = gateStationMapper.getGateStationCountByName(name, stationId);
    return count > 0;
  }

}
