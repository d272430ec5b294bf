/*
 * Manages a tenant's river records. Creating or updating a river first registers it as a facility
 * in the external JCSS service and stores the facility id that comes back, then writes the local
 * row and its division links. Paging and listing build one MyBatis-Plus query from the tenant,
 * name, code, a division subtree and the user's permitted divisions, then map the rows to DTOs,
 * with division names taken from tenant-wide lookups. Deleting removes the remote facilities, then
 * the rows, then the division links.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.huzhou.jcss.domain.basic.River;
import com.valdanix.huzhou.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssRiverDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.RiverExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.huzhou.jcss.mapper.basic.RiverMapper;
import com.valdanix.huzhou.jcss.service.basic.RiverDivisionRelationService;
import com.valdanix.huzhou.jcss.service.basic.RiverService;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * (River)表服务实现类
 *
 */
@Service
public class RiverServiceImpl extends ServiceImpl<RiverMapper, River> implements RiverService {

    /**
     * Keeps the links between river ids and division ids; every create, update and delete here
     * passes through it.
     */
    @Resource
    private RiverDivisionRelationService riverDivisionRelationService;

    /**
     * Fills the department and division sets a user is allowed to see.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Same mapper type as the inherited baseMapper; used for the name and code count queries.
     */
    @Resource
    private RiverMapper riverMapper;

    /**
     * Supplies division subtrees and division id-to-name maps.
     */
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private RiverDivisionRelationMapper riverDivisionRelationMapper;

    /**
     * External facility service that each river is mirrored into.
     */
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RiverDetailDTO save(RiverSaveUpdateDTO dto) {
        // A duplicate code or name stops the call before anything is sent to the facility service
        // or written locally.
        if (this.existRiverCode(dto.getCode())) {
            throw new IllegalArgumentException("编码已存在");
        }
        if (this.existRiverName(dto.getName(), dto.getId())) {
            throw new IllegalArgumentException("名称已存在");
        }

        // The location type is lower-cased to find its GIS category, and its coordinate list
        // becomes the stored geometry, so the location and its type must be present.
        River river = River.builder().tenantId(dto.getTenantId()).code(dto.getCode()).name(dto.getName())
                .startPoint(dto.getStartPoint()).endPoint(dto.getEndPoint())
                .location(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()),
                        dto.getLocation().getLngLats()))
                .level(dto.getLevel()).manageLevel(dto.getManageLevel()).length(dto.getLength()).width(dto.getWidth())
                .waterArea(dto.getWaterArea()).waterSystem(dto.getWaterSystem()).remark(dto.getRemark())
                .build();

        // The facility is registered first because its id has to be on the river before the row is
        // inserted; any failure, including reflective access, is rethrown as VortexException
        // before any local write.
        try {
            String facilityId = saveJcss(river, dto.getDivisionId());
            river.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }

        // The insert fills river.getId(), which the relation save and the reload below depend on.
        this.save(river);
        riverDivisionRelationService.save(dto.getTenantId(), river.getId(), dto.getDivisionId());
        // Reloads through getById so the result carries the stored geometry and the division ids
        // and names just linked.
        return this.getById(river.getId());
    }

    /**
     * Builds the facility payload from the river and sends it to the external service, returning
     * the id it reports. The river's facilityId is passed through as the payload id, so it is null
     * on create and the existing id on update.
     */
    private String saveJcss(River river, String divisionIds) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(river.getFacilityId());
        JcssRiverDataJsonDTO dataJsonDTO = new JcssRiverDataJsonDTO();
        BeanUtils.copyProperties(river, dataJsonDTO);
        // The JSON payload carries water system, manage level and level as strings; a null stays
        // null and is later dropped from the map.
        dataJsonDTO.setWaterSystemId((null != river.getWaterSystem()) ? String.valueOf(river.getWaterSystem()) : null);
        dataJsonDTO.setManageLevelId((null != river.getManageLevel()) ? String.valueOf(river.getManageLevel()) : null);
        dataJsonDTO.setLevelId((null != river.getLevel()) ? String.valueOf(river.getLevel()) : null);
        // divisionIds is a comma list: the first entry becomes the facility's own division and the
        // whole list goes into the JSON. For "d1,d2" the facility gets d1 and the JSON gets
        // "d1,d2"; split drops trailing empties, so "d1,d2," also gives "d1,d2".
        if (StringUtils.hasText(divisionIds)) {
            List<String> divisionList = Arrays.asList(divisionIds.split(","));
            facilityDTO.setDivisionId(divisionList.get(0));
            String dataDivisionIds = StrUtil.join(",", divisionList);
            dataJsonDTO.setDivisionId(dataDivisionIds);
        }
        // Only fields declared directly on JcssRiverDataJsonDTO are read, not inherited ones, and
        // null fields are left out, so the map holds only the values that were set.
        Field[] fields = JcssRiverDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(river.getName());
        facilityDTO.setCode(river.getCode());
        facilityDTO.setTenantId(river.getTenantId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(river.getTenantId(), new FacilityTypeSearchDTO());
        // toMap throws IllegalStateException if the tenant has two facility types with the same
        // code.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The river type id is looked up under the code "river"; if no type has that code, typeId
        // stays null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.RIVER.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER.getKey()).toLowerCase());
        // Geometry is sent tagged "wgs84", the same tag getDto uses when it reads the location
        // back.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84",river.getLocation()));
        return iJcssService.saveOrUpdateFacility(river.getTenantId(), facilityDTO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RiverDetailDTO update(RiverSaveUpdateDTO dto) {
        // Unlike save, the code check also passes the river's own id.
        if (this.existRiverCode(dto.getCode(), dto.getId())) {
            throw new IllegalArgumentException("编码已存在");
        }
        if (this.existRiverName(dto.getName(), dto.getId())) {
            throw new IllegalArgumentException("名称已存在");
        }
        // The request's facilityId is kept so saveJcss sends it as the payload id; the id that
        // comes back then overwrites it.
        River river = River.builder().id(dto.getId()).tenantId(dto.getTenantId()).code(dto.getCode()).name(dto.getName())
                .startPoint(dto.getStartPoint()).endPoint(dto.getEndPoint())
                .location(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()),
                        dto.getLocation().getLngLats()))
                .level(dto.getLevel()).manageLevel(dto.getManageLevel()).length(dto.getLength()).width(dto.getWidth())
                .waterArea(dto.getWaterArea()).waterSystem(dto.getWaterSystem()).remark(dto.getRemark())
                .facilityId(dto.getFacilityId()).build();
        try {
            String facilityId = saveJcss(river, dto.getDivisionId());
            river.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        // The row is written by id, then the relation service is handed the new division list.
        this.updateById(river);
        riverDivisionRelationService.update(dto.getTenantId(), river.getId(), dto.getDivisionId());
        return null;
    }

    @Override
    public RiverDetailDTO getById(String id) {

        // Loads the row and builds the detail DTO, which also triggers the division lookup.
        return this.getDto(this.baseMapper.selectById(id));
    }

    @Override
    public Page<RiverListDTO> page(RiverQueryDTO query) {
        // 设置数据权限
        this.setPermissionDivisions(query);
        // Permission divisions must already be on the query, because getPageWrapper reads them.
        Page<RiverListDTO> result = new Page<>();
        LambdaQueryWrapper<River> wrapper = new LambdaQueryWrapper<>();
        // False means a division filter matched no river, so an empty page is returned without
        // querying.
        if (!this.getPageWrapper(wrapper, query)) {
            return result;
        }
        // Current and size are narrowed to int for the page request; the records are converted and
        // the paging totals are copied across.
        Page<River> rivers = this.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), wrapper);
        List<RiverListDTO> data = getDtoList(query.getTenantId(), rivers.getRecords());
        result.setRecords(data);
        result.setTotal(rivers.getTotal());
        result.setCurrent(rivers.getCurrent());
        result.setSize(rivers.getSize());
        return result;
    }

    @Override
    public List<RiverListDTO> list(RiverQueryDTO query) {
        // 设置数据权限
        this.setPermissionDivisions(query);
        List<RiverListDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<River> wrapper = new LambdaQueryWrapper<>();
        // Same filters as page but without paging; a false result from the wrapper returns the
        // empty list.
        if (!this.getPageWrapper(wrapper, query)) {
            return result;
        }
        List<River> rivers = this.list(wrapper);
        result = getDtoList(query.getTenantId(), rivers);
        return result;
    }


    /**
     * 设置数据权限
     *
     * @param query
     */
    private void setPermissionDivisions(RiverQueryDTO query) {
        // 设置数据权限
        Set<String> permissionDeptIds = new HashSet<>();
        // Department ids are gathered too, but only division ids are stored on the query. An empty
        // set means getPageWrapper adds no permission filter.
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(query.getUserId(), permissionDeptIds, permissionDivisionIds);
        query.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Fetches the tenant's whole river-to-division map and division-name map once, then fills each
     * row from them instead of querying per river.
     */
    private List<RiverListDTO> getDtoList(String tenantId ,List<River> records) {
        List<RiverListDTO> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(records)) {
            Map<String,
                    List<String>> mapToRiverIdDivisionId = riverDivisionRelationService.getRiverIdDivisionIdMap(tenantId);
            Map<String, String> dMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
            for (River r : records) {
                RiverListDTO data = RiverListDTO.builder().code(r.getCode()).name(r.getName())
                        .startPoint(r.getStartPoint()).endPoint(r.getEndPoint())
                        .length(r.getLength()).width(r.getWidth()).waterArea(r.getWaterArea()).build();
                data.setId(r.getId());
                // A river with no relation entry keeps divisionName null; division ids with no
                // known name are skipped, so there can be fewer names than ids.
                if (mapToRiverIdDivisionId.containsKey(data.getId())) {
                    List<String> divisionIds = mapToRiverIdDivisionId.get(data.getId());
                    List<String> divisionName = Lists.newArrayList();
                    if (CollUtil.isNotEmpty(divisionIds)) {
                        for (String divisionId : divisionIds) {
                            if (dMap.containsKey(divisionId)) {
                                divisionName.add(dMap.get(divisionId));
                            }
                        }
                        data.setDivisionName(divisionName);
                    }
                }
                result.add(data);
            }
        }
        return result;
    }


    /**
     * 查询条件公共方法
     *
     * @param wrapper
     * @param query
     */
    private Boolean getPageWrapper(LambdaQueryWrapper<River> wrapper, RiverQueryDTO query) {
        // The tenant filter is always added, name and code use LIKE, and all conditions are ANDed,
        // so several id lists narrow to their intersection.
        wrapper.eq(River::getTenantId, query.getTenantId());
        if (StringUtils.hasText(query.getName())) {
            wrapper.like(River::getName, query.getName());
        }
        if (StringUtils.hasText(query.getCode())) {
            wrapper.like(River::getCode, query.getCode());
        }
        if (StringUtils.hasText(query.getDivisionId())) {
            // The chosen division is widened through the UMS service, and the resulting set is
            // also stored on the query.
            Set<String> childDivisionIds =
                    umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(),
                            true);
            query.setChildDivisionIds(childDivisionIds);
            List<String> riverIds = riverDivisionRelationMapper.getRiverIdByDivisionIds(query.getChildDivisionIds());
            // If no river is linked to those divisions nothing can match, so false tells the
            // caller to skip the query instead of building an empty IN list.
            if (!CollUtil.isNotEmpty(riverIds)) {
                return false;
            }
            wrapper.in(River::getId, riverIds);
        }
        // Works like the division filter. Example: division filter gives {r1,r2}, permissions give
        // {r2,r3}, so only r2 is returned.
        if (CollUtil.isNotEmpty(query.getPermissionDivisionIds())) {
            List<String> riverIds =
                    riverDivisionRelationMapper.getRiverIdByDivisionIds(query.getPermissionDivisionIds());
            if (!CollUtil.isNotEmpty(riverIds)) {
                return false;
            }
            wrapper.in(River::getId, riverIds);
        }
        if (CollUtil.isNotEmpty(query.getIdList())) {
            wrapper.in(River::getId, query.getIdList());
        }
        return true;
    }

    /**
     * Maps a row to the detail DTO, turning the stored location into wgs84 geometry info, then
     * fills the division ids and names.
     */
    private RiverDetailDTO getDto(River dto) {
        RiverDetailDTO result = RiverDetailDTO.builder().code(dto.getCode()).name(dto.getName())
                .startPoint(dto.getStartPoint()).endPoint(dto.getEndPoint())
                .waterSystem(dto.getWaterSystem())
                .manageLevel(dto.getManageLevel())
                .level(dto.getLevel()).length(dto.getLength())
                .width(dto.getWidth())
                .waterArea(dto.getWaterArea())
                .location(GisSpaceUtils.getGeometryInfoDto("wgs84", dto.getLocation()))
                .remark(dto.getRemark())
                .facilityId(dto.getFacilityId())
                .build();
        result.setId(dto.getId());
        result.setTenantId(dto.getTenantId());
        this.getDivisionBydivisionIds(result);
        return result;
    }

    private void getDivisionBydivisionIds(RiverDetailDTO result) {
        // Uses a per-river query here, unlike the tenant-wide relation map used for lists.
        List<String> divisionIds = riverDivisionRelationMapper.getDivisionIdsByRiverId(result.getId());
        Map<String, String> dMap = umsManagerService.divisionIdNameMap(result.getTenantId(), true, null, null);
        List<String> divisionName = Lists.newArrayList();
        if (CollUtil.isNotEmpty(divisionIds)) {
            // The ids are joined with commas, the same format save and update accept; for example,
            // [d1,d2] becomes "d1,d2".
            result.setDivisionId(String.join(",", divisionIds));
            for (String divisionId : divisionIds) {
                if (dMap.containsKey(divisionId)) {
                    divisionName.add(dMap.get(divisionId));
                }
            }
            result.setDivisionName(divisionName);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(LoginReturnInfoDto loginInfo, Collection<String> ids) {
        // A null or empty id collection does nothing.
        if (CollUtil.isNotEmpty(ids)) {
            List<River> rivers = this.listByIds(ids);
            if (CollUtil.isNotEmpty(rivers)) {
                // Blank facility ids are dropped and duplicates collapse in the set before the
                // remote delete.
                Set<String> rIds = rivers.stream().map(River::getFacilityId)
                        .filter(StringUtils::hasText).collect(Collectors.toSet());
                iJcssService.deleteFacility(loginInfo.getTenantId(), loginInfo.getUserId(), rIds);
            }
            // Rows and links are removed for all requested ids, even ones that matched no row.
            this.removeByIds(ids);
            riverDivisionRelationService.deleteByRiverIds(loginInfo.getTenantId(), ids);
        }
    }

    @Override
    public Map<String, String> idNameMapByParams(RiverQueryDTO query) {
        List<River> list = this.baseMapper.idNameListByParams(query);
        // Returns null, not an empty map, when nothing matches.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().collect(Collectors.toMap(River::getId, River::getName));
    }

    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Each key and title pair from the enum map becomes one ExcelColumnDTO, in the map's
        // iteration order, serialized as a JSON array.
        Map<String, String> map = RiverExcelColumnEnum.getMap();
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Passes null as the id; the two-argument overloads pass the caller's id to the same mapper
     * query.
     */
    private boolean existRiverName(String name) {
        Integer count = riverMapper.getRiverCountByName(name, null);
        return count > 0;
    }

    private boolean existRiverCode(String code) {
        Integer count = riverMapper.getRiverCountByCode(code, null);
        return count > 0;
    }

    private boolean existRiverName(String name, String id) {
        Integer count = riverMapper.getRiverCountByName(name, id);
        return count > 0;
    }

    private boolean existRiverCode(String code, String id) {
        // A count above zero means the code is taken.
        Integer count = riverMapper.getRiverCountByCode(code, id);
        return count > 0;
    }

}
