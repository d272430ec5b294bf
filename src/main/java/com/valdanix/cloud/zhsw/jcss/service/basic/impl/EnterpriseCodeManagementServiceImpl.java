/*
 * Serves enterprise code records: permission-filtered paged and full listings, creation, deletion,
 * attached files, asynchronous Excel export and monthly statistics. Listing always runs through
 * setPermissionFiltering when asked, then the mapper's pageList, then setResult, which fills
 * display names and optionally case status. Creating a red code first reports a case to the case
 * service and stores the returned case id on the record. The statistics methods reuse list after
 * writing a month window into the query they were given, so callers see their query changed.
 * Throughout, the record with the smallest code type key, then the newest assign time, counts as
 * an enterprise's current code.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.RoleDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.enums.ums.PermissionScopeEnum;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseCodeManagement;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeTypeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseLatestCodeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseCodeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseQuestionCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseQuestionSourceEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.EnterpriseCodeManagementExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseCodeManagementMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 企业编码管理表 服务实现类
 */
@Service
public class EnterpriseCodeManagementServiceImpl extends ServiceImpl<EnterpriseCodeManagementMapper, EnterpriseCodeManagement> implements EnterpriseCodeManagementService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseCodeManagementServiceImpl.class);
    /**
     * Supplies the tenant's staff list for reporter names and the current user's staff id on save.
     */
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    /**
     * Pool that runs exportAsync, so the export request returns before the file is written.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Used directly by exportAsync to mark the export log finished once the file is written.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Remote case service: reports a case when a red code is saved and fetches case details for
     * listings.
     */
    @Resource
    private IZhxtService iZhxtService;

    @Resource
    private DrainageEntityService drainageEntityService;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    /**
     * Gives the caller's roles and department-org data permission, which setPermissionFiltering
     * turns into a query restriction.
     */
    @Resource
    private IUmsService umsService;

    /**
     * The permission check runs first; when it denies access an empty DataStoreDTO comes back and
     * no query is made. Total and records come from the same pageList call, and setResult fills
     * names on the records in place before they are wrapped.
     */
    @Override
    public DataStoreDTO<EnterpriseCodeManagementDTO> page(final EnterpriseCodeManagementQueryDTO query, Pageable pageable) {
        boolean b = setPermissionFiltering(query);
        if (!b) {
            return new DataStoreDTO<>();
        }
        final IPage<EnterpriseCodeManagementDTO> page = baseMapper.pageList(PageUtils.transferPage(pageable), query);
        if (CollUtil.isNotEmpty(page.getRecords())) {
            setResult(page.getRecords(), query);
        }
        return new DataStoreDTO(page.getTotal(), page.getRecords());
    }

    /**
     * Returns whether the caller may see any records, and may narrow the query as a side effect. A
     * role with code "admin" skips every scope check. For others, NONE scope denies, ALL scope
     * allows without restriction, and any other scope sets permissionOrgIds to the user's dept org
     * ids. Example: a non-admin with some other scope and org ids [a, b] gets the query limited to
     * a and b and true; with no org ids the result is false.
     */
    boolean setPermissionFiltering(EnterpriseCodeManagementQueryDTO query) {
        List<RoleDTO> roles = umsService.getrolesbyuserid(query.getUserId());
        // Grouping by role code is only used to test whether an "admin" role is present.
        Map<String, List<RoleDTO>> roleMap = roles.stream().collect(Collectors.groupingBy(RoleDTO::getCode));
        UserDataPermissionVO dataPermission = umsService.getDataPermission(query.getUserId());
        if (!roleMap.containsKey("admin")) {
            if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.NONE.getKey())) {
                return false;
            }
            if (Objects.equals(dataPermission.getDeptOrgScope(), PermissionScopeEnum.ALL.getKey())) {
                return true;
            }
            query.setPermissionOrgIds(dataPermission.getDeptOrgIds());
            // An empty org list counts as no access rather than as no restriction.
            return CollUtil.isNotEmpty(query.getPermissionOrgIds());
        }
        return true;
    }

    /**
     * Fills display fields on each record in place. Reporter names come from a staffId to
     * staffName map built from all of the tenant's users. Collectors.toMap throws if two users
     * share a staff id. When the tenant has no users the map stays empty and every reporter name
     * is null.
     */
    private void setResult(List<EnterpriseCodeManagementDTO> records, EnterpriseCodeManagementQueryDTO query) {
        Map<String, String> uMap = new HashMap<>(16);
        List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(query.getTenantId());
        if (CollUtil.isNotEmpty(users)) {
            uMap = users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        }
        for (EnterpriseCodeManagementDTO record : records) {
            // The reporter field holds a staff id, so the name comes from the staff map, not from
            // a user id.
            record.setReporterName(uMap.get(record.getReporter()));
            record.setQuestionCategoryName(EnterpriseQuestionCategoryEnum.findNameByCode(record.getQuestionCategory()));
            record.setQuestionSourceName(EnterpriseQuestionSourceEnum.findNameByCode(record.getQuestionSource()));
            record.setCodeTypeName(IBaseEnum.fromValue(EnterpriseCodeTypeEnum.class, record.getCodeType()).getValue());
            // Each record with a relation case id costs one remote call here, so this runs only
            // when the query asks for case info. A found case overwrites the rectify status and
            // its name with the case status.
            if (query.getNeedRelationCaseInfo() && StrUtil.isNotBlank(record.getRelationCaseId())) {
                CaseInfoVO caseInfo = this.iZhxtService.get(query.getTenantId(),query.getUserId(), record.getRelationCaseId(),null,null,null);
                if (Objects.nonNull(caseInfo)) {
                    record.setCaseInfoVO(caseInfo);
                    record.setRectifySituation(caseInfo.getStatus());
                    record.setRectifySituationName(caseInfo.getStatusStr());
                }
            }
        }
    }

    /**
     * Permission filtering runs only when the query's needPermissionFiltering flag is set.
     * Statistics callers rely on this, since their permission scope may already be on the query or
     * not needed. The mapper gets a page built from the sort alone, and only that page's records
     * are returned.
     */
    @Override
    public List<EnterpriseCodeManagementDTO> list(EnterpriseCodeManagementQueryDTO query, Sort sort) {
        if (query.getNeedPermissionFiltering()){
            boolean b = setPermissionFiltering(query);
            if (!b) {
                return Lists.newArrayList();
            }
        }
        final IPage<EnterpriseCodeManagementDTO> list = baseMapper.pageList(PageUtils.transferSort(sort), query);

        if (CollUtil.isNotEmpty(list.getRecords())) {
            setResult(list.getRecords(), query);
        }
        return list.getRecords();

    }

    /**
     * Runs in one transaction that rolls back on any exception, including failed assertions. The
     * enterprise must exist. Question source is forced to coding management, assign time is set to
     * now, and the reporter is the calling user's staff id. For a red code the case is reported
     * before the insert, so the returned case id can be stored on the new row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(EnterpriseCodeManagementDTO dto) {
        DrainageEntity byId = drainageEntityService.getById(dto.getEnterpriseId());
        // Assert.notNull throws IllegalArgumentException, which stops the save before any case is
        // reported.
        Assert.notNull(byId, "企业不存在");
        EnterpriseCodeManagement enterpriseCodeManagement = BeanUtil.copyProperties(dto, EnterpriseCodeManagement.class);
        enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
        enterpriseCodeManagement.setAssignTime(LocalDateTime.now());
        // 处理人为 上报人
        enterpriseCodeManagement.setReporter(umsManagerService.getUserById(dto.getTenantId(), dto.getUserId()).getStaffId());
        if (enterpriseCodeManagement.getCodeType().equals(EnterpriseCodeTypeEnum.RED.getKey())) {
            CaseInfoDTO caseInfoDTO = new CaseInfoDTO();
            caseInfoDTO.setUrgencyLevelId("1778385914461016066");
            caseInfoDTO.setTenantId(dto.getTenantId());
            caseInfoDTO.setCaseSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
            caseInfoDTO.setCaseSourceStr(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.getValue());
            caseInfoDTO.setEventAndComponentManageId(enterpriseCodeManagement.getCategory());
            caseInfoDTO.setCaseTime(LocalDateTime.now());
            caseInfoDTO.setProcessDefinitionKey("qingtian_enterprise_process");
            GeometryDTO geometryDTO = new GeometryDTO();
            // The enterprise location is read as a wgs84 geometry. When that gives null, the case
            // is reported without a geo location but still with an address.
            GeometryInfoDTO geometryInfo = GisSpaceUtils.getGeometryInfoDto("wgs84", byId.getLocation());
            if (Objects.nonNull(geometryInfo)) {
                geometryDTO.setCoordinateType(geometryInfo.getCoordType());
                geometryDTO.setLngLats(geometryInfo.getLngLats());
                geometryDTO.setShapeType(geometryInfo.getType());
                caseInfoDTO.setGeoLocationDTO(geometryDTO);
            }
            // 设置上报地址
            caseInfoDTO.setAddress(StrUtil.isEmpty(byId.getAddress()) ? byId.getName() : byId.getAddress());
            // The case id from the report becomes relationCaseId. setResult later uses it to show
            // the case status.
            CaseInfoVO caseInfoVO = iZhxtService.caseReport(dto.getTenantId(), dto.getUserId(), caseInfoDTO);
            enterpriseCodeManagement.setRelationCaseId(caseInfoVO.getId());
        }
        // This is ServiceImpl.save(entity), not a recursive call. The insert fills the entity id,
        // which assemblyFile then needs as the business id.
        boolean save = save(enterpriseCodeManagement);
        if (save) {
            assemblyFile(dto.getFiles(), enterpriseCodeManagement.getId(), BusinessFileRelationTypeEnum.ENTERPRISE_CODE_MANAGEMENT.getKey(), dto.getTenantId());
        }
        return save;
    }

    /**
     * Replaces the file links of one business record. All existing relations matching business id,
     * business type and tenant are deleted, then one relation per DTO is inserted with those three
     * fields forced. A null or empty list leaves the existing links untouched, so it cannot be
     * used to clear them.
     */
    public void assemblyFile(List<BusinessFileRelationDTO> fileRelationDTOList, String businessId, Integer businessType, String tenantId) {
        if (CollUtil.isNotEmpty(fileRelationDTOList)) {
            QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId, businessId);
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType, businessType);
            queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
            businessFileRelationService.remove(queryWrapper);
            List<BusinessFileRelation> files = Lists.newArrayList();
            files.addAll(
                    fileRelationDTOList.stream().map(fileRelationDTO -> {
                        BusinessFileRelation file = new BusinessFileRelation();
                        BeanUtils.copyProperties(fileRelationDTO, file);
                        file.setBusinessId(businessId);
                        file.setBusinessType(businessType);
                        file.setTenantId(tenantId);
                        return file;
                    }).collect(Collectors.toList()));
            if (CollUtil.isNotEmpty(files)) {
                businessFileRelationService.saveBatch(files);
            }
        }
    }

    /**
     * Only non-red records can be deleted; a missing id or a red code raises
     * IllegalArgumentException. Returns true when the mapper reports at least one deleted row.
     */
    @Override
    public boolean deleteById(EnterpriseCodeManagementQueryDTO dto) {
        EnterpriseCodeManagement byId = getById(dto.getId());
        Assert.notNull(byId, "不存在该条记录");
        Assert.isTrue(!byId.getCodeType().equals(EnterpriseCodeTypeEnum.RED.getKey()), "红码记录不支持删除");
        return baseMapper.deleteById(dto.getId()) > 0;
    }

    /**
     * Copies the stored entity into a DTO and attaches its files, looked up by record id under the
     * enterprise-code business type. Display names are not filled here as they are in setResult.
     */
    @Override
    public EnterpriseCodeManagementDTO getById(EnterpriseCodeManagementQueryDTO dto) {
        EnterpriseCodeManagement byId = getById(dto.getId());
        EnterpriseCodeManagementDTO enterpriseCodeManagementDTO = BeanUtil.copyProperties(byId, EnterpriseCodeManagementDTO.class);
        BusinessFileRelationQueryDTO relationQueryDTO = new BusinessFileRelationQueryDTO();
        relationQueryDTO.setBusinessId(byId.getId());
        relationQueryDTO.setBusinessType(BusinessFileRelationTypeEnum.ENTERPRISE_CODE_MANAGEMENT.getKey());
        List<BusinessFileRelationDTO> relationList = businessFileRelationService.getList(relationQueryDTO);
        enterpriseCodeManagementDTO.setFiles(relationList);
        return enterpriseCodeManagementDTO;
    }

    /**
     * Creates the export log synchronously under a pre-generated id, hands the file work to the
     * pool, and returns that id at once so the caller can poll the log. Any failure while saving
     * the log becomes a VortexException. A blank file name falls back to the enum title in the log
     * only; exportAsync still receives the raw fileName.
     */
    @Override
    public String exportExcelNew(final String tenantId, final String userId, final String extension, final String uniqueKey, final String fileName, EnterpriseCodeManagementQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();

        ExportLogDTO exportLog;

        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.ENTERPRISE_CODE_MANAGEMENT.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The query and sort objects are used later on a pool thread, after this method has
        // returned.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Runs on a pool thread. If list or the export throws, the log is never marked finished. A
     * failed file write is logged, and the log is not marked finished either.
     */
    private void exportAsync(EnterpriseCodeManagementQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Uses list, so permission filtering here depends on the query's needPermissionFiltering
        // flag.
        final List<EnterpriseCodeManagementDTO> results = list(query, sort);
        String columnJson;
        // Columns chosen by the caller win; otherwise the column set for the DATA export type is
        // used.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson(ExportTypeEnum.DATA.getKey());
        }

        byte[] bytes = exportService.exportExcel(
                fileName,
                extension,
                columnJson,
                results,
                null,
                null)
                .getBody();


        //写入数据到指定的路径
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // A null body still leaves the empty file in place, and the log is then marked
            // finished.
            if (bytes != null) {
                fos.write(bytes);
            }
        } catch (IOException e) {
            log.error("写入失败", e);
            return;
        }

        // The log row is found by the export's file id, then stamped with an end time and
        // finish=true.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);

    }

    /**
     * Builds the export column list as JSON from the column enum, in declaration order. A column
     * is included when its exportType is 0, meaning shared by every export type, or equals the
     * requested type. Example: asking for the DATA key yields all type-0 columns plus the
     * DATA-only ones.
     */
    @Override
    public String getColumnJson(final Integer exportType) {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();


        for (EnterpriseCodeManagementExcelColumnEnum value : EnterpriseCodeManagementExcelColumnEnum.values()) {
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

    /**
     * Maps the fixed integer keys 2, 3 and 4 to the display values of the question source,
     * question category and code type enums, each in enum declaration order.
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId) {
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        downMap.put(2, Arrays.stream(EnterpriseQuestionSourceEnum.values()).map(EnterpriseQuestionSourceEnum::getValue).toArray(String[]::new));
        downMap.put(3, Arrays.stream(EnterpriseQuestionCategoryEnum.values()).map(EnterpriseQuestionCategoryEnum::getValue).toArray(String[]::new));
        downMap.put(4, Arrays.stream(EnterpriseCodeTypeEnum.values()).map(EnterpriseCodeTypeEnum::getValue).toArray(String[]::new));
        return downMap;
    }

    /**
     * Builds the current-month code summary for one enterprise, selected by facility id. The
     * query's time window is overwritten with this month, from the first day at 00:00 to the last
     * day at LocalTime.MAX. With no records this month, an empty DTO comes back with no category
     * list and no code type.
     */
    @Override
    public EnterpriseLatestCodeCategoryDTO getEnterpriseLatestCodeStatistic(EnterpriseCodeManagementQueryDTO query) {
        Assert.notNull(query.getFacilityId(), "企业基础设施id不能为空");
        // 获取单个企业当月编码数据
        EnterpriseLatestCodeCategoryDTO res = new EnterpriseLatestCodeCategoryDTO();
        List<EnterpriseCodeTypeCategoryDTO> questionCategoryList = Lists.newArrayList();

        LocalDate now = LocalDate.now();
        LocalDate firstDay = now.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDay = now.with(TemporalAdjusters.lastDayOfMonth());
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(firstDay, LocalTime.MIN)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastDay, LocalTime.MAX)));

        List<EnterpriseCodeManagementDTO> enterpriseCodeManagementDTOList = list(query, null);
        if (CollUtil.isEmpty(enterpriseCodeManagementDTOList)) {
            return res;
        }
        // 按照编码风险大类和编码等级统计数量(编码管理数据)
        Map<String, Map<Integer, Long>> codingMap = enterpriseCodeManagementDTOList.stream().filter(t -> Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name()))
                .collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getQuestionCategory,
                        Collectors.groupingBy(EnterpriseCodeManagementDTO::getCodeType, Collectors.counting())));

        for (Map.Entry<String, Map<Integer, Long>> stringMapEntry : codingMap.entrySet()) {
            getCoding(questionCategoryList, stringMapEntry);
        }
        // Enterprise-mark records add just one row, taken from the first of them, with no count
        // set.
        List<EnterpriseCodeManagementDTO> collectMark = enterpriseCodeManagementDTOList.stream()
                .filter(t -> Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.ENTERPRISE_MARK.name())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(collectMark)) {
            questionCategoryList.add(getEnterpriseCodeTypeCategoryDTO(collectMark.get(0)));
        }
        // 排序
        questionCategoryList = questionCategoryList.stream().sorted(Comparator.
                comparing(EnterpriseCodeTypeCategoryDTO::getCodeType).thenComparing(EnterpriseCodeTypeCategoryDTO::getCount,
                Comparator.nullsFirst(Long::compareTo).reversed())).collect(Collectors.toList());
        res.setQuestionCategoryList(questionCategoryList);

        // The header fields come from the record with the smallest code type, newest assign time
        // first and a null time last. codeTypeName is already filled by setResult.
        List<EnterpriseCodeManagementDTO> collect = enterpriseCodeManagementDTOList.stream().sorted(Comparator.comparing(EnterpriseCodeManagementDTO::getCodeType).thenComparing(EnterpriseCodeManagementDTO::getAssignTime,
                Comparator.nullsFirst(LocalDateTime::compareTo).reversed())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(collect)) {
            EnterpriseCodeManagementDTO enterpriseCodeManagementDTO = collect.get(0);
            res.setEnterpriseId(enterpriseCodeManagementDTO.getEnterpriseId());
            res.setEnterpriseName(enterpriseCodeManagementDTO.getEnterpriseName());
            res.setCodeType(enterpriseCodeManagementDTO.getCodeType());
            res.setCodeTypeName(enterpriseCodeManagementDTO.getCodeTypeName());
            res.setAssignTime(enterpriseCodeManagementDTO.getAssignTime());
        }
        return res;
    }

    /**
     * Returns one row per enterprise visible to the caller, each with its current-month top code
     * and category breakdown. The permission check always runs here, unlike in list. The requested
     * code type is held aside and cleared on the query, so every code type is loaded. The filter
     * then applies to each enterprise's top code only.
     */
    @Override
    public List<EnterpriseLatestCodeCategoryDTO> getEnterpriseLatestCodeStatisticList(EnterpriseCodeManagementQueryDTO query) {
        boolean b = setPermissionFiltering(query);
        if (!b) {
            return Lists.newArrayList();
        }
        Integer codeType = query.getCodeType();
        // 获得最新编码类型的企业的列表
        List<EnterpriseLatestCodeCategoryDTO> res = Lists.newArrayList();
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(query.getTenantId());
        drainageEntityPageQueryDTO.setManageUnitId(query.getManageUnitId());
        // The enterprise lookup uses the same permission org ids that setPermissionFiltering may
        // just have set.
        drainageEntityPageQueryDTO.setPermissionOrgIds(query.getPermissionOrgIds());
        if (Objects.nonNull(query.getEnterpriseId())) {
            drainageEntityPageQueryDTO.setIdList(Lists.newArrayList(query.getEnterpriseId()));
        }
        List<DrainageEntityInfoDTO> list = drainageEntityMapper.page(PageUtils.transferSort(null), drainageEntityPageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            return res;
        }
        LocalDate now = LocalDate.now();
        LocalDate firstDay = now.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDay = now.with(TemporalAdjusters.lastDayOfMonth());
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(firstDay, LocalTime.MIN)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastDay, LocalTime.MAX)));

        // Without clearing the code type, list would return only that type, and an enterprise
        // whose top code differs could wrongly pass the final filter.
        query.setCodeType(null);
        List<EnterpriseCodeManagementDTO> enterpriseCodeManagementDTOList = list(query, null);
        // 按企业分组，组内按编码等级和赋码时间排序
        Map<String, List<EnterpriseCodeManagementDTO>> collect = enterpriseCodeManagementDTOList.stream().collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getEnterpriseId
                , Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(EnterpriseCodeManagementDTO::getCodeType)
                        .thenComparing(EnterpriseCodeManagementDTO::getAssignTime,
                                Comparator.nullsFirst(LocalDateTime::compareTo).reversed()))), ArrayList::new)));
        // 按照企业和编码风险大类和编码等级统计数量(编码管理数据)
        Map<String, Map<String, Map<Integer, Long>>> codingEnterpriseMap = enterpriseCodeManagementDTOList.stream().filter(t -> Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name()))
                .collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getEnterpriseId, Collectors.groupingBy(EnterpriseCodeManagementDTO::getQuestionCategory,
                        Collectors.groupingBy(EnterpriseCodeManagementDTO::getCodeType, Collectors.counting()))));
        //获取到当月企业和对应的红黄码为企业标记的数据列表(按照企业分组)
        Map<String, List<EnterpriseCodeManagementDTO>> collectEnterpriseMark = enterpriseCodeManagementDTOList.stream()
                .filter(t -> Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.ENTERPRISE_MARK.name()))
                .collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getEnterpriseId));

        // Every enterprise from the lookup gets a row, even one with no records this month.
        for (DrainageEntityInfoDTO drainageEntityInfoDTO : list) {
            EnterpriseLatestCodeCategoryDTO enterpriseLatestCodeCategoryDTO = new EnterpriseLatestCodeCategoryDTO();
            res.add(enterpriseLatestCodeCategoryDTO);
            enterpriseLatestCodeCategoryDTO.setEnterpriseId(drainageEntityInfoDTO.getId());
            enterpriseLatestCodeCategoryDTO.setFacilityId(drainageEntityInfoDTO.getFacilityId());
            enterpriseLatestCodeCategoryDTO.setEnterpriseName(drainageEntityInfoDTO.getName());
            // Enterprises without records keep a null code type and no category list.
            if (!collect.containsKey(drainageEntityInfoDTO.getId())) {
                continue;
            }
            EnterpriseCodeManagementDTO e = collect.get(drainageEntityInfoDTO.getId()).get(0);
            enterpriseLatestCodeCategoryDTO.setCodeType(e.getCodeType());
            enterpriseLatestCodeCategoryDTO.setCodeTypeName(e.getCodeTypeName());
            enterpriseLatestCodeCategoryDTO.setAssignTime(e.getAssignTime());
            List<EnterpriseCodeTypeCategoryDTO> questionCategoryList = Lists.newArrayList();
            if (codingEnterpriseMap.containsKey(drainageEntityInfoDTO.getId())) {
                for (Map.Entry<String, Map<Integer, Long>> stringMapEntry : codingEnterpriseMap.get(drainageEntityInfoDTO.getId()).entrySet()) {
                    getCoding(questionCategoryList, stringMapEntry);
                }
            }
            if (collectEnterpriseMark.containsKey(drainageEntityInfoDTO.getId())) {
                questionCategoryList.add(getEnterpriseCodeTypeCategoryDTO(collectEnterpriseMark.get(drainageEntityInfoDTO.getId()).get(0)));
            }
            // 排序
            questionCategoryList = questionCategoryList.stream().sorted(Comparator.
                    comparing(EnterpriseCodeTypeCategoryDTO::getCodeType).thenComparing(EnterpriseCodeTypeCategoryDTO::getCount,
                    Comparator.nullsFirst(Long::compareTo).reversed())).collect(Collectors.toList());
            enterpriseLatestCodeCategoryDTO.setQuestionCategoryList(questionCategoryList);
        }
        //过滤编码等级
        if (Objects.nonNull(codeType)) {
            res = res.stream().filter(t -> codeType.equals(t.getCodeType())).collect(Collectors.toList());
        }
        // Code type ascending with nulls last. The sort is stable, so enterprises of equal code
        // type keep the lookup order.
        res = res.stream().sorted(Comparator.comparing(EnterpriseLatestCodeCategoryDTO::getCodeType, Comparator.nullsLast(Integer::compareTo)))
                .collect(Collectors.toList());
        return res;
    }

    /**
     * Turns one enterprise-mark record into a category row. Count stays null, which the category
     * sort places last within its code type.
     */
    private static EnterpriseCodeTypeCategoryDTO getEnterpriseCodeTypeCategoryDTO(EnterpriseCodeManagementDTO enterpriseCodeManagementDTO) {
        EnterpriseCodeTypeCategoryDTO enterpriseCodeTypeCategoryDTO = new EnterpriseCodeTypeCategoryDTO();
        enterpriseCodeTypeCategoryDTO.setCodeType(enterpriseCodeManagementDTO.getCodeType());
        enterpriseCodeTypeCategoryDTO.setCodeTypeName(enterpriseCodeManagementDTO.getCodeTypeName());
        enterpriseCodeTypeCategoryDTO.setQuestionCategory(enterpriseCodeManagementDTO.getQuestionCategory());
        enterpriseCodeTypeCategoryDTO.setQuestionCategoryName(enterpriseCodeManagementDTO.getQuestionCategoryName());
        return enterpriseCodeTypeCategoryDTO;
    }

    /**
     * Expands one question category entry into one row per code type, carrying that pair's record
     * count and enum display names.
     */
    private void getCoding(List<EnterpriseCodeTypeCategoryDTO> questionCategoryList, Map.Entry<String, Map<Integer, Long>> stringMapEntry) {
        for (Map.Entry<Integer, Long> mapEntry : stringMapEntry.getValue().entrySet()) {
            EnterpriseCodeTypeCategoryDTO enterpriseCodeTypeCategoryDTO = new EnterpriseCodeTypeCategoryDTO();
            enterpriseCodeTypeCategoryDTO.setQuestionCategory(stringMapEntry.getKey());
            enterpriseCodeTypeCategoryDTO.setQuestionCategoryName(EnterpriseQuestionCategoryEnum.findNameByCode(stringMapEntry.getKey()));
            enterpriseCodeTypeCategoryDTO.setCodeType(mapEntry.getKey());
            enterpriseCodeTypeCategoryDTO.setCodeTypeName(IBaseEnum.fromValue(EnterpriseCodeTypeEnum.class, mapEntry.getKey()).getValue());
            enterpriseCodeTypeCategoryDTO.setCount(mapEntry.getValue());
            questionCategoryList.add(enterpriseCodeTypeCategoryDTO);
        }
    }

    /**
     * Maps each enterprise id to its record with the smallest code type. The current month is
     * filled in only when either time bound is missing; otherwise the caller's window is kept.
     * List.sort is stable, so ties keep the list order and assign time is not consulted here.
     * Results depend on list, so filtering follows the query's flag.
     */
    @Override
    public Map<String, EnterpriseCodeManagementDTO> getEnterpriseLatestCodeMap(EnterpriseCodeManagementQueryDTO query) {
        if (Objects.isNull(query.getStartTime()) || Objects.isNull(query.getEndTime())) {
            LocalDate now = LocalDate.now();
            LocalDate firstDay = now.with(TemporalAdjusters.firstDayOfMonth());
            LocalDate lastDay = now.with(TemporalAdjusters.lastDayOfMonth());
            query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(firstDay, LocalTime.MIN)));
            query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastDay, LocalTime.MAX)));
        }
        Map<String, EnterpriseCodeManagementDTO> res = new HashMap<>();
        List<EnterpriseCodeManagementDTO> enterpriseCodeManagementDTOList = list(query, null);
        if (CollUtil.isEmpty(enterpriseCodeManagementDTOList)) {
            return res;
        }
        return enterpriseCodeManagementDTOList.stream()
                .collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getEnterpriseId,
                        Collectors.collectingAndThen(Collectors.toList(), list -> {
                            list.sort(Comparator.comparingInt(EnterpriseCodeManagementDTO::getCodeType));
                            return list.get(0);
                        })));

    }

    /**
     * Counts enterprises by their top code type for the chosen month and for the month before,
     * keyed by code type display value. yearMonth goes through LocalDate.parse, so it must be a
     * full ISO date such as yyyy-MM-dd; any day within the month works. Every enum code type is
     * present in the result, with 0 where nothing matched.
     */
    @Override
    public Map<String, EnterpriseCodeCategoryDTO> getEnterpriseCodeCategoryStatistic(EnterpriseCodeManagementQueryDTO query) {
        Map<String, EnterpriseCodeCategoryDTO> res = new HashMap<>();
        LocalDate now;
        if (Objects.isNull(query.getYearMonth())) {
            now = LocalDate.now();
        } else {
            now = LocalDate.parse(query.getYearMonth());
        }
        // minusMonths clamps the day to the shorter month, which is harmless because only the
        // month boundaries are used.
        LocalDate lastMonth = now.minusMonths(1);

        LocalDate firstDay = now.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDay = now.with(TemporalAdjusters.lastDayOfMonth());
        LocalDate lastMonthFirstDay = lastMonth.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastMonthLastDay = lastMonth.with(TemporalAdjusters.lastDayOfMonth());
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(firstDay, LocalTime.MIN)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastDay, LocalTime.MAX)));
        // Both bounds are set, so getEnterpriseLatestCodeMap keeps this window instead of falling
        // back to the current month.
        Map<String, EnterpriseCodeManagementDTO> enterpriseCodeMap = getEnterpriseLatestCodeMap(query);

        Map<Integer, Long> collect = enterpriseCodeMap.values().stream().collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getCodeType, Collectors.counting()));
        // The same query object is reused for the previous month, so the caller is left holding
        // the last-month window.
        query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthFirstDay, LocalTime.MIN)));
        query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthLastDay, LocalTime.MAX)));

        Map<String, EnterpriseCodeManagementDTO> enterpriseLatestCodeMap = getEnterpriseLatestCodeMap(query);

        Map<Integer, Long> collectLatest = enterpriseLatestCodeMap.values().stream().collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getCodeType, Collectors.counting()));

        // Example: with three enterprises whose top codes this month are red, red and another
        // type, the red entry gets thisMonth=2 and the other type 1.
        for (EnterpriseCodeTypeEnum typeEnum : EnterpriseCodeTypeEnum.values()) {
            EnterpriseCodeCategoryDTO dto = new EnterpriseCodeCategoryDTO();
            dto.setThisMonth(collect.getOrDefault(typeEnum.getKey(), 0L));
            dto.setLastMonth(collectLatest.getOrDefault(typeEnum.getKey(), 0L));
            res.put(typeEnum.getValue(), dto);
        }
        return res;
    }
}
