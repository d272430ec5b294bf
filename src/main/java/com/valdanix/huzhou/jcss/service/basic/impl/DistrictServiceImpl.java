/*
 * Creates, updates, deletes and reads district records, keeping each one mirrored as a facility in
 * IJcssService and linked to one or more divisions. On save and update, validate runs first, then
 * the optional geometry becomes a JTS location, saveJcss registers the facility, and the district
 * row is written with the facility id returned. The division relation rows are then rewritten, and
 * a DistrictUpdateDTO is published on the Redis "updateDistrict" topic when a location exists.
 * Reads convert stored locations to wgs84 geometry info and resolve division names through
 * UmsManagerService, and list groups districts under the divisions the user has data permission
 * for.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.huzhou.jcss.domain.basic.District;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.JcssDistrictDataJsonDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDivisionRelationDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictUpdateDTO;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.manager.DataPermissionService;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictDivisionRelationService;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.redisson.api.RTopic;
import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean; baseMapper, save, updateById, count and removeByIds are inherited from the
 * MyBatis-Plus ServiceImpl bound to DistrictMapper.
 */
@Service
public class DistrictServiceImpl extends ServiceImpl<DistrictMapper, District> implements DistrictService {

    /**
     * Owns the district-to-division link rows, which are deleted and recreated as a whole set on
     * update.
     */
    @Resource
    private DistrictDivisionRelationService districtDivisionRelationService;
    @Resource
    private DistrictDivisionRelationMapper districtDivisionRelationMapper;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Supplies the division ids a user may see; only list uses it, through setPermissionDivisions.
     */
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private RedissonClient redissonClient;
    /**
     * Used for facility type lookup, facility save or update, and facility deletion.
     */
    @Resource
    private IJcssService iJcssService;


    /**
     * validate runs first, so a missing field or a duplicate name within the same type fails
     * before any facility is registered; returns the district id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(DistrictSaveUpdateDTO dto) {
        validate(dto);
        District district = new District();
        BeanUtils.copyProperties(dto, district);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type is lowercased before lookup, so "Polygon" is looked up as
            // "polygon".
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            district.setLocation(location);
            district.setGeometryInfo(dto.getGeometryInfo());
        }

        // The facility is saved before the row so that its returned id is stored on the district;
        // any failure is wrapped in VortexException, which rolls the transaction back under
        // rollbackFor = Exception.
        try {
            String facilityId = saveJcss(district, dto.getDivisionIdList());
            district.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        save(district);

        // One relation per entry in the division list, so a division id repeated in the request
        // yields repeated rows; they read district.getId() after the insert above.
        List<DistrictDivisionRelation> relations = Lists.newArrayList();
        for (String divisionId : dto.getDivisionIdList()) {
            DistrictDivisionRelation relation = new DistrictDivisionRelation();
            relation.setDistrictId(district.getId());
            relation.setDivisionId(divisionId);
            relations.add(relation);
        }
        districtDivisionRelationService.saveBatch(relations);
        // Only districts with geometry are published; the polygon is the JTS geometry's string
        // form. Publishing happens inside the transaction, before it commits.
        if (null != district.getLocation()) {
            DistrictUpdateDTO districtUpdateDTO = new DistrictUpdateDTO();
            districtUpdateDTO.setId(district.getFacilityId());
            districtUpdateDTO.setType(district.getType());
            districtUpdateDTO.setTenantId(district.getTenantId());
            districtUpdateDTO.setPolygon(district.getLocation().toString());
            districtUpdateDTO.setName(district.getName());
            RTopic topic = redissonClient.getTopic("updateDistrict");
            topic.publish(districtUpdateDTO);
        }


        return district.getId();
    }

    /**
     * Same flow as save, but the row is updated by the id in the request, and the facility id
     * copied from the request is passed to saveJcss with the district.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(DistrictSaveUpdateDTO dto) {
        validate(dto);
        District district = new District();
        BeanUtils.copyProperties(dto, district);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            district.setGeometryInfo(dto.getGeometryInfo());
            district.setLocation(location);
        }

        try {
            String facilityId = saveJcss(district, dto.getDivisionIdList());
            district.setFacilityId(facilityId);
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }

        updateById(district);

        // Existing links are deleted before the new list is inserted, so the request's division
        // list replaces the full set rather than adding to it.
        districtDivisionRelationService.remove(new LambdaQueryWrapper<DistrictDivisionRelation>().eq(DistrictDivisionRelation::getDistrictId, district.getId()));

        List<DistrictDivisionRelation> relations = Lists.newArrayList();
        for (String divisionId : dto.getDivisionIdList()) {
            DistrictDivisionRelation relation = new DistrictDivisionRelation();
            relation.setDistrictId(district.getId());
            relation.setDivisionId(divisionId);
            relations.add(relation);
        }
        districtDivisionRelationService.saveBatch(relations);


        if (null != district.getLocation()) {
            DistrictUpdateDTO districtUpdateDTO = new DistrictUpdateDTO();
            districtUpdateDTO.setId(district.getFacilityId());
            districtUpdateDTO.setType(district.getType());
            districtUpdateDTO.setPolygon(district.getLocation().toString());
            districtUpdateDTO.setTenantId(district.getTenantId());
            districtUpdateDTO.setName(district.getName());
            RTopic topic = redissonClient.getTopic("updateDistrict");
            topic.publish(districtUpdateDTO);
        }

        return district.getId();
    }

    /**
     * Builds the FacilityDTO for the district and returns the facility id from
     * saveOrUpdateFacility; the facility id sent is whatever the district already carries.
     */
    private String saveJcss(District district, List<String> divisionIdList) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(district.getFacilityId());
        JcssDistrictDataJsonDTO dataJsonDTO = new JcssDistrictDataJsonDTO();
        BeanUtils.copyProperties(district, dataJsonDTO);
        // The numeric type is sent as text, e.g. type 2 becomes "2"; a null type stays null.
        dataJsonDTO.setTypeId(null != district.getType() ? String.valueOf(district.getType()) : null);
        // The first division becomes the facility's division, and all of them are joined for the
        // data JSON, e.g. ["a","b"] becomes "a,b".
        if (CollUtil.isNotEmpty(divisionIdList)) {
            facilityDTO.setDivisionId(divisionIdList.get(0));
            String dataDivisionIds = StrUtil.join(",", divisionIdList);
            dataJsonDTO.setDivisionId(dataDivisionIds);
        }
        // Only fields declared directly on JcssDistrictDataJsonDTO are read, not inherited ones;
        // null fields are left out of the map, which is keyed by field name. Field.get is why the
        // method declares IllegalAccessException.
        Field[] fields = JcssDistrictDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(district.getName());
        facilityDTO.setTenantId(district.getTenantId());
        // A division id set on the district itself overrides the first-of-list value chosen above.
        if (null != district.getDivisionId()) {
            facilityDTO.setDivisionId(district.getDivisionId());
        }
        // The type list is fetched on every call; Collectors.toMap throws IllegalStateException if
        // two types share a code.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(district.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The lookup key is "district", taken from the enum constant name; if no type has that
        // code, typeId is null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.DISTRICT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.DISTRICT.getKey()).toLowerCase());
        facilityDTO.setGeometryInfo(district.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(district.getTenantId(), facilityDTO);
    }

    /**
     * Rejects an empty id collection; ids with no row are skipped, but they are still passed to
     * removeByIds.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            District district = baseMapper.selectById(id);
            if (null == district) {
                continue;
            }
            // Facility ids are gathered while the rows still exist, because they cannot be read
            // after removeByIds.
            facilityIds.add(district.getFacilityId());
            districtDivisionRelationService.remove(new LambdaQueryWrapper<DistrictDivisionRelation>().eq(DistrictDivisionRelation::getDistrictId, district.getId()));
        }
        this.removeByIds(ids);

        // Runs after the local deletes; if none of the ids matched a row, the facility id list is
        // empty.
        iJcssService.deleteFacility(null, null, facilityIds);
    }

    /**
     * A null id is rejected; an unknown id returns an empty DistrictDTO rather than null.
     */
    @Override
    public DistrictDTO getById(String id) {
        Assert.isTrue(null != id, "参数为空");
        DistrictDTO dto = new DistrictDTO();
        // Custom mapper query; its result carries the relation list checked below, unlike the
        // inherited selectById.
        District district = baseMapper.getById(id);
        if (null == district) {
            return dto;
        }
        BeanUtils.copyProperties(district, dto);
        if(Objects.nonNull(district.getLocation())){
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", district.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (CollUtil.isEmpty(district.getRelationDTOList())) {
            return dto;
        }
        // Iterates the relation list on the DTO, filled by the property copy above, and makes one
        // UmsManagerService name lookup per relation.
        dto.getRelationDTOList().forEach(x -> {
            String divisionNameById = umsManagerService.getDivisionNameById(district.getTenantId(), x.getDivisionId());
            x.setDivisionName(divisionNameById);
        });
        return dto;
    }

    /**
     * Builds a two-level tree, with one node per permitted division and the matching districts of
     * the requested type as its children; the type is required.
     */
    @Override
    public List<DistrictDTO> list(DistrictQueryDTO query) {
        Assert.isTrue(null != query.getType(), "类型为空");
        // Must run before the loop, which reads permissionDivisionIds from the query.
        setPermissionDivisions(query);
        List<DistrictDTO> res = Lists.newArrayList();
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // No divisions for the tenant means an empty list.
        if (CollUtil.isEmpty(divisionMap)) {
            return res;
        }
        for (Map.Entry<String, String> entry : divisionMap.entrySet()) {
            // Divisions outside the user's permission set are skipped entirely.
            if (!query.getPermissionDivisionIds().contains(entry.getKey())) {
                continue;
            }
            DistrictDTO districtDTO = new DistrictDTO();
            districtDTO.setDivisionName(entry.getValue());
            districtDTO.setDivisionId(entry.getKey());
            // One query per permitted division; a division with no matching districts is still
            // added, without children.
            List<DistrictDivisionRelationDTO> relationDTOList = districtDivisionRelationMapper.getDistrictList(entry.getKey(),
                    query.getName(), query.getType());
            if (CollUtil.isNotEmpty(relationDTOList)) {
                districtDTO.setChildren(relationDTOList.stream().map(x -> {
                    DistrictDTO dto = new DistrictDTO();
                    dto.setId(x.getDistrictId());
                    dto.setName(x.getDistrictName());
                    dto.setFacilityId(x.getFacilityId());
                    if(Objects.nonNull(x.getLocation())){
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", x.getLocation());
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
     * Returns null, not an empty map, when there are no rows; toMap throws if two rows share an
     * id.
     */
    @Override
    public Map<String, String> idNameMap() {
        List<District> list = baseMapper.idNameList();
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().collect(Collectors.toMap(District::getId, District::getName));
    }

    /**
     * Delegates to the mapper's query; the type and location matching is defined there.
     */
    @Override
    public String getDistrictIdByLocation(Integer type, String location) {
        return baseMapper.getDistrictIdByLocation(type, location);
    }

    /**
     * Delegates the point-in-polygon check to the mapper, with both arguments passed through as
     * strings.
     */
    @Override
    public Boolean judgePointLocation(String polygon, String location) {
        return baseMapper.judgePointLocation(polygon, location);
    }

    /**
     * getDataPermission fills the two sets passed in; only the division ids are kept on the query.
     */
    private void setPermissionDivisions(DistrictQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);

        dto.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Requires a division list, a name and a type, then checks that the name is unique within the
     * same type.
     */
    private void validate(DistrictSaveUpdateDTO dto) {
        Assert.isTrue(CollUtil.isNotEmpty(dto.getDivisionIdList()), "行政区划为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
        Assert.isTrue(null != dto.getType(), "类型为空");

        LambdaQueryWrapper<District> nameWrapper = new LambdaQueryWrapper<District>()
                .eq(District::getType, dto.getType());
        // On update, the district's own row is excluded, so an update to id 7 keeping name "A"
        // under type 1 passes when only row 7 has that name.
        if (dto.getId() != null) {
            nameWrapper.ne(District::getId, dto.getId());
        }
        if (StrUtil.isNotEmpty(dto.getName())) {
            nameWrapper.eq(District::getName, dto.getName());
            // Counts other districts with the same type and name; any match fails with "名称已存在".
            Assert.isTrue(count(nameWrapper) == 0, "名称已存在");
        }

    }
}
