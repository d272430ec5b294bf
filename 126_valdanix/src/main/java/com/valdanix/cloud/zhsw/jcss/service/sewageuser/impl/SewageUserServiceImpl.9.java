package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.JcssSewageUserDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.LicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTreeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 排水户服务实现
 */
@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser>
    implements SewageUserService {

  private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);

  @Resource
  private IFactorHistoryService iFactorHistoryService;

  @Resource
  private IJcssService iJcssService;

  @Resource
  private UmsManagerService umsManagerService;

  private void assemblyFacilityData(SewageUserSaveUpdateDTO dto, FacilityDTO facilityDTO) {

    JcssSewageUserDataJsonDTO dataJsonDTO = new JcssSewageUserDataJsonDTO();

    // 获取最新的排水许可证以及排污许可证
    SewageLicenseSaveDTO psLicenseDTO = getNewLicense(dto.getPsLicenseFiles());
    // Both calls reorder the DTO's own license lists before copyProperties runs below, so the
    // copied lists are already sorted.
    SewageLicenseSaveDTO pwLicenseDTO = getNewLicense(dto.getPwLicenseFiles());

    // Same-named properties are copied first; the four category ids below then overwrite theirs as
    // strings, with an empty string for a null source.
    BeanUtils.copyProperties(dto, dataJsonDTO);

    // 重新拼装
    dataJsonDTO
        .setIndustryCategoryId(
            Objects.nonNull(dto.getIndustryCategory()) ? dto.getIndustryCategory().toString()
                : "");
    dataJsonDTO.setSewageTreatmentFacilityTypeId(
        Objects.nonNull(dto.getSewageTreatmentFacilityType()) ? dto.getSewageTreatmentFacilityType()
            .toString() : "");
    dataJsonDTO
        .setDrainageTypeId(
            Objects.nonNull(dto.getDrainageType()) ? dto.getDrainageType().toString() : "");
    dataJsonDTO.setSixSmallIndustryCategoryId(
        Objects.nonNull(dto.getSixSmallIndustryCategory()) ? dto.getSixSmallIndustryCategory()
            .toString() : "");

    // Start and end dates are taken from the latest license only. With no licenses these fields
    // keep whatever copyProperties set.
    if (Objects.nonNull(psLicenseDTO)) {
      dataJsonDTO.setPsStartDate(psLicenseDTO.getStartDate());
      dataJsonDTO.setPsEndDate(psLicenseDTO.getEndDate());
    }

    if (Objects.nonNull(pwLicenseDTO)) {
      dataJsonDTO.setPwStartDate(pwLicenseDTO.getStartDate());
      dataJsonDTO.setPwEndDate(pwLicenseDTO.getEndDate());
    }

    // 获取排水户的类型Id
    Collection<FacilityTypeDTO> facilityTypeList = iJcssService
        .getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());

    // Collectors.toMap throws IllegalStateException if two facility types share a code, and
    // NullPointerException if a type has a null id.
    Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(
        Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

    // 定义FacilityDTO
    facilityDTO.setId(dto.getFacilityId());
    facilityDTO.setTenantId(dto.getTenantId());
    facilityDTO.setCode(dto.getCode());
    facilityDTO.setDivisionId(dto.getDivisionId());
    facilityDTO.setName(dto.getName());
    facilityDTO.setAddress(dto.getAddress());
    facilityDTO.setGeometryInfo(dto.getGeometryInfo());
    facilityDTO.setManageUnitId(dto.getManageUnitId());
    // 排水户
    facilityDTO
        .setTypeId(facilityTypeMap.get(FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase()));
    // If the tenant has no facility type whose code is the lower-case enum name, the type id is
    // null while the type code is still set.
    facilityDTO.setTypeCode(
        FacilityTypeEnum.getNameByKey(FacilityTypeEnum.SEWERAGE_USER.getKey()).toLowerCase());

    assemblyJson(dataJsonDTO, facilityDTO);
  }

  /**
   * 拼装DataJson
   */
  private void assemblyJson(JcssSewageUserDataJsonDTO dataJsonDTO, FacilityDTO facilityDTO) {
    try {
      // Only fields declared on this class are read, not inherited ones. Null fields are left out
      // of the map.
      Field[] fields = JcssSewageUserDataJsonDTO.class.getDeclaredFields();
      Map<String, Object> dataJsonMap = new HashMap<>(16);
      for (Field field : fields) {
        field.setAccessible(true);
        if (Objects.nonNull(field.get(dataJsonDTO))) {
          dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
        }
      }
      facilityDTO.setDataJson(dataJsonMap);

    } catch (Exception e) {
      // A reflection failure is only logged; the data JSON stays unset and no exception reaches
      // the caller.
      log.error("parse data json happened error,the error msg is {}", e.getMessage());
    }
  }

  /**
   * 获取最新的许可证
   */
  private SewageLicenseSaveDTO getNewLicense(List<SewageLicenseSaveDTO> licenseList) {
    if (CollUtil.isNotEmpty(licenseList)) {
      // 截止时间降序排列
      licenseList.sort(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed());
      // 取第一位
      return IterableUtils.first(licenseList);
    }
    return null;
  }

  /**
   * 数据校验
   */
  private void checkData(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum) {
    if (dto.getTenantType() == 2) {
      Assert.isTrue(Objects.nonNull(dto.getDrainageType()), "排水类型不可为空！");
      Assert.isTrue(Objects.nonNull(dto.getIndustryCategory()), "行业类别不可为空！");
      Assert.isTrue(Objects.nonNull(dto.getSewageTreatmentFacilityType()), "污水预处理设施不可为空！");
      // A license list is required only when the matching has-license flag is true.
      Assert.isTrue(!dto.getHasPsLicense() || !CollUtil.isEmpty(dto.getPsLicenseFiles()),
          "排水许可证不可为空！");

      // The facility id is required only on update; inserts skip this check.
      Assert
          .isTrue(operateEnum.equals(OperateEnum.UPD) ? !StringUtils.isEmpty(dto.getFacilityId())
              : true, "设施ID不可为空！");
    } else {
      // Important users must have an industry category; the others must have a six-small-industry
      // category instead.
      Assert.isTrue(dto.getIfImportant() ? !Objects.isNull(dto.getIndustryCategory()) : true,
          "行业类别不可为空！");
      Assert.isTrue(!(dto.getIfImportant()) ? !Objects.isNull(dto.getSixSmallIndustryCategory())
          : true, "六小行业不可为空！");
      // A null notNeedFile counts as false, so the license-file checks still run.
      if ((dto.getNotNeedFile() == null || !Boolean.TRUE.equals(dto.getNotNeedFile()))) {
        Assert.isTrue(!dto.getHasPsLicense() || !CollUtil.isEmpty(dto.getPsLicenseFiles()),
            "排水许可证不可为空！");
        Assert.isTrue(!dto.getHasPwLicense() || !CollUtil.isEmpty(dto.getPwLicenseFiles()),
            "排污许可证不可为空！");
      }
      Assert
          .isTrue(operateEnum.equals(OperateEnum.UPD) ? !StringUtils.isEmpty(dto.getFacilityId())
              : true, "设施ID不可为空！");
    }
    // 校验重复
    checkRepeat(dto, operateEnum);

    checkLicense(dto);
  }

  private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

  private void checkLicense(SewageUserSaveUpdateDTO dto) {

    // Start dates must parse as yyyy-MM-dd, otherwise DateTimeParseException is thrown. isAfter is
    // strict: a start date of today passes and tomorrow fails.
    if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {

      // 获取有几个大于当前时间的日期
      long num = dto.getPsLicenseFiles()
          .stream()
          .filter(e -> LocalDate.parse(e.getStartDate(), DAY_DF).isAfter(LocalDate.now())).count();

      Assert.isTrue(num == 0, "排水许可证的开始日期存在未来日期！");
    }

    if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {

      // 获取有几个大于当前时间的日期
      long num = dto.getPwLicenseFiles()
          .stream()
          .filter(e -> LocalDate.parse(e.getStartDate(), DAY_DF).isAfter(LocalDate.now())).count();

      Assert.isTrue(num == 0, "排污许可证的开始日期存在未来日期！");
    }

  }

  /**
   * 统计同租户下同名的排水户数量
   */
  private void checkRepeat(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum) {

    QueryWrapper<SewageUser> queryWrapper = new QueryWrapper();

    queryWrapper.lambda().eq(SewageUser::getTenantId, dto.getTenantId());

    if (operateEnum.equals(OperateEnum.UPD)) {
      // On update the record itself is excluded, so keeping its own name does not count as a
      // duplicate.
      queryWrapper.lambda().ne(SewageUser::getId, dto.getId());
    }

    queryWrapper.lambda().eq(SewageUser::getName, dto.getName());

    this.count(queryWrapper);
  }

  private SewageUserTreeDTO getTreeDataBySmallIndustries(ParamSettingDTO p,
      Map<Integer, List<SewageUserInfoDTO>> map) {

    SewageUserTreeDTO result = new SewageUserTreeDTO();

    result.setName(p.getParmName());

    List<SewageUserTreeDTO> children = Lists.newArrayList();

    result.setChildren(children);

    // parmCode must be numeric, or Integer.valueOf throws NumberFormatException. A code with no
    // users yields a node with an empty children list.
    if (CollUtil.isNotEmpty(map) && map.containsKey(Integer.valueOf(p.getParmCode()))) {
      List<SewageUserInfoDTO> dtoList = map.get(Integer.valueOf(p.getParmCode()));

      dtoList.forEach(f -> {
        SewageUserTreeDTO dto = new SewageUserTreeDTO();
        dto.setId(f.getId());
        dto.setFacilityId(f.getFacilityId());
        dto.setName(f.getName());
        children.add(dto);
      });

    }
    return result;
  }

  private FacilitySearchDTO makeImportantEnterpriseQuery(SewageUserTreeQueryDTO queryDTO) {
    FacilitySearchDTO importantEnterpriseQuery = new FacilitySearchDTO();
    importantEnterpriseQuery.setTypeCode(FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase());
    if (StringUtils.hasText(queryDTO.getName())) {
      importantEnterpriseQuery.setName(queryDTO.getName());
    }
    if (StringUtils.hasText(queryDTO.getDivisionId())) {
      importantEnterpriseQuery.setDivisionId(queryDTO.getDivisionId());
    }
    List<FacilityMapperDTO> extendData = Lists.newArrayList();
    FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
    // The extend-data filter matches the ifImportant key written into data JSON, compared with the
    // string "true".
    facilityMapper.setKey("ifImportant");
    facilityMapper.setOperator("=");
    facilityMapper.setValue("true");

    extendData.add(facilityMapper);

    // The industry filter is added only when an industry id has text; otherwise all important
    // users match.
    if (StringUtils.hasText(queryDTO.getIndustryId())) {
      FacilityMapperDTO facilityIndustryMapper = new FacilityMapperDTO();
      facilityIndustryMapper.setKey("industryCategoryId");
      facilityIndustryMapper.setOperator("=");
      facilityIndustryMapper.setValue(queryDTO.getIndustryId());
      extendData.add(facilityIndustryMapper);
    }

    importantEnterpriseQuery.setExtendData(extendData);
    return importantEnterpriseQuery;
  }

  private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(SewageUserQueryDTO queryDTO,
      MonitorFactorQuerySdkDTO sdkDTO, LocalDateTime startTime, LocalDateTime endTime) {

    // The LocalDateTime bounds are formatted and parsed back into java.util.Date for the factor
    // history call.
    List<FactorValueLiteSdkDTO> lastMonth = iFactorHistoryService
        .factorValues(queryDTO.getTenantId(),
            DateUtil.parse(DateUtil.formatLocalDateTime(startTime)),
            DateUtil.parse(DateUtil.formatLocalDateTime(endTime)), sdkDTO);

    // Callers get null, not an empty map, when there is no history. Values are grouped by facility
    // id.
    if (CollUtil.isNotEmpty(lastMonth)) {
      return lastMonth.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
    }
    return null;
  }

  /**
   * 根据租户Id，查询人员Id与姓名的映射
   */
  private Map<String, String> queryStaffName(String tenantId) {
    List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);

    if (CollUtil.isNotEmpty(staffList)) {
      // A duplicate staff id makes toMap throw IllegalStateException, and a null staff name throws
      // NullPointerException.
      return staffList.stream()
          .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
    }
    // Returns an empty mutable map when the tenant has no staff.
    return new HashMap<>(16);
  }

  /**
   * 赋值证书状态
   */
  private void populatedLicenseStatus(SewageUser sewageUser, SewageUserSaveUpdateDTO dto) {

    // 排水许可证状态
    if (dto.getHasPsLicense() && CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
      // 获取最新的一条证书数据
      String endDate = IterableUtils
          .first(dto.getPsLicenseFiles().stream()
              .sorted(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed())
              .collect(Collectors.toList()))
          .getEndDate();

      // Status comes from the latest license by end date. Sorting happens on a stream copy, so the
      // DTO's list is not reordered here. Without a six-small-industry category, the enterprise
      // category is used.
      sewageUser.setPsLicenseStatus(queryLicenseStatus(LicenseRequestDTO.builder()
          .endDate(endDate)
          .tenantId(sewageUser.getTenantId())
          .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser
              .getSixSmallIndustryCategory() // 一般企业使用【六小行业】
              : SewageUserCategoryEnum.QY.getType()) // 重点企业：默认给个【企业】
          .build()));
    }

    // 排污许可证状态
    if (Objects.nonNull(dto.getHasPwLicense()) && dto.getHasPwLicense() && CollUtil
        .isNotEmpty(dto.getPwLicenseFiles())) {

      // 获取最新的一条证书数据
      String endDate = IterableUtils
          .first(dto.getPwLicenseFiles().stream()
              .sorted(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed())
              .collect(Collectors.toList()))
          .getEndDate();
      // A null hasPwLicense is treated as no license, and the status is left unset.
      sewageUser.setPwLicenseStatus(queryLicenseStatus(LicenseRequestDTO.builder()
          .endDate(endDate)
          .tenantId(sewageUser.getTenantId())
          .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser
              .getSixSmallIndustryCategory() // 一般企业使用【六小行业】
              : SewageUserCategoryEnum.QY.getType()) // 重点企业：默认给个【企业】
          .build()));
    }

  }

}
