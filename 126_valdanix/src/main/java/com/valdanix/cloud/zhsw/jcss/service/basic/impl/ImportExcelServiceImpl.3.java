package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.DrainageEntityImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SparePartSupplierService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * Imports uploaded Excel sheets per tenant. The reader-based imports validate every row first and
 * persist only when no row failed; otherwise they write an error file and return its id with a
 * failure result.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    PointService pointService;

    @Resource
    UmsManagerService umsManagerService;

    @Resource
    IJcssService iJcssService;

    @Resource
    DistrictService districtService;

    @Resource
    WaterSupplyPointService waterSupplyPointService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;



    @Resource
    private SparePartSupplierService sparePartSupplierService;
    //排水设施
    @Resource
    private DrainageEntityService entityService;
    @Resource
    private DrainageEntityTypeService entityTypeService;


    /**
     * 导入供水管线excel
     */
    @Override
    public RestResultDTO<?> importWaterSupplyLineExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, String userId) throws Exception {
        // Assert.hasText throws IllegalArgumentException for a null or blank tenant.
        Assert.hasText(tenantId, "租户ID不能为空");

        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);
        // Collectors.toMap without a merge function throws IllegalStateException when two stored
        // points share a code. The map is also handed to the reader so rows can be checked against
        // existing codes.
        final Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        ExcelReader excelReader = this.buildWaterSupplyLineExcelReader(tenantId, file, startRowNum, startCellNum, pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // Rows are saved only when no row failed validation. Otherwise nothing is written and the
        // error file's id is returned as data.
        if (!excelReader.hasError()) {
            // The merge function keeps the first id when two divisions share a name, and the same
            // applies to orgs below.
            final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (x1, x2) -> x1));
            final Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            this.saveWaterSupplyLineList(tenantId, excelImportRows, divisionMap, orgMap, pointMap, userId);

            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * 导入供水关联点上传的excel ,更新设施ID关联
     */
    @Override
    public String importWaterSupplyPointExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<WaterSupplyPointImportExcelDTO> readExcel = ExcelUtils.readExcel(file,
                WaterSupplyPointImportExcelDTO.class, 1, null, null, null);
        List<WaterSupplyPointImportExcelDTO> dtoList = readExcel.getDatas();
        // An empty sheet returns a message before any query runs.
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);
        final Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));

        final Map<String, List<WaterSupplyPoint>> pointFacilityMap = pointList.stream().collect(Collectors.groupingBy(WaterSupplyPoint::getCode));
        final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        final Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        List<WaterSupplyPoint> successResult = Lists.newArrayList();
        List<WaterSupplyPoint> defeatResult = Lists.newArrayList();
        int success = 0;
        int fail = 0;
        for (WaterSupplyPointImportExcelDTO dto : dtoList) {
            WaterSupplyPoint point = pointMap.get(dto.getCode());

            if (null == point) {
                point = new WaterSupplyPoint();
            } else {
                // The existing id goes onto the DTO first because Spring's
                // BeanUtils.copyProperties also copies null values. Without this, the copy would
                // clear the stored point's id and the row would be saved as a new record.
                dto.setId(point.getId());
            }
            BeanUtils.copyProperties(dto, point);

            // Blank strings become null. A non-numeric value throws NumberFormatException and ends
            // the import.
            point.setGroundElevation(StrUtil.isNotBlank(dto.getGroundElevation()) ? Double.valueOf(dto.getGroundElevation()) : null);
            point.setPointTopElevation(StrUtil.isNotBlank(dto.getPointTopElevation()) ? Double.valueOf(dto.getPointTopElevation()) : null);
            point.setWellDeep(StrUtil.isNotBlank(dto.getWellDeep()) ? Double.valueOf(dto.getWellDeep()) : null);
            point.setWellSize(StrUtil.isNotBlank(dto.getWellSize()) ?  Double.valueOf(dto.getWellSize()): null);

            // The tenant is set after the property copy so a copied value cannot replace it.
            point.setTenantId(tenantId);
            // The facility id is taken from the first stored point with the same code.
            List<WaterSupplyPoint> points = pointFacilityMap.get(point.getCode());
            if (CollUtil.isNotEmpty(points)) {
                point.setFacilityId(points.get(0).getFacilityId());
            }
            this.setPoint(divisionMap, dto, point, orgMap);

            // A positive count from checkPoint marks this row as failed. Failed rows are counted
            // but not saved.
            int counter = this.checkPoint(dtoList, dto);

            if (counter > 0) {
                fail++;
                defeatResult.add(point);
            } else {
                success++;
                GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                geometryInfoDTO.setLngLats(dto.getLngLats());
                geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                // The type name was lowercased above, so the enum is looked up by its lowercase
                // name.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
                point.setLocation(location);
                point.setGeometryInfo(geometryInfoDTO);
                successResult.add(point);
            }
        }
        // The save is queued before the failure check, so rows that passed are still written in
        // the background even when the call then throws for the rows that failed.
        threadPoolTaskExecutor.execute(() -> this.WaterSupplyPoint(successResult));
        if (fail > 0) {
            // Any failed row turns the whole call into an exception, and its message carries both
            // counts.
            throw new RuntimeException("已成功上传" + success + "条,失败" + fail + "条！");
        }
        return "已成功上传" + success + "条,失败" + fail + "条！";

    }

    /**
     * Imports water supply points. The division map throws on duplicate names, while orgs are kept
     * as lists per name.
     */
    @Override
    public RestResultDTO<?> importWaterSupplyPointExcelNew(String
                                                                   tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, String userId) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = this.buildWaterSupplyPointExcelReader(tenantId, file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));
            // Orgs are grouped rather than mapped, so every org sharing a name is kept.
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            this.saveWaterSupplyPointList(tenantId, excelImportRows, divisionMap, orgMap, userId);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * 导入备件经销商
     */
    @Override
    public RestResultDTO<?> importSparePartSupplierExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = this.buildSparePartSupplierExcelReader(file,startRowNum,startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // This starts as an empty map so the save still gets a non-null map when the tenant
            // has no suppliers.
            Map<String, List<SparePartSupplier>> sMap = new HashMap<>(16);
            LambdaQueryWrapper<SparePartSupplier> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(AbstractBaseModel::getTenantId, tenantId);
            List<SparePartSupplier> sparePartSuppliers = sparePartSupplierService.list(wrapper);
            if (CollUtil.isNotEmpty(sparePartSuppliers)) {
                // Suppliers are grouped by name, so all suppliers sharing a name are kept.
                sMap = sparePartSuppliers.stream().collect(Collectors.groupingBy(SparePartSupplier::getName));
            }
            this.saveSparePartSupplierList(tenantId, excelImportRows, sMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }


    //导入排水设施
    @Override
    public RestResultDTO<?> importDrainageEntity(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum,
                                                 String departmentId) throws Exception {
        //获取配置的设施类型信息
        FacilityTypeDTO facilityType = iJcssService.getFacilityTypeByCode(tenantId, FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase());
        // Assert.notNull throws IllegalArgumentException when the drainage facility type is not
        // configured for the tenant.
        Assert.notNull(facilityType, "未配置： " + FacilityTypeEnum.DRAINAGE_ENTITY.getValue() + "基础设施");
        String geometryTypeCode = facilityType.getGeometryTypeCode();
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);// 查询部门名称对应ID
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        //获取设施，点位，类型信息
        Map<String, DrainageEntity> drainageEntityMap = new HashMap<>(16);
        List<DrainageEntity> drainageEntityList = entityService.
                list(Wrappers.<DrainageEntity>lambdaQuery().select(AbstractBaseModel::getId, DrainageEntity::getName,DrainageEntity::getFacilityId,DrainageEntity::getPointId)
                        .eq(AbstractBaseModel::getTenantId, tenantId));
        if(CollUtil.isNotEmpty(drainageEntityList)){
            // If several entities share a name, the last one read is kept.
            drainageEntityMap.putAll(drainageEntityList.stream().collect(Collectors.toMap(DrainageEntity::getName, Function.identity(), (e1, e2) -> e2)));
        }

        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        // Only points with the PSH appendant are candidates for linking.
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointService.list(queryDTO, null);
        if(CollUtil.isNotEmpty(pointList)){
            // If several points share a code, the first one read is kept.
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }

        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(tenantId);
        List<DrainageEntityTypeDTO> typeList = entityTypeService.list(typeQuery, null);
        //一级分类和二级分类ID
        Map<String, String> typeIdMap = null;
        // Both type maps stay null when the tenant has no types, which is why every lookup below
        // checks CollUtil.isNotEmpty first.
        Map<String, String> categoryIdMap = null;
        Map<String, ExtendFieldDTO> fieldMap = Maps.newHashMap();
        if(CollUtil.isNotEmpty(typeList)){
            // 一级分类
            typeIdMap = typeList.stream().filter(type -> type.getLevel().equals(1))
                    .collect(Collectors.toMap(DrainageEntityTypeDTO::getName, BaseDTO::getId));
            // 二级分类
            categoryIdMap = typeList.stream().filter(type -> type.getLevel().equals(2))
                    .collect(Collectors.toMap(DrainageEntityTypeDTO::getName, BaseDTO::getId));

            List<List<ExtendFieldDTO>> list = typeList.stream().filter(type -> CollUtil.isNotEmpty(type.getFieldJson()))
                    .map(DrainageEntityTypeDTO::getFieldJson).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(list)){
                //各分类对应的字段List
                for (List<ExtendFieldDTO> dtoList : list) {
                    if(CollUtil.isEmpty(dtoList)){
                        continue;
                    }
                    // Keys that repeat inside one type's field list make toMap throw. When the
                    // same key appears across types, the later type's field overwrites the earlier
                    // one.
                    fieldMap.putAll(dtoList.stream().collect(Collectors.toMap(ExtendFieldDTO::getKey, Function.identity())));
                }
            }
        }

        //读取数据和格式校验
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, tenantId, divisionNameIdMap, fieldMap,pointMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            List<DrainageEntityImportExcelDTO> dtoList = Lists.newArrayList();
            //获取excel中的数据
            for(ExcelImportRow row : excelImportRows){
                JSONObject jsonObject = new JSONObject();
                // tenantId is put first with putIfAbsent, so a sheet column keyed "tenantId"
                // cannot replace it. The same rule means that when two cells share a key, the
                // first one wins.
                jsonObject.putIfAbsent("tenantId", tenantId);
                for(ExcelImportCell cell : row.getCells()) {
                    jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
                }
                DrainageEntityImportExcelDTO dto = JSONUtil.toBean(jsonObject, DrainageEntityImportExcelDTO.class);
                // The full row JSON, tenantId included, is kept alongside the typed fields.
                dto.setDataJson(jsonObject.toString());
                dtoList.add(dto);
            }

            //添加保存对象
            List<DrainageEntitySaveUpdateDTO> list = Lists.newArrayList();
            for(DrainageEntityImportExcelDTO dto : dtoList){
                DrainageEntitySaveUpdateDTO drainageEntity = new DrainageEntitySaveUpdateDTO();
                BeanUtils.copyProperties(dto,drainageEntity);
                //获取设施类型和分类ID,与区域ID、排污单位ID
                drainageEntity.setDrainageEntityTypeId(CollUtil.isNotEmpty(typeIdMap)? typeIdMap.get(dto.getDrainageEntityTypeName()) : null);
                drainageEntity.setCategoryId(CollUtil.isNotEmpty(categoryIdMap)?categoryIdMap.get(dto.getCategoryName()) : null);
                drainageEntity.setManageUnitId(orgNameIdMap.get(dto.getManageUnitName()));
                drainageEntity.setDivisionId(divisionNameIdMap.get(dto.getDivisionName()));

                if(CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getPointName())){
                    drainageEntity.setPointId((pointMap.get(dto.getPointName())).getFacilityId());
                    // Point geometry is copied only when the facility type's geometry is a point.
                    // For other geometry types with a matched point, geometryInfo stays unset.
                    if(geometryTypeCode.equalsIgnoreCase(GisCategoryEnum.POINT.name())){
                        drainageEntity.setGeometryInfo(pointMap.get(dto.getPointName()).getGeometryInfo());
                    }
                    drainageEntity.setDistrictId((pointMap.get(dto.getPointName())).getDistrictId());
                }else {
                    // No point matched, so geometry is built from the row's own coordinates as
                    // WGS84. The district is then found from that location's WKT, or from null
                    // when no geometry could be built.
                    GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                    geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                    geometryInfoDTO.setLngLats(dto.getLngLats());
                    geometryInfoDTO.setType(geometryTypeCode.toLowerCase());
                    drainageEntity.setGeometryInfo(geometryInfoDTO);

                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryTypeCode), dto.getLngLats());
                    drainageEntity.setDistrictId(districtService.getDistrictIdByLocation(tenantId, 2, null != location ? location.toString() : null));
                }

                // Any value other than BooleanEnum.TRUE's value, including "no", becomes false.
                drainageEntity.setHasPsLicense(dto.getHasPsLicenseName().equals(BooleanEnum.TRUE.getValue()));
                drainageEntity.setHasPwLicense(dto.getHasPwLicenseName().equals(BooleanEnum.TRUE.getValue()));
                drainageEntity.setImportData(true);
                //设施ID
                if(ObjectUtil.isNotEmpty(drainageEntityMap.get(dto.getName()))){
                    DrainageEntity entity = drainageEntityMap.get(dto.getName());
                    drainageEntity.setId(entity.getId());
                    drainageEntity.setFacilityId(entity.getFacilityId());
                    if(StrUtil.isEmpty(drainageEntity.getPointId())){
                        drainageEntity.setPointId(entity.getPointId());
                    }
                }
                // The tenant is set last so the copied DTO value cannot override it.
                drainageEntity.setTenantId(tenantId);
                list.add(drainageEntity);
            }

            // Saving runs on the executor, so success is reported, with the count of rows read,
            // before any row is written. A save error does not reach the caller.
            threadPoolTaskExecutor.execute(() -> this.saveDrainageEntityList(list));
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

}
