/*
 * Manages hydrants, each stored as a facility through IJcssService and tied to a water supply
 * point: the point's relationFacilityId holds the facility id, and the facility's dataJson holds
 * the point's id under pointId. save and update settle that link first and then write the facility
 * through saveOrUpdateJcss, while delete removes facilities and then clears the links. Excel
 * import checks rows against the tenant's points, organisations and divisions. It turns the rows
 * into save/update DTOs and hands them to the thread pool, which sends each one back through the
 * self-injected proxy.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.HydrantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.HydrantExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.HydrantService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class HydrantServiceImpl implements HydrantService {

    private static final Logger log = LoggerFactory.getLogger(HydrantServiceImpl.class);

    @Resource
    private WaterSupplyPointService supplyPointService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Runs the import's saving step, so importExcel returns before any row is written.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Injected lazily so the bean can hold a proxy of itself. Calls made through this field get
     * the transactional behaviour that direct this-calls would bypass.
     */
    @Resource
    @Lazy
    private HydrantService hydrantService;

    /**
     * Creates a hydrant. It generates a new snowflake facility id, links it to a point, and then
     * writes the facility. When no point is given, a fire-hydrant point is created from the same
     * DTO fields. Validation failures escape as IllegalArgumentException, and the transaction
     * rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(HydrantSaveUpdateDTO dto) {
        // 校验
        validate(dto);
        // 生成基础设施id
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        // pointId refers to a point's facilityId, not its row id, as the getByFacilityId lookup in
        // the other branch shows.
        if (StrUtil.isEmpty(dto.getPointId())) {
            // 构建管点
            WaterSupplyPointSaveUpdateDTO point = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, point);
            point.setAppend(WaterSupplyPointAppendEnum.XFS.getKey());
            point.setFeature(WaterSupplyPointFeatureEnum.CFS.getKey());
            point.setRelationFacilityId(facilityId);
            // The returned id replaces the empty pointId, so the facility's dataJson records the
            // new point.
            String pointId = supplyPointService.saveNew(point);
            dto.setPointId(pointId);
        } else {
            WaterSupplyPoint point = supplyPointService.getByFacilityId(dto.getPointId());
            // An unknown point id aborts the save before the facility is written.
            Assert.isTrue(null != point, "管点不存在");
            point.setRelationFacilityId(facilityId);
            supplyPointService.updateById(point);
        }
        // Set only after the point handling, so the id used for the link and the facility's id are
        // the same value.
        dto.setFacilityId(facilityId);
        return saveOrUpdateJcss(dto);
    }


    /**
     * Updates a hydrant whose facilityId is known. It re-points the water supply point link when a
     * different point is chosen, and then saves the facility with the same id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(HydrantSaveUpdateDTO dto) {
        // 校验
        validate(dto);
        // Checked outside the try, like validate, so these failures surface as
        // IllegalArgumentException rather than being wrapped.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "基础设施id不能为空");
        try {
            // The point whose relationFacilityId equals this facility, that is, the point
            // currently linked to it.
            WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
            // No point is linked to this facility yet, so the chosen point, if any, is linked directly.
            if (null == pointDTO && StrUtil.isNotEmpty(dto.getPointId())) {
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(dto.getFacilityId());
                supplyPointService.updateById(newPoint);
            } else if (null != pointDTO) {
                // The link moves only when the chosen point differs from the linked one. The same
                // point, or none (which keeps the linked point's id), leaves both links untouched.
                if (StrUtil.isEmpty(dto.getPointId())) {
                    dto.setPointId(pointDTO.getFacilityId());
                } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                    // 先将关联关系置空
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    // 设置新关联关系
                    WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                    // The old link is cleared before the new one is set, so the facility is never
                    // linked from two points at once through these calls.
                    supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                }
            }
        } catch (Exception e) {
            // Any failure while relinking, including a lookup that returns no point, is rethrown
            // as VortexException with the cause's message appended. The transaction then rolls
            // back.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        return saveOrUpdateJcss(dto);
    }

    /**
     * Deletes the facilities remotely first, then clears relationFacilityId on every point that
     * referenced them. An empty or null id set is rejected before either call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String delete(String tenantId, String userId, Set<String> facilityIds) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "基础设施id不能为空");
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
        // 解除管点 与设施的关联关系
        supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));

        // Always null; callers get no result value.
        return null;
    }


    /**
     * Imports hydrants from an uploaded sheet for one tenant. Reading and validation are
     * synchronous. Saving is handed off, so a success result reports the row count before any row
     * is saved. On validation errors nothing is saved, and the id of a written error file is
     * returned as the fail result's data.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file,
                                        Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");

        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setAppend(WaterSupplyPointAppendEnum.XFS.getKey());
        List<WaterSupplyPointDTO> supplyPointDTOList = supplyPointService.list(queryDTO, null);
        Map<String, WaterSupplyPointDTO> pointMap = null;
        if (CollUtil.isNotEmpty(supplyPointDTOList)) {
            // Keyed by point code. Two fire-hydrant points with the same code make toMap throw
            // IllegalStateException. An empty list leaves the map null, which saveList checks for.
            pointMap = supplyPointDTOList.stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        }

        // 管理单位与行政区划
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        // Name-to-id maps used twice: by the column converters to report unknown names, and by
        // saveList to resolve ids.
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);

        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);

        List<ExcelImportRow> excelImportRows = excelReader.readRows();

        // Any error message from a converter or a required column marks the reader as failed, and
        // the whole file is then rejected.
        if (!excelReader.hasError()) {

            saveList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);

            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * Builds a reader whose fields follow the HydrantExcelColumnEnum order. Every column is read
     * as a String with the enum's required flag. Only the manage-unit and division columns get
     * converters, and these add error messages but return the cell value unchanged.
     */
    private ExcelReader buildExcelReader(MultipartFile file,
                                         Integer startRowNum,
                                         Integer startCellNum,
                                         Map<String, String> orgNameIdMap,
                                         Map<String, String> divisionNameIdMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (HydrantExcelColumnEnum value : HydrantExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            // The code column gets no converter; its matching against existing points and
            // facilities happens later, in saveList.
            if (key.equals(HydrantExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            } else if (key.equals(HydrantExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Parsed as empty map OR (non-blank value AND name not in map). With
                            // no organisations at all, every row is flagged, even a blank cell. A
                            // blank cell with a filled map passes.
                            boolean noDivision = CollUtil.isEmpty(orgNameIdMap)
                                    || ObjectUtil.isNotEmpty(sourceValue)
                                    && !orgNameIdMap.containsKey(sourceValue.toString());
                            if (noDivision) {
                                messages.add("管理单位" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(HydrantExcelColumnEnum.DIVISION_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Same precedence as the manage-unit check. A blank cell with a filled
                            // map yields only the "cannot be empty" message. With an empty map, a
                            // blank cell yields both messages.
                            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap)
                                    || ObjectUtil.isNotEmpty(sourceValue)
                                    && !divisionNameIdMap.containsKey(sourceValue.toString());
                            if (ObjectUtil.isEmpty(sourceValue)) {
                                messages.add("行政区划不能为空");
                            }
                            if (noDivision) {
                                messages.add("行政区划" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            }
        }

        // The start row and column are passed through unchanged; their meaning is defined by
        // ExcelReader.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Turns validated rows into DTOs, matching codes against existing hydrant facilities and
     * fire-hydrant points, then schedules the saves. It returns without waiting for them.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows,
                          Map<String, WaterSupplyPointDTO> pointMap,
                          Map<String, String> orgNameIdMap,
                          Map<String, String> divisionNameIdMap) {

        List<HydrantSaveUpdateDTO> dtoList = Lists.newArrayList();

        // 查询出所有的消防栓
        FacilitySimpleSearchDTO queryDTO = new FacilitySimpleSearchDTO();
        // The hydrant type code is the lowercased enum name, the same code saveOrUpdateJcss
        // writes.
        queryDTO.setTypeCode(FacilityTypeEnum.HYDRANT.name().toLowerCase());
        List<FacilitySimpleDTO> simpleList = iJcssService.simpleList(tenantId, queryDTO);
        Map<String, FacilitySimpleDTO> manholeMap = null;
        if (CollUtil.isNotEmpty(simpleList)) {
            // Despite its name, this map holds hydrant facilities keyed by code. As with the point
            // map, duplicate codes make toMap throw, and an empty result leaves it null.
            manholeMap = simpleList.stream().collect(
                    Collectors.toMap(FacilitySimpleDTO::getCode, Function.identity())
            );
        }

        // Cells are applied in row order, so a later cell overwrites what an earlier one set.
        for (ExcelImportRow excelImportRow : excelImportRows) {
            HydrantSaveUpdateDTO dto = new HydrantSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // A null cell value becomes the string "null" through String.valueOf.
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(manholeMap)
                                && manholeMap.containsKey(dto.getCode())) {
                            // A code that matches an existing hydrant sets both ids. The non-empty
                            // id then routes the row to update, which reuses the existing facility
                            // id.
                            dto.setId(manholeMap.get(dto.getCode()).getId());
                            dto.setFacilityId(manholeMap.get(dto.getCode()).getId());
                        }

                        if (CollUtil.isNotEmpty(pointMap)
                                && pointMap.containsKey(dto.getCode())) {
                            // A code that matches a point copies its location, division, unit and
                            // point id. For example, if the lngLats or divisionName cell comes
                            // after code, it replaces these values, and an unknown division name
                            // sets null.
                            dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
                            dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
                            dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
                            dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    // Sheet coordinates are taken as WGS84 and stored as a point geometry.
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "manageUnitName":
                        // An unknown name yields null, which validate later rejects when the row
                        // is saved.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgNameIdMap)
                                && orgNameIdMap.containsKey((String) cell.getTargetValue()) ?
                                orgNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap)
                                && divisionNameIdMap.containsKey((String) cell.getTargetValue()) ?
                                divisionNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                }
            }
            dtoList.add(dto);
        }

        // Runs on the pool outside this request. Failures from here on only reach the log.
        threadPoolTaskExecutor.execute(() -> saveHydrant(dtoList));
    }

    private void saveHydrant(List<HydrantSaveUpdateDTO> dtoList) {
        for (HydrantSaveUpdateDTO dto : dtoList) {
            // Rows matched to an existing hydrant carry an id and are updated. All others are
            // created. The calls go through the service proxy, so each row runs in its own
            // transaction; a failed row is logged and skipped.
            try {
                if (StringUtils.hasText(dto.getId())) {
                    hydrantService.update(dto);
                    continue;
                }
                hydrantService.save(dto);
            } catch (Exception e) {
                log.error("消防栓导入保存失败, code={}", dto.getCode(), e);
            }
        }
        // Logged after the loop whether or not rows failed.
        log.info("导入成功");
    }


    /**
     * Requires code, geometry, division and manage unit. Assert throws IllegalArgumentException
     * with the given message on the first missing value.
     */
    private void validate(HydrantSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码不能为空");
        Assert.isTrue(ObjectUtil.isNotNull(dto.getGeometryInfo()), "地理位置不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDivisionId()), "行政区划不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getManageUnitId()), "管理单位不能为空");
    }


    /**
     * Builds the facility DTO from the hydrant DTO and upserts it remotely, returning the
     * service's result. A facility id set by save or update decides which record is written.
     */
    private String saveOrUpdateJcss(HydrantSaveUpdateDTO dto) {
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // Fetches the tenant's facility types on every call. Duplicate type codes make toMap throw
        // IllegalStateException.
        Map<String, String> facilityTypeMap = facilityTypeList.stream()
                .collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

        // 保存基础设施
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(dto.getFacilityId());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        facilityDTO.setName(dto.getName());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        facilityDTO.setDescription(dto.getDescription());

        // Null when the tenant has no type with the hydrant code. The typeCode is still set.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.HYDRANT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.HYDRANT.name().toLowerCase());

        Map<String, Object> dataJsonMap = new HashMap<>(16);
        // A new map is built, so any other dataJson keys are not carried over by this DTO.
        dataJsonMap.put("pointId", dto.getPointId());
        facilityDTO.setDataJson(dataJsonMap);

        facilityDTO.setGeometryInfo(dto.getGeometryInfo());

        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }
}
