/*
 * Maintains districts, which are typed polygons arranged in a tree through parentId and an
 * underscore-joined parentIndex path; each district carries division, facility, feature and staff
 * relation rows. Saves and updates write the district row in one transaction and then rebuild each
 * relation set from the request. Deletion clears relations for the matched rows and asks the jcss
 * facility service to drop their facility ids. Read methods copy rows into DTOs, add department,
 * division, feature and WGS84 geometry data, and build trees with loop over a parentId-keyed map.
 * Other methods count facilities through jcss, derive monthly supply and displacement averages,
 * and rebind facilities to districts by testing geometries against district polygons.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFeatureRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictStaffRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictFeatureRelationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssDistrictDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CalculationQuantityVO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictInclusionFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DistrictTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.district.DistrictFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.FacilityQueryFieldEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictFeatureRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictWaterSupplyMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictDivisionRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFeatureRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictStaffRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserSupplyService;
import com.valdanix.tool.consistency.api.Consistency;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 片区信息表 服务实现类
 * </p>
 */
@Service
public class DistrictServiceImpl extends ServiceImpl<DistrictMapper, District> implements DistrictService {
    /**
     * Every log call in this class uses error level, including progress messages and value dumps
     * such as the sync messages in updateJcssClass and the chart data in getDisplacement.
     */
    private static final Logger log = LoggerFactory.getLogger(DistrictServiceImpl.class);
    @Resource
    private DistrictDivisionRelationService districtDivisionRelationService;
    @Resource
    private DistrictDivisionRelationMapper districtDivisionRelationMapper;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private RedissonClient redissonClient;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private DistrictFacilityRelationService districtFacilityRelationService;
    @Resource
    private DistrictStaffRelationService districtStaffRelationService;
    @Resource
    private DistrictFeatureRelationService districtFeatureRelationService;
    @Resource
    private IUmsService umsService;
    @Resource
    private DistrictFeatureRelationMapper districtFeatureRelationMapper;
    @Resource
    private PointService pointService;
    @Resource
    private LineService lineService;
    @Resource
    private DistrictWaterSupplyMapper districtWaterSupplyMapper;
    /**
     * Read only by getDisplacement, which asks it for daily-frequency factor history over a month
     * window.
     */
    @Resource
    IFactorHistoryService factorHistoryService;
    /**
     * Injected reference to this service's own bean; updateJcss(String, String, DistrictUpdateDTO)
     * calls getByFacilityIds and judgePointLocation through it instead of through this.
     */
    @Resource
    private DistrictService districtService;
    @Resource
    private DistrictMapper districtMapper;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private LineMapper lineMapper;
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private WaterUserService waterUserService;
    @Resource
    private WaterUserSupplyService waterUserSupplyService;
    /**
     * Water type from configuration; updateDistrict compares a district's type with it and, on a
     * match, also binds points and lines of WaterTypeEnum.YWHL to that district.
     */
    @Value("${CONFLUENCE_WATER_TYPE}")
    private Integer waterType;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Resource
    private ManholeService manholeService;

    /**
     * Creates a district. validate normalises the parent fields and rejects duplicates, the row is
     * inserted so the database id exists, and parentIndex is then extended with that id and
     * written by updateById. Division relations are stored before the second write, and facility,
     * feature and staff relations after it. All steps run in one transaction, so any exception
     * rolls back every one of them.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DISTRICT")
    public String save(DistrictSaveUpdateDTO dto) {
        validate(dto);
        District district = new District();
        BeanUtils.copyProperties(dto, district);
        // The geometry type is lower-cased to look up GisCategoryEnum, and the coordinates become
        // a JTS geometry stored as location; a null type throws here and rolls back the save.
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            district.setLocation(location);
            district.setGeometryInfo(dto.getGeometryInfo());
        }
        // The snowflake id becomes the district's facilityId, a key separate from the database id
        // that save assigns.
        long id = SnowflakIdWokerUtil.getId();
        district.setFacilityId(String.valueOf(id));
        // 先保存，才更新
        save(district);
        // Runs after the insert, because each division relation needs the id the insert has just
        // assigned.
        this.saveDivisionBindList(dto, district);
        // Writes the generated ids back onto the request, so the caller's dto holds them after the
        // method returns.
        dto.setId(district.getId());
        dto.setFacilityId(String.valueOf(id));
        // The parent's path, the UNDERLINE separator and the new id form this node's path.
        // updateDistrict reads a stored path by stripping "-1_" and turning "_" into commas, so a
        // stored "-1_12_34" is read there as "12,34".
        district.setParentIndex(dto.getParentIndex() + OperationEnum.UNDERLINE.getValue() + district.getId());
        // Second write of the same row, now carrying the completed parentIndex.
        this.updateById(district);
        this.saveFacilityBindList(dto, district);
        this.saveFeatureBindList(dto, district);
        this.saveStaffBindList(dto, district);
        return district.getId();
    }

    /**
     * Copies each feature request into a relation row, stamps the request's tenant and the saved
     * district id, and inserts the rows in one batch; a null or empty feature list writes nothing.
     */
    private void saveFeatureBindList(DistrictSaveUpdateDTO dto, District district) {
        if (CollUtil.isNotEmpty(dto.getFeatures())) {
            // 绑定要素
            List<DistrictFeatureRelation> relations = dto.getFeatures().stream().map(a -> {
                DistrictFeatureRelation d = new DistrictFeatureRelation();
                BeanUtils.copyProperties(a, d);
                d.setTenantId(dto.getTenantId());
                return d;
            }).collect(Collectors.toList());
            // Set after copying, so the relation points at the saved district whatever districtId
            // the feature request carried.
            relations.forEach(l -> l.setDistrictId(district.getId()));
            districtFeatureRelationService.saveBatch(relations);
        }
    }

    /**
     * One relation row per listed facility id, with the district from the saved row and the tenant
     * from the request. Repeated ids give repeated rows, and an empty list writes nothing.
     */
    private void saveFacilityBindList(DistrictSaveUpdateDTO dto, District district) {
        if (CollUtil.isNotEmpty(dto.getFacilityIdList())) {
            // 绑定设施
            List<DistrictFacilityRelation> relations = Lists.newArrayList();
            for (String facilityId : dto.getFacilityIdList()) {
                DistrictFacilityRelation relation = new DistrictFacilityRelation();
                relation.setDistrictId(district.getId());
                relation.setFacilityId(facilityId);
                relation.setTenantId(dto.getTenantId());
                relations.add(relation);
            }
            districtFacilityRelationService.saveBatch(relations);
        }
    }

    /**
     * Same pattern for division ids; save calls it before parentIndex is written, and update calls
     * it after removing the old division rows.
     */
    private void saveDivisionBindList(DistrictSaveUpdateDTO dto, District district) {
        if (CollUtil.isNotEmpty(dto.getDivisionIdList())) {
            // 绑定行政区划
            List<DistrictDivisionRelation> relations = Lists.newArrayList();
            for (String divisionId : dto.getDivisionIdList()) {
                DistrictDivisionRelation relation = new DistrictDivisionRelation();
                relation.setDistrictId(district.getId());
                relation.setDivisionId(divisionId);
                relation.setTenantId(dto.getTenantId());
                relations.add(relation);
            }
            districtDivisionRelationService.saveBatch(relations);
        }
    }

    /**
     * Same pattern for staff ids; page later reads these rows through getStaffRelationMap and
     * bindStaff.
     */
    private void saveStaffBindList(DistrictSaveUpdateDTO dto, District district) {
        if (CollUtil.isNotEmpty(dto.getStaffIds())) {
            // 绑定责任人
            List<DistrictStaffRelation> relations = Lists.newArrayList();
            for (String staffId : dto.getStaffIds()) {
                DistrictStaffRelation relation = new DistrictStaffRelation();
                relation.setDistrictId(district.getId());
                relation.setStaffId(staffId);
                relation.setTenantId(dto.getTenantId());
                relations.add(relation);
            }
            districtStaffRelationService.saveBatch(relations);
        }
    }

    /**
     * Edits a district. validate receives the request id along with name and type for the
     * duplicate count, the row is updated from the request and its geometry, and then each
     * relation type is deleted and rebuilt. A null or empty list in the request therefore clears
     * that relation type. parentIndex is taken from the request as copied and is not rebuilt from
     * the id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DISTRICT")
    public String update(DistrictSaveUpdateDTO dto) {
        validate(dto);
        District district = new District();
        BeanUtils.copyProperties(dto, district);
        // Same geometry conversion as in save.
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            district.setGeometryInfo(dto.getGeometryInfo());
            district.setLocation(location);
        }
        this.updateById(district);
        // 修改绑定行政区划
        this.districtDivisionRelationMapper.removeByDistrictId(district.getId());
        this.saveDivisionBindList(dto, district);
        // 修改绑定设施
        this.districtFacilityRelationService.removeByDistrictId(district.getId());
        this.saveFacilityBindList(dto, district);
        // 绑定要素
        this.districtFeatureRelationService.removeByDistrictId(district.getId());
        this.saveFeatureBindList(dto, district);
        // 绑定责任人
        this.districtStaffRelationService.removeByDistrictId(district.getId());
        this.saveStaffBindList(dto, district);
        return district.getId();
    }

    /**
     * Builds a FacilityDTO for the district and saves it through jcss, returning the service's
     * result. dataJson holds every non-null field of a JcssDistrictDataJsonDTO filled from the
     * district, plus the comma-joined division ids. The class id comes from the district-type
     * class parameters, keyed by parameter value; the type id comes from the tenant's facility
     * types, keyed by code.
     */
    private String saveJcss(District district, List<String> divisionIdList) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(district.getFacilityId());
        // 设置数据json
        JcssDistrictDataJsonDTO dataJsonDTO = new JcssDistrictDataJsonDTO();
        BeanUtils.copyProperties(district, dataJsonDTO);
        // typeId stores the district type's string form, or null when the district has no type.
        dataJsonDTO.setTypeId(null != district.getType() ? String.valueOf(district.getType()) : null);
        if (CollUtil.isNotEmpty(divisionIdList)) {
            // Set from the first listed division, but replaced by the district's own divisionId a
            // few steps below. The full list survives only as dataJson's divisionId: ["a","b"]
            // gives "a,b".
            facilityDTO.setDivisionId(divisionIdList.get(0));
            String dataDivisionIds = StrUtil.join(",", divisionIdList);
            dataJsonDTO.setDivisionId(dataDivisionIds);
        }
        // getDeclaredFields lists only fields declared on JcssDistrictDataJsonDTO itself, not
        // inherited ones. setAccessible lets private fields be read, and fields holding null are
        // left out of the map.
        Field[] fields = JcssDistrictDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(district.getName());
        facilityDTO.setTenantId(district.getTenantId());
        facilityDTO.setDivisionId(district.getDivisionId());
        facilityDTO.setManageUnitId(district.getManageUnitId());
        // 片区分类id
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(district.getTenantId(),
                FacilityTypeEnum.getNameByKey(FacilityTypeEnum.DISTRICT.getKey()).toLowerCase(),
                "class");
        // Maps parameter value to parameter key; two parameters with the same value make toMap
        // throw an IllegalStateException.
        Map<String, String> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
        // A district type whose enum value has no matching parameter leaves facilityClassId null.
        facilityDTO.setFacilityClassId(paramMap.get(IBaseEnum.fromValue(DistrictTypeEnum.class, district.getType()).getValue()));
        // 设施分类
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(district.getTenantId(), new FacilityTypeSearchDTO());
        // Maps facility type code to id; duplicate codes make toMap throw.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode,
                FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.DISTRICT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.DISTRICT.getKey()).toLowerCase());
        facilityDTO.setGeometryInfo(district.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(district.getTenantId(), facilityDTO);
    }

    /**
     * Deletes each requested district in turn. It first removes the district's own relations. It
     * then takes every row the mapper returns when the id is passed as the index filter, removes
     * those rows' relations and the rows themselves, and deletes their facility ids in jcss. The
     * rows removed by removeByIds are exactly those returned by that query. An empty collection
     * fails the assertion before any change.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids,String tenantId,String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        for (String id : ids) {
            // 删除关联表
            this.districtDivisionRelationMapper.removeByDistrictId(id);
            //删除设施关联表
            this.districtFacilityRelationService.removeByDistrictId(id);
            // 删除要素关联表
            this.districtFeatureRelationService.removeByDistrictId(id);
            // 删除责任人关联表
            this.districtStaffRelationService.removeByDistrictId(id);
            // The id goes into the index slot of getDistrictList, and every other filter is null,
            // including tenant.
            List<District> getDistrictList = baseMapper.getDistrictList(null, null, null, id, null, null,null,null);
            List<String> strings = getDistrictList.stream().map(District::getFacilityId).collect(Collectors.toList());
            List<String> removeIds = getDistrictList.stream().map(AbstractBaseModel::getId).collect(Collectors.toList());
            for (String removeId : removeIds) {
                this.districtDivisionRelationMapper.removeByDistrictId(removeId);
                this.districtFacilityRelationService.removeByDistrictId(removeId);
                this.districtFeatureRelationService.removeByDistrictId(removeId);
                this.districtStaffRelationService.removeByDistrictId(removeId);
            }
            this.removeByIds(removeIds);
            try {
                // A jcss failure is logged and swallowed, so the local removals still commit. If a
                // later id throws and the transaction rolls back, facilities already deleted in
                // jcss for earlier ids stay deleted.
                iJcssService.deleteFacility(tenantId, userId, strings);
            } catch (Exception e) {
                log.error(e.getMessage());
            }
        }
    }

    /**
     * Returns an empty DTO, not null, when no row matches. Otherwise it loads the tenant's
     * departments and organisations into id-keyed maps to resolve dept and manageUnitName, and
     * converts location to WGS84 geometry info. It names each division relation with one
     * umsManagerService call per relation and groups feature relations by featureEnum.
     */
    @Override
    public DistrictDTO getById(String id) {
        Assert.isTrue(null != id, "参数为空");
        DistrictDTO dto = new DistrictDTO();
        District district = baseMapper.getById(id);
        if (null == district) {
            log.error("没有发现数据,id为{}", id);
            return dto;
        }
        List<DeptOrgDTO> depts=umsService.loadDepartments(district.getTenantId());
        // toMap throws if the department list repeats an id; the same holds for the organisation
        // map on the next line.
        Map<String,DeptOrgDTO> deptMap=depts.stream().collect(Collectors.toMap(DeptOrgDTO::getId, Function.identity()));
        Map<String,DeptOrgDetailDTO> deptDetailsMap=umsService.findOrgList(district.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        BeanUtils.copyProperties(district, dto);
        if(Objects.nonNull(district.getLocation())){
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84",district.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // Only ids present in the loaded map are resolved; an unknown id leaves dept unset rather
        // than failing.
        if(StringUtils.hasText(dto.getDepId())&&deptMap.containsKey(dto.getDepId())){
            DeptOrgDTO dept=deptMap.get(dto.getDepId());
            dto.setDept(dept);
        }
        if(StringUtils.hasText(dto.getManageUnitId())&&deptDetailsMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        if(CollUtil.isNotEmpty(district.getRelationDTOList())) {
            dto.getRelationDTOList().forEach(x -> {
                String divisionNameById = umsManagerService.getDivisionNameById(district.getTenantId(), x.getDivisionId());
                x.setDivisionName(divisionNameById);
            });
        }
        // 要素相关
        List<DistrictFeatureRelationDTO> list = this.districtFeatureRelationService.getDistrictList(district.getId(), district.getTenantId());
        if (CollUtil.isNotEmpty(list)) {
            // Features become a map from featureEnum to its relations; getWsScreen later reads the
            // group under key 1.
            dto.setFeatures(list.stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getFeatureEnum)));
        }
        return dto;
    }

    /**
     * Flattens matching districts into NameValueDTO items, with parentId in lid; no match gives an
     * empty list. The permission arguments of the mapper call are passed as null.
     */
    @Override
    public List<NameValueDTO> getDistrictList(DistrictQueryDTO query) {
        List<NameValueDTO> res = Lists.newArrayList();
        List<District> districtList = baseMapper.getDistrictList(query.getName(), query.getType(), query.getTenantId(),
                query.getIndex(),query.getLevel(),query.getParentId(),null,null);
        if (CollUtil.isNotEmpty(districtList)) {
            for (District district : districtList) {
                NameValueDTO nameValueDTO = new NameValueDTO();
                nameValueDTO.setId(district.getId());
                nameValueDTO.setName(district.getName());
                nameValueDTO.setLid(district.getParentId());
                nameValueDTO.setFacilityId(district.getFacilityId());
                nameValueDTO.setType(district.getType());
                nameValueDTO.setLevel(district.getLevel());
                res.add(nameValueDTO);
            }
        }
        return res;
    }

    /**
     * Requires a type. Builds one top-level entry per division from divisionIdNameMap and runs one
     * mapper query per division for its related districts, filtered by name, type, tenant and
     * level. Divisions without districts still appear, with no children. An empty division map
     * returns an empty list.
     */
    @Override
    public List<DistrictDTO> list(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        this.setPermissionDivisions(query);
        List<DistrictDTO> res = Lists.newArrayList();
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        if(CollUtil.isEmpty(divisionMap)) {
            return res;
        }
        for (Map.Entry<String, String> entry : divisionMap.entrySet()) {
            DistrictDTO districtDTO = new DistrictDTO();
            districtDTO.setDivisionName(entry.getValue());
            districtDTO.setDivisionId(entry.getKey());
            List<DistrictDivisionRelationDTO> relationDTOList = districtDivisionRelationMapper.getDistrictList(entry.getKey(), query.getName(),
                    query.getType(),query.getTenantId(),query.getLevel());
            if(CollUtil.isNotEmpty(relationDTOList)) {
                districtDTO.setChildren(relationDTOList.stream().map(x -> {
                    DistrictDTO dto = new DistrictDTO();
                    dto.setId(x.getDistrictId());
                    dto.setName(x.getDistrictName());
                    dto.setFacilityId(x.getFacilityId());
                    if(Objects.nonNull(x.getLocation())) {
                        // Child geometry is converted with the WGS84 coordinate system value.
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), x.getLocation());
                        dto.setGeometryInfo(geometryInfoDTO);
                    }
                    return dto;
                }).collect(Collectors.toList()));
            }
            res.add(districtDTO);
        }
        return res;
    }

    /**
     * Paging comes from pageable. The Page built from the query's current and size only carries
     * total and records into the returned DataStoreDTO, and calling intValue on a null current or
     * size throws.
     */
    @Override
    public DataStoreDTO<DistrictDTO> page(DistrictQueryDTO query, Pageable pageable) {
        Page<DistrictDTO> result = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        Page<District> districtPage = baseMapper.getDistrictPage(PageUtils.transferPage(pageable),
                query.getName(), query.getType(),query.getTenantId(),query.getCode());
        result.setTotal(districtPage.getTotal());
        result.setPages(districtPage.getPages());
        // Loads every district's facility relations at once, grouped by district id. Each related
        // facility is then fetched from jcss one by one, so a district with n relations costs n
        // remote calls.
        Map<String, List<DistrictFacilityRelation>> districtFacilityRelationMap = districtFacilityRelationService
                .getFacilityRelationMap();
        List<DeptOrgDTO> depts=umsService.loadDepartments(query.getTenantId());
        Map<String,DeptOrgDTO> deptMap=depts.stream().collect(Collectors.toMap(DeptOrgDTO::getId, Function.identity()));
        Map<String,DeptOrgDetailDTO> deptDetailsMap=umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        List<DistrictDTO> data = Lists.newArrayList();
        for (District district : districtPage.getRecords()) {
            DistrictDTO dto = new DistrictDTO();
            BeanUtils.copyProperties(district, dto);
            // 查看该片区是否有绑定设施
            if (districtFacilityRelationMap.containsKey(dto.getId())){
                List<DistrictFacilityRelation> relations = districtFacilityRelationMap.get(dto.getId());
                List<FacilityDTO> facilitys = Lists.newArrayList();
                for (DistrictFacilityRelation relation : relations) {
                    FacilityDTO facility = iJcssService.get(query.getTenantId(), relation.getFacilityId());
                    facilitys.add(facility);
                }
                dto.setFacilityRelatioins(facilitys);
            }
            if(StringUtils.hasText(dto.getDepId())&&deptMap.containsKey(dto.getDepId())){
                DeptOrgDTO dept=deptMap.get(dto.getDepId());
                dto.setDept(dept);
            }
            if(StringUtils.hasText(dto.getManageUnitId())&&deptDetailsMap.containsKey(dto.getManageUnitId())) {
                dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
            }
            data.add(dto);
        }
        //查询责任人信息
        Map<String, List<String>> staffRelationMap=districtStaffRelationService.getStaffRelationMap(query.getTenantId());
        // Staff details are attached only when the tenant has any staff relations; bindStaff fills
        // staffInfos in place on the DTOs already in data.
        if(CollUtil.isNotEmpty(staffRelationMap)){
            bindStaff(query.getTenantId(),data,staffRelationMap);
        }
        result.setRecords(data);
        return new DataStoreDTO<>(result.getTotal(), result.getRecords());
    }

    /**
     * Maps id to name for the tenant. An empty result is logged and gives an empty mutable map;
     * duplicate ids make toMap throw.
     */
    @Override
    public Map<String, String> idNameMap(String tenantId) {
        List<District> list = baseMapper.idNameList(tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("片区列表为空");
            return new HashMap<>(8);
        }
        return list.stream().collect(Collectors.toMap(District::getId, District::getName));

    }

    /**
     * The spatial match runs in the mapper, with location passed as text.
     */
    @Override
    public String getDistrictIdByLocation(String tenantId, Integer type, String location) {
        return this.baseMapper.getDistrictIdByLocation(tenantId, type, location);
    }

    /**
     * Passes the containment test to the mapper; updateJcss passes both geometries as JTS toString
     * output, which is WKT.
     */
    @Override
    public Boolean judgePointLocation(String polygon, String location) {
        return this.baseMapper.judgePointLocation(polygon,location);
    }

    /**
     * Adds the same data as page (facility relations, department, manage unit) plus WGS84
     * geometry, for all matching districts, without paging, division grouping or permission
     * filters.
     */
    @Override
    public List<DistrictDTO> listWithOutDivision(DistrictQueryDTO query) {
        List<DistrictDTO> result = Lists.newArrayList();
        List<District> districtList = baseMapper.getDistrictList(query.getName(), query.getType(),query.getTenantId(),null,null,null,null,null);
        Map<String, List<DistrictFacilityRelation>> districtFacilityRelationMap = districtFacilityRelationService
                .getFacilityRelationMap();
        List<DeptOrgDTO> depts=umsService.loadDepartments(query.getTenantId());
        Map<String,DeptOrgDTO> deptMap=depts.stream().collect(Collectors.toMap(DeptOrgDTO::getId, Function.identity()));
        Map<String,DeptOrgDetailDTO> deptDetailsMap=umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        for (District district : districtList) {
            DistrictDTO dto = new DistrictDTO();
            BeanUtils.copyProperties(district, dto);
            if(Objects.nonNull(district.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), district.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            // 查看该片区是否有绑定设施
            if (districtFacilityRelationMap.containsKey(dto.getId())){
                List<DistrictFacilityRelation> relations = districtFacilityRelationMap.get(dto.getId());
                List<FacilityDTO> facilitys = Lists.newArrayList();
                for (DistrictFacilityRelation relation : relations) {
                    FacilityDTO facility = iJcssService.get(query.getTenantId(), relation.getFacilityId());
                    facilitys.add(facility);
                }
                dto.setFacilityRelatioins(facilitys);
            }
            if(StringUtils.hasText(dto.getDepId())&&deptMap.containsKey(dto.getDepId())){
                DeptOrgDTO dept=deptMap.get(dto.getDepId());
                dto.setDept(dept);
            }
            if(StringUtils.hasText(dto.getManageUnitId())&&deptDetailsMap.containsKey(dto.getManageUnitId())) {
                dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
            }
            result.add(dto);
        }
        return result;
    }

    /**
     * Counts facilities in a district from the local point and line services and from jcss lists.
     * Type 1 adds rain-side counts and type 2 adds sewage-side ones; any other type fills only the
     * line and pump counts. Remote lists are fetched in full just to take their size.
     */
    public DistrictInclusionFacilityDTO inclusionFacilityOld(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        DistrictInclusionFacilityDTO facilityDTO = new DistrictInclusionFacilityDTO();
        // 点
        PointQueryDTO pointQuery = new PointQueryDTO();
        pointQuery.setCategory(query.getType());
        pointQuery.setTenantId(query.getTenantId());
        pointQuery.setDistrictId(query.getDistrictId());
        List<PointDTO> dtoList = pointService.list(pointQuery, null);
        // groupingBy throws a NullPointerException if any point has a null feature.
        Map<Integer, List<PointDTO>> mapPoint = dtoList.stream().collect(Collectors.groupingBy(PointDTO::getFeature));
        // 线
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setNetworkType(query.getType());
        lineQuery.setTenantId(query.getTenantId());
        lineQuery.setDistrictId(query.getDistrictId());
        List<LineDTO> lineList = lineService.list(lineQuery, null);
        facilityDTO.setLineCount(lineList.size());
        // A missing group counts as 0; for example, no BZ points gives pumpCount 0.
        facilityDTO.setPumpCount(
                mapPoint.get(PointAppendantEnum.BZ.getKey()) == null ? 0 : mapPoint.get(PointAppendantEnum.BZ.getKey()).size());
        // 雨水从jcss中取数据
        if (query.getType() == 1) {
            // For these type names, getFacilityList adds only the districtId "like" filter, since
            // its extra filters apply to LINE, POINT and PUMP_STATION alone.
            Collection<FacilityDTO> waterlogList = this.getFacilityList(query, FacilityTypeEnum.WATERLOGGED_POINT.name(), query.getType());
            Collection<FacilityDTO> underpassList = this.getFacilityList(query, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), query.getType());
            Collection<FacilityDTO> rainStationList = this.getFacilityList(query, FacilityTypeEnum.RAIN_STATION.name(), query.getType());
            Collection<FacilityDTO> outletList = this.getFacilityList(query, FacilityTypeEnum.OUTLET.name(), query.getType());
            facilityDTO.setGateCount(
                    mapPoint.get(PointAppendantEnum.CSZ.getKey()) == null ? 0 : mapPoint.get(PointAppendantEnum.CSZ.getKey()).size());
            facilityDTO.setWaterlogCount(waterlogList.size());
            facilityDTO.setUnderpassCount(underpassList.size());
            facilityDTO.setRainStationCount(rainStationList.size());
            facilityDTO.setOutletCount(outletList.size());
            facilityDTO.setPointCount(
                    mapPoint.get(PointAppendantEnum.YSJXJ.getKey()) == null ? 0 : mapPoint.get(PointAppendantEnum.YSJXJ.getKey()).size());
        } else if (query.getType() == 2) {
            // 污水
            Collection<FacilityDTO> bigQualityList = this.getFacilityList(query, FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(), query.getType());
            Collection<FacilityDTO> smallQualityList = this.getFacilityList(query, FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(), query.getType());
            facilityDTO.setSewagePlantCount(
                    mapPoint.get(PointAppendantEnum.WSC.getKey()) == null ? 0 : mapPoint.get(PointAppendantEnum.WSC.getKey()).size());
            facilityDTO.setSewerageUserCount(
                    mapPoint.get(PointAppendantEnum.PSH.getKey()) == null ? 0 : mapPoint.get(PointAppendantEnum.PSH.getKey()).size());
            facilityDTO.setBigWaterQualityStationCount(bigQualityList.size());
            facilityDTO.setSmallWaterQualityStationCount(smallQualityList.size());
        }
        return facilityDTO;
    }

    /**
     * Counts facilities through jcss dynamic counts instead of listing them. Line, manhole and
     * pump totals are set for every type. Type 1 adds gate, waterlogging, underpass, rain station
     * and outlet counts; type 2 adds sewage plant, sewerage user and both water quality station
     * counts. Each count falls back to 0 when its remote call fails.
     */
    @Override
    public DistrictInclusionFacilityDTO inclusionFacility(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        DistrictInclusionFacilityDTO facilityDTO = new DistrictInclusionFacilityDTO();
        // LINE is counted per networkTypeId equal to the type and PUMP_STATION per bigTypeId;
        // MANHOLE and the other codes get no type filter, only the district one.
        Integer lineSum = this.getFacilityCount(query, FacilityTypeEnum.LINE.name(), query.getType());
        Integer pointSum = this.getFacilityCount(query, FacilityTypeEnum.MANHOLE.name(), query.getType());
        Integer pumpSum = this.getFacilityCount(query, FacilityTypeEnum.PUMP_STATION.name(), query.getType());
        if (query.getType() == 1) {
            Integer gateSum = this.getFacilityCount(query, FacilityTypeEnum.GATE_STATION.name(), query.getType());
            Integer waterlogSum = this.getFacilityCount(query, FacilityTypeEnum.WATERLOGGED_POINT.name(), query.getType());
            Integer underpassSum= this.getFacilityCount(query, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), query.getType());
            Integer rainStationSum=this.getFacilityCount(query, FacilityTypeEnum.RAIN_STATION.name(), query.getType());
            Integer outletSum= this.getFacilityCount(query, FacilityTypeEnum.OUTLET.name(), query.getType());
            facilityDTO.setGateCount(gateSum);
            facilityDTO.setWaterlogCount(waterlogSum);
            facilityDTO.setUnderpassCount(underpassSum);
            facilityDTO.setRainStationCount(rainStationSum);
            facilityDTO.setOutletCount(outletSum);
        }else if(query.getType() == 2){
            // 污水
            Integer sewagePlantSum=this.getFacilityCount(query, FacilityTypeEnum.SEWAGE_PLANT.name(), query.getType());
            Integer sewageUserSum=this.getFacilityCount(query, FacilityTypeEnum.SEWERAGE_USER.name(), query.getType());
            Integer  bigQualitySum= this.getFacilityCount(query, FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(), query.getType());
            Integer  smallQualitySum= this.getFacilityCount(query, FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(), query.getType());
            facilityDTO.setSewagePlantCount(sewagePlantSum);
            facilityDTO.setSewerageUserCount(sewageUserSum);
            facilityDTO.setBigWaterQualityStationCount(bigQualitySum);
            facilityDTO.setSmallWaterQualityStationCount(smallQualitySum);
        }
        facilityDTO.setLineCount(lineSum);
        facilityDTO.setPointCount(pointSum);
        facilityDTO.setPumpCount(pumpSum);
        return facilityDTO;
    }

    /**
     * Asks jcss for the tenant's facilities with type code "district" and maps facility id to
     * name; an empty result gives an empty mutable map.
     */
    @Override
    public Map<String, String> facilityIdNameMap(String tenantId) {
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.DISTRICT.name().toLowerCase(Locale.ROOT));
        List<FacilitySimpleDTO> list = iJcssService.simpleList(tenantId, searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("片区列表为空");
            return new HashMap<>(8);
        }
        return list.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));
    }

    /**
     * Builds a district tree. With no index, the query runs under root index "-1", and the tree
     * starts at the requested level (default 1). With an index, the level filter is dropped from
     * the query so deeper rows are fetched, and the tree starts at rows whose parentIndex contains
     * that index at the requested level. Features for all districts are attached, and an optional
     * sewage-plant filter prunes the top nodes.
     */
    @Override
    public List<DistrictDTO> districtTree(DistrictQueryDTO query) {
        setPermissionDivisions(query);
        // Kept in a local variable because the next line may clear query.level before the top
        // nodes are chosen.
        int level = query.getLevel() == null ? 1 : query.getLevel();
        query.setLevel(query.getIndex() != null ? null : query.getLevel());
        // "-1" is the root value that validate writes into parentIndex for parentless districts.
        query.setIndex(query.getIndex() == null ? String.valueOf(-1) : query.getIndex());
        List<District> districtList = baseMapper.getDistrictList(query.getName(), query.getType(), query.getTenantId(),
                query.getIndex(), query.getLevel(), null, query.getIsHavePermission(), query.getPermissionDeptIds());
        Map<String, List<DistrictFeatureRelationDTO>> featureMap = new HashMap<>(16);
        // Loads feature relations for all districts and tenants, then groups them by district id.
        List<DistrictFeatureRelationDTO> list = this.districtFeatureRelationService.getDistrictList(null, null);
        if (CollUtil.isNotEmpty(list)) {
            featureMap = list.stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getDistrictId));
        }
        Map<String, List<DistrictFeatureRelationDTO>> finalFeatureMap = featureMap;
        List<DistrictDTO> dtoList = districtList.stream().map(a -> {
            DistrictDTO d = new DistrictDTO();
            BeanUtils.copyProperties(a, d);
            if (CollUtil.isNotEmpty(finalFeatureMap) && finalFeatureMap.containsKey(d.getId())) {
                d.setFeatures(finalFeatureMap.get(d.getId()).stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getFeatureEnum)));
            }
            if(a.getLocation() != null) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), a.getLocation());
                d.setGeometryInfo(geometryInfoDTO);
            }
            return d;
        }).collect(Collectors.toList());
        // Writes the default level back into the caller's query; the top-node selection below uses
        // the local level.
        query.setLevel(query.getLevel() == null ? 1 : query.getLevel());
        // map构建树
        Map<String, List<DistrictDTO>> childMap = dtoList.stream().collect(Collectors.groupingBy(DistrictDTO::getParentId));
        // contains is a substring test on the path, so index "12" matches "-1_12_34" and also
        // "-1_120".
        List<DistrictDTO> top = dtoList.stream().filter(a -> a.getParentIndex().contains(query.getIndex()) && a.getLevel() != null && a.getLevel().equals(level)).collect(Collectors.toList());
        // Keeps only top nodes bound to the given sewage plant facility; their descendants are not
        // filtered.
        if (!StringUtils.isEmpty(query.getSewagePlantFacilityId())) {
            List<DistrictFeatureRelationDTO> districtFeatureRelationDTOS = districtFeatureRelationMapper.getDistrictList(null, query.getTenantId(),query.getSewagePlantFacilityId());
            List<String> sewagePlantDistrictIdList = districtFeatureRelationDTOS.stream().map(DistrictFeatureRelationDTO::getDistrictId).collect(Collectors.toList());
            top = top.stream().filter(x -> sewagePlantDistrictIdList.contains(x.getId())).collect(Collectors.toList());
        }
        return loop(top, childMap);
    }

    /**
     * Builds a tree rooted at parentId "-1" whose child links only include rows with a level below
     * the requested one. With level 3, rows at levels 1 and 2 can appear as children, while
     * level-3 rows are never attached. A row with a null level throws on unboxing in that filter.
     */
    @Override
    public List<DistrictDTO> districtTreeByLevel(DistrictQueryDTO query) {
        Assert.isTrue(query.getLevel() != null, "请传入等级");
        List<District> districtList = baseMapper.getDistrictList(query.getName(), query.getType(), query.getTenantId(),
                query.getIndex(), null, query.getParentId(), null, null);
        List<DistrictDTO> dtoList = districtList.stream().map(a -> {
            DistrictDTO d = new DistrictDTO();
            BeanUtils.copyProperties(a, d);
            // One umsManagerService call per division relation of every row.
            d.getRelationDTOList().forEach(x -> {
                String divisionNameById = umsManagerService.getDivisionNameById(query.getTenantId(), x.getDivisionId());
                x.setDivisionName(divisionNameById);
            });
            return d;
        }).collect(Collectors.toList());
        // map构建树
        Map<String, List<DistrictDTO>> childMap =
                dtoList.stream().filter(a -> a.getLevel() < query.getLevel()).collect(Collectors.toList()).stream().collect(Collectors.groupingBy(DistrictDTO::getParentId));
        List<DistrictDTO> top = dtoList.stream().filter(a -> String.valueOf(-1).equals(a.getParentId())).collect(Collectors.toList());
        return loop(top, childMap);
    }

    /**
     * Builds the full tree from root "-1" after dropping rows without a level, and marks nodes
     * whose level is in the comma-separated levels. Levels "1,3" give disabled 1 to level-1 and
     * level-3 nodes and 0 to the rest. Without levels, this method leaves disabled untouched.
     */
    @Override
    public List<DistrictDTO> districtTreeByDisabled(DistrictQueryDTO query) {
        List<District> districtList = baseMapper.getDistrictList(query.getName(), query.getType(), query.getTenantId(),
                query.getIndex(), null, null, null, null);
        districtList = districtList.stream().filter(a -> a.getLevel() != null).collect(Collectors.toList());
        List<DistrictDTO> dtoList = districtList.stream().map(a -> {
            DistrictDTO d = new DistrictDTO();
            BeanUtils.copyProperties(a, d);
            if (query.getLevels() != null) {
                List<String> levels = Arrays.asList(query.getLevels().split(","));
                d.setDisabled(levels.contains(d.getLevel().toString()) ? 1 : 0);
            }
            return d;
        }).collect(Collectors.toList());
        // map构建树
        Map<String, List<DistrictDTO>> childMap = dtoList.stream().collect(Collectors.groupingBy(DistrictDTO::getParentId));
        List<DistrictDTO> top = dtoList.stream().filter(a -> String.valueOf(-1).equals(a.getParentId())).collect(Collectors.toList());
        return loop(top, childMap);
    }

    /**
     * Builds screen data for a district given by facility id over the previous calendar month. The
     * month is found from today's end minus one month, and the window runs from its first day at
     * 00:00 to its last day at 23:59:59.999999999. An unknown district or a missing screen row
     * returns an empty DTO. Otherwise supply is filled in, and so is a daily average displacement
     * when key-1 features exist.
     */
    @Override
    public DistrictApiScreenDTO getWsScreen(String districtId, String tenantId) {
        LocalDateTime lastMonth = LocalDateTime.now().with(LocalTime.MAX).plusMonths(-1L).withHour(23);
        LocalDateTime startTime = lastMonth.with(TemporalAdjusters.firstDayOfMonth()).withHour(0).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime endTime = lastMonth.with(TemporalAdjusters.lastDayOfMonth());
        // between counts whole days, so adding 1 includes the last partial day: June 1 00:00 to
        // June 30 23:59:59 gives 29 + 1 = 30.
        long count = ChronoUnit.DAYS.between(startTime, endTime) + 1;
        DistrictDTO byFacilityId = this.baseMapper.getByFacilityId(districtId);
        if (Objects.isNull(byFacilityId)) {
            log.error("没有发现此片区");
            return new DistrictApiScreenDTO();
        }
        DistrictApiScreenDTO d = this.baseMapper.getWsScreen(byFacilityId.getId(), tenantId);
        if (Objects.isNull(d)) {
            log.error("没有发现绑定信息");
            return new DistrictApiScreenDTO();
        }
        // Loaded by database id to get the feature groups; the features under key 1 feed the
        // displacement sum.
        DistrictDTO district = this.getById(byFacilityId.getId());
        // 获取用水户的日供水量
        double supply = getDailyWaterSupply(tenantId, districtId, startTime, endTime);
        d.setWaterSupply(supply);
        // 日排水量：要素绑定id以下划线分隔，依次是 设施id、deviceId、因子类型id、因子itemId
        if (Objects.nonNull(district.getFeatures()) && CollUtil.isNotEmpty(district.getFeatures().get(1))) {
            List<DistrictFeatureRelationDTO> feature = district.getFeatures().get(1);
            AtomicReference<Double> value = new AtomicReference<>(0.0);
            for (DistrictFeatureRelationDTO l : feature) {
                // A binding with fewer than four parts throws ArrayIndexOutOfBoundsException,
                // which is not caught here.
                String[] strings = l.getFeatureId().split("_");
                log.error("绑定信息为：" + Arrays.toString(strings));
                // An AtomicReference holds the running total because the lambda cannot update a
                // local double.
                value.updateAndGet(v -> v + getDisplacement(strings[0], strings[1], strings[2], strings[3], tenantId, Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()), Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())));
                log.error("月排水量为：" + value.get());
            }
            // Divides the monthly total by the window's days, rounded half-up to two places: 930
            // over 31 days gives 30.00.
            d.setDisplacementHour(BigDecimal.valueOf(value.get()).divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP).doubleValue());
        }
        return d;
    }

    /**
     * Sums, over the district's water users, each user's average daily supply in the window. A
     * record strictly inside the window adds its full supply and days. Any other record is
     * prorated by the days from the window start to its end: in a June window, a record of 200
     * from May 21 to June 9 has 20 days, 9 of them in June, so it adds 90.00 and 9 days. Each
     * user's supply divided by days is rounded to two places before summing.
     */
    private Double getDailyWaterSupply(String tenantId, String districtId, LocalDateTime startTime, LocalDateTime endTime) {
        double d = 0.0;
        WaterUserQueryDTO query = new WaterUserQueryDTO();
        query.setTenantId(tenantId);
        List<WaterUserDTO> list = waterUserService.list(query, null);
        // A user is kept when its district list is non-empty and its district facility ids contain
        // the given id; no users kept returns 0.
        list = list.stream().filter(a -> CollUtil.isNotEmpty(a.getDistrictIds()) && a.getDistrictFacilityIds().contains(districtId)).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现片区下的用水户");
            return 0D;
        }
        List<String> waterUserId = list.stream().map(BaseDTO::getId).collect(Collectors.toList());
        WaterUserSupplyQueryDTO supplyQuery = new WaterUserSupplyQueryDTO();
        supplyQuery.setTenantId(tenantId);
        supplyQuery.setEndTimeStart(startTime);
        supplyQuery.setEndTimeEnd(endTime);
        // Supply records are bounded by end time against the window and then limited to the kept
        // users; no records left returns 0.
        List<WaterUserSupplyDTO> supplyList = waterUserSupplyService.list(supplyQuery, null);
        supplyList = supplyList.stream().filter(a -> waterUserId.contains(a.getWaterUserId())).collect(Collectors.toList());
        if (CollUtil.isEmpty(supplyList)) {
            log.error("此时段内的用水户供水量为0");
            return 0D;
        }
        Map<String, List<WaterUserSupplyDTO>> map = supplyList.stream().collect(Collectors.groupingBy(WaterUserSupplyDTO::getWaterUserId));
        for (WaterUserDTO w : list) {
            if (!map.containsKey(w.getId())) {
                continue;
            }
            List<WaterUserSupplyDTO> dtoList = map.get(w.getId());
            long day = 0L;
            // 某用水户截至到月份的供水量
            double supply = 0D;
            for (WaterUserSupplyDTO l : dtoList) {
                // Record dates become midnight times for the comparison. A record starting exactly
                // at the window start is not after it and takes the prorating branch, where its
                // full length still counts: June 1 to June 10 gives 10 of 10 days.
                LocalDateTime start = l.getStartTime().atStartOfDay();
                LocalDateTime end = l.getEndTime().atStartOfDay();
                // 开始时间是否在查询时间之后 查询时间是否在结束时间的之后
                if (start.isAfter(startTime) && endTime.isAfter(end)) {
                    day += ChronoUnit.DAYS.between(l.getStartTime(), l.getEndTime()) + 1;
                    supply += l.getSupply();
                } else {
                    long middleDay = ChronoUnit.DAYS.between(l.getStartTime(), l.getEndTime()) + 1;
                    long startDay = ChronoUnit.DAYS.between(startTime.toLocalDate(), l.getEndTime()) + 1;
                    double middleSupply = BigDecimal.valueOf(l.getSupply()).multiply(BigDecimal.valueOf(startDay)).divide(BigDecimal.valueOf(middleDay), 2, RoundingMode.HALF_UP).doubleValue();
                    supply += middleSupply;
                    day += startDay;
                }
            }
            double supplyWaterUser = BigDecimal.valueOf(supply).divide(BigDecimal.valueOf(day), 2, RoundingMode.HALF_UP).doubleValue();
            d += supplyWaterUser;
        }
        return d;
    }

    /**
     * Requests daily-collected chart data for one facility, device, monitor type and item over the
     * window, and sums the y values of the first series, parsed as doubles. No series or no values
     * gives 0; a non-numeric value throws NumberFormatException.
     */
    private Double getDisplacement(String facilityId, String deviceId, String typeId, String itemId,
                                   String tenantId, Date startTime, Date endTime) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(facilityId);
        sdkDto.setDeviceId(deviceId);
        sdkDto.setMonitorTypeId(typeId);
        sdkDto.setMonitorItemId(itemId);
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        List<FactorChartSdkDTO> list = factorHistoryService.eCharts(tenantId, startTime, endTime, sdkDto);
        log.error("数据信息为：" + list);
        if (CollUtil.isNotEmpty(list)) {
            FactorChartSdkDTO f = list.get(0);
            if (CollUtil.isNotEmpty(f.getValues())) {
                List<String> listDouble = f.getValues().stream().map(AxisSdkDTO::getY).collect(Collectors.toList());
                return listDouble.stream().mapToDouble(Double::parseDouble).sum();
            }
        }
        return 0D;
    }

    /**
     * Turns the tenant's division id-to-name map into key/value items, in the map's iteration
     * order.
     */
    @Override
    public List<CommonEnumValueItemDTO> divisionMap(String tenantId) {
        List<CommonEnumValueItemDTO> list = new ArrayList<>();
        Map<String, String> map = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        map.forEach((key, value) -> {
            CommonEnumValueItemDTO c = new CommonEnumValueItemDTO(key, value);
            list.add(c);
        });
        return list;
    }

    /**
     * Counts the tenant's districts per level, optionally limited to one type; rows with a null
     * level are skipped. Levels 1, 1, 2 and null give (1, 2) and (2, 1).
     */
    @Override
    public List<CountStatisticDTO> districtLevelCountStatistic(String tenantId, Integer type) {
        LambdaQueryWrapper<District> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(District::getTenantId, tenantId);
        queryWrapper.eq(Objects.nonNull(type), District::getType, type);
        List<District> districts = baseMapper.selectList(queryWrapper);
        List<CountStatisticDTO> res = Lists.newArrayList();
        if(CollUtil.isNotEmpty(districts)){
            Map<Integer, Long> collect = districts.stream().filter(t -> Objects.nonNull(t.getLevel())).collect(Collectors.groupingBy(District::getLevel, Collectors.counting()));
            for(Map.Entry<Integer, Long> in : collect.entrySet()){
                res.add(new CountStatisticDTO(in.getKey(),null,in.getValue()));
            }
        }
        return res;
    }

    /**
     * ids is one string passed to the mapper as is; updateDistrictBinding passes null together
     * with the tenant id.
     */
    @Override
    public List<District> getByIds(String ids, String tenantId) {
        return baseMapper.getByIds(ids,tenantId);
    }

    /**
     * facilityIds is one string; updateJcss passes the comma-joined districtId value read from a
     * facility's dataJson.
     */
    @Override
    public List<District> getByFacilityIds(String facilityIds, String tenantId) {
        return baseMapper.getByFacilityIds(facilityIds,tenantId);
    }

    /**
     * Finds the id of the "class" parameter for a facility type code whose paramKey equals the
     * type's string form; type 2 matches paramKey "2". No parameters or no match gives null.
     */
    private String getType(String facilityTypeCode, Integer type,String tenantId) {
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(tenantId, facilityTypeCode,
                "class");
        if (CollUtil.isNotEmpty(parameterList)) {
            // toMap throws on duplicate param keys, which ends the sync through the catch in
            // updateJcssReborn. A type with no matching key gives null, as an empty list does.
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey,x-> x));
            if (paramMap.containsKey(String.valueOf(type))) {
                return paramMap.get(String.valueOf(type)).getId();
            }
        }
        return null;
    }

    /**
     * Reads every jcss facility of a type in pages of 2000. Then, on the task executor, it binds
     * each facility that has a geometry to the district of the given type that contains it. When a
     * class id is found for the type, the caller's parameters are replaced by a JSON filter on
     * that class id. The method returns once the task is queued, and the surrounding catch covers
     * only the paging.
     */
    private void updateJcssReborn(String tenantId, String facilityType,String parameters,Integer type) {
        try {
            List<FacilityDTO> list = new ArrayList<>();
            int page = 0;
            int size = 2000;
            String s = this.getType(facilityType,type,tenantId);
            if(StringUtils.hasText(s)) {
                Map<String, Object> map = new HashMap<>();
                map.put("facilityClassId", s);
                parameters = JSONObject.toJSONString(map);
            }
            DataStore<FacilityDTO> facilitys = iJcssService.getPageList(page, size, tenantId, null,
                    facilityType, null, CoordinateSystemTypeEnum.WGS84.getValue(), parameters);
            list.addAll(facilitys.getRows());
            // Keeps paging until the collected rows reach the reported total; page numbers start
            // at 0.
            while (facilitys.getTotal() > list.size()) {
                page++;
                DataStore<FacilityDTO> facilityPage =
                        iJcssService.getPageList(page, size, tenantId, null, facilityType, null, CoordinateSystemTypeEnum.WGS84.getValue(),parameters);
                list.addAll(facilityPage.getRows());
            }
            // Facilities are checked and saved one after another on the executor thread. A failing
            // save is logged inside updateJcss, but any other exception ends the task for the
            // remaining facilities.
            this.threadPoolTaskExecutor.execute(() -> {
                list.forEach(l -> {
                    if (Objects.nonNull(l.getGeometryInfo())) {
                        Geometry location = GisSpaceUtils.getGeoLocation(
                                GisCategoryEnum.findByName(l.getGeometryInfo().getType().toLowerCase()),
                                l.getGeometryInfo().getLngLats());
                        if (Objects.nonNull(location)) {
                            // Asks the mapper for the containing district of this type, using the
                            // geometry's WKT.
                            DistrictFacilityDTO dto = this.districtMapper.judgeLocationString(tenantId,location.toString(),type);
                            if (Objects.nonNull(dto) && Objects.nonNull(dto.getDistrictFacilityId()) && Objects.nonNull(dto.getDistrictFacilityName())) {
                                boolean f = false;
                                // A facility whose dataJson is null or empty is left unchanged
                                // even when a district contains it. Otherwise it is rewritten when
                                // its districtId is missing or differs from the found district.
                                if(CollUtil.isNotEmpty(l.getDataJson())){
                                    if(Objects.nonNull(l.getDataJson().get("districtId"))){
                                        if(!dto.getDistrictFacilityId().equals(l.getDataJson().get("districtId").toString())){
                                            f = true;
                                        }
                                    }else{
                                        f = true;
                                    }
                                    if(f) {
                                        this.updateJcss(l,dto,tenantId);
                                    }
                                }
                            } else {
                                // With no containing district, the facility is tagged with
                                // districtId "-1" and name "无" and saved regardless of its current
                                // dataJson.
                                dto = new DistrictFacilityDTO();
                                dto.setDistrictFacilityId("-1");
                                dto.setDistrictFacilityName("无");
                                this.updateJcss(l,dto,tenantId);
                            }
                        }
                    }
                });
            });
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Creates dataJson when absent, sets districtId, districtName and districtId_init, and saves
     * the facility in jcss; a failure is logged with the facility and not rethrown.
     */
    private void updateJcss(FacilityDTO l,DistrictFacilityDTO dto,String tenantId) {
        Map<String, Object> dataJson = l.getDataJson();
        if (dataJson == null) {
            dataJson = new HashMap<>(8);
            l.setDataJson(dataJson);
        }
        dataJson.put("districtId",dto.getDistrictFacilityId());
        dataJson.put("districtName",dto.getDistrictFacilityName());
        dataJson.put("districtId_init",true);
        try {
            iJcssService.saveOrUpdateFacility(tenantId, l);
        }catch (Exception e) {
            log.error(e.getMessage()+l);
        }
    }

    /**
     * Recomputes point and line relations for each district of the tenant that has a location,
     * passing its polygon as WKT and the configured water type to updateDistrict. Each district's
     * exception is logged, so the remaining districts still run.
     */
    @Override
    public void updateDistrictBinding(String tenantId) {
        List<District> getDistrictList = this.baseMapper.getByIds(null,tenantId);
        getDistrictList.forEach(district -> {
            if (null != district.getLocation()) {
                DistrictUpdateDTO updateDTO = new DistrictUpdateDTO();
                updateDTO.setParentIndex(district.getParentIndex());
                updateDTO.setId(district.getId());
                updateDTO.setType(district.getType());
                updateDTO.setPolygon(district.getLocation().toString());
                updateDTO.setTenantId(district.getTenantId());
                updateDTO.setName(district.getName());
                updateDTO.setFacilityId(district.getFacilityId());
                try {
                    this.updateDistrict(updateDTO,waterType);
                } catch (Exception e) {
                    log.error(e.getMessage());
                }
            }
        });
    }

    /**
     * Passes straight to updateJcssReborn, so it returns while binding is still running on the
     * executor.
     */
    @Override
    public void updateDistrictBinding(String tenantId, String facilityClassCode, String parameters,Integer type) {
        this.updateJcssReborn(tenantId,facilityClassCode,parameters,type);
    }

    /**
     * Rewrites jcss district tags from computed relations. It acts only on facilities with a
     * non-blank class id whose non-empty dataJson already holds a different, non-null districtId.
     * Facilities with no districtId are left alone, unlike in updateJcssReborn. Save failures are
     * logged.
     */
    private void updateJcss(List<DistrictFacilityDTO> list,String tenantId) {
        list.forEach(l -> {
            if (Objects.nonNull(l.getDistrictFacilityId()) && Objects.nonNull(l.getDistrictFacilityName())) {
                FacilityDTO f = iJcssService.get(tenantId, l.getFacilityId());
                if(Objects.nonNull(f) && Objects.nonNull(f.getFacilityClassId()) && StringUtils.hasText(f.getFacilityClassId())){
                    if(CollUtil.isNotEmpty(f.getDataJson())){
                        if(Objects.nonNull(f.getDataJson().get("districtId"))){
                            if(!l.getDistrictFacilityId().equals(f.getDataJson().get("districtId").toString())){
                                Map<String, Object> dataJson = f.getDataJson();
                                dataJson.put("districtId",l.getDistrictFacilityId());
                                dataJson.put("districtName",l.getDistrictFacilityName());
                                dataJson.put("districtId_init",true);
                                try {
                                    iJcssService.saveOrUpdateFacility(tenantId, f);
                                }catch (Exception e) {
                                    log.error(e.getMessage()+f);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public DistrictDTO getByFacilityId(String facilityId) {
        return this.baseMapper.getByFacilityId(facilityId);
    }

    /**
     * Lists districts for the SDK query with features grouped by featureEnum, division names from
     * one tenant-wide division map, and WGS84 geometry. With isHaveSewagePlant true, only
     * districts that have a SEWAGE_PLANT feature group remain. Duplicate division ids make toMap
     * throw, and a feature with a null districtId makes groupingBy throw.
     */
    @Override
    public List<DistrictDTO> getDistrictListSdk(DistrictQueryDTO query) {
        List<District> districtList = this.baseMapper.getDistrictListSdk(query);
        List<DivisionDTO> divisions=umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String,DivisionDTO> divisionMap=divisions.stream().collect(Collectors.toMap(DivisionDTO::getId, Function.identity()));
        List<DistrictFeatureRelationDTO> list = this.districtFeatureRelationService.getDistrictList(null, query.getTenantId());
        Map<String, List<DistrictFeatureRelationDTO>> finalFeatureMap = list.stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getDistrictId));
        List<DistrictDTO> dtoList = districtList.stream().map(a -> {
            DistrictDTO d = new DistrictDTO();
            BeanUtils.copyProperties(a, d);
            if (CollUtil.isNotEmpty(finalFeatureMap) && finalFeatureMap.containsKey(d.getId())) {
                d.setFeatures(finalFeatureMap.get(d.getId()).stream().collect(Collectors.groupingBy(DistrictFeatureRelationDTO::getFeatureEnum)));
            }
            if(CollUtil.isNotEmpty(d.getRelationDTOList())) {
                d.getRelationDTOList().forEach(l -> {
                   if(divisionMap.containsKey(l.getDivisionId())) {
                       l.setDivisionName(divisionMap.get(l.getDivisionId()).getName());
                   }
                });
            }
            if(a.getLocation() != null) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), a.getLocation());
                d.setGeometryInfo(geometryInfoDTO);
            }
            return d;
        }).collect(Collectors.toList());
        if(Objects.nonNull(query.getIsHaveSewagePlant()) && query.getIsHaveSewagePlant()) {
            dtoList = dtoList.stream().filter(a -> Objects.nonNull(a.getFeatures()) && Objects.nonNull(a.getFeatures().get(DistrictFeatureEnum.SEWAGE_PLANT.getKey()))).collect(Collectors.toList());
        }
        return dtoList;
    }

    /**
     * Writes the entity as given, with no validation and no change to relation rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "DISTRICT")
    public String updateEntity(District dto) {
        this.updateById(dto);
        return dto.getId();
    }

    /**
     * Sets the device flag by facility id. When a row changed, it records a consistency log for
     * the district found by that facility id; getOne expects that lookup to match one row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = this.baseMapper.updateHasBindDevice(facilityId,hasDevice);
        if(row > 0) {
            // 记录审计信息
            LambdaQueryWrapper<District> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(District::getFacilityId,facilityId);
            District district = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(district.getTenantId(),"DISTRICT",district.getId(),district.getFacilityId());
        }
    }

    /**
     * Works like list, with each district node also holding its roads. All ROAD facilities of the
     * tenant are read once and grouped by the districtId in their dataJson, which is matched
     * against the district's facility id, not its database id. Roads without a districtId are
     * skipped.
     */
    @Override
    public List<DistrictDTO> listByRoad(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        this.setPermissionDivisions(query);
        List<DistrictDTO> res = Lists.newArrayList();
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true,null, null);
        // An empty division map returns before the road lookup.
        if (CollUtil.isEmpty(divisionMap)) {
            return res;
        }

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> roadListIn = iJcssService.getList(query.getTenantId(), searchDTO);
        Map<String, List<FacilityDTO>> roadListMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(roadListIn)) {
            for(FacilityDTO road : roadListIn) {
                if(road.getDataJson() == null || !road.getDataJson().containsKey("districtId") ||
                        road.getDataJson().get("districtId") == null) {
                    continue;
                }
                // The whole stored value is the key, so a districtId holding several comma-joined
                // ids groups the road under that joined string.
                String districtId = road.getDataJson().get("districtId").toString();
                List<FacilityDTO> roadList = new ArrayList<>();
                if(roadListMap.containsKey(districtId)) {
                    roadList = roadListMap.get(districtId);
                }
                roadList.add(road);
                roadListMap.put(districtId,roadList);
            }
        }
        for (Map.Entry<String, String> entry : divisionMap.entrySet()) {
            DistrictDTO districtDTO = new DistrictDTO();
            districtDTO.setDivisionName(entry.getValue());
            districtDTO.setDivisionId(entry.getKey());
            List<DistrictDivisionRelationDTO> relationDTOList = districtDivisionRelationMapper.getDistrictList(entry.getKey(), query.getName(),
                    query.getType(),query.getTenantId(),query.getLevel());
            if(CollUtil.isNotEmpty(relationDTOList)) {
                districtDTO.setChildren(relationDTOList.stream().map(x -> {
                    DistrictDTO dto = new DistrictDTO();
                    dto.setId(x.getDistrictId());
                    dto.setName(x.getDistrictName());
                    dto.setFacilityId(x.getFacilityId());
                    if(Objects.nonNull(x.getLocation())) {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), x.getLocation());
                        dto.setGeometryInfo(geometryInfoDTO);
                    }
                    // 维护道路
                    if(roadListMap.containsKey(x.getFacilityId())){
                        List<FacilityDTO> roadList = roadListMap.get(x.getFacilityId());
                        dto.setChildren(roadList.stream().map(y -> {
                            DistrictDTO dto1 = new DistrictDTO();
                            //自定义一个参数
                            dto1.setType(3);
                            // Road nodes use the road's jcss id as both id and facilityId.
                            dto1.setId(y.getId());
                            dto1.setName(y.getName());
                            dto1.setFacilityId(y.getId());
                            return dto1;
                        }).collect(Collectors.toList()));
                    }
                    return dto;
                }).collect(Collectors.toList()));
            }
            res.add(districtDTO);
        }
        return res;
    }

    /**
     * Counts rain-side assets on the given roads: rainwater points with appendant YSB, manholes
     * for YSJ-category points, and YS pipelines. It returns each count with its id list.
     */
    @Override
    public CalculationQuantityVO calculationQuantity(DistrictQueryDTO query) {
        //雨水利口座数量
        PointQueryDTO pointQueryDTO = new PointQueryDTO();
        pointQueryDTO.setTenantId(query.getTenantId());
        pointQueryDTO.setCategory(PointCategoryEnum.YSJ.getKey());
        List<Integer> appendantList = new ArrayList<>();
        appendantList.add(PointAppendantEnum.YSB.getKey());
        pointQueryDTO.setAppendantList(appendantList);
        pointQueryDTO.setRoadIdList(query.getRoadIdList());
        List<PointDTO> pointDTOList = pointService.list(pointQueryDTO, null);
        // The appendant filter is cleared before the query is reused, so the manhole lookup covers
        // all YSJ-category points on the roads, not only YSB ones.
        pointQueryDTO.setAppendantList(null);
        List<ManholeDTO> manholeDTOList = manholeService.list(pointQueryDTO, null);
        //雨水管道
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setTenantId(query.getTenantId());
        lineQueryDTO.setNetworkType(LineNetworkTypeEnum.YS.getKey());
        lineQueryDTO.setRoadIdList(query.getRoadIdList());
        List<LineDTO> lineDTOList = lineService.list(lineQueryDTO, null);
        CalculationQuantityVO calculationQuantityVO = new CalculationQuantityVO();
        calculationQuantityVO.setRainwaterGratesCount(pointDTOList.size());
        calculationQuantityVO.setRainwaterGratesList(pointDTOList.stream().map(BaseDTO::getId).collect(Collectors.toList()));
        calculationQuantityVO.setCatchBasinCount(manholeDTOList.size());
        calculationQuantityVO.setCatchBasinList(manholeDTOList.stream().map(BaseDTO::getId).collect(Collectors.toList()));
        calculationQuantityVO.setRainwaterPipelineCount(lineDTOList.size());
        calculationQuantityVO.setRainwaterPipelineList(lineDTOList.stream().map(BaseDTO::getId).collect(Collectors.toList()));
        return calculationQuantityVO;
    }

    /**
     * Counts lines, manholes and pump stations for a district through mapper queries, with no jcss
     * call; a blank districtId fails the assertion.
     */
    @Override
    public DistrictInclusionFacilityDTO inclusionFacilityGeom(DistrictQueryDTO query) {
        Assert.isTrue(StrUtil.isNotBlank(query.getDistrictId()), "片区id为空");
        DistrictInclusionFacilityDTO facilityDTO = new DistrictInclusionFacilityDTO();
        Integer lineSum = this.baseMapper.getLineCount(query);
        Integer pointSum = this.baseMapper.getManholeCount(query);
        Integer pumpSum = this.baseMapper.getPumpStationCount(query);
        facilityDTO.setLineCount(lineSum);
        facilityDTO.setPointCount(pointSum);
        facilityDTO.setPumpCount(pumpSum);
        return facilityDTO;
    }

    /**
     * 树递归添加孩子节点
     */
    private List<DistrictDTO> loop(List<DistrictDTO> list, Map<String, List<DistrictDTO>> map) {
        if (!CollectionUtils.isEmpty(list)) {
            list.forEach(l -> {
                l.setChildren(map.get(l.getId()));
                loop(map.get(l.getId()), map);
            });
        }
        return list;
    }

    /**
     * Builds a jcss list search for the type code in lower case. The name comparisons use the code
     * as passed, so the network type, category and big type filters apply only when the caller
     * passes the exact enum names LINE, POINT or PUMP_STATION.
     */
    private Collection<FacilityDTO> getFacilityList(DistrictQueryDTO query, String typeCode, Integer type) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode.toLowerCase(Locale.ROOT));
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            // "like" lets a district id match inside a stored value, such as one of several
            // comma-joined ids.
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }
        if (typeCode.equals(FacilityTypeEnum.LINE.name())) {
            FacilityMapperDTO lineMapperDto = new FacilityMapperDTO();
            lineMapperDto.setKey(FacilityQueryFieldEnum.NETWORK_TYPE_ID.getValue());
            lineMapperDto.setOperator(OperationEnum.EQUAL.getValue());
            lineMapperDto.setValue(type);
            extendData.add(lineMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.POINT.name())) {
            FacilityMapperDTO pointMapperDto = new FacilityMapperDTO();
            pointMapperDto.setKey(FacilityQueryFieldEnum.CATEGORY_ID.getValue());
            pointMapperDto.setOperator(OperationEnum.EQUAL.getValue());
            pointMapperDto.setValue(type);
            extendData.add(pointMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.PUMP_STATION.name())) {
            FacilityMapperDTO pumpMapperDto = new FacilityMapperDTO();
            pumpMapperDto.setKey(FacilityQueryFieldEnum.BIG_TYPE_ID.getValue());
            pumpMapperDto.setOperator(OperationEnum.EQUAL.getValue());
            pumpMapperDto.setValue(type);
            extendData.add(pumpMapperDto);
        }
        searchDTO.setExtendData(extendData);
        return iJcssService.getList(query.getTenantId(), searchDTO);
    }


    /**
     * Asks jcss for counts grouped by the chosen keys and adds up the groups whose values equal
     * every expected value. For LINE with district D and type 1, it groups by districtId and
     * networkTypeId; groups (D,1)=5, (D,2)=3 and (E,1)=4 give 5. With no district and another type
     * code, both sets are empty, allMatch is true and every group counts.
     */
    private Integer getFacilityCount(DistrictQueryDTO query, String typeCode, Integer type) {
        FacilityDynamicSearchDTO searchDTO = new FacilityDynamicSearchDTO();
        searchDTO.setTypeCode(typeCode.toLowerCase(Locale.ROOT));
        // 动态统计的key
        Set<String> groupKeys =  new HashSet<>(16);
        //统计的值
        Map<String, String> paramValue = new HashMap<>(4);
        if (Objects.nonNull(query.getDistrictId())) {
            groupKeys.add("districtId");
            paramValue.put("districtId", query.getDistrictId());
        }
        if (typeCode.equals(FacilityTypeEnum.LINE.name())) {
            groupKeys.add(FacilityQueryFieldEnum.NETWORK_TYPE_ID.getValue());
            paramValue.put(FacilityQueryFieldEnum.NETWORK_TYPE_ID.getValue(), type.toString());
        } else if (typeCode.equals(FacilityTypeEnum.POINT.name())) {
            groupKeys.add(FacilityQueryFieldEnum.CATEGORY_ID.getValue());
            paramValue.put(FacilityQueryFieldEnum.CATEGORY_ID.getValue(), type.toString());
        } else if (typeCode.equals(FacilityTypeEnum.PUMP_STATION.name())) {
            groupKeys.add(FacilityQueryFieldEnum.BIG_TYPE_ID.getValue());
            paramValue.put(FacilityQueryFieldEnum.BIG_TYPE_ID.getValue(), type.toString());
        }
        if (CollUtil.isNotEmpty(groupKeys)) {
            searchDTO.setGroupKeys(groupKeys);
        }
        Integer sum = 0;
        try {
            List<FacilityDynamicCountDTO> facilityDynamicCounts = iJcssService.facilityDynamicCount(query.getTenantId(), searchDTO);
            if(CollUtil.isNotEmpty(facilityDynamicCounts)) {
                for (FacilityDynamicCountDTO count : facilityDynamicCounts) {
                    // Uses exact string equality, so unlike the "like" filter in getFacilityList,
                    // a group whose districtId is "D,E" does not match "D".
                    if (paramValue.entrySet().stream().allMatch(e -> e.getValue().equals(count.getString(e.getKey())))) {
                        sum = sum + count.getCount();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a key jcss does not know, is logged with the keys, and the sum
            // so far is returned; that sum is 0 if the call itself failed.
            log.error("不存在的字段{}", groupKeys);
        }
        return sum;
    }

    /**
     * DataPermissionService fills the two fresh sets for the user, and they are then stored on the
     * query; districtTree passes permissionDeptIds and isHavePermission on to the mapper.
     */
    private void setPermissionDivisions(DistrictQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionDeptIds(permissionDeptIds);
    }

    /**
     * 参数校验
     */
    private void validate(DistrictSaveUpdateDTO dto) {
        // For a new district, a null or empty parentId means a root: parentIndex becomes "-1" and
        // parentId "-1". parentIndex is set first because it tests the original parentId. After
        // the swap, parentId would be "-1", which is non-empty, so a null request parentIndex
        // would be kept.
        if (Objects.isNull(dto.getId())) {
            dto.setParentIndex(dto.getParentId()!=null&&!"".equals(dto.getParentId())?dto.getParentIndex():String.valueOf(-1));
            dto.setParentId(dto.getParentId()!=null&&!"".equals(dto.getParentId()) ? dto.getParentId() : String.valueOf(-1));
        }
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(null != dto.getType(), "类型为空");
        // getSameCount receives the name, type, request id and tenant; a non-zero count rejects
        // the request.
        int count = baseMapper.getSameCount(dto.getName(), dto.getType(),dto.getId(),dto.getTenantId());
        Assert.isTrue(count == 0, "名称已存在");
        if (dto != null && org.apache.commons.collections4.CollectionUtils.isNotEmpty(dto.getFeatures())) {
            for (DistrictFeatureRelationSaveUpdateDTO feature : dto.getFeatures()) {
                if (feature != null && feature.getFeatureId() != null) {
                    // Counts other relations in the tenant that bind the same sewage plant,
                    // excluding the district itself on update; a null featureEnum throws on
                    // unboxing.
                    if (feature.getFeatureEnum() == 3) { // 一个污水厂只能绑一个片区
                        LambdaQueryWrapper<DistrictFeatureRelation> queryWrapper = new LambdaQueryWrapper<>();
                        queryWrapper.eq(DistrictFeatureRelation::getTenantId, dto.getTenantId());
                        queryWrapper.eq(DistrictFeatureRelation::getFeatureId, feature.getFeatureId());
                        queryWrapper.ne(Objects.nonNull(dto.getId()), DistrictFeatureRelation::getDistrictId, dto.getId());
                        int count1 = (int) districtFeatureRelationService.count(queryWrapper);
                        Assert.isTrue(count1 == 0, "一个污水厂只能绑一个片区");
                    }
                }
            }
        }
    }

    /**
     * Loads the tenant's users once, keyed by staffId; a repeated staffId makes toMap throw. It
     * sets staffInfos on each district with staff relations and skips staff ids with no matching
     * user.
     */
    private void bindStaff(String tenantId, Collection<DistrictDTO> rows, Map<String, List<String>> staffRelationMap) {
        List<UserStaffDetailDTO> users=umsService.getusersbycondiction(tenantId);
        Map<String,UserStaffDetailDTO> uMap=users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        if(CollUtil.isNotEmpty(rows)){
            rows.forEach(r->{
                if(staffRelationMap.containsKey(r.getId())){
                    List<String> staffIds=staffRelationMap.get(r.getId());
                    List<UserStaffDetailDTO> staffInfos=Lists.newArrayList();
                    staffIds.forEach(s->{
                        if(uMap.containsKey(s)){
                            staffInfos.add(uMap.get(s));
                        }
                    });
                    r.setStaffInfos(staffInfos);
                }
            });
        }
    }

    /**
     * Recomputes one district's point and line relations from its polygon, matching existing
     * relations to the found points and lines by code. A match is updated in place and keeps its
     * row id, a new code gets a new relation, and an old code no longer found is deleted. Old
     * codes A, B and new codes B, C update B, insert C and delete A. A blank polygon returns
     * before any relation change.
     */
    public void updateDistrict(DistrictUpdateDTO updateDTO, Integer waterType) {
        String districtId = updateDTO.getId();
        Integer type = updateDTO.getType();
        String polygon = updateDTO.getPolygon();
        String tenantId = updateDTO.getTenantId();
        // Turns the stored path into a comma list, so "-1_12_34" becomes "12,34"; the result is
        // also written back onto updateDTO.
        String index = updateDTO.getParentIndex().replaceAll("-1_", "").replaceAll("_", ",");
        String facilityId = updateDTO.getFacilityId();
        updateDTO.setParentIndex(index);
        String name = updateDTO.getName();
        if(StrUtil.isBlank(polygon)){
            return;
        }
        // 不区分污水和雨水 只区分点位还是线的
        //老
        List<DistrictFacilityRelation> oldPoint = getObjectByFacilityType(districtId, FacilityTypeCodeEnum.POINT.getValue());
        // In this code-keyed map the first relation wins when codes repeat; the same merge rule
        // applies to the line, new point and new line maps.
        Map<String, DistrictFacilityRelation> mapOldPoint = oldPoint.stream().collect(Collectors.toMap(DistrictFacilityRelation::getCode, x -> x, (x1, x2) -> x1));
        List<DistrictFacilityRelation> oldLine = getObjectByFacilityType(districtId, FacilityTypeCodeEnum.LINE.getValue());
        Map<String, DistrictFacilityRelation> mapOldLine = oldLine.stream().collect(Collectors.toMap(DistrictFacilityRelation::getCode, x -> x, (x1, x2) -> x1));
        //新
        List<Point> newPoint = this.getbindingPoint(tenantId, polygon, type);
        // When the district type equals the configured water type, points and lines of
        // WaterTypeEnum.YWHL inside the polygon are bound too.
        if(waterType.equals(type)){
            newPoint.addAll(this.getbindingPoint(tenantId, polygon,WaterTypeEnum.YWHL.getKey()));
        }
        Map<String, Point> mapNewPoint = newPoint.stream().collect(Collectors.toMap(Point::getCode, x -> x, (x1, x2) -> x1));
        List<Line> newLine = this.getbindingLine(tenantId, polygon, type);
        if(waterType.equals(type)){
            newLine.addAll(getbindingLine(tenantId,polygon,WaterTypeEnum.YWHL.getKey()));
        }
        Map<String, Line> mapNewLine = newLine.stream().collect(Collectors.toMap(Line::getCode, x -> x, (x1, x2) -> x1));
        //合并后的集合
        List<DistrictFacilityRelation> addOrUpdate = new ArrayList<>();
        List<String> deleteStrings = new ArrayList<>();
        newPoint.forEach(l -> {
            DistrictFacilityRelation d;
            if(CollUtil.isNotEmpty(mapOldPoint) && mapOldPoint.containsKey(l.getCode())) {
                d = mapOldPoint.get(l.getCode());
                d.setDistrictIndex(index);
                d.setFacilityId(l.getFacilityId());
            }else {
                d = new DistrictFacilityRelation();
                d.setDistrictId(districtId);
                d.setDistrictIndex(index);
                d.setFacilityId(l.getFacilityId());
                d.setDivisionId(l.getDivisionId());
                d.setFacilityType(FacilityTypeCodeEnum.POINT.getValue());
                d.setCode(l.getCode());
            }
            // These fields come from the current point and are refreshed on both reused and new
            // relations, along with the district name and district facility id.
            d.setAppendage(l.getAppendant());
            d.setType(l.getCategory());
            d.setDistrictName(name);
            d.setDistrictFacilityId(facilityId);
            addOrUpdate.add(d);
        });
        newLine.forEach(l -> {
            DistrictFacilityRelation d;
            if(CollUtil.isNotEmpty(mapOldLine) && mapOldLine.containsKey(l.getCode())) {
                d = mapOldLine.get(l.getCode());
                d.setDistrictIndex(index);
                d.setFacilityId(l.getFacilityId());
            }else {
                d = new DistrictFacilityRelation();
                d.setDistrictId(districtId);
                d.setDistrictIndex(index);
                d.setFacilityId(l.getFacilityId());
                d.setDivisionId(l.getDivisionId());
                d.setFacilityType(FacilityTypeCodeEnum.LINE.getValue());
                d.setCode(l.getCode());
            }
            d.setLineLength(l.getLineLength());
            d.setIsBackbone(l.getIsBackbone());
            d.setType(l.getNetworkType());
            d.setDistrictName(name);
            d.setDistrictFacilityId(facilityId);
            addOrUpdate.add(d);
        });
        // Points and lines are compared only against their own kind, so a point and a line sharing
        // a code do not affect each other.
        oldPoint.forEach(l -> {
            if(!mapNewPoint.containsKey(l.getCode())){
                deleteStrings.add(l.getId());
            }
        });
        oldLine.forEach(l -> {
            if(!mapNewLine.containsKey(l.getCode())){
                deleteStrings.add(l.getId());
            }
        });
        if(CollUtil.isNotEmpty(addOrUpdate)) {
            // saveOrUpdateBatch updates rows that have an id and inserts rows without one;
            // deletions follow.
            districtFacilityRelationService.saveOrUpdateBatch(addOrUpdate);
        }
        if(CollUtil.isNotEmpty(deleteStrings)) {
            districtFacilityRelationService.removeByIds(deleteStrings);
        }
    }

    /**
     * Tags facilities with the district by polygon for a fixed list of type codes. Six codes,
     * starting with pump stations, manholes and roads, apply to every district; rain-side
     * monitoring types are added for YS districts and sewage-side ones for WS districts.
     */
    private void updateJcssClass(String tenantId, DistrictUpdateDTO polygon,Integer type) {
        //暂时没有不分类型 所以都要判断
        this.updateJcss(tenantId,FacilityTypeEnum.PUMP_STATION.name(),polygon);
        this.updateJcss(tenantId,FacilityTypeEnum.MANHOLE.name(),polygon);
        this.updateJcss(tenantId,FacilityTypeEnum.ROAD.name(),polygon);
        this.updateJcss(tenantId,FacilityTypeEnum.JCD.name(),polygon);
        this.updateJcss(tenantId,FacilityTypeEnum.PQF.name(),polygon);
        this.updateJcss(tenantId,FacilityTypeEnum.FMJ.name(),polygon);
        if(type.equals(DistrictTypeEnum.YS.getKey())){
            log.error("开始同步雨量站基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.RAIN_STATION.name(),polygon);
            log.error("开始同步下穿桥基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.UNDERPASS_BRIDGE.name(),polygon);
            log.error("开始同步易涝点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.WATERLOGGED_POINT.name(),polygon);
            log.error("开始同步LED板基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.LED_BOARD.name(),polygon);
            log.error("开始同步排口基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.OUTLET.name(),polygon);
            log.error("开始同步雨水管网流量监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.name(),polygon);
            log.error("开始同步雨水窨井液位监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name(),polygon);
            log.error("开始同步雨水窨井电导率监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_DDL.name(),polygon);
            log.error("开始同步雨水窨井液位电导率监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name(),polygon);
       }else if(type.equals(DistrictTypeEnum.WS.getKey())){
            log.error("开始同步污水厂基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWAGE_PLANT.name(),polygon);
            log.error("开始同步排水户基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWERAGE_USER.name(),polygon);
            log.error("开始同步市政管网水质监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.MUNICIPAL_PIPE_WATER_QUALITY.name(),polygon);
            log.error("开始同步污水管网流量监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWAGE_PIPE_WATER_FLOW.name(),polygon);
            log.error("开始同步污水窨井液位监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_WATER_LEVEL.name(),polygon);
            log.error("开始同步污水窨井电导率监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_DDL.name(),polygon);
            log.error("开始同步污水窨井液位电导率监测点基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_LEVEL_DDL.name(),polygon);
            log.error("开始同步工业园区大型水质站基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(),polygon);
            log.error("开始同步工业园区小型水质站基础设施片区");
            this.updateJcss(tenantId,FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(),polygon);
        }
    }

    /**
     * Handles each jcss facility of the type whose geometry lies inside the district polygon. It
     * gathers the facility ids and names of the districts already in the facility's dataJson that
     * still contain it, adds this district, and writes the comma-joined ids and names back with
     * districtId_init. Facilities without a geometry, or outside the polygon, are skipped.
     */
    private void updateJcss(String tenantId,String typeCode,DistrictUpdateDTO updateDTO) {
        List<String> districtList = new ArrayList<>();
        List<String> districtListName = new ArrayList<>();
        // 更新设施跟片区绑定
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        Collection<FacilityDTO> facilityList =iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(facilityList)) {
            for (FacilityDTO dto : facilityList) {
                Map<String, Object> dataJson = dto.getDataJson();
                if(Objects.isNull(dto.getGeometryInfo())){
                    continue;
                }
                Geometry location = GisSpaceUtils.getGeoLocation(
                        GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                        dto.getGeometryInfo().getLngLats());
                // judgeLocationInteger returns 0 when the facility lies outside the polygon.
                Integer t = this.districtMapper.judgeLocationInteger(updateDTO.getPolygon(), location.toString());
                if (t == 0) {
                    continue;
                }
                if (Objects.nonNull(dto.getDataJson()) && dto.getDataJson().containsKey("districtId")) {
                    if (Objects.nonNull(dataJson.get("districtId"))) {
                        String s = dataJson.get("districtId").toString();
                        if (s != null && s.length() > 0) {
                            List<District> districts = this.districtService.getByFacilityIds(s, tenantId);
                            if (CollUtil.isNotEmpty(districts)) {
                                districts.forEach(l -> {
                                    // Re-checks each previously stored district against the
                                    // facility location, so districts that no longer contain it
                                    // drop out of the list.
                                    Boolean f = this.districtService.judgePointLocation(l.getLocation().toString(), location.toString());
                                    if (f) {
                                        districtList.add(l.getFacilityId());
                                        districtListName.add(l.getName());
                                    }
                                });
                            }
                        }
                    }
                }
                districtList.add(updateDTO.getFacilityId());
                districtListName.add(updateDTO.getName());
                // The sets remove repeated ids and names before joining.
                Set<String> set = new HashSet<>(districtList);
                Set<String> setName = new HashSet<>(districtListName);
                if (CollUtil.isNotEmpty(districtList)) {
                    // 更新表
                    dataJson.put("districtId", String.join(",", set));
                    dataJson.put("districtName",String.join(",", setName));
                    dataJson.put("districtId_init",true);
                    iJcssService.saveOrUpdateFacility(tenantId, dto);
                }
            }
        }
    }

    /**
     * Collects every line of a network type inside the polygon, in pages of 1000. It stops when
     * the list reaches the reported total or when a page comes back empty, so an empty page ends
     * the scan even if the total was not reached.
     */
    private List<Line> getbindingLine(String tenantId, String polygon,Integer type) {
        List<Line> list=new ArrayList<>();
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        query.setLocation(polygon);
        query.setNetworkType(type);
        int page = 0;
        int size = 1000;
        IPage<Line> lines = lineMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
        if(CollUtil.isNotEmpty(lines.getRecords())) {
            list.addAll(lines.getRecords());
            while (list.size() < lines.getTotal()) {
                page++;
                IPage<Line> whileLines = lineMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
                if(CollUtil.isNotEmpty(whileLines.getRecords())){
                    list.addAll(whileLines.getRecords());
                } else {
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Same paging for points of a category inside the polygon.
     */
    private List<Point> getbindingPoint(String tenantId, String polygon,Integer type) {
        List<Point> list = new ArrayList<>();
        PointQueryDTO query=new PointQueryDTO();
        query.setTenantId(tenantId);
        query.setLocation(polygon);
        query.setCategory(type);
        int page = 0;
        int size = 1000;
        IPage<Point> points = pointMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
        if(CollUtil.isNotEmpty(points.getRecords())) {
            list.addAll(points.getRecords());
            while (list.size() < points.getTotal()) {
                page++;
                IPage<Point> whilePoints = pointMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
                if(CollUtil.isNotEmpty(whilePoints.getRecords())){
                    list.addAll(whilePoints.getRecords());
                } else {
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Pages through a district's relations of one facility type, 1000 at a time, with the same
     * stop rules as getbindingLine.
     */
    private List<DistrictFacilityRelation> getObjectByFacilityType(String districtId, String facilityType) {
        List<DistrictFacilityRelation> list = new ArrayList<>();
        int page = 0;
        int size = 1000;
        DataStoreDTO<DistrictFacilityRelation> dto = districtFacilityRelationService.page(null, districtId,
                facilityType,null, PageRequest.of(page, size));
        if(CollUtil.isNotEmpty(dto.getRows())){
            list.addAll(dto.getRows());
            while (list.size() < dto.getTotal()) {
                page++;
                DataStoreDTO<DistrictFacilityRelation> whileDto = districtFacilityRelationService.page(null, districtId,
                        facilityType,null, PageRequest.of(page, size));
                if(CollUtil.isNotEmpty(whileDto.getRows())){
                    list.addAll(whileDto.getRows());
                } else {
                    break;
                }
            }
        }
        return list;
    }
}
