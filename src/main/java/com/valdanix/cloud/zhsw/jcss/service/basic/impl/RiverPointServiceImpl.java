/*
 * Manages river point records: creating, updating, deleting and reading them, with tenant-scoped
 * code checks and conversion between request geometry and stored JTS locations. Writes first pass
 * validate, which requires a code, geometry info and a zero same-code count from the mapper. They
 * then copy DTO fields onto the entity, build its location and persist it. River lines are found
 * through a point's code, so updates refuse a code change while lines exist and resubmit those
 * lines afterwards, and deletes refuse any point that still has lines. Reads map entities to DTOs
 * through getDto, resolving division and management unit names from maps fetched once per call.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverPointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class RiverPointServiceImpl extends ServiceImpl<RiverPointMapper, RiverPoint> implements RiverPointService {

	private static final Logger log = LoggerFactory.getLogger(RiverPointServiceImpl.class);

	@Resource
	private DistrictService districtService;

	@Resource
	private RiverLineService lineService;

	@Resource
	private IJcssService iJcssService;

	@Resource
	private UmsManagerService umsManagerService;

	@Resource
	private ConsistencyLogManagerService consistencyLogManagerService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	@Consistency(type = "RIVERPOINT")
	public String save(RiverPointSaveUpdateDTO dto) {
		// Validation runs before any id is generated, so the same-code count receives whatever id
		// the caller put in the DTO.
		validate(dto);

		RiverPoint source = new RiverPoint();
		BeanUtils.copyProperties(dto, source);

		// 空间信息
		if (!Objects.isNull(dto.getGeometryInfo())) {
			// The category is looked up by the lower-cased type name, so "Point" and "POINT"
			// resolve alike; both the built location and the raw geometry info are kept on the
			// entity.
			Geometry geometry = GisSpaceUtils.getGeoLocation(
					GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
					dto.getGeometryInfo().getLngLats());
			source.setLocation(geometry);
			source.setGeometryInfo(dto.getGeometryInfo());
		}
		// Each new point gets a fresh snowflake id as its facility id, replacing any facilityId
		// copied from the DTO.
		String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
		source.setFacilityId(facilityId);

		this.save(source);
		// The generated id and facility id are written back into the DTO, so the caller holds the
		// same identifiers as the saved row.
		dto.setId(source.getId());
		dto.setFacilityId(facilityId);
		return source.getId();
	}

	private void validate(RiverPointSaveUpdateDTO dto) {
		Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
		Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
		// The mapper count receives code, id and tenant; any result other than zero rejects the
		// request.
		int count = this.baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
		Assert.isTrue(count == 0, "编码已存在");
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	@Consistency(type = "RIVERPOINT")
	public String update(RiverPointSaveUpdateDTO dto) {
		// A null isCheck counts as true; only an explicit false, as sent when linked lines are
		// resubmitted below, skips validation.
		if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
			validate(dto);
		}

		RiverPoint source = baseMapper.selectById(dto.getId());
		Assert.notNull(source, "没有发现数据");
		// Taking the facility id from the stored row means the later property copy keeps the
		// stored value rather than one from the client.
		dto.setFacilityId(source.getFacilityId());
		// Lines are looked up by the stored code, before the DTO fields overwrite it.
		List<RiverLine> lines = lineService.getByPointCode(source.getCode(), dto.getTenantId());
		// Example: stored code A1 with one linked line and request code A2 fails; A1 to A1 passes,
		// as does A1 to A2 when no lines exist.
		Assert.isTrue(source.getCode().equals(dto.getCode()) || !CollUtil.isNotEmpty(lines), source.getCode() + "已存在关联管线，不能修改编号！");
		BeanUtils.copyProperties(dto, source);
		if (!Objects.isNull(dto.getGeometryInfo())) {
			Geometry geometry = GisSpaceUtils.getGeoLocation(
					GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
					dto.getGeometryInfo().getLngLats());
			source.setLocation(geometry);
			source.setGeometryInfo(dto.getGeometryInfo());
		}
		dto.setId(source.getId());

		this.updateById(source);
		// Each linked line is copied into a save DTO and passed to the line service with isCheck
		// false, after the point row is updated.
		if (CollUtil.isNotEmpty(lines)) {
			for (RiverLine line : lines) {
				RiverLineSaveUpdateDTO lineUpdateDTO = new RiverLineSaveUpdateDTO();
				BeanUtils.copyProperties(line, lineUpdateDTO);
				lineUpdateDTO.setIsCheck(false);
				lineService.update(lineUpdateDTO);
			}
		}
		return source.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteById(Collection<String> ids, String tenantId, String userId) {
		// Null or empty ids return without calling the facility service.
		if (CollUtil.isEmpty(ids)) {
			return;
		}
		List<String> facilityIds = Lists.newArrayList();
		for (String id : ids) {
			RiverPoint point = baseMapper.selectById(id);
			// A missing id or a point with linked lines stops the loop with an exception; points
			// handled earlier in the loop are rolled back.
			Assert.notNull(point, "没有发现数据");
			List<RiverLine> lines = lineService.getByPointCode(point.getCode(), tenantId);
			Assert.isTrue(CollUtil.isEmpty(lines), point.getCode() + "已存在关联管线");
			// Blank facility ids are not collected, so the external call gets only non-blank ones.
			if (StrUtil.isNotBlank(point.getFacilityId())) {
				facilityIds.add(point.getFacilityId());
			}
			baseMapper.deleteById(point.getId());
		}
		// A single call removes all collected facilities after every point row is deleted; it is
		// made even when the list is empty.
		iJcssService.deleteFacility(tenantId, userId, facilityIds);
	}

	@Override
	public void deleteRelationFacilityIds(List<String> relationFacilityIds) {
		baseMapper.deleteRelationFacilityIds(relationFacilityIds);
	}

	@Override
	public RiverPointDTO getById(String id) {
		// A missing row is logged and returns null rather than throwing.
		RiverPoint source = baseMapper.getById(id);
		if (Objects.isNull(source)) {
			log.error("没有发现数据，id为{}", id);
			return null;
		}

		//所属区域
		Map<String, String> areaMap = umsManagerService.divisionIdNameMap(source.getTenantId(), true, null, null);
		Map<String, String> orgMap = umsManagerService.orgIdNameMap(source.getTenantId());
		return getDto(source, areaMap, orgMap);
	}

	private RiverPointDTO getDto(RiverPoint source,Map<String, String> areaMap, Map<String, String> orgMap) {
		RiverPointDTO targaet = new RiverPointDTO();
		BeanUtils.copyProperties(source, targaet);

		// 空间信息
		if(Objects.nonNull(source.getLocation())) {
			// Locations are converted to a WGS84 GeometryInfoDTO; lngLats stay null when the
			// conversion yields null.
			GeometryInfoDTO gemom = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), source.getLocation());
			targaet.setGeometryInfo(gemom);
			targaet.setLngLats(
					null == gemom ? null : gemom.getLngLats()
			);
		}
		//所属区域
		if (StrUtil.isNotEmpty(targaet.getDivisionId())) {
			// An empty map or an unknown division id leaves the name null.
			targaet.setDivisionName(CollUtil.isNotEmpty(areaMap) ? areaMap.get(targaet.getDivisionId()) : null);
		}
		//所属组织
		if (null != targaet.getManageUnitId()) {
			targaet.setManageUnitName(CollUtil.isNotEmpty(orgMap) ? orgMap.get(targaet.getManageUnitId()) : null);

		}
		return targaet;
	}

	@Override
	public RiverPointDTO getByCode(String code, String tenantId) {
		RiverPoint source = baseMapper.getByCode(code, tenantId);
		if (Objects.isNull(source)) {
			log.error("没有发现数据，编号为{}", code);
			return null;
		}

		// 所属区域
		Map<String, String> areaMap = umsManagerService.divisionIdNameMap(source.getTenantId(), true, null, null);
		// The org map is keyed by the tenantId argument, while the division map uses the tenant of
		// the stored row.
		Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
		return getDto(source, areaMap, orgMap);
	}

	@Override
	public List<RiverPointDTO> list(RiverPointQueryDTO query, Sort sort) {
		// A division filter is widened to the child division ids from umsManagerService, written
		// into the caller's query object.
		if(StrUtil.isNotBlank(query.getDivisionId())) {
			query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(
					query.getTenantId(), query.getDivisionId(), true));
		}

		// The sort is turned into a page argument for the mapper's page query, and only its
		// records are kept.
		List<RiverPoint> data = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
		// Empty results return early, skipping both name lookups.
		if(CollUtil.isEmpty(data)) {
			return Lists.newArrayList();
		}

		// 所属区域
		Map<String, String> areaMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
		Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
		return data.stream().map(x -> getDto(x, areaMap, orgMap)).collect(Collectors.toList());
	}

	@Override
	public List<RiverPointDTO> sdkList(RiverPointQueryDTO query) {
		// Unlike list, this applies no division expansion, sort or name lookup; only entity fields
		// and geometry are copied.
		List<RiverPoint> data = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
		List<RiverPointDTO> dtos = Lists.newArrayList();
		for (RiverPoint source : data) {
			RiverPointDTO targaet = new RiverPointDTO();
			BeanUtils.copyProperties(source, targaet);

			// 空间信息
			if(Objects.nonNull(source.getLocation())) {
				GeometryInfoDTO gemom = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), source.getLocation());
				targaet.setGeometryInfo(gemom);
				targaet.setLngLats(
					null == gemom ? null : gemom.getLngLats()
				);
			}
			dtos.add(targaet);
		}
		return dtos;
	}

	@Override
	public DataStoreDTO<RiverPointDTO> page(RiverPointQueryDTO query, Pageable pageable) {
		// This page object only collects total, pages and mapped records; the query itself is
		// paged by pageable, not by query current and size.
		IPage<RiverPointDTO> targaets = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());

		if(StrUtil.isNotBlank(query.getDivisionId())) {
			query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(
					query.getTenantId(), query.getDivisionId(), true));
		}

		IPage<RiverPoint> data = baseMapper.page(PageUtils.transferPage(pageable), query);
		// An empty page returns a DataStoreDTO from its no-argument constructor instead of
		// carrying the mapper's total.
		if(CollUtil.isEmpty(data.getRecords())) {
			return new DataStoreDTO<>();
		}

		// 所属区域
		Map<String, String> areaMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
		Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());

		targaets.setTotal(data.getTotal());
		targaets.setPages(data.getPages());

		targaets.setRecords(data.getRecords().stream().map(x -> getDto(x, areaMap, orgMap)).collect(Collectors.toList()));
		// Only total and records reach the result; the pages value set above is not passed on.
		return new DataStoreDTO<>(targaets.getTotal(), targaets.getRecords());
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	@Consistency(type = "RIVERPOINT")
	public String updateEntity(RiverPoint entity) {
		// The entity is written as given, with no validation or geometry conversion.
		this.updateById(entity);
		return entity.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateHasBindDevice(String facilityId, Boolean hasBindDevice) {
		// The affected row count decides the next step; zero rows means no point had that facility
		// id and no log is written.
		int row = baseMapper.updateHasBindDevice(facilityId, hasBindDevice);
		if(row > 0) {
			LambdaQueryWrapper<RiverPoint> wrapper = new LambdaQueryWrapper<>();
			wrapper.eq(RiverPoint::getFacilityId, facilityId);
			// MyBatis-Plus getOne throws when more than one row matches, so the facility id must
			// identify a single point.
			RiverPoint riverPoint = this.getOne(wrapper);
			// The log entry uses type RIVERPOINT with the point's tenant, id and facility id.
			this.consistencyLogManagerService.saveLog(riverPoint.getTenantId(), "RIVERPOINT",
					riverPoint.getId(), riverPoint.getFacilityId());
		}
	}
}
