/*
 * Manages spare-part supplier records for each tenant through MyBatis-Plus and returns them as
 * detail DTOs. Create and update first check name uniqueness with a mapper count, turn the
 * request's optional location into a JTS Geometry, save, and then re-read through getById, so
 * callers get the stored row with its location as WGS84 geometry info. Paging and listing share
 * one filter builder (getWrapper) and one entity-to-DTO mapper (getDTO). Export is two-phase:
 * exportExcelNew saves an export log synchronously and returns its id, while a pool thread builds
 * the workbook, writes it into the log's file and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SparePartSupplierQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SparePartSupplierSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SparePartSupplierDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SparePartSupplierExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.SparePartSupplierMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SparePartSupplierService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 备件供应商 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SparePartSupplierServiceImpl extends ServiceImpl<SparePartSupplierMapper, SparePartSupplier> implements SparePartSupplierService {
    /**
     * Runs exportAsync off the request thread, so exportExcelNew returns before the file has been
     * produced.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;

    @Override
    public SparePartSupplierDetailDTO save(SparePartSupplierSaveUpdateDTO dto) {
        // With a null id the count covers every same-named supplier in the tenant, and any match
        // aborts with hutool's IllegalArgumentException before anything is written.
        Assert.isTrue(baseMapper.getCountByName(dto.getTenantId(), null, dto.getName()) == 0, "名称重复");
        SparePartSupplier sparePartSupplier = new SparePartSupplier();
        BeanUtils.copyProperties(dto, sparePartSupplier);
        // The request carries location as a type string plus a coordinate list, so it is converted
        // into a Geometry explicitly; when it is absent, the entity keeps whatever copyProperties
        // put there.
        if (dto.getLocation() != null) {
            // The type string is lower-cased before the GisCategoryEnum lookup, so the category is
            // matched on its lower-case form.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats());
            sparePartSupplier.setLocation(location);
        }
        save(sparePartSupplier);
        // MyBatis-Plus fills the generated id into the entity on save, which lets the row be
        // re-read and mapped through getDTO for the response.
        return getById(sparePartSupplier.getId());
    }

    @Override
    public SparePartSupplierDetailDTO update(SparePartSupplierSaveUpdateDTO dto) {
        // Unlike save, the record's own id is passed to the name count.
        Assert.isTrue(baseMapper.getCountByName(dto.getTenantId(), dto.getId(), dto.getName()) == 0, "名称重复");
        Assert.isTrue(StringUtils.hasText(dto.getId()), "id不能为空");
        SparePartSupplier sparePartSupplier = new SparePartSupplier();
        BeanUtils.copyProperties(dto, sparePartSupplier);
        if (dto.getLocation() != null) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats());
            sparePartSupplier.setLocation(location);
        }
        updateById(sparePartSupplier);
        return getById(sparePartSupplier.getId());
    }

    @Override
    public SparePartSupplierDetailDTO getById(String id) {
        // A blank id and a missing row both end in an IllegalArgumentException rather than a null
        // result.
        Assert.isTrue(StringUtils.hasText(id), "id不能为空");
        SparePartSupplier sparePartSupplier = baseMapper.selectById(id);
        Assert.isTrue(sparePartSupplier != null, "备件供应商不存在");
        return getDTO(sparePartSupplier);
    }

    @Override
    public DataStoreDTO<SparePartSupplierDetailDTO> page(SparePartSupplierQueryDTO queryDTO, Pageable pageable) {
        Page<SparePartSupplierDetailDTO> result = new Page<>();
        LambdaQueryWrapper<SparePartSupplier> wrapper = new LambdaQueryWrapper<>();
        getWrapper(wrapper, queryDTO);
        // PageUtils converts the Spring Pageable into a MyBatis-Plus page, and the same tenant,
        // name and id filters as list apply.
        Page<SparePartSupplier> sparePartSuppliers = page(PageUtils.transferPage(pageable), wrapper);
        result.setTotal(sparePartSuppliers.getTotal());
        // The total is copied even when the page is empty; records are only mapped when some
        // exist.
        if (CollUtil.isNotEmpty(sparePartSuppliers.getRecords())) {
            result.setRecords(sparePartSuppliers.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
        }
        return new DataStoreDTO<>(result.getTotal(), result.getRecords());
    }

    @Override
    public void delete(Collection<String> ids) {
        removeByIds(ids);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SparePartSupplierQueryDTO query, Sort sort) {
        // The id is generated before the log is saved, and it is both the log's id and the handle
        // returned to the caller.
        String exportId = IdWorker.getIdStr();

        ExportLogDTO exportLog = null;
        try {
            // 创建导出日志
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A blank file name falls back to the JCSS title for the log only; exportAsync still
            // receives the caller's original fileName.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            // Any failure while saving the log is logged and rethrown as VortexException("导出失败"),
            // and no background task is submitted.
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");

        // The lambda needs an effectively final variable, and exportLog is reassigned inside the
        // try.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));

        return exportId;
    }

    /**
     * 异步导出
     *
     * @param query     查询条件
     * @param extension 后缀
     * @param export    导出
     * @param fileName  文件名
     * @param sort      排序
     */
    private void exportAsync(SparePartSupplierQueryDTO query, String extension, ExportLogDTO export, String fileName,
                             Sort sort) {

        // This runs on a pool thread, so nothing thrown from here on reaches the caller of
        // exportExcelNew, and the log is then never marked finished.
        List<SparePartSupplierDetailDTO> list = list(query, sort);

        String columnJson;
        // Columns sent with the query take precedence; otherwise the default set built from
        // SparePartSupplierExcelColumnEnum is used.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }

        ResponseEntity<byte[]> response = exportService.exportExcel(fileName, extension, columnJson, list, null, null);

        byte[] bytes = response.getBody();

        // An IOException during the write is logged and the log is not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);

        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }

        // The stored log is found by the DTO's fileId, not by the exportId returned to the caller.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        // End time and the finish flag are set only after the bytes are on disk, so a finished log
        // implies a written file.
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);


    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        SparePartSupplierExcelColumnEnum.getMap();
        // One column entry per enum constant, in declaration order, each with its title, field and
        // required flag, serialized as a JSON array.
        for (SparePartSupplierExcelColumnEnum value : SparePartSupplierExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<SparePartSupplierDetailDTO> list(SparePartSupplierQueryDTO query, Sort sort) {
        List<SparePartSupplierDetailDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<SparePartSupplier> wrapper = new LambdaQueryWrapper<>();
        getWrapper(wrapper, query);
        // The Spring Sort is turned into a MyBatis-Plus page by PageUtils.transferSort, and only
        // the records of that page are mapped.
        List<SparePartSupplier> sparePartSuppliers = page(PageUtils.transferSort(sort), wrapper).getRecords();
        if (CollUtil.isNotEmpty(sparePartSuppliers)) {
            result = sparePartSuppliers.stream().map(this::getDTO).collect(Collectors.toList());
        }
        return result;
    }

    private void getWrapper(LambdaQueryWrapper<SparePartSupplier> wrapper, SparePartSupplierQueryDTO query) {
        wrapper.eq(SparePartSupplier::getTenantId, query.getTenantId());
        if (StringUtils.hasText(query.getName())) {
            wrapper.like(SparePartSupplier::getName, query.getName());
        }
        if (StringUtils.hasText(query.getIds())) {
            // The ids are split on commas without trimming, so "a,b" becomes IN ('a','b') while
            // "a, b" yields "a" and " b".
            wrapper.in(SparePartSupplier::getId, Arrays.asList(query.getIds().split(",")));
        }
    }

    private SparePartSupplierDetailDTO getDTO(SparePartSupplier sparePartSupplier) {
        SparePartSupplierDetailDTO result = new SparePartSupplierDetailDTO();
        BeanUtils.copyProperties(sparePartSupplier, result);
        if (sparePartSupplier.getLocation() != null) {
            // The stored geometry is re-expressed as WGS84 geometry info, and its coordinate list
            // is copied to lngLats; if the conversion returns null, both stay null.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), sparePartSupplier.getLocation());
            result.setLocation(geometryInfoDTO);
            result.setLngLats(null == geometryInfoDTO ? null : geometryInfoDTO.getLngLats());
        }
        return result;
    }
}
