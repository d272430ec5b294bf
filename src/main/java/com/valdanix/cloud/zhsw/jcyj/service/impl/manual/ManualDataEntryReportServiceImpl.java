/*
 * Saves, updates, deletes and reads manual data entry report records through the MyBatis-Plus base
 * service and a custom mapper. save and update check the required fields first, copy the DTO onto
 * a new entity and write it in a transaction. getById, page and monitorList convert entities to
 * DTOs and then fill in display names. The facility name comes from the facility service for the
 * tenant and facility type, and the creator name from the tenant's user list. The managing
 * department name comes from the org list, or from the creator's org name when no department is
 * set. A lookup that finds nothing yields an empty string.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.manual;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryReport;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.manual.ManualDataEntryReportDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.manual.ManualDataEntryReportMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.manual.ManualDataEntryReportService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Slf4j
@Service
public class ManualDataEntryReportServiceImpl
		extends ServiceImpl<ManualDataEntryReportMapper, ManualDataEntryReport>
		implements ManualDataEntryReportService {

	@Resource
	IJcssService jcssService;
	@Resource
	private IUmsService umsService;

	/**
	 * save(m) is the inherited entity overload, not a recursive call. A failed validation throws
	 * before anything is written. The method returns true whenever no exception is thrown,
	 * whatever the inherited save reports.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean save(ManualDataEntryReportDTO dto) {
		validate(dto);
		ManualDataEntryReport m = new ManualDataEntryReport();
		BeanUtils.copyProperties(dto, m);
		save(m);
		return true;
	}

	/**
	 * updateById picks the row by the id copied from the DTO, so the DTO must carry the id of an
	 * existing record.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean update(ManualDataEntryReportDTO dto) {
		validate(dto);
		ManualDataEntryReport m = new ManualDataEntryReport();
		BeanUtils.copyProperties(dto, m);
		updateById(m);
		return true;
	}

	/**
	 * A null or empty id collection returns without touching the database.
	 */
	@Override
	public void deleteById(Collection<String> ids) {
		if (CollUtil.isEmpty(ids)) {
			return;
		}
		removeByIds(ids);
	}

	@Override
	public ManualDataEntryReportDTO getById(String id) {
		// The mapper's own getById is used instead of the inherited one; an unknown id returns
		// null before any remote lookup.
		ManualDataEntryReport m = baseMapper.getById(id);
		if (Objects.isNull(m)) {
			return null;
		}
		ManualDataEntryReportDTO dto = getDto(m);
		// When the facility service returns nothing for this tenant and type, the map is null and
		// facilityName stays unset rather than "".
		Map<String, FacilityDTO> map = getFacilityMap(dto.getTenantId(), dto.getFacilityType());
		if (map != null) {
			dto.setFacilityName(Objects.equals(map.get(dto.getFacilityId()), null) ? "" : map.get(dto.getFacilityId()).getName());
		}
		// The creator is looked up by user id, the id the controller stores as createUserId.
		Map<String,UserStaffDetailDTO> userInfo = umsService.getusersbycondiction(dto.getTenantId()).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, x->x));
		dto.setCreateUserName(Objects.equals(userInfo.get(dto.getCreateUserId()),null) ? "" : userInfo.get(dto.getCreateUserId()).getUserName());
		// Collectors.toMap throws IllegalStateException on duplicate keys, so both the user ids
		// and the org ids must be unique within the tenant.
		Map<String,DeptOrgDetailDTO> deptInfo = umsService.findOrgList(dto.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, x->x));
		// Example: with manageDept "d1" the name comes from org d1. With manageDept null it falls
		// back to the creator's orgName, and it is "" if the creator is unknown.
		if (dto.getManageDept() != null) {
			dto.setManageDeptName(Objects.equals(deptInfo.get(dto.getManageDept()), null) ? "" : deptInfo.get(dto.getManageDept()).getName());
		} else {
			dto.setManageDeptName(Objects.equals(userInfo.get(dto.getCreateUserId()), null) ? "" : userInfo.get(dto.getCreateUserId()).getOrgName());
		}
		return dto;
	}

	/**
	 * Missing sort settings default to "desc" and type 1 and are written back into the caller's
	 * query object.
	 */
	@Override
	public IPage<ManualDataEntryReportDTO> page(String userId, ManualDataEntryQueryDTO query) {
		query.setOrderString(query.getOrderString() == null ? "desc" : query.getOrderString());
		query.setOrderType(query.getOrderType() == null ? 1 : query.getOrderType());
		IPage<ManualDataEntryReportDTO> manualDataEntryReportPage = new Page<>();
		IPage<ManualDataEntryReport> page = baseMapper.page(
				new Page<ManualDataEntryReport>(query.getCurrent(), query.getSize()), query);
		// An empty result returns a fresh Page, so the mapper's total and page values are not
		// copied.
		if (CollUtil.isEmpty(page.getRecords())) {
			return manualDataEntryReportPage;
		}
		manualDataEntryReportPage.setTotal(page.getTotal());
		manualDataEntryReportPage.setPages(page.getPages());
		manualDataEntryReportPage.setSize(page.getSize());
		manualDataEntryReportPage.setCurrent(page.getCurrent());

		manualDataEntryReportPage
				.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));

		// Names are resolved once per page using the query's tenant and facility type, not each
		// record's own, at a cost of three remote lookups whatever the page size.
		Map<String, FacilityDTO> map = getFacilityMap(query.getTenantId(), query.getFacilityType());
		Map<String,UserStaffDetailDTO> userInfo = umsService.getusersbycondiction(query.getTenantId()).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, x->x));
		Map<String,DeptOrgDetailDTO> deptInfo = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, x->x));
		// Each record follows the same rules as getById: "" for unknown ids and the creator's org
		// as the department fallback.
		manualDataEntryReportPage.getRecords().forEach(l -> {
			if (map != null) {
			l.setFacilityName(Objects.equals(map.get(l.getFacilityId()), null) ? "" : map.get(l.getFacilityId()).getName());
			}
			l.setCreateUserName(Objects.equals(userInfo.get(l.getCreateUserId()),null) ? "" : userInfo.get(l.getCreateUserId()).getUserName());
			if (l.getManageDept() != null) {
				l.setManageDeptName(Objects.equals(deptInfo.get(l.getManageDept()), null) ? "" : deptInfo.get(l.getManageDept()).getName());
			} else {
				l.setManageDeptName(Objects.equals(userInfo.get(l.getCreateUserId()), null) ? "" : userInfo.get(l.getCreateUserId()).getOrgName());
			}
		});


		return manualDataEntryReportPage;
	}

	/**
	 * Applies the same sort defaults as page but returns every matching row unpaged. The three
	 * lookups run even when the list is empty.
	 */
	@Override
	public List<ManualDataEntryReportDTO> monitorList(ManualDataEntryQueryDTO query) {
		query.setOrderString(query.getOrderString() == null ? "desc" : query.getOrderString());
		query.setOrderType(query.getOrderType() == null ? 1 : query.getOrderType());
		List<ManualDataEntryReport> list = baseMapper.monitorList(query);
		List<ManualDataEntryReportDTO> dtos = list.stream().map(this::getDto).collect(Collectors.toList());
		// 设施名称、创建人、管理部门放入对应的元素
		Map<String, FacilityDTO> map = getFacilityMap(query.getTenantId(), query.getFacilityType());
		Map<String,UserStaffDetailDTO> userInfo = umsService.getusersbycondiction(query.getTenantId()).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, x->x));
		Map<String,DeptOrgDetailDTO> deptInfo = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, x->x));
		dtos.forEach(l -> {
			if (map != null) {
			l.setFacilityName(Objects.equals(map.get(l.getFacilityId()), null) ? "" : map.get(l.getFacilityId()).getName());
			}
			l.setCreateUserName(Objects.equals(userInfo.get(l.getCreateUserId()),null) ? "" : userInfo.get(l.getCreateUserId()).getUserName());
			if (l.getManageDept() != null) {
				l.setManageDeptName(Objects.equals(deptInfo.get(l.getManageDept()), null) ? "" : deptInfo.get(l.getManageDept()).getName());
			} else {
				l.setManageDeptName(Objects.equals(userInfo.get(l.getCreateUserId()), null) ? "" : userInfo.get(l.getCreateUserId()).getOrgName());
			}
		});
		return dtos;
	}

	/**
	 * Spring's Assert throws IllegalArgumentException with the given message, and the first
	 * failing check wins. StrUtil.isNotEmpty rejects null and "" but accepts whitespace-only
	 * strings.
	 */
	private void validate(ManualDataEntryReportDTO dto) {
		Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施不能为空");
		Assert.isTrue(StrUtil.isNotEmpty(dto.getReportName()), "报告单名称不能为空");
		Assert.isTrue(StrUtil.isNotEmpty(dto.getCloudFileId()), "文件不能为空");
		Assert.isTrue(dto.getMonitorTime() != null, "监测时间不能为空");
	}

	/**
	 * Properties are copied by matching name and type; properties with no counterpart in the DTO
	 * are left unset.
	 */
	private ManualDataEntryReportDTO getDto(ManualDataEntryReport m) {
		ManualDataEntryReportDTO dto = new ManualDataEntryReportDTO();
		BeanUtils.copyProperties(m, dto);
		return dto;
	}

	/**
	 * Returns null, not an empty map, when no facilities exist, and every caller checks for null
	 * before use. Duplicate facility ids would make toMap throw.
	 */
	private Map<String, FacilityDTO> getFacilityMap(String tenantId, String type) {
		FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
		facilitySearchDTO.setTypeCode(type);
		Collection<FacilityDTO> collection = jcssService.getList(tenantId, facilitySearchDTO);
		if (CollUtil.isEmpty(collection)) {
			log.error("没有发现基础设施");
			return null;
		}
		return collection.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x));
	}

}
