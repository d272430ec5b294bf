/*
 * Manages drainage valve records for a tenant: create and update with per-tenant code and name
 * checks and geometry conversion, deletion that also removes the linked facilities through a
 * remote service, single lookup, filtered list and page queries, and a background Excel export.
 * Save and update share validate, and both turn the request's geometry type and coordinates into a
 * stored location. The export is split in two steps. exportExcelNew first stores an export log
 * synchronously and returns its id. A pool thread then runs exportAsync, which reuses page for the
 * rows, writes the file and marks that same log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DrainageValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DrainageValveDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DrainageValveCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.DrainageValveExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DrainageValveMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DrainageValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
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
 * <p>
 * 排水阀信息 服务实现类
 * </p>
 */
@Service
public class DrainageValveServiceImpl extends ServiceImpl<DrainageValveMapper, DrainageValve> implements DrainageValveService {

    private static final Logger log = LoggerFactory.getLogger(DrainageValveServiceImpl.class);
    @Resource
    private IJcssService iJcssService;
    @Resource
    private DrainageValveMapper drainageValveMapper;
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
    @Resource
    private FacilityService facilityService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private PointService pointService;

    /**
     * Runs validate first, so a duplicate code or name aborts before any insert. It then copies
     * the DTO into a new entity and gives it a fresh snowflake facility id. After the insert it
     * writes the generated record id and facility id back into the caller's DTO, so the caller can
     * read them without a second query.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEVALVE")
    public String save(DrainageValveSaveUpdateDTO dto) {
        //验证
        validate(dto);
        DrainageValve drainageValve = new DrainageValve();
        BeanUtils.copyProperties(dto, drainageValve);
        // Without geometry info, the location is not computed here. The type string is lowercased
        // before the name lookup, so "Point" and "POINT" both resolve to the same category.
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageValve.setLocation(location);
            drainageValve.setGeometryInfo(dto.getGeometryInfo());
        }
        // 生成设施ID
        long id = SnowflakIdWokerUtil.getId();
        drainageValve.setFacilityId(String.valueOf(id));
        //保存排水阀
        save(drainageValve);
        dto.setId(drainageValve.getId());
        dto.setFacilityId(drainageValve.getFacilityId());
        return drainageValve.getId();
    }

    /**
     * Runs two queries scoped to the DTO's tenant, one for the same code and one for the same
     * name. When the DTO carries an id, that record is excluded, so an update that keeps its own
     * code passes. For example, updating record A with its existing code passes, but if record B
     * already uses that code the check fails. The code is checked first, so a DTO that duplicates
     * both code and name gets the code message.
     */
    private void validate(DrainageValveSaveUpdateDTO dto) {
        LambdaQueryWrapper<DrainageValve> queryWrapper = new LambdaQueryWrapper<DrainageValve>().eq(AbstractBaseModel::getTenantId, dto.getTenantId())
                .eq(DrainageValve::getCode, dto.getCode());
        if (StringUtil.isNotBlank(dto.getId())) {
            queryWrapper.ne(AbstractBaseModel::getId, dto.getId());
        }
        List<DrainageValve> drainageValves = drainageValveMapper.selectList(queryWrapper);
        if (CollectionUtil.isNotEmpty(drainageValves)) {
            throw new IllegalArgumentException("排水阀编码已存在，请重新输入");
        }

        LambdaQueryWrapper<DrainageValve> queryWrapper1 = new LambdaQueryWrapper<DrainageValve>().eq(AbstractBaseModel::getTenantId, dto.getTenantId())
                .eq(DrainageValve::getName, dto.getName());
        if (StringUtil.isNotBlank(dto.getId())) {
            queryWrapper1.ne(AbstractBaseModel::getId, dto.getId());
        }
        List<DrainageValve> drainageValves1 = drainageValveMapper.selectList(queryWrapper1);
        if (CollectionUtil.isNotEmpty(drainageValves1)) {
            throw new IllegalArgumentException("排水阀名称已存在，请重新输入");
        }
    }

    /**
     * Loads the stored record and fails through the assertion if the id does not match one.
     * BeanUtils.copyProperties then overwrites every matching property with the DTO's values,
     * including nulls. The stored id, tenant and other copied fields therefore come from the DTO.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DRAINAGEVALVE")
    public String update(DrainageValveSaveUpdateDTO dto) {
        //验证
        validate(dto);
        DrainageValve drainageValve = baseMapper.selectById(dto.getId());
        Assert.notNull(drainageValve, "没有发现数据");
        BeanUtils.copyProperties(dto, drainageValve);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            drainageValve.setLocation(location);
            drainageValve.setGeometryInfo(dto.getGeometryInfo());
        }
        //根据id更新排水阀
        this.update(drainageValve, new LambdaUpdateWrapper<DrainageValve>()
                .set(DrainageValve::getDs, drainageValve.getDs())
                .eq(AbstractBaseModel::getId, drainageValve.getId()));
        return drainageValve.getId();
    }

    /**
     * Every id is loaded before anything is removed, so one unknown id fails the assertion and
     * nothing is deleted. Only non-blank facility ids are collected for the remote call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<String> ids, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            DrainageValve drainageValve = baseMapper.selectById(id);
            Assert.notNull(drainageValve, "没有发现数据");
            if (StrUtil.isNotBlank(drainageValve.getFacilityId())) {
                facilityIds.add(drainageValve.getFacilityId());
            }
        }
        removeByIds(ids);

        // 删除对应设施，异常进行捕获即可
        try {
            this.iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Copies the stored record into the response. When a location is stored, it is turned back
     * into geometry info tagged with the WGS84 coordinate system value.
     */
    @Override
    public DrainageValveDTO getById(String id) {
        Assert.isTrue(id != null, "参数为空");
        DrainageValve drainageValve = baseMapper.selectById(id);
        DrainageValveDTO dto = new DrainageValveDTO();
        BeanUtils.copyProperties(drainageValve, dto);
        if (Objects.nonNull(drainageValve.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), drainageValve.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }

    /**
     * Filters by tenant and adds fuzzy name and code matches only when those strings are not
     * blank. An id filter is added only when the id list is non-empty. The method returns null,
     * not an empty list, when nothing matches.
     */
    @Override
    public List<DrainageValveDTO> list(DrainageValveQueryDTO query, Sort sort) {
        LambdaQueryWrapper<DrainageValve> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(AbstractBaseModel::getTenantId, query.getTenantId());
        if (StringUtil.isNotBlank(query.getNameLike())) {
            queryWrapper.like(DrainageValve::getName, query.getNameLike());
        }
        if (StringUtil.isNotBlank(query.getCodeLike())) {
            queryWrapper.like(DrainageValve::getCode, query.getCodeLike());
        }
        if (CollectionUtil.isNotEmpty(query.getIds())) {
            queryWrapper.in(AbstractBaseModel::getId, query.getIds());
        }
        List<DrainageValve> drainageValves = baseMapper.selectList(queryWrapper);
        if (CollUtil.isEmpty(drainageValves)) {
            log.error("列表为空");
            return null;
        }
        // Collectors.toMap throws IllegalStateException if the organisation list holds two entries
        // with the same id.
        Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return drainageValves.stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList());
    }

    /**
     * Applies the same filters as list to a paged query. It returns null when the requested page
     * has no rows, and otherwise returns the total count together with the mapped rows of that
     * page.
     */
    @Override
    public DataStoreDTO<DrainageValveDTO> page(DrainageValveQueryDTO query, Pageable pageable) {
        // 设置分页
        Page<DrainageValve> page = PageUtils.transferPage(pageable);
        LambdaQueryWrapper<DrainageValve> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.eq(AbstractBaseModel::getTenantId, query.getTenantId());
        if (StringUtil.isNotBlank(query.getNameLike())) {
            queryWrapper.like(DrainageValve::getName, query.getNameLike());
        }
        if (StringUtil.isNotBlank(query.getCodeLike())) {
            queryWrapper.like(DrainageValve::getCode, query.getCodeLike());
        }
        if (CollectionUtil.isNotEmpty(query.getIds())) {
            queryWrapper.in(AbstractBaseModel::getId, query.getIds());
        }
        IPage<DrainageValve> drainageValvePage = drainageValveMapper.selectPage(page, queryWrapper);
        // selectPage fills the page object it was given, so checking page's records here is the
        // same as checking the returned page.
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("分页数据为空");
            return null;
        }
        Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        // The intermediate page takes current and size from the query, not from pageable. Only its
        // total and records are read back into the result.
        IPage<DrainageValveDTO> realPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        realPage.setPages(drainageValvePage.getPages());
        realPage.setTotal(drainageValvePage.getTotal());
        realPage.setRecords(drainageValvePage.getRecords().stream().map(t -> listDTO(t, deptDetailsMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(Long.valueOf(realPage.getTotal()), realPage.getRecords());
    }


    /**
     * Maps one entity to its response by copying same-named properties.
     */
    private DrainageValveDTO listDTO(DrainageValve drainageValve, Map<String, String> deptDetailsMap) {
        DrainageValveDTO dto = new DrainageValveDTO();
        BeanUtils.copyProperties(drainageValve, dto);
        return dto;
    }

    @Override
    public RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception {
        return null;
    }

    /**
     * Rows that carry an id go to update and the rest go to save, so each row passes validate on
     * its own. A duplicate code or name throws at that row and stops the loop.
     */
    private void importDrainageValve(List<DrainageValveSaveUpdateDTO> successResult) {
        successResult.forEach(s -> {
            if (StrUtil.isNotBlank(s.getId())) {
                update(s);
            } else {
                save(s);
            }
        });
    }

    /**
     * Creates the export log synchronously with a new id. A failure at this step is logged and
     * rethrown as a VortexException, so no background work starts. An empty file name falls back
     * to the JCSS title. The caller gets the id back immediately, while the file is produced later
     * by exportAsync.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageValveQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }

        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        // The lambda needs an effectively final reference, and exportLog is reassigned inside the
        // try block.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Builds one column entry per enum constant, in declaration order, carrying title, field and
     * required flag, and returns the list as a JSON string.
     */
    @Override
    public String getColumnJson(Integer exportType, Integer tenantType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (DrainageValveExcelColumnEnum value : DrainageValveExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Builds drop-down option arrays keyed by integer position. Key 4 holds division names, 3
     * organisation names, 5 category values, and 8 the codes of the tenant's points whose
     * appendant field equals "16".
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId, Integer tenantType) {
        HashMap<Integer, String[]> downMap = new HashMap<>(11);
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        downMap.put(4, divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));

        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        downMap.put(3, orgIdNameMap.values().toArray(new String[0]));
        downMap.put(5, Arrays.stream(DrainageValveCategoryEnum.values()).map(DrainageValveCategoryEnum::getValue).toArray(String[]::new));

        List<Point> pointList = this.pointService.list(new LambdaQueryWrapper<Point>()
                .eq(AbstractBaseModel::getTenantId, tenantId)
                .eq(Point::getAppendant, "16"));

        downMap.put(8, pointList.stream().map(Point::getCode).toArray(String[]::new));
        return downMap;
    }

    /**
     * Runs on a pool thread. It rebuilds a pageable from the query's page, size and the given
     * sort, then reuses page for the rows. A null result from page becomes an empty list, so the
     * export still produces a file. Column settings come from the query when present, otherwise
     * from the facility service for the drainage valve type.
     */
    private void exportAsync(DrainageValveQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        Pageable pageable = PageRequest.of(query.getPage().intValue(), query.getSize().intValue(), sort);
        DataStoreDTO<DrainageValveDTO> dataStore = page(query, pageable);
        List<DrainageValveDTO> results = dataStore == null ? Collections.emptyList() : dataStore.getRows();
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
        	columnJson = query.getColumnJson();
        }else {
        	columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.DRAINAGE_VALVE.getValue());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // A null body leaves the file empty. A write failure is logged, and the log is not
            // marked finished.
            if (bytes != null) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is found by the export's file id, then stamped with an end time and marked
        // finished. This happens only after the file write succeeds.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }
}
