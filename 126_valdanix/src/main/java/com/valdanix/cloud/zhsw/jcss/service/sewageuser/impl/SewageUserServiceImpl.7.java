package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.BusinessFileRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 排水户 服务实现类
 * </p>
 *
 */
@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

	private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);

	@Resource
	private IJcssService iJcssService;

	@Resource
	private SewageUserLicenseService sewageUserLicenseService;

	@Resource
	private BusinessFileRelationMapper businessFileRelationMapper;

	@Resource
	private SewageUserLicenseMapper sewageUserLicenseMapper;

	@Resource
	private DistrictService districtFeignClient;

	@Resource
	private PointService pointFeignClient;

	@Resource
	private SewageUserBusinessLicenseService sewageUserBusinessLicenseService;

	private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	/**
	 * 装配 证件数据
	 *
	 * @param detailDTO 详情
	 * @param id 排水户id
	 */
	private void assemblyLicense(SewageUserDetailDTO detailDTO, String id) {

		// Files are loaded by business type only, for every business, and keyed
		// "businessId_businessType". Licence files are looked up by licence id and archive files
		// by the sewage user id.
		Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
		List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey(),
				BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey(),
				BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey());
		List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusiness(businessTypes);
		if (CollUtil.isNotEmpty(files)) {
			businessFileRelationMap
					.putAll(files.stream().collect(Collectors.groupingBy(e -> String.format("%s_%s", e.getBusinessId(), e.getBusinessType()))));
		}
		List<SewageUserLicense> licenses = sewageUserLicenseMapper.getByBusinessId(id);
		if (CollUtil.isNotEmpty(licenses)) {
			List<SewageLicenseSaveDTO> psLicense = new ArrayList<>();
			List<SewageLicenseSaveDTO> pwLicense = new ArrayList<>();
			// Only PS and PW licence types are mapped. Licences of any other type are left out of
			// both lists.
			licenses.stream().collect(Collectors.groupingBy(SewageUserLicense::getLicenseType)).forEach((k, v) -> {
				if (k.equals(LicenseTypeEnum.PS.getType())) {
					v.forEach(license -> {
						SewageLicenseSaveDTO licenseDTO = new SewageLicenseSaveDTO();
						BeanUtils.copyProperties(license, licenseDTO);
						licenseDTO.setSewageUserId(license.getBusinessId());
						if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())) {
							// Only the first file linked to a licence is attached, and its
							// creation time is shown as the licence upload date.
							BusinessFileRelation businessFileRelation = IterableUtils.first(
									businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey()));
							BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
							BeanUtils.copyProperties(businessFileRelation, businessFile);
							licenseDTO.setUploadDate(businessFileRelation.getCreateTime());
							licenseDTO.setFile(businessFile);
						}
						psLicense.add(licenseDTO);
					});
				} else if (k.equals(LicenseTypeEnum.PW.getType())) {
					v.forEach(license -> {
						SewageLicenseSaveDTO licenseDTO = new SewageLicenseSaveDTO();
						BeanUtils.copyProperties(license, licenseDTO);
						licenseDTO.setSewageUserId(license.getBusinessId());
						if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())) {
							BusinessFileRelation businessFileRelation = IterableUtils.first(
									businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey()));
							BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
							BeanUtils.copyProperties(businessFileRelation, businessFile);
							licenseDTO.setUploadDate(businessFileRelation.getCreateTime());
							licenseDTO.setFile(businessFile);
						}
						pwLicense.add(licenseDTO);
					});
				}
			});
			detailDTO.setPsLicenseList(psLicense);
			// The PS expiry date shown on the detail is the latest end date among this user's PS
			// licences.
			Optional<SewageLicenseSaveDTO> psMax = psLicense.stream().max(Comparator.comparing(SewageLicenseSaveDTO::getEndDate));
			//设置时间最大的
			if (psMax.isPresent() && psMax.get().getEndDate() != null) {
				detailDTO.setPsLicenseExpireDate(psMax.get().getEndDate());
			}
			detailDTO.setPwLicenseList(pwLicense);
			Optional<SewageLicenseSaveDTO> pwMax = pwLicense.stream().max(Comparator.comparing(SewageLicenseSaveDTO::getEndDate));
			//设置时间最大的
			if (pwMax.isPresent() && pwMax.get().getEndDate() != null) {
				detailDTO.setPwLicenseExpireDate(pwMax.get().getEndDate());
			}
		}
		List<BusinessFileRequestDTO> archivesInfoFiles = new ArrayList<>();

		// The archive file list is set only when at least one archive file exists. Otherwise the
		// detail keeps whatever value it already had.
		if (businessFileRelationMap.containsKey(id + "_" + BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey())) {
			businessFileRelationMap.get(id + "_" + BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()).forEach(file -> {
				BusinessFileRequestDTO fileDTO = new BusinessFileRequestDTO();
				BeanUtils.copyProperties(file, fileDTO);
				archivesInfoFiles.add(fileDTO);
			});
			detailDTO.setArchivesInfoFiles(archivesInfoFiles);

		}
	}

	/**
	 * 保存数据
	 */
	private void saveData(String tenantId, List<SewageUser> saveOrUpdateList, Map<String, PointDTO> updPointMap) {
		List<String> facilityIds = new ArrayList<>();

		for (SewageUser sewageUser : saveOrUpdateList) {
			// Missing flags are stored as defaults: -1 for the PW licence status and false for the
			// two booleans.
			sewageUser.setPwLicenseStatus(Objects.isNull(sewageUser.getPwLicenseStatus()) ? -1 : sewageUser.getPwLicenseStatus());
			sewageUser.setIfImportant(Objects.isNull(sewageUser.getIfImportant()) ? false : sewageUser.getIfImportant());
			sewageUser.setIfInstallInterceptorSewer(Objects.isNull(sewageUser.getIfInstallInterceptorSewer()) ? false : sewageUser.getIfInstallInterceptorSewer());
			try {
				// 1.保存排水户基础设施
				FacilityDTO facilityDTO = new FacilityDTO();
				assemblyFacilityData(SewageUserSaveUpdateDTO.builder()
						.tenantId(sewageUser.getTenantId())
						.facilityId(sewageUser.getFacilityId())
						.divisionId(sewageUser.getDivisionId())
						.name(sewageUser.getName())
						.drainagePermitScale(sewageUser.getDrainagePermitScale())
						.hasPsLicense(sewageUser.getHasPsLicense())
						.hasPwLicense(sewageUser.getHasPwLicense())
						.ifIndustrialEnterprise(sewageUser.getIfIndustrialEnterprise())
						.ifImportant(sewageUser.getIfImportant())
						.industryCategory(sewageUser.getIndustryCategory())
						.sixSmallIndustryCategory(sewageUser.getSixSmallIndustryCategory())
						.ifInstallInterceptorSewer(sewageUser.getIfInstallInterceptorSewer())
						.pointId(sewageUser.getPointId())
						.managerId(sewageUser.getManagerId())
						.managerPhone(sewageUser.getManagerPhone())
						.principalName(sewageUser.getPrincipalName())
						.drainageType(sewageUser.getDrainageType())
						.sewageTreatmentFacilityType(sewageUser.getSewageTreatmentFacilityType())
						.principalPhone(sewageUser.getPrincipalPhone())
						.geometryInfo(sewageUser.getGeometryInfo())
						.build(), facilityDTO);
				// The facility is saved before the sewage user so the returned facility id is on
				// the entity when the batch save runs.
				String facilityId = iJcssService.saveOrUpdateFacility(tenantId, facilityDTO);
				// Only ids of newly created facilities are collected, so a rollback removes the
				// facilities this call created and leaves updated ones as they were.
				if (StringUtils.isEmpty(sewageUser.getFacilityId())) {
					facilityIds.add(facilityId);
				}
				sewageUser.setFacilityId(facilityId);
				// Every user's point id must be a key in updPointMap. A missing key throws here,
				// which the catch turns into a rollback and a UnifiedException.
				updPointMap.get(sewageUser.getPointId()).setRelationFacilityId(facilityId);
			} catch (Exception e) {
				// A failure on any user stops the whole save before any sewage user is written.
				if (CollUtil.isNotEmpty(facilityIds)) {
					rollbackFacilityData(facilityIds, null, null);
				}
				throw new UnifiedException("基础设施保存失败,错误信息为" + e.getMessage());
			}
		}

		// 2.保存排水户
		boolean flag = this.saveOrUpdateBatch(saveOrUpdateList);
		// 3.更新点位与基础设施的关联
		if (flag) {
			List<PointDTO> results = new ArrayList<>(updPointMap.values());
			this.pointFeignClient.updateRelationBatch(results);
			// Both licence imports read each user's id, so they run only after the batch save has
			// succeeded.
			this.importPsLicence(tenantId, saveOrUpdateList);
			this.importBusinessLicence(tenantId, saveOrUpdateList);
		}
	}

	/**
	 * 导入营业执照信息
	 *
	 * @param tenantId
	 * @param saveOrUpdateList
	 */
	private void importBusinessLicence(String tenantId, List<SewageUser> saveOrUpdateList) {
		// Returning early also keeps the IN condition from being built with an empty id list.
		if (CollUtil.isEmpty(saveOrUpdateList)) {
			return;
		}
		List<SewageUserBusinessLicense> licenses = Lists.newArrayList();
		// 当前业务中 设计到的所有排水户
		List<String> sewageUserIdList = saveOrUpdateList.stream().map(SewageUser::getId).collect(Collectors.toList());
		// 查询已经导入过的排水户营业执照
		LambdaQueryWrapper<SewageUserBusinessLicense> wrapper = new LambdaQueryWrapper<>();
		wrapper.eq(SewageUserBusinessLicense::getTenantId, tenantId);
		wrapper.in(SewageUserBusinessLicense::getBusinessId, sewageUserIdList);
		List<SewageUserBusinessLicense> sewageUserLicenses = sewageUserBusinessLicenseService.list(wrapper);
		Map<String, List<SewageUserBusinessLicense>> collect = sewageUserLicenses.stream().collect(Collectors.groupingBy(SewageUserBusinessLicense::getBusinessId));
		for (SewageUser sewageUser : saveOrUpdateList) {
			SewageUserBusinessLicense sewageUserBusinessLicense = checkImportBusinessLicense(sewageUser, tenantId, collect);
			if (sewageUserBusinessLicense == null) {
				continue;
			}
			licenses.add(sewageUserBusinessLicense);
		}
		if (CollUtil.isEmpty(licenses)) {
			return;
		}
		sewageUserBusinessLicenseService.saveOrUpdateBatch(licenses);
	}

	/**
	 * 校验营业执照
	 * @param sewageUser
	 * @param tenantId
	 * @param businessLicensesMap
	 * @return
	 */
	private SewageUserBusinessLicense checkImportBusinessLicense(SewageUser sewageUser,
																 String tenantId,
																 Map<String, List<SewageUserBusinessLicense>> businessLicensesMap) {
		// A business licence is imported only when name, social code, address and build date are
		// all present. Scope is optional.
		if (StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseName()) || 
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseSocialCode()) ||
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseAddress()) ||
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseBuildDate())) {
			return null;
		}

		String regex = "\\d{4}-\\d{2}-\\d{2}";
		// The pattern checks only the shape. The parse below still throws on an impossible date
		// such as month 13.
		if (!sewageUser.getSewageBusinessLicenseBuildDate().matches(regex)) {
			log.error("有效期限格式错误,应该为文本类型:yyyy-MM-dd");
			return null;
		}
		SewageUserBusinessLicense sewageUserBusinessLicense = new SewageUserBusinessLicense();

		sewageUserBusinessLicense.setTenantId(tenantId);
		sewageUserBusinessLicense.setName(sewageUser.getSewageBusinessLicenseName());
		sewageUserBusinessLicense.setBusinessId(sewageUser.getId());
		sewageUserBusinessLicense.setSocialCode(sewageUser.getSewageBusinessLicenseSocialCode());
		sewageUserBusinessLicense.setAddress(sewageUser.getSewageBusinessLicenseAddress());
		sewageUserBusinessLicense.setBuildDate(LocalDate.parse(sewageUser.getSewageBusinessLicenseBuildDate(), DAY_DF));
		sewageUserBusinessLicense.setBusinessScope(sewageUser.getSewageBusinessLicenseScope());
		return sewageUserBusinessLicense;
	}

	/**
	 * 校验并装配 Ps
	 *
	 * @param tenantId
	 * @param saveOrUpdateList
	 */
	void importPsLicence(String tenantId, List<SewageUser> saveOrUpdateList) {
		// Returning early also keeps the IN condition from being built with an empty id list.
		if (CollUtil.isEmpty(saveOrUpdateList)) {
			return;
		}
		List<SewageUserLicense> licenses = Lists.newArrayList();

		// 当前业务中 设计到的所有排水户
		List<String> sewageUserIdList = saveOrUpdateList.stream().map(SewageUser::getId).collect(Collectors.toList());
		// 查询已经导入过的排水户排水许可证
		LambdaQueryWrapper<SewageUserLicense> wrapper = new LambdaQueryWrapper<>();
		wrapper.eq(SewageUserLicense::getTenantId, tenantId);
		// Only PS licences of these users in this tenant are loaded. They serve as the existing
		// set for duplicate and overlap checks.
		wrapper.eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PS.getType());
		wrapper.in(SewageUserLicense::getBusinessId, sewageUserIdList);
		List<SewageUserLicense> sewageUserLicenses = sewageUserLicenseMapper.selectList(wrapper);
		Map<String, List<SewageUserLicense>> collect = sewageUserLicenses.stream().collect(Collectors.groupingBy(SewageUserLicense::getBusinessId));
		for (SewageUser sewageUser : saveOrUpdateList) {
			SewageUserLicense sewageUserLicense = checkImportLicense(sewageUser, tenantId, collect);
			if (sewageUserLicense == null) {
				continue;
			}
			licenses.add(sewageUserLicense);
		}
		if (CollUtil.isEmpty(licenses)) {
			return;
		}
		sewageUserLicenseService.saveOrUpdateBatch(licenses);
	}

	/**
	 * 处理装Ps 许可证
	 *
	 * @param sewageUser
	 * @return
	 */
	private SewageUserLicense checkImportLicense(SewageUser sewageUser,
												 String tenantId,
												 Map<String, List<SewageUserLicense>> psLicensesMap) {

		// Without a licence number and both dates there is nothing to import, and the user is
		// skipped without an error.
		if (StrUtil.isEmpty(sewageUser.getPsLicenseNo()) || StrUtil.isEmpty(sewageUser.getStartDate()) || StrUtil.isEmpty(sewageUser.getEndDate())) {
			return null;
		}
		// 文本类型
		String regex = "\\d{4}-\\d{2}-\\d{2}";

		if (!sewageUser.getStartDate().matches(regex) || !sewageUser.getEndDate().matches(regex)) {
			log.error("有效期限格式错误,应该为文本类型:yyyy-MM-dd");
			return null;
		}

		// 1.校验时间区间
		LocalDate parseStart = LocalDate.parse(sewageUser.getStartDate(), DAY_DF);

		LocalDate now = LocalDate.now();
		// The start date may be today but not later. A start equal to the end date is accepted.
		if (parseStart.isAfter(now)) {
			log.error("有效期限-开始日期 不能 大于当前日期");
			return null;
		}
		LocalDate parseEnd = LocalDate.parse(sewageUser.getEndDate(), DAY_DF);
		if (parseStart.isAfter(parseEnd)) {
			log.error("有效期限-开始日期 不能 大于结束日期");
			return null;
		}

		SewageUserLicense sewageUserLicense = new SewageUserLicense();


		sewageUserLicense.setTenantId(tenantId);
		sewageUserLicense.setCreateTime(new Date());
		sewageUserLicense.setLicenseNo(sewageUser.getPsLicenseNo());
		sewageUserLicense.setStartDate(sewageUser.getStartDate());
		sewageUserLicense.setEndDate(sewageUser.getEndDate());
		sewageUserLicense.setBusinessId(sewageUser.getId());
		sewageUserLicense.setDivisionId(sewageUser.getDivisionId());
		sewageUserLicense.setLicenseType(LicenseTypeEnum.PS.getType());
		if (!psLicensesMap.containsKey(sewageUser.getId()) || CollUtil.isEmpty(psLicensesMap.get(sewageUser.getId()))) {
			return sewageUserLicense;
		}
		List<SewageUserLicense> sewageUserLicenses = psLicensesMap.get(sewageUser.getId());
		// Existing licence numbers must be unique per user, or toMap throws IllegalStateException.
		Map<String, SewageUserLicense> collect = sewageUserLicenses.stream().collect(Collectors.toMap(SewageUserLicense::getLicenseNo, Function.identity()));
		// 已经存在，同一个排水户下的排水许可证唯一
		if (collect.containsKey(sewageUser.getPsLicenseNo())) {
			// When a licence with the same number already exists, its id is reused so the batch
			// save updates it instead of inserting a duplicate. It is also removed from the list
			// so its own old range is not counted as an overlap. This removal changes the list
			// held in psLicensesMap.
			sewageUserLicenses.remove(collect.get(sewageUser.getPsLicenseNo()));
			sewageUserLicense.setUpdateTime(new Date());
			sewageUserLicense.setId(collect.get(sewageUser.getPsLicenseNo()).getId());
		}

		// 与其余排水许可证的有效期限存在交集, 则有效期限不合理
		for (SewageUserLicense license : sewageUserLicenses) {
			// Stored dates are expected in yyyy-MM-dd form. Any other form throws here.
			LocalDate start = LocalDate.parse(license.getStartDate(), DAY_DF);
			LocalDate end = LocalDate.parse(license.getEndDate(), DAY_DF);
			// 获取交集
			if (parseEnd.isAfter(start) && end.isAfter(parseStart)) {
				// 存在交集为错误的有效期限
				log.error("有效期限与已存在的排水许可证存在交集");
				// Both comparisons are strict, so ranges that only touch are allowed. For example,
				// a new range that starts on the day an existing one ends is accepted.
				return null;
			}
		}
		return sewageUserLicense;
	}

	/**
	 * 装配图形数据
	 */
	private void assemblyGeometryData(SewageUser sewageUser) {
		// The geometry info must be non-null. The resulting location may be null, in which case
		// the district lookup receives null instead of the geometry's WKT text.
		Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(GisCategoryEnum.POINT.name().toLowerCase().toLowerCase()), sewageUser.getGeometryInfo().getLngLats());

		// 设值制位置GIS图形属性
		sewageUser.setLocation(location);
		sewageUser.setDistrictId(this.districtFeignClient.getDistrictIdByLocation(sewageUser.getTenantId(),
				null, Objects.nonNull(location) ? location.toString() : null));
	}
}
