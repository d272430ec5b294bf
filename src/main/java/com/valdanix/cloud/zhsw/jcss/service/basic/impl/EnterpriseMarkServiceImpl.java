/*
 * Serves enterprise score records: permission-filtered paging and listing with an
 * installed-equipment flag per row, score edits, detail lookup and background Excel export. Both
 * page and list call setPermissionFiltering first. That method may write permission org ids into
 * the query before the mapper's pageList runs, and setResult then marks each row. exportExcelNew
 * saves an export log record, then hands exportAsync to the thread pool. exportAsync reuses list
 * and writes the bytes into the log's file before marking the log finished. update recomputes the
 * score from three deductions and deletes the record's detail rows, so getById attaches details
 * only to records that were never changed.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.enums.ums.PermissionScopeEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMark;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMarkDetail;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkDetailQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.EnterpriseMarkExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseMarkDetailMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseMarkMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseMarkService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 */
@Service
public class EnterpriseMarkServiceImpl extends ServiceImpl<EnterpriseMarkMapper, EnterpriseMark> implements EnterpriseMarkService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseMarkServiceImpl.class);

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private WorkshopEnterService workshopEnterService;

    @Resource
    private IUmsService umsService;

    @Resource
    private EnterpriseMarkDetailMapper enterpriseMarkDetailMapper;


    /**
     * Full score that update subtracts the deductions from; deductions 10, 5 and 20 give a score
     * of 65.
     */
    private final Double total = 100.0;

    @Override
    public DataStoreDTO<EnterpriseMarkDTO> page(EnterpriseMarkQueryDTO query, Pageable pageable) {
        // False means the caller may see no rows, so an empty result is returned without querying
        // the mapper.
        boolean b = setPermissionFiltering(query);
        if (!b) {
            return new DataStoreDTO<>();
        }

        // The query may now carry permissionOrgIds written by setPermissionFiltering.
        IPage<EnterpriseMarkDTO> page = this.baseMapper.pageList(PageUtils.transferPage(pageable), query);

        // setResult fills the installed fields on the returned records in place.
        this.setResult(page.getRecords(), query);
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * Fetches the tenant's workshop-to-outlet mapping and the IoT devices of the enterprise-outlet
     * subtype on those outlets, then groups the devices by facility. For each workshop key it
     * gathers the devices of all its outlets. A record counts as installed when its facilityId is
     * a workshop key with at least one device.
     */
    private void setResult(List<EnterpriseMarkDTO> records, EnterpriseMarkQueryDTO query) {
        WorkshopEnterQueryDTO workshopEnterQuery = new WorkshopEnterQueryDTO();
        workshopEnterQuery.setTenantId(query.getTenantId());
        workshopEnterQuery.setFilterWsEnterpriseOutletCategory(false);
        WorkshopEnterpriseOutletDTO enterpriseOutlets = workshopEnterService.getEnterpriseOutlets(workshopEnterQuery);

        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        // The subtype filter is the enum constant's name in lower case.
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        deviceEntityQueryDTO.setIsIot(Boolean.TRUE);
        deviceEntityQueryDTO.setObjectIds(enterpriseOutlets.getEnterpriseOutletFacilityIdSet());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQueryDTO);

        Map<String, List<DeviceEntityVO>> device = Maps.newHashMap();
        // With no devices the map stays empty, so every record is marked 未安装.
        if (CollUtil.isNotEmpty(deviceList)) {
            Map<String, List<DeviceEntityVO>> deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
            for (Map.Entry<String, Set<String>> stringListEntry : enterpriseOutlets.getWorkshopEnterpriseOutletMap().entrySet()) {
                List<DeviceEntityVO> d = Lists.newArrayList();
                for (String s : stringListEntry.getValue()) {
                    if (deviceFacilityMap.containsKey(s)) {
                        d.addAll(deviceFacilityMap.get(s));
                    }
                }
                // Workshops whose outlets have no devices are left out, so they test as not
                // installed.
                if (CollUtil.isNotEmpty(d)) {
                    device.put(stringListEntry.getKey(), d);
                }
            }
        }

        for (EnterpriseMarkDTO record : records) {
            // Example: workshop W with outlets O1 and O2, where only O2 has two devices, maps W to
            // those two devices, so its record is set true and "已安装".
            record.setInstalledEquipment(device.containsKey(record.getFacilityId()));
            record.setInstalledEquipmentName(record.getInstalledEquipment() ? "已安装" : "未安装");
        }
    }

    /**
     * Returns whether the query may yield rows. The admin role code wins over any scope. NONE
     * gives false, and ALL gives true with no org restriction. Any other scope copies the dept org
     * ids into the query and is true only when that list is non-empty. Both UMS calls run before
     * the admin check.
     */
    boolean setPermissionFiltering(EnterpriseMarkQueryDTO query) {
        List<RoleDTO> roles = umsService.getrolesbyuserid(query.getUserId());
        // Grouped by code only so the admin role can be tested by key.
        Map<String, List<RoleDTO>> roleMap = roles.stream().collect(Collectors.groupingBy(RoleDTO::getCode));
        UserDataPermissionVO dataPermission = umsService.getDataPermission(query.getUserId());
        if (roleMap.containsKey("admin")) {

            return true;
        }
        if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.NONE.getKey())) {

            return false;
        } else if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.ALL.getKey())) {

            return true;
        } else {
            query.setPermissionOrgIds(dataPermission.getDeptOrgIds());
            return CollUtil.isNotEmpty(query.getPermissionOrgIds());
        }
    }

    @Override
    public List<EnterpriseMarkDTO> list(EnterpriseMarkQueryDTO query, Sort sort) {
        // Permission is applied only when the query asks for it; otherwise no org restriction is
        // set.
        if (query.getNeedPermissionFiltering()) {
            boolean b = setPermissionFiltering(query);
            if (!b) {
                return Lists.newArrayList();
            }
        }

        // The same mapper query as page, but the page object is built from the sort alone.
        IPage<EnterpriseMarkDTO> list = this.baseMapper.pageList(PageUtils.transferSort(sort), query);

        this.setResult(list.getRecords(), query);
        return list.getRecords();
    }

    @Override
    public Boolean update(EnterpriseMarkDTO dto) {
        EnterpriseMark byId = this.getById(dto.getId());
        Assert.notNull(byId, "不存在该条记录");
        // Only a change to the stability deduction clears supportThrough; the other two deductions
        // leave it as it is.
        if (!byId.getEquipmentStabilityDeduction().equals(dto.getEquipmentStabilityDeduction())) {
            byId.setSupportThrough(false);
        }
        byId.setEmissionLicenseDeduction(dto.getEmissionLicenseDeduction());
        byId.setEquipmentStabilityDeduction(dto.getEquipmentStabilityDeduction());
        byId.setExcessiveDischargeDeduction(dto.getExcessiveDischargeDeduction());
        // Example: 30 + 40 + 40 = 110 exceeds the total, so the assertion throws and the score can
        // never go below zero.
        double v = dto.getEquipmentStabilityDeduction() + dto.getEmissionLicenseDeduction() + dto.getExcessiveDischargeDeduction();
        Assert.isTrue(v <= total, "企业评分不可小于零分");
        byId.setEnterpriseMark(total - v);
        // Marking the record changed makes getById skip details from now on, which matches the
        // detail rows deleted next.
        byId.setChanged(true);

        LambdaQueryWrapper<EnterpriseMarkDetail> enterpriseMarkDetailLambdaQueryWrapper = new LambdaQueryWrapper<>();
        enterpriseMarkDetailLambdaQueryWrapper.eq(EnterpriseMarkDetail::getEnterpriseMarkId, byId.getId());
        enterpriseMarkDetailLambdaQueryWrapper.eq(AbstractBaseModel::getTenantId, byId.getTenantId());
        // The tenant-scoped detail rows are deleted before the record itself is saved.
        enterpriseMarkDetailMapper.delete(enterpriseMarkDetailLambdaQueryWrapper);
        return this.updateById(byId);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, EnterpriseMarkQueryDTO query, Sort sort) {
        // This id becomes the export log's id and is returned at once, before the file has been
        // written.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog;
        try {
            final SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty fileName only falls back to the enum title for the log; exportAsync still
            // receives the original value.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.ENTERPRISE_MARK.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // Exceptions inside the task stay on the pool thread, so the log's finish flag is the only
        // sign of completion.
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });

        return exportId;
    }

    @Override
    public EnterpriseMarkDTO getById(EnterpriseMarkDTO dto) {
        EnterpriseMark byId = this.getById(dto.getId());
        Assert.notNull(byId, "不存在该条记录");
        EnterpriseMarkDTO enterpriseMarkDTO = BeanUtil.copyProperties(byId, EnterpriseMarkDTO.class);
        // Changed records return without details, since update removed them.
        if (byId.getChanged()) {
            return enterpriseMarkDTO;
        }

        EnterpriseMarkDetailQueryDTO enterpriseMarkDetailQueryDTO = new EnterpriseMarkDetailQueryDTO();
        enterpriseMarkDetailQueryDTO.setTenantId(byId.getTenantId());
        enterpriseMarkDetailQueryDTO.setEnterpriseMarkId(byId.getId());
        // Loads every detail row of this record for its tenant.
        List<EnterpriseMarkDetailDTO> enterpriseMarkDetailDTOS = enterpriseMarkDetailMapper.pageList(enterpriseMarkDetailQueryDTO);
        enterpriseMarkDTO.setEnterpriseMarkDetailDTOList(enterpriseMarkDetailDTOS);
        return enterpriseMarkDTO;
    }

    /**
     * Runs on a pool thread. Columns come from the query when given, otherwise the default DATA
     * columns are used. A write failure is logged, and the log is not marked finished; otherwise
     * it is marked finished with an end time.
     */
    private void exportAsync(EnterpriseMarkQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Reusing list applies the same permission filtering and installed flags as the
        // interactive listing.
        List<EnterpriseMarkDTO> results = this.list(query, sort);

        String columnJson;
        // Any non-null column JSON from the query is passed through as given.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson(ExportTypeEnum.DATA.getKey());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results,
                null, null).getBody();

        // Writes into the log's prepared file; a null body leaves the file empty, yet the log is
        // still marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            if (bytes != null) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is re-read by the DTO's fileId; a missing row makes the assertion throw on
        // the pool thread.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");

        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Builds the column list in enum declaration order. Columns with export type 0 appear in every
     * export, and the others only when their type equals exportType. The list is serialized as a
     * JSON array of title, field and required.
     */
    public String getColumnJson(Integer exportType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (EnterpriseMarkExcelColumnEnum value : EnterpriseMarkExcelColumnEnum.values()) {
            if (value.getExportType() == 0 || value.getExportType().equals(exportType)) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();

                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());

                excelColumnDTOList.add(columnDTO);
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }
}
