/*
 * Records and applies operations on pipe segments ("lines") and reads them back as paged lists,
 * details, an Excel export and a length summary. `operate` sends each request to one handler by
 * its type. Start-repair and start-transform save a log row holding before/after JSON snapshots
 * and set the line's status. The matching end or restore call reloads that row through `getById`
 * and applies its after snapshot. Split and merge tie the lines they create and the lines they
 * delete together with one random UUID code, stored on the new lines and on batch-saved extend
 * rows. Exports save an export-log row first, then build the file on the injected thread pool.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationExtend;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogAddQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogBaseInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LongTermManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineOperationLogColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OperationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineOperationLogMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationExtendService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Slf4j
@Service
public class LineOperationLogServiceImpl extends ServiceImpl<LineOperationLogMapper, LineOperationLog> implements LineOperationLogService {

    /**
     * Supplies the tenant's staff list, which `page` and `list` key by id to fill in operator
     * names.
     */
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private LineService lineService;

    @Resource
    private PointService pointService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private LineOperationExtendService lineOperationExtendService;

    /**
     * Runs `exportAsync` off the request thread, so `exportExcelNew` can return before the file
     * exists.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Used only after the file is written, to reload the export-log row and mark it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Builds the page from the mapper query, then adds labels to each row in place. The tenant's
     * staff list is fetched once per call, not once per row.
     */
    @Override
    public DataStoreDTO<LineOperationLogPageDTO> page(LineOperationLogQueryDTO query, Pageable pageable) {
        Page<LineOperationLogPageDTO> lineOperationLogs = baseMapper.page(PageUtils.transferPage(pageable), query);
        List<UserStaffDetailDTO> user = umsManagerService.usersByTenantId(query.getTenantId());
        // `Collectors.toMap` throws `IllegalStateException` if two staff entries share an id, so
        // one duplicate fails the whole page.
        Map<String, UserStaffDetailDTO> userMap = user.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, x -> x));
        lineOperationLogs.getRecords().forEach(l -> this.toDTO(l, userMap));
        return new DataStoreDTO<>(lineOperationLogs.getTotal(), lineOperationLogs.getRecords());
    }

    /**
     * Runs the same mapper query as `page`, but builds the `Page` from a sort alone, and returns
     * its records with the same labels added. `longTermManagement` and `exportAsync` both read
     * through this method.
     */
    @Override
    public List<LineOperationLogPageDTO> list(LineOperationLogQueryDTO query, Sort sort) {
        // The query passes through unchanged, so any filters on it (status, tenant and so on)
        // apply here exactly as they do in `page`.
        List<LineOperationLogPageDTO> lineOperationLogs = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        List<UserStaffDetailDTO> user = umsManagerService.usersByTenantId(query.getTenantId());
        Map<String, UserStaffDetailDTO> userMap = user.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, x -> x));
        lineOperationLogs.forEach(l -> this.toDTO(l, userMap));
        return lineOperationLogs;
    }

    /**
     * Combines two mapper reads: the base-info row, labelled by the single-argument `toDTO`, and
     * the stored before/after JSON.
     */
    @Override
    public LineOperationLogDetailDTO getById(String id, String tenantId) {
        LineOperationLogDetailDTO result = new LineOperationLogDetailDTO();
        LineOperationLogBaseInfoDTO baseInfo = this.baseMapper.getBaseInfoById(id);
        this.toDTO(baseInfo);
        result.setBaseInfo(baseInfo);
        // When no JSON row is found, both snapshots stay null. `restore`, `endTransform` and
        // `endRepair` then skip their work, because each checks the after data for null.
        LineOperationLogDetailDTO dataJson = this.baseMapper.selectDataJson(id);
        if (dataJson != null) {
            result.setUpdateBeforeData(dataJson.getUpdateBeforeData());
            result.setUpdateAfterData(dataJson.getUpdateAfterData());
        }
        return result;
    }

    /**
     * Builds the default export column list from `LineOperationLogColumnEnum.getMap()` as
     * key/title pairs, in that map's iteration order. `exportAsync` uses it only when the query
     * carries no `columnJson` of its own.
     */
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = LineOperationLogColumnEnum.getMap();
        map.forEach((key, value) -> {
            excelColumnDTOList.add(new ExcelColumnDTO(key, value));
        });
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Runs as one transaction that rolls back on any exception, including the
     * `IllegalArgumentException` from a failed `Assert` in `validate`. A type that matches no
     * branch does nothing and still returns the success message.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public String operate(LineOperationLogAddQueryDTO query) {
        // Every submitted line is validated unless the type is start or end transform, so a
        // start-transform snapshot is stored without these checks. `validate` can also change each
        // line in place by filling in a missing code.
        if (CollUtil.isNotEmpty(query.getLines()) && !query.getType().equals(OperationTypeEnum.START_TRANSFORM.getKey())
                && !query.getType().equals(OperationTypeEnum.END_TRANSFORM.getKey())) {
            query.getLines().forEach(this::validate);
        }
        // Restore, end-transform and end-repair need the earlier log row, so they first load it by
        // `operationId` through `getById`. Start-repair, start-transform, split and merge work
        // only from the request.
        if (query.getType().equals(OperationTypeEnum.RESTORE.getKey())) {
//            如果是还原类型 需要走管段恢复逻辑
            LineOperationLogDetailDTO dto = getById(query.getOperationId(), query.getTenantId());
            restore(query, dto);
        } else if (query.getType().equals(OperationTypeEnum.START_TRANSFORM.getKey())) {
            //          如果是开始改造类型 需要走 开始改造逻辑
            startTransform(query);
        } else if (query.getType().equals(OperationTypeEnum.END_TRANSFORM.getKey())) {
            //          如果是结束改造类型 需要走 结束改造逻辑
            LineOperationLogDetailDTO dto = getById(query.getOperationId(), query.getTenantId());
            endTransform(query, dto);
        } else if (query.getType().equals(OperationTypeEnum.START_REPAIR.getKey())) {
            startRepair(query);
        } else if (query.getType().equals(OperationTypeEnum.END_REPAIR.getKey())) {
            LineOperationLogDetailDTO dto = getById(query.getOperationId(), query.getTenantId());
            endRepair(query, dto);
        } else if (query.getType().equals(OperationTypeEnum.SPLIT.getKey())) {
            split(query);
        } else if (query.getType().equals(OperationTypeEnum.MERGE.getKey())) {
            merge(query);

        }
        return "保存成功";
    }

    /**
     * Does nothing unless `contactLineCode` is non-empty; lines submitted without it are ignored.
     * The lines matching those codes are deleted with type HB and given status 1. Each is then
     * re-read into an extend row. Only the first submitted line is saved as the merged result,
     * typed HB_XZ and carrying the shared code. Any further submitted lines are not saved.
     */
    @Transactional(rollbackFor = Exception.class)
    public void merge(LineOperationLogAddQueryDTO query) {
        List<LineOperationExtend> extendList = new ArrayList<>();
        UUID uuid = UUID.randomUUID();
        String code = uuid.toString();
//        数据实体删除
        if (CollUtil.isNotEmpty(query.getContactLineCode())) {
            // Codes become ids here. Later steps work only on ids, so a code that matches no line
            // simply adds nothing.
            List<LineAnalysisDTO> list = lineService.getAnalysisByCodes(query.getContactLineCode(), query.getTenantId());
            List<String> deletes = list.stream().map(BaseDTO::getId).collect(Collectors.toList());
            lineService.deleteById(new HashSet<>(deletes), query.getUserId(), LineUpdateTypeEnum.HB.getKey(), code);
            // Passes all ids as one comma-joined string. For example, ids `a` and `b` become
            // `"a,b"`.
            lineService.updateInfoById(1, LineUpdateTypeEnum.HB.getKey(), String.join(",", deletes));
//          添加被合并数据记录
            deletes.forEach(l -> {
                // Each line is re-read after the delete and the status update, so its stored
                // snapshot is whatever `LineService.getById` returns after those changes.
                LineDTO line1 = lineService.getById(l, null);
                LineOperationExtend extend1 = new LineOperationExtend();
                extend1.setCode(code);
                extend1.setLineId(line1.getId());
                extend1.setAfterData(JSONObject.toJSONString(line1));
                extend1.setLineCode(line1.getCode());
                extend1.setTenantId(query.getTenantId());
                extendList.add(extend1);
            });
            // Inside the `contactLineCode` guard, so a merge result is saved only when there were
            // lines to merge.
            if (CollUtil.isNotEmpty(query.getLines())) {
//            数据实体添加
                LineSaveUpdateDTO line = query.getLines().get(0);
                line.setTenantId(query.getTenantId());
                line.setUserId(query.getUserId());
                line.setUpdateType(LineUpdateTypeEnum.HB_XZ.getKey());
                line.setContactCode(code);
                // `save` returns the new line's id. That id is read back so the extend row holds
                // the line as stored, not as submitted.
                String s = lineService.save(line);
                LineOperationExtend extend = new LineOperationExtend();
                extend.setCode(code);
                extend.setLineId(s);
                extend.setAfterData(JSONObject.toJSONString(lineService.getById(s, null)));
                extend.setLineCode(line.getCode());
                extend.setTenantId(query.getTenantId());
                extendList.add(extend);
            }
            // The rows for the merged-away lines and the new line are written together, all
            // sharing `code`, which is the only link between them.
            lineOperationExtendService.saveBatch(extendList);
        }
    }

    /**
     * Saves every submitted line as a new line typed CF_XZ and carrying the shared code. Only then
     * is the original line (`query.getLineId()`) deleted with type CF and given status 1. The
     * original is read before anything changes, but its extend snapshot is taken afterwards, so
     * that row reflects the deletion.
     */
    @Transactional(rollbackFor = Exception.class)
    public void split(LineOperationLogAddQueryDTO query) {
        List<LineOperationExtend> extendList = new ArrayList<>();
        UUID uuid = UUID.randomUUID();
        String code = uuid.toString();
        // Loaded with a null tenant argument before the loop, because its id and code are needed
        // after the new lines are saved.
        LineDTO line = lineService.getById(query.getLineId(), null);
        List<LineSaveUpdateDTO> lines = query.getLines();
//        实体记录添加
        lines.forEach(l -> {
            l.setTenantId(query.getTenantId());
            l.setUserId(query.getUserId());
            l.setUpdateType(LineUpdateTypeEnum.CF_XZ.getKey());
            l.setContactCode(code);
            // The submitted lines have already passed `validate` in `operate`, including the
            // duplicate-code and duplicate-endpoint checks.
            String s = lineService.save(l);
            LineOperationExtend extend = new LineOperationExtend();
            extend.setCode(code);
            extend.setLineId(s);
            extend.setAfterData(JSONObject.toJSONString(lineService.getById(s, null)));
            extend.setLineCode(l.getCode());
            extend.setTenantId(query.getTenantId());
            extendList.add(extend);
        });
        // The single id is wrapped in a set to match `deleteById`, which also takes the many ids
        // of a merge.
        lineService.deleteById(new HashSet<>(Collections.singletonList(line.getId())), query.getUserId(), LineUpdateTypeEnum.CF.getKey(), code);
        lineService.updateInfoById(1, LineUpdateTypeEnum.CF.getKey(), line.getId());
//          添加被拆分数据记录
        LineOperationExtend extendLine = new LineOperationExtend();
        extendLine.setCode(code);
        extendLine.setLineId(line.getId());
        // This is a third read of the original line, made after its delete and status change.
        extendLine.setAfterData(JSONObject.toJSONString(lineService.getById(line.getId(), null)));
        extendLine.setLineCode(line.getCode());
        extendLine.setTenantId(query.getTenantId());
        extendList.add(extendLine);
        lineOperationExtendService.saveBatch(extendList);
    }

    /**
     * Finishes a repair begun by `startRepair`. Only the id is taken from the after snapshot.
     * Unlike `endTransform`, none of the snapshot's other fields are written back to the line. The
     * line goes to status 0 with type YXF, and the log row is stamped YXF.
     */
    @Transactional(rollbackFor = Exception.class)
    public void endRepair(LineOperationLogAddQueryDTO query, LineOperationLogDetailDTO dto) {
        String afterData = dto.getUpdateAfterData();
        // A log row without after data leaves both the line and the log unchanged.
        if (Objects.nonNull(afterData)) {
//            增加修复数据
            LineSaveUpdateDTO lineDTO = JSON.toJavaObject(JSONObject.parseObject(afterData), LineSaveUpdateDTO.class);
            // `getUpdateAfterData` returns the `LineSaveUpdateDTO` that `startRepair` serialized,
            // so the id parsed here is that DTO's id.
            lineService.updateInfoById(0, LineUpdateTypeEnum.YXF.getKey(), lineDTO.getId());
            this.baseMapper.updateInfoById(LineUpdateTypeEnum.YXF.getKey(), query.getOperationId());
        }
    }

    /**
     * Opens a repair without changing the line's data. The current line goes into `beforeData`,
     * the first submitted line into `afterData`, and a new log row is saved with status 1 and type
     * XF. The line itself only gets status 0 and type XF. Nothing happens when no lines are
     * submitted.
     */
    @Transactional(rollbackFor = Exception.class)
    public void startRepair(LineOperationLogAddQueryDTO query) {
        // Only element 0 of `getLines()` is used. Any further entries have been validated in
        // `operate` but are otherwise ignored.
        if (CollUtil.isNotEmpty(query.getLines())) {
            LineDTO line = lineService.getById(query.getLineId(), null);
            LineSaveUpdateDTO lineSaveUpdate = query.getLines().get(0);
            LineOperationLog lineOperationLog = new LineOperationLog();
            lineOperationLog.setTenantId(query.getTenantId());
            lineOperationLog.setBeforeData(JSONObject.toJSONString(line));
            lineOperationLog.setAfterData(JSONObject.toJSONString(lineSaveUpdate));
            lineOperationLog.setOperationUserId(query.getUserId());
            lineOperationLog.setOperationType(LineUpdateTypeEnum.XF.getKey());
            // Status 1 marks the log row as open. The ending operation later stamps this row by
            // `operationId`.
            lineOperationLog.setStatus(1);
            lineOperationLog.setLineId(query.getLineId());
            lineOperationLog.setLineCode(line.getCode());
            lineOperationLog.setUpdateType(LineUpdateTypeEnum.XF.getKey());
            this.save(lineOperationLog);
            // The line's status is written after the log save. A failure at either step rolls back
            // both, because of the transaction.
            lineService.updateInfoById(0, LineUpdateTypeEnum.XF.getKey(), query.getLineId());
        }
    }

    /**
     * Finishes a transform begun by `startTransform`. The after snapshot is written back into the
     * line with `update`, the line gets status 0 with type YGZ, and the log row is stamped YGZ.
     */
    @Transactional(rollbackFor = Exception.class)
    public void endTransform(LineOperationLogAddQueryDTO query, LineOperationLogDetailDTO dto) {
        String afterData = dto.getUpdateAfterData();
        if (Objects.nonNull(afterData)) {
//            增加改造数据
            LineSaveUpdateDTO lineDTO = JSON.toJavaObject(JSONObject.parseObject(afterData), LineSaveUpdateDTO.class);
            // Set before `update`, so the type YGZ travels with the field changes rather than
            // depending on the later status call alone.
            lineDTO.setUpdateType(LineUpdateTypeEnum.YGZ.getKey());
            // This snapshot was never passed through `validate` (see the start-transform exclusion
            // in `operate`). The line is updated with whatever was stored.
            lineService.update(lineDTO);
            lineService.updateInfoById(0, LineUpdateTypeEnum.YGZ.getKey(), lineDTO.getId());
            this.baseMapper.updateInfoById(LineUpdateTypeEnum.YGZ.getKey(), query.getOperationId());
        }
    }

    /**
     * Works like `startRepair` but uses type GZ. It is the only start operation whose submitted
     * line skips `validate`.
     */
    @Transactional(rollbackFor = Exception.class)
    public void startTransform(LineOperationLogAddQueryDTO query) {
        // With no submitted lines, no log row is written and the line keeps its current status.
        if (CollUtil.isNotEmpty(query.getLines())) {
            LineDTO line = lineService.getById(query.getLineId(), null);
            LineSaveUpdateDTO lineSaveUpdate = query.getLines().get(0);
            LineOperationLog lineOperationLog = new LineOperationLog();
            lineOperationLog.setTenantId(query.getTenantId());
            lineOperationLog.setBeforeData(JSONObject.toJSONString(line));
            lineOperationLog.setAfterData(JSONObject.toJSONString(lineSaveUpdate));
            lineOperationLog.setOperationUserId(query.getUserId());
            lineOperationLog.setOperationType(LineUpdateTypeEnum.GZ.getKey());
            lineOperationLog.setStatus(1);
            lineOperationLog.setLineId(query.getLineId());
            lineOperationLog.setLineCode(line.getCode());
            lineOperationLog.setUpdateType(LineUpdateTypeEnum.GZ.getKey());
            this.save(lineOperationLog);
            lineService.updateInfoById(0, LineUpdateTypeEnum.GZ.getKey(), query.getLineId());
        }
    }

    /**
     * Re-applies a logged after snapshot to a line. The snapshot is validated again, its start and
     * end points are looked up by code, and it is copied into a `Line` entity. That entity is
     * registered as a facility in JCSS, and the returned facility id is stored on the line.
     * Finally the line gets status 0 with type HF, and the log row is stamped HF.
     */
    @Transactional(rollbackFor = Exception.class)
    public void restore(LineOperationLogAddQueryDTO query, LineOperationLogDetailDTO dto) {
        String afterData = dto.getUpdateAfterData();
        if (Objects.nonNull(afterData)) {
//            增加恢复数据
            LineSaveUpdateDTO lineDTO = JSON.toJavaObject(JSONObject.parseObject(afterData), LineSaveUpdateDTO.class);
//            校验恢复管道数据
            validate(lineDTO);
//            转换为实体对象 为了后续的背更表更
            lineDTO.setTenantId(query.getTenantId());
            // Either point may be null. `saveJcss` then leaves that endpoint's facility id, and
            // for the start point the district, unset.
            PointDTO start = pointService.getByCode(lineDTO.getStartPoint(), query.getTenantId());
            PointDTO end = pointService.getByCode(lineDTO.getEndPoint(), query.getTenantId());
            Line line = new Line();
            // Copies matching property names only. Fields of `Line` that have no counterpart in
            // the DTO keep their default values.
            BeanUtils.copyProperties(lineDTO, line);
//          facilityId做空 提前构建jcss数据
            String facilityId = null;
            // The old facility id is cleared so `saveJcss` sends a `FacilityDTO` with a null id to
            // `saveOrUpdateFacility`.
            line.setFacilityId(null);
            // `IllegalAccessException` and `ParseException` (for example, a `buildTime` not in
            // `yyyy-MM-dd` form) are printed and swallowed. The restore then goes on with a null
            // `facilityId`.
            try {
                facilityId = saveJcss(line, start, end);
            } catch (IllegalAccessException | ParseException e) {
                e.printStackTrace();
            }
            // The id returned by JCSS, or null after a swallowed exception, replaces the old
            // facility id in the `updateById` below.
            line.setFacilityId(facilityId);
            // Status and type are set before the entity update, and `updateById` writes the
            // entity's copied fields afterwards.
            lineService.updateInfoById(0, LineUpdateTypeEnum.HF.getKey(), lineDTO.getId());
            lineService.updateById(line);
            this.baseMapper.updateInfoById(LineUpdateTypeEnum.HF.getKey(), query.getOperationId());

        }


    }

    /**
     * A thin pass-through to the mapper, with the arguments in the same order.
     */
    @Override
    public int updateInfoById(Integer status, String id) {
        return this.baseMapper.updateInfoById(status, id);
    }

    /**
     * Saves an export-log row synchronously, then builds the file on the thread pool and returns
     * the export id at once. Only failures while saving the log reach the caller, as
     * `VortexException`. Errors during file generation happen on the pool thread.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, LineOperationLogQueryDTO query, Sort sort) {
        // The id is generated here so it can be returned to the caller before the asynchronous
        // work starts.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);

            // An empty or null file name falls back to the JCSS export title. `exportAsync` still
            // receives the original `fileName` argument.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);

            // Any exception while saving is logged with its cause and replaced by a generic "导出失败"
            // `VortexException`.
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        // Guards against `saveExportLog` returning null without throwing.
        Assert.notNull(exportLog, "导出失败");

        // `exportLog` is assigned twice, so it is not effectively final. The lambda needs this
        // final copy.
        ExportLogDTO finalExportLog = exportLog;
        // The task runs on another thread, so it does not take part in any transaction of the
        // calling thread.
        threadPoolTaskExecutor.execute(() -> this.exportAsync(query, extension, finalExportLog, fileName, sort));

        // The id returned here is the one set on the log DTO above.
        return exportId;
    }

    /**
     * Sums lengths of lines whose update type counts as a reform (YGZ, CF, HB) or as a repair
     * (YXF), from logs with status ZC. Each total covers distinct line ids and is divided by 1000
     * with `fixNumber(..., 2)`. WS network-type groups fill the Ws fields; every other network
     * type fills the Ys fields. For example, reform rows for lines A (1200) and B (350), with A
     * logged twice, give (1200 + 350) / 1000 = 1.55.
     */
    @Override
    public LongTermManagementDTO longTermManagement(String tenantId) {
        LongTermManagementDTO dto = new LongTermManagementDTO();
        LineOperationLogQueryDTO queryDTO = new LineOperationLogQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setStatus(LineStatusEnum.ZC.getType());
        List<LineOperationLogPageDTO> list = this.list(queryDTO, null);
        // No matching logs returns a DTO with every total unset, after an error-level log line.
        if (CollUtil.isEmpty(list)) {
            log.error("管网历史版本明细为空");
            return dto;
        }
        // One length per line id. Rows with a blank id or a null length are left out, and a
        // repeated id keeps its first length.
        Map<String, Double> lineMap = list.stream().filter(e -> StrUtil.isNotBlank(e.getLineId()) && null != e.getLineLength())
                .collect(Collectors.toMap(LineOperationLogPageDTO::getLineId, LineOperationLogPageDTO::getLineLength, (r1, r2) -> r1));
        // Rows with a null network type are grouped nowhere, so they add to no total.
        Map<Integer, List<LineOperationLogPageDTO>> typeMap = list.stream().filter(e -> null != e.getNetworkType()).collect(Collectors.groupingBy(LineOperationLogPageDTO::getNetworkType));
        // The loop body runs the same four filters for each group. Only the choice of setters
        // differs: Ws for the WS key, Ys for any other key.
        for (Map.Entry<Integer, List<LineOperationLogPageDTO>> entry : typeMap.entrySet()) {
            // `Integer.equals` is used here, so the comparison is by value even for keys outside
            // the small-integer cache.
            if (entry.getKey().equals(LineNetworkTypeEnum.WS.getKey())) {
                //改造
                List<LineOperationLogPageDTO> reformList = entry.getValue()
                        .stream().filter(e -> null != e.getUpdateType() && (e.getUpdateType().equals(LineUpdateTypeEnum.YGZ.getKey()) || e.getUpdateType().equals(LineUpdateTypeEnum.CF.getKey()) || e.getUpdateType().equals(LineUpdateTypeEnum.HB.getKey()))).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(reformList)) {
                    double length = 0.0;
                    // Collecting to a set means a line logged several times is counted once. A
                    // null line id (possible here, since this list is not filtered) matches no key
                    // in `lineMap`.
                    Set<String> sets = reformList.stream().map(LineOperationLogPageDTO::getLineId).collect(Collectors.toSet());
                    for (String set : sets) {
                        if (lineMap.containsKey(set)) {
                            length += lineMap.get(set);
                        }
                    }
                    // If none of the matching ids has a length, the total is 0 / 1000 = 0, not
                    // unset.
                    dto.setWsReform(DoubleUtils.fixNumber(length / 1000, 2));
                }
                //修复
                List<LineOperationLogPageDTO> repairList = entry.getValue()
                        .stream().filter(e -> null != e.getUpdateType() && e.getUpdateType().equals(LineUpdateTypeEnum.YXF.getKey())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(repairList)) {
                    double length = 0.0;
                    Set<String> sets = repairList.stream().map(LineOperationLogPageDTO::getLineId).collect(Collectors.toSet());
                    for (String set : sets) {
                        if (lineMap.containsKey(set)) {
                            length += lineMap.get(set);
                        }
                    }
                    dto.setWsRepair(DoubleUtils.fixNumber(length / 1000, 2));
                }
            } else {
                // Covers every network type that is not WS, using the same reform types as the WS
                // branch.
                List<LineOperationLogPageDTO> reformList = entry.getValue()
                        .stream().filter(e -> null != e.getUpdateType() && (e.getUpdateType().equals(LineUpdateTypeEnum.YGZ.getKey()) || e.getUpdateType().equals(LineUpdateTypeEnum.CF.getKey()) || e.getUpdateType().equals(LineUpdateTypeEnum.HB.getKey()))).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(reformList)) {
                    double length = 0.0;
                    Set<String> sets = reformList.stream().map(LineOperationLogPageDTO::getLineId).collect(Collectors.toSet());
                    for (String set : sets) {
                        if (lineMap.containsKey(set)) {
                            length += lineMap.get(set);
                        }
                    }
                    dto.setYsReform(DoubleUtils.fixNumber(length / 1000, 2));
                }
                List<LineOperationLogPageDTO> repairList = entry.getValue()
                        .stream().filter(e -> null != e.getUpdateType() && e.getUpdateType().equals(LineUpdateTypeEnum.YXF.getKey())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(repairList)) {
                    double length = 0.0;
                    Set<String> sets = repairList.stream().map(LineOperationLogPageDTO::getLineId).collect(Collectors.toSet());
                    for (String set : sets) {
                        if (lineMap.containsKey(set)) {
                            length += lineMap.get(set);
                        }
                    }
                    dto.setYsRepair(DoubleUtils.fixNumber(length / 1000, 2));
                }
            }

        }
        return dto;
    }

    /**
     * Runs on the pool thread. It re-runs `list` with the caller's query and sort, writes the file
     * with `ExcelUtils.exportBigData`, then marks the log finished with an end time. If listing or
     * writing throws, the finish flag is never set.
     */
    private void exportAsync(LineOperationLogQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<LineOperationLogPageDTO> list = this.list(query, sort);
        //获取json 然后控制导出前端传递列和顺序
        String columnJson;
        // A client-supplied column JSON sets which columns appear and in what order. Without one,
        // all columns from `getColumnJson` are used.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        // The export-log DTO is passed along so `exportBigData` can attach the result to it. The
        // log is then looked up by the DTO's `getFileId()`.
        ExcelUtils.exportBigData(list, 50000, fileName, extension, columnJson, export);
        // The row is reloaded from the mapper and updated as a whole entity.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Fills display fields in place on a list row: network type name, operator's staff name,
     * status label, and the update type's title and name. A missing user or an unknown status or
     * type key leaves that field unset.
     */
    private void toDTO(LineOperationLogPageDTO lineOperationLogPageDTO, Map<String, UserStaffDetailDTO> userMap) {
        if (lineOperationLogPageDTO.getNetworkType() != null) {
            lineOperationLogPageDTO.setNetworkTypeName(LineNetworkTypeEnum.getNameByType(lineOperationLogPageDTO.getNetworkType()));
        }
        // A blank operator id skips the lookup entirely. A non-blank id with no entry in `userMap`
        // leaves the name null.
        if (StringUtils.hasText(lineOperationLogPageDTO.getOperationUserId())) {
            UserStaffDetailDTO user = userMap.get(lineOperationLogPageDTO.getOperationUserId());
            if (user != null) {
                lineOperationLogPageDTO.setOperationUserName(user.getStaffName());
            }
        }
        // `findByKey` may return null for an unknown code, which is why the result is checked
        // before use.
        if (lineOperationLogPageDTO.getStatus() != null) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(lineOperationLogPageDTO.getStatus());
            if (lineStatusEnum != null) {
                lineOperationLogPageDTO.setStatusStr(lineStatusEnum.getName());
            }
        }
        // On list rows, `updateTypeStr` gets the enum's title and `typeName` gets its name.
        if (lineOperationLogPageDTO.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(lineOperationLogPageDTO.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                lineOperationLogPageDTO.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                lineOperationLogPageDTO.setTypeName(lineUpdateTypeEnum.getName());
            }

        }
    }

    /**
     * Fills the detail header: network type label, `createTime` formatted as text, and update type
     * labels.
     */
    private void toDTO(LineOperationLogBaseInfoDTO lineOperationLogPageDTO) {
        if (lineOperationLogPageDTO.getNetworkType() != null) {
            lineOperationLogPageDTO.setNetworkTypeStr(LineNetworkTypeEnum.getNameByType(lineOperationLogPageDTO.getNetworkType()));
        }
        if (lineOperationLogPageDTO.getCreateTime() != null) {
            lineOperationLogPageDTO.setTimeStr(DateUtil.formatLocalDateTime(lineOperationLogPageDTO.getCreateTime()));
        }
        // The mapping is reversed here compared with list rows: `updateTypeStr` gets the name and
        // `updateTypeStatusStr` gets the title.
        if (lineOperationLogPageDTO.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(lineOperationLogPageDTO.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                lineOperationLogPageDTO.setUpdateTypeStr(lineUpdateTypeEnum.getName());
            }
            if (lineUpdateTypeEnum != null) {
                lineOperationLogPageDTO.setUpdateTypeStatusStr(lineUpdateTypeEnum.getTitle());
            }
        }
    }

    /**
     * Fills in a missing code, checks the required fields, then asks `LineService` for duplicates
     * by code and by endpoint pair, passing the line's own id in both checks. Any failure throws
     * `IllegalArgumentException` with the Chinese message shown.
     */
    private void validate(LineSaveUpdateDTO dto) {
        // Only a null code is filled in. For example, start `P1` and end `P2` give `P1` +
        // `UNDERLINE` value + `P2`. An empty-string code is kept and fails the next check. A null
        // endpoint produces a code containing "null", which the endpoint checks below then reject.
        if (Objects.isNull(dto.getCode())) {
            dto.setCode(dto.getStartPoint() + OperationEnum.UNDERLINE.getValue() + dto.getEndPoint());
        }
        // This check comes after the default, so it only fails for an empty string supplied by the
        // caller.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "起终点编码相同");
        Assert.isTrue(null != dto.getNetworkType(), "管道类别为空");
        Assert.isTrue(null != dto.getLineLength(), "管道长度为空");
        Assert.isTrue(null != dto.getStartZ(), "起点管底标高为空");
        Assert.isTrue(null != dto.getEndZ(), "终点管底标高为空");
        Assert.isTrue(null != dto.getDs(), "管径为空");
        // This check must come after the code default, since it looks up `dto.getCode()`.
        int count = lineService.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
        // Both duplicate checks report the same "编码已存在" message, so the text does not say which
        // one failed.
        int sameCount = lineService.getSameCountByPoint(dto.getStartPoint(), dto.getEndPoint(), dto.getId(), dto.getTenantId(), dto.getCode());
        Assert.isTrue(sameCount == 0, "编码已存在");
    }

    /**
     * Builds a JCSS facility for a line. Fields are copied into `JcssLineDataJsonDTO`, its
     * non-null declared fields become the `dataJson` map, a class is picked by network type, the
     * type id is looked up from the tenant's facility types, and the facility is saved. Returns
     * the id from `saveOrUpdateFacility`.
     */
    private String saveJcss(Line line, PointDTO start, PointDTO end) throws IllegalAccessException, ParseException {
        FacilityDTO facilityDTO = new FacilityDTO();
        //        将其保存为空 用于恢复
        facilityDTO.setId(line.getFacilityId());
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        // Copies by matching property names. The id-style fields set below are then filled from
        // the point DTOs and from the numeric codes turned into strings.
        BeanUtils.copyProperties(line, dataJsonDTO);
        // A start or end point that was not found leaves its facility id null. The district comes
        // from the start point only.
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        // These codes are taken before the YS default is applied further down, so a line with a
        // null network type sends no `networkTypeId` in `dataJson`, but still gets the YS class.
        dataJsonDTO.setNetworkTypeId(null != line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null != line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null != line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        dataJsonDTO.setPressureTypeId(null != line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        dataJsonDTO.setSectionFormId(null != line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        // `infoTime` is written as an ISO local date, such as `2023-04-05` in `yyyy-MM-dd` form.
        dataJsonDTO.setInfoTime(null != line.getInfoTime() ? line.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
        dataJsonDTO.setDistrictId(null != start ? start.getDistrictId() : null);
        // `getDeclaredFields` returns only fields declared on `JcssLineDataJsonDTO` itself, not
        // inherited ones. Null values are skipped, so the map holds only populated fields.
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        // `buildTime` is parsed with a fresh `SimpleDateFormat` on each call. Input that does not
        // start with a `yyyy-MM-dd` date throws `ParseException`, which `restore` swallows.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(line.getBuildTime()) ? new SimpleDateFormat("yyyy-MM-dd").parse(line.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        // This also changes the caller's `Line` object, which `restore` later writes with
        // `updateById`.
        line.setNetworkType(Objects.isNull(line.getNetworkType()) ? WaterTypeEnum.YS.getKey() : line.getNetworkType());
        Collection<ParameterDTO> parameterList =
                iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // toMap throws IllegalStateException if two parameters share a paramKey. If no parameter
        // matches the network type, the class fields stay unset.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // The class parameter's key is compared with the network type as a string. For example,
        // network type 1 matches paramKey "1".
        if (paramMap.containsKey(String.valueOf(line.getNetworkType()))) {
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(line.getNetworkType())).getId());
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(line.getNetworkType())).getParamKey());
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(line.getNetworkType())).getParamValue());
        }
        // `toMap` here also throws `IllegalStateException` if two facility types share a code.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode,
                FacilityTypeDTO::getId));
        // The type id is found through the enum constant's lowercased name, while the type code
        // below comes from `getNameByKey`. If no type has that code, the id stays null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        facilityDTO.setGeometryInfo(line.getGeometryInfo());
        // The facility DTO's id is whatever `line.getFacilityId()` held. `restore` clears it to
        // null before calling this method.
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }


}
