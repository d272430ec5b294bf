/*
 * Manages district water supply records for a tenant: creating and updating them after checking
 * that no other record for the same district, supply type and tenant covers an overlapping time
 * span, deleting, reading one, listing, paging and exporting them to a spreadsheet file. Writes
 * pass through setDate, which converts the DTO, runs the overlap check through list and isOverlap,
 * and derives the daily supply. Paged reads add user, district and supply-type names that are
 * looked up once per call. Export saves an export log synchronously, then builds the file on a
 * pool thread by reusing page and finally marks that log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictWaterSupply;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictWaterSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictWaterSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictWaterSupplyExportDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.DistrictWaterSupplyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictWaterSupplyMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictWaterSupplyService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring service built on the MyBatis-Plus ServiceImpl, so baseMapper and the inherited save,
 * updateById and list overloads act on DistrictWaterSupply rows.
 */
@Service
public class DistrictWaterSupplyServiceImpl extends ServiceImpl<DistrictWaterSupplyMapper, DistrictWaterSupply> implements DistrictWaterSupplyService {
    private final static Logger log = LoggerFactory.getLogger(DistrictWaterSupplyServiceImpl.class);

    @Resource
    DistrictMapper districtMapper;
    @Resource
    DistrictService districtService;
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    IUmsService umsService;
    /**
     * Runs exportAsync off the request thread, so errors raised after submission surface on the
     * pool thread and never reach the caller of exportExcelNew.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used after the file is written to reload the log entity and mark it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Validation and derived values come from setDate, which throws before anything is stored if
     * the span overlaps an existing record. The boolean from the inherited save is discarded and a
     * fixed message is returned.
     */
    @Override
    public String save(DistrictWaterSupplyDTO districtWaterSupplyDTO) {
        this.save(setDate(districtWaterSupplyDTO));
        return "保存成功";
    }

    @Override
    public String update(DistrictWaterSupplyDTO districtWaterSupplyDTO) {
        // Runs the same checks as save.
        this.updateById(setDate(districtWaterSupplyDTO));
        return "更新成功";
    }


    /**
     * Turns the DTO into an entity and enforces the rule that records sharing district, supply
     * type and tenant must not overlap in time. Each match from list goes to isOverlap in
     * non-strict mode, which returns true when the spans are apart. Touching spans therefore pass,
     * and any real overlap makes the hutool Assert throw IllegalArgumentException with 时间有重叠.
     */
    private DistrictWaterSupply setDate(DistrictWaterSupplyDTO districtWaterSupplyDTO) {
        DistrictWaterSupply districtWaterSupply = new DistrictWaterSupply();
        BeanUtils.copyProperties(districtWaterSupplyDTO, districtWaterSupply);
        DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO = new DistrictWaterSupplyQueryDTO();
        districtWaterSupplyQueryDTO.setDistrictId(districtWaterSupply.getDistrictId());
        districtWaterSupplyQueryDTO.setSupplyType(districtWaterSupply.getSupplyType());
        districtWaterSupplyQueryDTO.setTenantId(districtWaterSupply.getTenantId());

        // On update, the record's own id goes into idsNotIn so its stored span does not count as a
        // conflict with itself.
        if (Objects.nonNull(districtWaterSupplyDTO.getId())) {
            districtWaterSupplyQueryDTO.setIdsNotIn(districtWaterSupplyDTO.getId());
        }

        List<DistrictWaterSupplyDTO> list = this.list(districtWaterSupplyQueryDTO, null);
        list.forEach(l -> {
            Assert.isTrue(isOverlap(districtWaterSupply.getStartTime(), districtWaterSupply.getEndTime(), l.getStartTime(), l.getEndTime(), false), "时间有重叠");
        });
        // Daily supply is derived only when start, end and total are all present; otherwise the
        // value copied from the DTO stays.
        if (Objects.nonNull(districtWaterSupply.getStartTime()) && Objects.nonNull(districtWaterSupply.getEndTime())
                && Objects.nonNull(districtWaterSupply.getTotalWaterSupply())) {
            // The day count is inclusive. ChronoUnit.DAYS counts whole elapsed days, so a start
            // and end at the same time of day two days apart give 2 + 1 = 3.
            long day = ChronoUnit.DAYS.between(districtWaterSupply.getStartTime(), districtWaterSupply.getEndTime()) + 1;
            // The total is scaled by 10000 and divided by the day count, rounded half up to two
            // decimals; for example, a total of 1.5 over 3 days gives 15000 / 3 = 5000.00.
            districtWaterSupply.setDayWaterSupply(BigDecimal.valueOf(districtWaterSupply.getTotalWaterSupply().doubleValue())
                    .multiply(new BigDecimal(10000))
                    .divide(BigDecimal.valueOf(day), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue());
        }
        // Report time is stamped only for new records that have no id; an update keeps whatever
        // report time the DTO carried.
        if (Objects.isNull(districtWaterSupplyDTO.getId())) {
            districtWaterSupply.setReportTime(LocalDateTime.now());
        }
        return districtWaterSupply;
    }

    /**
     * Removes only rows whose id is in the given collection and whose tenant matches, so ids that
     * belong to another tenant are left untouched.
     */
    @Override
    public void deleteById(Collection<String> id, String tenantId, String userId) {
        baseMapper.delete(new LambdaQueryWrapper<DistrictWaterSupply>()
                .in(DistrictWaterSupply::getId, id)
                .eq(DistrictWaterSupply::getTenantId, tenantId));
    }

    @Override
    public DistrictWaterSupplyDTO getById(String id) {
        DistrictWaterSupply districtWaterSupply = baseMapper.selectById(id);
        DistrictWaterSupplyDTO districtWaterSupplyDTO = new DistrictWaterSupplyDTO();
        BeanUtils.copyProperties(districtWaterSupply, districtWaterSupplyDTO);
        District district = districtMapper.selectById(districtWaterSupply.getDistrictId());
        if (Objects.nonNull(district)) {
            districtWaterSupplyDTO.setDistrictName(district.getName());
        }
        districtWaterSupplyDTO.setReportUserName(umsManagerService.getUserNameById(districtWaterSupplyDTO.getTenantId(), districtWaterSupplyDTO.getReportUserId()));
        return districtWaterSupplyDTO;
    }

    @Override
    public List<DistrictWaterSupplyDTO> list(DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Sort sort) {
        IPage<DistrictWaterSupply> page = baseMapper.page(PageUtils.transferSort(sort), districtWaterSupplyQueryDTO);
        return page.getRecords().stream().map(a -> {
            DistrictWaterSupplyDTO districtWaterSupplyDTO = new DistrictWaterSupplyDTO();
            BeanUtils.copyProperties(a, districtWaterSupplyDTO);
            return districtWaterSupplyDTO;
        }).collect(Collectors.toList());
    }

    @Override
    public DataStoreDTO<DistrictWaterSupplyDTO> page(DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Pageable pageable) {
        // The query DTO must carry current and size, because both are unboxed here even when page
        // is called from exportAsync. This page object only holds the total, the page count and
        // the mapped records; the actual paging comes from pageable.
        IPage<DistrictWaterSupplyDTO> districtWaterSupplyPage = new Page<>(districtWaterSupplyQueryDTO.getCurrent().intValue(), districtWaterSupplyQueryDTO.getSize().intValue());
        IPage<DistrictWaterSupply> page = baseMapper.page(PageUtils.transferPage(pageable), districtWaterSupplyQueryDTO);
        // An empty result returns an empty DataStoreDTO before any of the lookups below are made.
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        // User, district and supply-type names are fetched once per call and kept in maps, so each
        // row is resolved without further calls. Collectors.toMap requires the ids and codes to be
        // unique.
        Map<String, String> userMap = umsManagerService.getUserByIds(districtWaterSupplyQueryDTO.getTenantId(), null).stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getUserName));
        // Loads every district from districtService.list(), not only those referenced on this
        // page.
        Map<String, String> districtMap = districtService.list().stream().collect(Collectors.toMap(AbstractBaseModel::getId, District::getName));
        districtWaterSupplyPage.setTotal(page.getTotal());
        districtWaterSupplyPage.setPages(page.getPages());
        // The mapping from supply-type code to display name comes from the tenant's UMS parameter
        // settings of type ParamsEnum.SUPPLY_TYPE.
        List<ParamSettingDTO> paramTypeCodes = umsService.getByParamTypeCode(districtWaterSupplyQueryDTO.getTenantId(), ParamsEnum.SUPPLY_TYPE.getField());
        Map<String, String> codeNameMap = paramTypeCodes.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
        districtWaterSupplyPage.setRecords(page.getRecords().stream().map(x -> getDto(x, userMap, districtMap, codeNameMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(districtWaterSupplyPage.getTotal(), districtWaterSupplyPage.getRecords());
    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = DistrictWaterSupplyEnum.getMap();
        map.forEach((a, b) -> {
            excelColumnDTOList.add(new ExcelColumnDTO(a, b));
        });
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the JCSS title for the log only; exportAsync still
            // receives the fileName argument as passed.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");
        // Copies into an effectively final local so the lambda can capture it, since exportLog is
        // reassigned above.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(districtWaterSupplyQueryDTO, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Produces the file for a logged export on a pool thread. It reuses page to fetch the first
     * page of up to 65535 rows in the requested sort, so rows get the same name lookups as paged
     * reads. Start and end are then reformatted as yyyy-MM-dd strings for the export DTO.
     */
    public void exportAsync(DistrictWaterSupplyQueryDTO districtWaterSupplyQueryDTO, String extension, ExportLogDTO exportLog, String fileName, Sort sort) {
        List<DistrictWaterSupplyDTO> list = this.page(districtWaterSupplyQueryDTO, PageRequest.of(0, 65535,sort)).getRows();
        List<DistrictWaterSupplyExportDTO> list1 = list.stream().map(a -> {
            DistrictWaterSupplyExportDTO districtWaterSupplyExportDTO = new DistrictWaterSupplyExportDTO();
            BeanUtils.copyProperties(a, districtWaterSupplyExportDTO);
            districtWaterSupplyExportDTO.setStartTime(DateUtil.format(a.getStartTime(), "yyyy-MM-dd"));
            districtWaterSupplyExportDTO.setEndTime(DateUtil.format(a.getEndTime(), "yyyy-MM-dd"));
            return districtWaterSupplyExportDTO;
        }).collect(Collectors.toList());
        String columnJson;
        // Column JSON supplied in the query takes precedence; otherwise the default list from
        // getColumnJson is used.
        if (Objects.nonNull(districtWaterSupplyQueryDTO.getColumnJson())) {
            columnJson = districtWaterSupplyQueryDTO.getColumnJson();
        } else {
            columnJson = this.getColumnJson();
        }
        // The ExportService response body is cast to the file's bytes, which are written into the
        // empty file that the export log prepared.
        ResponseEntity<?> responseEntity = exportService.exportExcel(fileName, extension, columnJson, list1, null, null);
        byte[] bytes = (byte[]) responseEntity.getBody();
        try (FileOutputStream fos = new FileOutputStream(exportLog.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure stops the task here, so the log below is not marked finished.
            log.error("写入失败" + e.getMessage(), e);
            return;
        }
        // The log is reloaded by file id and stamped with its end time and finish flag only after
        // the bytes are written. A missing log makes the Spring Assert throw on the pool thread.
        ExportLog exportLog1 = exportLogMapper.selectById(exportLog.getFileId());
        org.springframework.util.Assert.notNull(exportLog1, "未查询到日志");
        exportLog1.setEndTime(new Date());
        exportLog1.setFinish(true);
        exportLogMapper.updateById(exportLog1);
    }


    /**
     * Copies the entity and resolves names from the prebuilt maps; a user or district id with no
     * entry leaves that name null.
     */
    private DistrictWaterSupplyDTO getDto(DistrictWaterSupply districtWaterSupply, Map<String, String> userMap, Map<String, String> districtMap, Map<String, String> codeNameMap) {
        DistrictWaterSupplyDTO dto = new DistrictWaterSupplyDTO();
        BeanUtils.copyProperties(districtWaterSupply, dto);
        dto.setReportUserName(userMap.get(dto.getReportUserId()));
        dto.setDistrictName(districtMap.get(dto.getDistrictId()));
        dto.setStartTimeStr(DateUtil.format(dto.getStartTime(), "yyyy-MM-dd"));
        dto.setEndTimeStr(DateUtil.format(dto.getEndTime(), "yyyy-MM-dd"));

        // Supply type is looked up by its string form, and an unknown code leaves the name null.
        if (Objects.nonNull(districtWaterSupply.getSupplyType())) {
            dto.setSupplyTypeName(codeNameMap.getOrDefault(districtWaterSupply.getSupplyType().toString(), null));
        }
        return dto;
    }

    /**
     * 判断两个时间段是否互不重叠
     *
     * @param s1       第一个时间段的开始时间
     * @param e1       第一个时间段的结束时间
     * @param s2       第二个时间段的开始时间
     * @param e2       第二个时间段的结束时间
     * @param isStrict 是否为严格模式
     *                 严格模式：相接也算重叠
     *                 非严格模式：相接不算重叠
     * @return true：两个时间段互不重叠；false：有重叠
     */
    public static boolean isOverlap(LocalDateTime s1, LocalDateTime e1,
                                    LocalDateTime s2, LocalDateTime e2, boolean isStrict) {

        // A span whose start is after its end is rejected with DateTimeException instead of being
        // compared.
        if (s1.isAfter(e1) || s2.isAfter(e2)) {
            throw new DateTimeException("endDate不能小于startDate");
        }

        // Strict mode treats touching spans as overlapping: for 10:00–12:00 and 12:00–14:00, e1 <
        // s2 is false and s1 > e2 is false, so the result is false.
        if (isStrict) {
            if ((s1.compareTo(e2) > 0) || (e1.compareTo(s2) < 0)) {
                return true;
            }
            return false;
        }
        //相离或首尾相接，且两个时间段不完全相同
        if (((s1.compareTo(e2) >= 0) || (e1.compareTo(s2) <= 0))
                && !((s1.compareTo(s2) == 0) && (e1.compareTo(e2) == 0))) {
            // In non-strict mode the same pair counts as apart, because e1 <= s2 holds. The
            // identity clause only changes the result for two identical zero-length spans, which
            // the bound checks alone would report as apart.
            return true;
        }
        return false;
    }
}
