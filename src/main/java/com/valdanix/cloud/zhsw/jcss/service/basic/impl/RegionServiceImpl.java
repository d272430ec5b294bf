/*
 * Manages a tenant's region records. It covers create and update with a per-tenant name check and
 * geometry conversion, deletion that also asks the facility service to drop linked facilities,
 * filtered list and page queries, and a background Excel export. save and update both run validate
 * first, then turn the DTO's geometry type and coordinate list into a JTS Geometry stored on the
 * entity. exportExcelNew writes an export log, hands exportAsync to the thread pool and returns
 * the log id at once. That task reuses page or list, writes the file bytes into the log's file and
 * then marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Region;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RegionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RegionSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DivisionCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RegionDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RegionExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RegionMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RegionService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * @describe: 片区信息服务
 */
@Service
public class RegionServiceImpl extends ServiceImpl<RegionMapper, Region> implements RegionService {

	private static final Logger log = LoggerFactory.getLogger(RegionServiceImpl.class);
	@Resource
	private IJcssService iJcssService;
	@Resource
	private RegionMapper regionMapper;

	@Resource
	private IUmsService umsService;

	@Resource
	private ExportLogService exportLogService;

	@Resource
	private ThreadPoolTaskExecutor threadPoolTaskExecutor;
	@Resource
	private ExportService exportService;
	@Resource
	private ExportLogMapper exportLogMapper;


	/**
	 * Supplies the per-tenant division and organisation name lists used for the export dropdown
	 * options in getDownMap.
	 */
	@Resource
	private UmsManagerService umsManagerService;


	/**
	 * 点位service
	 */
	@Resource
	private PointService pointService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	@Consistency(type = "REGION")
	public String save(RegionSaveUpdateDTO dto) {
		// Rejects the call before any write if another region in the same tenant already has this
		// name.
		validate(dto);
		Region region = new Region();
		// Copies matching fields by name. Geometry is set separately because the entity stores a
		// JTS Geometry built from the DTO's type and coordinate list.
		BeanUtils.copyProperties(dto, region);

		if(!Objects.isNull(dto.getGeometryInfo())){
			// The type string is lowercased before the category lookup, so the lookup sees one
			// casing whatever the client sends.
			Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
			region.setLocation(location);
			region.setGeometryInfo(dto.getGeometryInfo());
		}
		// facilityId comes from the snowflake generator and is independent of the primary key
		// assigned when the row is inserted.
		long id = SnowflakIdWokerUtil.getId();
		region.setFacilityId(String.valueOf(id));

		// The inherited save inserts the row, and the generated primary key is then read back from
		// the entity.
		save(region);

		// Writes the new ids back into the caller's DTO, so anyone holding that DTO after the call
		// sees the stored identifiers.
		dto.setId(region.getId());
		dto.setFacilityId(region.getFacilityId());
		return region.getId();
	}

	private void validate(RegionSaveUpdateDTO dto) {
		// Looks for a region with the same name in the same tenant. Example: tenant T has region
		// id 1 named A. Updating id 1 while keeping name A passes, because the ne clause below
		// excludes the row itself. Saving a new region named A finds id 1 and throws.
		LambdaQueryWrapper<Region> queryWrapper1 = new LambdaQueryWrapper<Region>().eq(AbstractBaseModel::getTenantId, dto.getTenantId())
				.eq(Region::getName, dto.getName());
		if(StringUtil.isNotBlank(dto.getId())){
			queryWrapper1.ne(AbstractBaseModel::getId, dto.getId());
		}
		List<Region> regions = regionMapper.selectList(queryWrapper1);
		if (CollectionUtil.isNotEmpty(regions)) {
			throw new IllegalArgumentException("区域名称已存在，请重新输入");
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	@Consistency(type = "REGION")
	public String update(RegionSaveUpdateDTO dto) {
		validate(dto);
		// Loads the stored row first and then overlays the DTO. Spring's copyProperties also
		// copies null values, so a field left null in the DTO clears that field on the entity.
		Region region = baseMapper.selectById(dto.getId());
		Assert.notNull(region, "没有发现数据");
		BeanUtils.copyProperties(dto, region);

		if(!Objects.isNull(dto.getGeometryInfo())){
			Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
			region.setLocation(location);
			region.setGeometryInfo(dto.getGeometryInfo());
		}

		// Updates by id with the entity's fields in the SET clause. The explicit set for
		// regionArea writes that column even when its value is null.
		update(region, new LambdaUpdateWrapper<Region>().set(Region::getRegionArea, region.getRegionArea())
				.eq(AbstractBaseModel::getId, region.getId()));

		return region.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteByIds(List<String> ids, String userId) {

		Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
		List<String> facilityIds = Lists.newArrayList();
		// Every id is looked up before anything is removed, so a single unknown id aborts the
		// whole call with no rows deleted.
		for (String id : ids) {
			Region region = baseMapper.selectById(id);
			Assert.notNull(region, "没有发现数据");
			if(StrUtil.isNotBlank(region.getFacilityId())){
				facilityIds.add(region.getFacilityId());
			}
		}
		// Local rows are removed first. The remote facility delete comes afterwards, and its
		// failure is only logged, so the local delete still commits.
		removeByIds(ids);
		try{
			iJcssService.deleteFacility(null, userId, facilityIds);
		}catch(Exception e){
			log.error(e.getMessage());
		}
	}

	@Override
	public RegionDTO getById(String id) {
		// Only a null id is rejected. An id with no row leaves region null, and Spring's
		// copyProperties then throws on the null source.
		Assert.isTrue(Objects.nonNull(id), "参数为空");
		Region region = baseMapper.selectById(id);
		RegionDTO dto = new RegionDTO();
		BeanUtils.copyProperties(region, dto);

		if(Objects.nonNull(region.getLocation())){
			// Rebuilds the client-facing geometry info from the stored JTS location, tagged as
			// WGS84.
			GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), region.getLocation());
			dto.setGeometryInfo(geometryInfoDTO);
		}

		return dto;
	}


	@Override
	public List<RegionDTO> list(RegionQueryDTO query, Sort sort) {
		LambdaQueryWrapper<Region> queryWrapper = new LambdaQueryWrapper<>();
		// The tenant filter always applies. The name, code and id filters are added only when
		// given, and all of them combine with AND.
		queryWrapper.eq(AbstractBaseModel::getTenantId, query.getTenantId());
		if (StringUtil.isNotBlank(query.getNameLike())) {
			queryWrapper.like(Region::getName, query.getNameLike());
		}
		if (StringUtil.isNotBlank(query.getCodeLike())) {
			queryWrapper.like(Region::getCode, query.getCodeLike());
		}
		if (CollectionUtil.isNotEmpty(query.getIds())) {
			queryWrapper.in(AbstractBaseModel::getId, query.getIds());
		}
		List<Region> regions = baseMapper.selectList(queryWrapper);
		// Returns null rather than an empty list when nothing matches; exportAsync turns that null
		// into an empty list.
		if (CollUtil.isEmpty(regions)) {
			log.error("列表为空");
			return null;
		}
		// Fetches the org id-to-name map once per call. Collectors.toMap throws
		// IllegalStateException if two orgs share an id.
		Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
		return regions.stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList());
	}

	@Override
	public DataStoreDTO<RegionDTO> page(RegionQueryDTO query, Pageable pageable) {
		// The paging window comes from pageable. The query's current and size are only used to
		// size the result page object.
		Page<Region> page = PageUtils.transferPage(pageable);
		LambdaQueryWrapper<Region> queryWrapper = Wrappers.<Region>lambdaQuery();
		queryWrapper.eq(AbstractBaseModel::getTenantId, query.getTenantId());
		// Unlike list, page also filters by division when a division id is given.
		if (StringUtil.isNotBlank(query.getDivisionId())) {
			queryWrapper.eq(Region::getDivisionId, query.getDivisionId());
		}
		if (StringUtil.isNotBlank(query.getNameLike())) {
			queryWrapper.like(Region::getName, query.getNameLike());
		}
		if (StringUtil.isNotBlank(query.getCodeLike())) {
			queryWrapper.like(Region::getCode, query.getCodeLike());
		}
		if (CollectionUtil.isNotEmpty(query.getIds())) {
			queryWrapper.in(AbstractBaseModel::getId, query.getIds());
		}
		IPage<Region> regionPage = regionMapper.selectPage(page, queryWrapper);
		// selectPage fills the page object passed in, so its records are the query result. An
		// empty page yields null rather than an empty DataStoreDTO.
		if (CollUtil.isEmpty(page.getRecords())) {
			log.error("分页数据为空");
			return null;
		}
		Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
		IPage<RegionDTO> realPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
		realPage.setPages(regionPage.getPages());
		realPage.setTotal(regionPage.getTotal());
		realPage.setRecords(regionPage.getRecords().stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList()));
		return new DataStoreDTO(realPage.getTotal(), realPage.getRecords());
	}

	private RegionDTO listDTO(Region region, Map<String, String> deptDetailsMap) {
		RegionDTO dto = new RegionDTO();
		// Copies fields by matching property names only. The location is passed through
		// unconverted, and exportAsync adds geometry info later.
		BeanUtils.copyProperties(region, dto);

		return dto;
	}

	@Override
	public RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception {
		return null;
	}

	private void importRegion(List<RegionSaveUpdateDTO> successResult) {
		// Routes each row by id: a blank id means a new region to save, otherwise the existing
		// region is updated. Both paths run the same name check.
		successResult.forEach(s -> {
			// id不为空,则为编辑
			if (StrUtil.isNotBlank(s.getId())) {
				this.update(s);
			} else {
				this.save(s);
			}
		});
	}

	@Override
	public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RegionQueryDTO query, Sort sort) {

		// The id is generated up front. It becomes both the log record's id and the value returned
		// so the caller can track the export.
		String exportId = IdWorker.getIdStr();
		// 执行导出
		ExportLogDTO exportLog = null;
		try {
			SaveExportLogDTO dto = new SaveExportLogDTO();
			dto.setId(exportId);
			dto.setTenantId(tenantId);
			dto.setUserId(userId);
			dto.setUniqueKey(uniqueKey);
			dto.setFileType(extension);
			// A blank file name falls back to the JCSS export title.
			dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);

			exportLog = exportLogService.saveExportLog(dto);
		} catch (Exception e) {
			log.error("触发后台导出失败！", e);
			// A failure to create the log stops the export before any background work is queued.
			throw new VortexException("导出失败");
		}
		org.springframework.util.Assert.notNull(exportLog, "导出失败");
		ExportLogDTO finalExportLog = exportLog;
		// The file is built on a pool thread. This method returns as soon as the task is queued,
		// before the file exists.
		threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));

		return exportId;
	}

	@Override
	public String getColumnJson(Integer exportType, Integer tenantType) {
		List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
		// 导出模板
		// 动态获取表头
		for (RegionExcelColumnEnum value : RegionExcelColumnEnum.values()) {
			ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
			columnDTO.setTitle(value.getTitle());
			columnDTO.setField(value.getField());
			columnDTO.setRequired(value.getRequired());
			excelColumnDTOList.add(columnDTO);
		}
		return JSONUtil.toJsonStr(excelColumnDTOList);

	}

	@Override
	public HashMap<Integer, String[]> getDownMap(String tenantId, Integer tenantType) {
		HashMap<Integer, String[]> downMap = new HashMap<>(11);
		//区域
		List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
		// Dropdown options are keyed by integer: division names under 4 and org names under 3,
		// each fetched for the tenant.
		downMap.put(4, divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));

		//所属部门
		Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
		downMap.put(3, orgIdNameMap.values().toArray(new String[0]));

		return downMap;
	}

	/**
	 * @description:统计区域
	 * @param: dto
	 * @return: : java.util.List<com.valdanix.cloud.zhsw.jcss.dto.response.basic.DivisionCountDTO>
	 */
	@Override
	public List<DivisionCountDTO> countByDivision(RegionQueryDTO dto, Sort sort) {

		// Grouping and counting happen in the mapper query; the sort argument is not passed on.
		return regionMapper.countByDivision(dto);
	}

	private void exportAsync(RegionQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
		// Always fetches the requested page first, using the query's page and size with the given
		// sort. page returns null when empty, hence the fallback to an empty list.
		DataStoreDTO<RegionDTO> pageResult = page(query, PageRequest.of(query.getPage().intValue(), query.getSize().intValue(), sort));
		List<RegionDTO> results = Objects.isNull(pageResult) ? Lists.newArrayList() : pageResult.getRows();
		// Export type 2 replaces the page with the unpaged list under the same filters, except
		// that list does not filter by division.
		if(query.getExportType()==2){
			results = list(query, sort);
		}
		if (Objects.isNull(results)) {
			results = Lists.newArrayList();
		}

		// Adds WGS84 geometry info to rows that have a stored location, since listDTO only copies
		// fields.
		for(RegionDTO regionDTO:results){
			if(Objects.nonNull(regionDTO.getLocation())){
				GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), regionDTO.getLocation());
				regionDTO.setGeometryInfo(geometryInfoDTO);
			}
		}


		String columnJson;
		// 动态表头
		if (Objects.nonNull(query.getColumnJson())) {
			columnJson = query.getColumnJson();
		// 默认表头
		} else {
			columnJson = getColumnJson(null, null);
		}
		byte[] bytes = exportService
				.exportExcel(fileName, extension, columnJson, results, null, null).getBody();

		// Writes into the file attached to the export log. Null bytes leave that file empty, but
		// the log is still marked finished afterwards.
		try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
			// A write failure is logged and the export log is not marked finished.
			if(bytes!=null){
				fos.write(bytes);
			}
		} catch (IOException e) {
			log.error("写入失败" + e.getMessage());
			return;
		}

		// Reloads the log by its file id and sets the end time and the finished flag, which is
		// what marks the export as complete.
		ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
		org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
		exportLog.setEndTime(new Date());
		exportLog.setFinish(true);
		exportLogMapper.updateById(exportLog);
	}


}
