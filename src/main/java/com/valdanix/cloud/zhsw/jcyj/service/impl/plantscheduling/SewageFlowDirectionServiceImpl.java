/*
 * Stores sewage flow directions, each linking a start facility to an end facility, through the
 * MyBatis-Plus base mapper, and attaches uploaded files to them as business-file relations of type
 * WSLX. Save and update share the same path: validate the name and the start facility, resolve
 * start and end codes from the facility service, write the row, then replace the file relations.
 * Read methods copy rows into DTOs and add facility names or file details from remote services.
 * pointList resolves the point codes linked to both ends and asks GIS analysis for the points
 * between them.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.plantscheduling;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IBusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.SewageFlowDirection;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.SewageFlowDirectionSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling.SewageFlowDirectionMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.SewageFlowDirectionService;
import com.valdanix.zhsw.device.enums.deviece.FacilityTypeCodeEnum;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatLineDTO;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 污水流向 服务实现类
 * </p>
 */
@Service
public class SewageFlowDirectionServiceImpl extends ServiceImpl<SewageFlowDirectionMapper, SewageFlowDirection> implements SewageFlowDirectionService {

    /**
     * Business-file relation client; it lists, deletes and saves the WSLX relations that tie cloud
     * file ids to a direction id.
     */
    @Resource
    private IBusinessFileRelationService fileClient;
    /**
     * Facility service; it looks up facilities by tenant and id, or by type-code searches, for
     * codes, names and relation data.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Pump station client; only page uses it, to name the start facilities.
     */
    @Resource
    private IPumpStationService pumpStationFeignClient;
    /**
     * GIS analysis client; pointList uses it to get the line and point entries between two point
     * codes.
     */
    @Resource
    private IGisAnalyzeService iGisAnalyzeService;
    /**
     * File SDK client; it turns each related cloud file id into an UploadFileDTO in getDTO.
     */
    @Resource
    private IFileSdkService fileSdkService;

    /**
     * rollbackFor Exception makes checked exceptions roll back the insert as well, including ones
     * from the file relation calls made after it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean save(SewageFlowDirectionSaveDTO dto) {
        //校验参数
        validateSave(dto);
        //保存
        SewageFlowDirection sewageFlowDirection = new SewageFlowDirection();
        // The start and end codes are not taken from the DTO copy; setPointCode fills them in from
        // the facility service before the row is written.
        BeanUtil.copyProperties(dto, sewageFlowDirection);
        setPointCode(dto, sewageFlowDirection);
        // This resolves to the inherited ServiceImpl.save(entity) overload, not back to this
        // method.
        boolean save = save(sewageFlowDirection);

        // Files are linked only after a successful insert, using the id read back from the entity
        // after the insert.
        if (save) {
            dealFiles(dto, sewageFlowDirection.getId(), null);
        }
        return save;
    }

    /**
     * The codes come from the start and end point facility ids, not from the start and end
     * facility ids that validateSave checks. Either lookup returning null fails the Assert with
     * IllegalArgumentException, so nothing is written.
     */
    private void setPointCode(SewageFlowDirectionSaveDTO dto, SewageFlowDirection sewageFlowDirection) {
        FacilityDTO startFacility = iJcssService.get(dto.getTenantId(), dto.getStartPointFacilityId());
        Assert.isTrue(Objects.nonNull(startFacility), "泵站关联的窨井不存在");
        sewageFlowDirection.setStartCode(startFacility.getCode());
        FacilityDTO endFacility = iJcssService.get(dto.getTenantId(), dto.getEndPointFacilityId());
        Assert.isTrue(Objects.nonNull(endFacility), "污水厂关联的窨井不存在");
        sewageFlowDirection.setEndCode(endFacility.getCode());
    }

    /**
     * 校验保存数据
     *
     * @param dto
     */
    private void validateSave(SewageFlowDirectionSaveDTO dto) {
        // Checks run in order and the first failure throws, so a null dto stops here before any
        // getter is called.
        Assert.notNull(dto, "保存对象不可为空");
        Assert.notNull(dto.getName(), "流向名称不可为空");
        // The limit counts String.length(), so a name of 21 characters fails and one of 20 passes.
        Assert.isTrue(dto.getName().length() <= 20, "流向名称不可超过20");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartFacilityId()) && StrUtil.isNotEmpty(dto.getStartFacilityId()), "起点泵站不可为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndFacilityId()) && StrUtil.isNotEmpty(dto.getEndFacilityId()), "终点污水厂不可为空");
        LambdaQueryWrapper<SewageFlowDirection> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(SewageFlowDirection::getName, dto.getName());
        // When an id is present (update), the record's own row is excluded, so keeping the same
        // name does not count as a clash.
        if (StrUtil.isNotEmpty(dto.getId())) {
            wrapper.ne(SewageFlowDirection::getId, dto.getId());
        }
        Long nameCount = baseMapper.selectCount(wrapper);
        // Example: an existing row named "A" with id 1 fails a new save named "A" (count 1), but
        // passes an update of id 1 (count 0).
        Assert.isTrue(nameCount == 0, "流向名称已存在");

        // Clearing removes the name and id conditions so the second count filters only by start
        // facility and id.
        wrapper.clear();
        wrapper.eq(SewageFlowDirection::getStartFacilityId, dto.getStartFacilityId());
        if (StrUtil.isNotEmpty(dto.getId())) {
            wrapper.ne(SewageFlowDirection::getId, dto.getId());
        }
        Long count = baseMapper.selectCount(wrapper);

        // Each start facility can belong to at most one direction; getByStartFacilityId depends on
        // this when it takes the first match.
        Assert.isTrue(count == 0, "起点泵站已存在");
    }

    /**
     * A non-empty file list replaces every existing WSLX relation for the id: old ones are
     * deleted, then one relation is saved per file id. An empty or null list leaves the existing
     * relations untouched.
     */
    private void dealFiles(SewageFlowDirectionSaveDTO sewageFlowDirectionSaveDTO, String id, Map<String, BusinessFileRelationDTO> fileMap) {
        if (CollUtil.isNotEmpty(sewageFlowDirectionSaveDTO.getFileList())) {
            BusinessFileRelationQueryDTO deleteQuery = new BusinessFileRelationQueryDTO();
            deleteQuery.setBusinessType(BusinessFileRelationTypeEnum.WSLX.getKey());
            deleteQuery.setBusinessId(id);
            fileClient.deleteByParams(deleteQuery);
        }

        if (CollUtil.isNotEmpty(sewageFlowDirectionSaveDTO.getFileList())) {
            // Duplicate file ids in the list each produce their own relation row.
            for (String fileId : sewageFlowDirectionSaveDTO.getFileList()) {
                BusinessFileRelationDTO fileSaveDTO = new BusinessFileRelationDTO();
                fileSaveDTO.setBusinessId(id);
                fileSaveDTO.setCloudFileId(fileId);
                fileSaveDTO.setBusinessType(BusinessFileRelationTypeEnum.WSLX.getKey());
                fileSaveDTO.setTenantId(sewageFlowDirectionSaveDTO.getTenantId());
                fileClient.save(fileSaveDTO);
            }
        }
    }

    /**
     * Same validation and code resolution as save, but the row is matched by dto id, so the dto
     * must carry the id of an existing record.
     */
    @Override
    public Boolean update(SewageFlowDirectionSaveDTO dto) {
        //校验参数
        validateSave(dto);

        SewageFlowDirection sewageFlowDirection = new SewageFlowDirection();
        BeanUtil.copyProperties(dto, sewageFlowDirection);
        setPointCode(dto, sewageFlowDirection);
        // updateById returns false when no row has the id; files are then left as they are.
        boolean update = updateById(sewageFlowDirection);

        BusinessFileRelationQueryDTO fileQuery = new BusinessFileRelationQueryDTO();
        fileQuery.setBusinessId(dto.getId());
        fileQuery.setBusinessType(BusinessFileRelationTypeEnum.WSLX.getKey());
        List<BusinessFileRelationDTO> fileRet = fileClient.list(fileQuery);
        Map<String, BusinessFileRelationDTO> fileMap = null;
        if (CollUtil.isNotEmpty(fileRet)) {
            // The merge function keeps the first relation when two share a cloud file id, so
            // duplicates do not make toMap throw.
            fileMap = fileRet.stream().collect(Collectors.toMap(BusinessFileRelationDTO::getCloudFileId,
                    Function.identity(), (file1, file2) -> file1));
        }

        // The file list is replaced only when a row was actually updated.
        if (update) {
            dealFiles(dto, sewageFlowDirection.getId(), fileMap);
        }
        return update;
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty id collection fails here before any delete runs.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数不能为空");
        //删除
        removeByIds(ids);
    }

    /**
     * The tenant id goes to the custom mapper query along with the id. A missing row fails the
     * notNull assertion instead of returning null.
     */
    @Override
    public SewageFlowDirectionDTO getById(String tenantId, String id) {
        Assert.isTrue(StrUtil.isNotEmpty(id), "流向id为空");
        SewageFlowDirection sewageFlowDirection = baseMapper.getInfoById(tenantId, id);
        Assert.notNull(sewageFlowDirection, "流向信息为空");
        return getDTO(sewageFlowDirection);
    }

    /**
     * 转换DTO
     *
     * @param sewageFlowDirection
     * @return
     */
    private SewageFlowDirectionDTO getDTO(SewageFlowDirection sewageFlowDirection) {
        // Copies the row's fields, then adds file details, using one fileSdkService call for each
        // related file.
        SewageFlowDirectionDTO sewageFlowDirectionDTO = new SewageFlowDirectionDTO();
        BeanUtil.copyProperties(sewageFlowDirection, sewageFlowDirectionDTO);

        BusinessFileRelationQueryDTO fileQuery = new BusinessFileRelationQueryDTO();
        fileQuery.setBusinessId(sewageFlowDirection.getId());
        fileQuery.setBusinessType(BusinessFileRelationTypeEnum.WSLX.getKey());
        List<BusinessFileRelationDTO> fileList = fileClient.list(fileQuery);

        List<UploadFileDTO> fileDtoList = Lists.newArrayList();
        // Relations with a blank cloud file id are skipped, so the returned list can be shorter
        // than the relation list.
        fileList.forEach(businessFileRelationDTO -> {
            if (StringUtils.isNotBlank(businessFileRelationDTO.getCloudFileId())) {
                fileDtoList.add(fileSdkService.getFileInfoById(businessFileRelationDTO.getCloudFileId()));
            }
        });
        sewageFlowDirectionDTO.setFileList(fileDtoList);
        return sewageFlowDirectionDTO;
    }

    /**
     * The facility and pump station lookups run once per page, not once per row, and rows are then
     * matched against the resulting maps.
     */
    @Override
    public DataStoreDTO<SewageFlowDirectionDTO> page(SewageFlowDirectionQueryDTO query) {
        Page<SewageFlowDirectionDTO> result = new Page<>();
        List<SewageFlowDirectionDTO> directions = Lists.newArrayList();
        // The mapper applies the query filters and paging; getTotal reports the count across all
        // pages, not just this page's rows.
        IPage<SewageFlowDirection> data = baseMapper.pageInfo(new Page(query.getCurrent(), query.getSize()), query);

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // Sewage plants are searched by the lower-case enum name as the type code.
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(query.getTenantId(), searchDTO);
        // Keyed by facility id, without a merge function, so two plants sharing an id would make
        // toMap throw IllegalStateException.
        Map<String, FacilityDTO> sewageEntityMap = sewagePlantList.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        PumpStationQueryDTO pumpStationQueryDTO = new PumpStationQueryDTO();
        pumpStationQueryDTO.setTenantId(query.getTenantId());
        pumpStationQueryDTO.setUserId(query.getUserId());
        pumpStationQueryDTO.setBigType(PumpStationBigTypeEnum.WS.getKey());
        // The lookup is limited to the WS big type and passes the permission flag set here.
        pumpStationQueryDTO.setPassPermissionVerify(true);
        List<PumpStationDTO> listRestResultDTO = pumpStationFeignClient.sdkList(pumpStationQueryDTO);
        List<PumpStationDTO> pumpStationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(listRestResultDTO)) {
            pumpStationList.addAll(listRestResultDTO);
        }
        // Stations without a facility id are dropped because that id is the map key for matching
        // startFacilityId.
        Map<String, PumpStationDTO> pumpEntityMap = pumpStationList.stream().filter(x -> StrUtil.isNotEmpty(x.getFacilityId())).collect(Collectors.toMap(PumpStationDTO::getFacilityId, Function.identity()));

        for (SewageFlowDirection t : data.getRecords()) {
            SewageFlowDirectionDTO sewageFlowDirectionDTO = new SewageFlowDirectionDTO();
            BeanUtil.copyProperties(t, sewageFlowDirectionDTO);
            // Names are set only when a match exists; otherwise the start or end name stays at
            // whatever the copy left.
            if (pumpEntityMap.containsKey(t.getStartFacilityId())) {
                sewageFlowDirectionDTO.setStartFacilityName(pumpEntityMap.get(t.getStartFacilityId()).getName());
            }
            if (sewageEntityMap.containsKey(t.getEndFacilityId())) {
                sewageFlowDirectionDTO.setEndFacilityName(sewageEntityMap.get(t.getEndFacilityId()).getName());
            }
            directions.add(sewageFlowDirectionDTO);
        }
        result.setTotal(data.getTotal());
        result.setRecords(directions);
        return new DataStoreDTO<>(Long.valueOf(result.getTotal()), result.getRecords());
    }

    /**
     * This calls the pageInfo overload without a Page, so every matching row is converted with no
     * paging.
     */
    @Override
    public List<SewageFlowDirectionDTO> directionList(SewageFlowDirectionQueryDTO query) {
        List<SewageFlowDirectionDTO> directions = Lists.newArrayList();
        List<SewageFlowDirection> data = baseMapper.pageInfo(query);
        for (SewageFlowDirection t : data) {
            SewageFlowDirectionDTO sewageFlowDirectionDTO = new SewageFlowDirectionDTO();
            BeanUtil.copyProperties(t, sewageFlowDirectionDTO);
            directions.add(sewageFlowDirectionDTO);
        }
        Collection<FacilityDTO> pump = getPump(query);
        // Filtering applies only when the district search finds pump stations. If none are found,
        // every direction is returned unfiltered rather than none.
        if (CollUtil.isNotEmpty(pump)) {
            List<String> facilityIds = pump.stream()
                    .map(FacilityDTO::getId).collect(Collectors.toList());
            directions = directions.stream().filter(x -> facilityIds.contains(x.getStartFacilityId())).collect(Collectors.toList());
        }
        return directions;
    }

    /**
     * Without a district id the search has an empty extendData list, so all pump station
     * facilities for the tenant come back. With one, the district is matched using the like
     * operator.
     */
    private Collection<FacilityDTO> getPump(SewageFlowDirectionQueryDTO query) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }
        searchDTO.setExtendData(extendData);
        return iJcssService.getList(query.getTenantId(), searchDTO);
    }

    @Override
    public List<SewageFlowDirectionPointDTO> pointList(SewageFlowDirectionQueryDTO query) {
        List<SewageFlowDirectionPointDTO> res = Lists.newArrayList();

        // Each missing step (row, start code or end code) is logged, and an empty list is returned
        // instead of throwing.
        SewageFlowDirection flowDirection = baseMapper.getInfoById(query.getTenantId(), query.getId());
        if (null == flowDirection) {
            log.error("流向信息为空");
            return res;
        }
        String startPoint = getPointCode(query.getTenantId(), flowDirection.getStartFacilityId());
        String endPoint = getPointCode(query.getTenantId(), flowDirection.getEndFacilityId());
        if (null == startPoint || null == endPoint) {
            log.error("起点或终点编号为空");
            return res;
        }
        GisAnalysisReqDTO reqDTO = new GisAnalysisReqDTO();
        reqDTO.setPointStartCode(startPoint);
        reqDTO.setPointEndCode(endPoint);
        reqDTO.setLineType(query.getLineType());
        reqDTO.setTenantId(query.getTenantId());
        // A null analysis result is treated as an empty list so the start point can still be
        // added.
        List<ConcatLineDTO> data = iGisAnalyzeService.concatAnalysisFeign(reqDTO);
        if (null == data) {
            data = Lists.newArrayList();
        }
        // The start code is appended as a 管点 entry, so even when the analysis returns nothing the
        // result still holds the start point.
        ConcatLineDTO lineDTO = new ConcatLineDTO();
        lineDTO.setCategory("管点");
        lineDTO.setLineType(query.getLineType());
        lineDTO.setCode(startPoint);
        data.add(lineDTO);
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // Point facilities are searched by the upper-case enum name, unlike the lower-case sewage
        // plant search in page.
        searchDTO.setTypeCode(FacilityTypeEnum.POINT.name());
        Map<String, String> pointMap = iJcssService.getList(query.getTenantId(), searchDTO).stream().
                collect(Collectors.toMap(FacilityDTO::getCode, FacilityDTO::getId));
        // distinct uses ConcatLineDTO's equals; only 管点 entries are kept. A code with no matching
        // point facility gets a null facilityId.
        return data.stream().distinct().filter(e -> "管点".equals(e.getCategory())).map(x -> {
            SewageFlowDirectionPointDTO pointDTO = new SewageFlowDirectionPointDTO();
            BeanUtil.copyProperties(x, pointDTO);
            pointDTO.setFacilityId(pointMap.get(x.getCode()));
            return pointDTO;
        }).collect(Collectors.toList());
    }

    /**
     * The query is built only from the start facility id. When nothing matches, an empty DTO is
     * returned, not null.
     */
    @Override
    public SewageFlowDirectionDTO getByStartFacilityId(SewageFlowDirectionQueryDTO query) {
        SewageFlowDirectionDTO res = new SewageFlowDirectionDTO();
        LambdaQueryWrapper<SewageFlowDirection> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(SewageFlowDirection::getStartFacilityId, query.getStartFacilityId());
        List<SewageFlowDirection> sewageFlowDirections = baseMapper.selectList(wrapper);
        if (CollUtil.isNotEmpty(sewageFlowDirections)) {
            // Start facilities are unique under validateSave, so the first row is the only one
            // expected; its end facility name is looked up separately.
            BeanUtil.copyProperties(sewageFlowDirections.get(0), res);
            FacilityDTO facilityDTO = iJcssService.get(query.getTenantId(), res.getEndFacilityId());
            if (Objects.nonNull(facilityDTO)) {
                res.setEndFacilityName(facilityDTO.getName());
            }
        }
        return res;
    }

    /**
     * 泵站关联了窨井，窨井关联了管点
     *
     * @param tenantId
     * @param facilityId
     * @return
     */
    private String getPointCode(String tenantId, String facilityId) {
        FacilityDTO facilityDTO = iJcssService.get(tenantId, facilityId);
        if (null == facilityDTO || CollUtil.isEmpty(facilityDTO.getDataJson()) || null == facilityDTO.getDataJson().get("relationFacilityId")) {
            log.error("关联设施为空");
            return null;
        }
        // toString accepts a relation id stored as any JSON type, not only as a string.
        String relationFacilityId = facilityDTO.getDataJson().get("relationFacilityId").toString();
        FacilityDTO point = iJcssService.get(tenantId, relationFacilityId);

        if (Objects.nonNull(point)) {
            return point.getCode();
        }
        return null;
    }
}
