package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityTypeCodesSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.CompanyFacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilitySimpleInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    /**
     * sdk jcss服务
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * sdk 实时因子服务
     */
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    /**
     * ums服务
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * 行政区域
     */
    @Resource
    private DistrictMapper districtMapper;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * 权限校验
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * 行政区域
     */
    @Resource
    private DistrictService districtService;

    private FacilityCountDTO sort(FacilityCountDTO dto) {
        if (CollUtil.isEmpty(dto.getCountList())) {
            return dto;
        }
        // Each percent string is cut at "%" and summed; the entry at the index from lastIndexOf
        // gets 100 minus that sum, so the shares add to 100, e.g. "33.3%" and "33.3%" leave
        // "33.4%".
        BigDecimal total = new BigDecimal("0.0");
        for (int i = 0; i < dto.getCountList().size(); i++) {

            if (i != ListUtil.lastIndexOf( dto.getCountList(),null)) {
                total = total.add(new BigDecimal(dto.getCountList().get(i).get("percent").toString().split("%")[0]));
            } else {
                dto.getCountList().get(i).put("percent", new BigDecimal(100).subtract(total) + "%");
            }
        }
        // Non-null counts end up in descending order.
        dto.setCountList(dto.getCountList().stream().sorted(Comparator.comparing(FacilityDynamicCountDTO::getCount, Comparator.nullsLast(Integer::compareTo)).reversed()).collect(Collectors.toList()));
        return dto;
    }
    @Override
    public List<FacilitySimpleInfoDTO> simpleInfoList(FacilityListQueryDTO queryDTO) {
        List<FacilitySimpleInfoDTO> res = Lists.newArrayList();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // A null facility type code throws here. Locale.ROOT keeps the lowercasing free of
        // locale-specific case rules.
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode().toLowerCase(Locale.ROOT));
            // The extra filter is sent only when key, operator and value all have text; if any one
            // is blank, none of them is used.
            if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
                List<FacilityMapperDTO> facilityMapperDTOS = Lists.newArrayList();
                FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
                facilityMapperDTO.setKey(queryDTO.getKey());
                facilityMapperDTO.setOperator(queryDTO.getOperator());
                // For "in" the value is split on commas into a list, e.g. "a,b" becomes [a, b];
                // any other operator passes the raw string.
                if ("in".equals(queryDTO.getOperator())) {
                    facilityMapperDTO.setValue(Arrays.asList(queryDTO.getValue().split(",")));
                }else{
                    facilityMapperDTO.setValue(queryDTO.getValue());
                }
                facilityMapperDTOS.add(facilityMapperDTO);
                searchDTO.setExtendData(facilityMapperDTOS);
            }
            // A null flag counts as false, so no permission filter is applied.
            if(queryDTO.getIsHasPremission() != null && queryDTO.getIsHasPremission()) {
                Set<String> permissionDeptIds = new HashSet<>();
                Set<String> permissionDivisionIds = new HashSet<>();
                permissionUtils.getDataPermission(queryDTO.getUserId(), permissionDeptIds,permissionDivisionIds);
                // A user with no department permissions gets no manage-unit filter, so the query
                // is not narrowed at all.
                if(CollUtil.isNotEmpty(permissionDeptIds)) {
                    searchDTO.setManageUnitIds(String.join(",", permissionDeptIds));
                }
            }
        Collection<FacilityDTO> facilitys = iJcssService.getList(queryDTO.getTenantId(),searchDTO);
        // An empty result returns the empty list before any staff or real-time lookups are made.
        if (CollUtil.isEmpty(facilitys)) {
            log.error("设施列表为空");
            return res;
        }
        List<UserStaffDetailDTO> staffs = umsManagerService.usersByTenantId(queryDTO.getTenantId());
        Map<String, UserStaffDetailDTO> staffMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(staffs)) {
            // toMap throws IllegalStateException if two staff share a staffId.
            staffMap = staffs.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        }
        //获取实时数据
        MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
        // Real-time values are asked for only the facilities returned above.
        monitorFactorQuerySdkDTO.setFacilityIds(facilitys.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<FactorValueSdkDTO> realDatas = iFactorRealTimeService.factorValues(queryDTO.getTenantId(),queryDTO.getUserId(), monitorFactorQuerySdkDTO);
        Map<String, List<FactorValueSdkDTO>> realDataFacilityMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(realDatas)) {
            // groupingBy throws if any value has a null facility id.
            realDataFacilityMap = realDatas.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        for (FacilityDTO facility : facilitys) {
            FacilitySimpleInfoDTO dto = new FacilitySimpleInfoDTO();
            BeanUtils.copyProperties(facility, dto);
            if (StrUtil.isNotBlank(facility.getManageStaffId()) && CollUtil.isNotEmpty(staffMap) && staffMap.containsKey(facility.getManageStaffId())) {
                dto.setPhone(staffMap.get(facility.getManageStaffId()).getPhone());
            }
            // A facility is flagged as having real data when at least one factor value exists for
            // it.
            if (CollUtil.isNotEmpty(realDataFacilityMap) && realDataFacilityMap.containsKey(facility.getId())) {
                dto.setIsHasRealData(true);
            } else {
                dto.setIsHasRealData(false);
            }
            res.add(dto);
        }
        return sort(res,queryDTO);
    }

    @Override
    public void genAddress(String tenantId, String userId, String facilityClassType,Integer page,Integer size) {
        List<FacilityDTO> list = Lists.newArrayList();
        long a = System.currentTimeMillis();
        // Pages are always fetched in WGS84 coordinates.
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pages = iJcssService.getPageList(page,size,tenantId, userId, facilityClassType, null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
        //如果有数据
        if (CollUtil.isNotEmpty(pages.getRows())) {
            list.addAll(pages.getRows());
            // Paging continues until the collected rows reach the reported total. A null page
            // throws when it is incremented.
            while (list.size() < pages.getTotal()) {
                long b = System.currentTimeMillis();
                log.error ("耗时:{}",b-a);
                a=b;
                page++;
                com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pagesWhile = iJcssService.getPageList(page,size,tenantId, userId, facilityClassType, null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
                if (CollUtil.isNotEmpty(pagesWhile.getRows())) {
                    list.addAll(pagesWhile.getRows());
                } else {
                    // 没有更多数据时结束
                    break;
                }
            }
        }
        // Fetching happens on the caller's thread, but address lookup and saving run on the pool,
        // so this method returns before anything is saved.
        threadPoolTaskExecutor.execute(() -> {
            if (CollUtil.isNotEmpty(list)) {
                List<FacilityDTO> updateList = Lists.newArrayList();
                list.forEach(e -> {
                    // Only facilities with no address and a "point" geometry get an address and
                    // are saved.
                    if (StringUtils.isEmpty(e.getAddress()) && e.getGeometryInfo() != null) {
                        if ("point".equals(e.getGeometryInfo().getType())) {
                            String address = this.getAddress(e.getGeometryInfo().getLngLats(), e.getGeometryInfo().getCoordType());
                            e.setAddress(address);
                            updateList.add(e);
                        }
                    }
                });
                if (CollUtil.isNotEmpty(updateList)) {
                    // Saves go in chunks of size, e.g. 250 updates with size 100 give [0,100),
                    // [100,200) and [200,250). Size must be above zero or i never advances.
                    for (int i = 0; i < updateList.size(); i += size) {
                        int start = i;
                        int end = Math.min(i + size, updateList.size());
                        log.error("start{},end{}",start,end);
                        // subList is a view of updateList, which is not changed while the chunk is
                        // saved.
                        List<FacilityDTO> saveBatchData = updateList.subList(start, end);
                        Map<Integer, String> result = iJcssService.saveOrUpdateFacilityBatch(tenantId, saveBatchData);
                        log.error("保存成功start{},end{},result{}",start,end,result);
                    }

                }
                log.error("生成完成");
            }
        });

    }

    @Override
    public void dealCoordinateBatch(String tenantId, String userId, String facilityClassType, Integer srid) {
        // Only the district type is handled; any other type does nothing, and a null type throws.
        if (facilityClassType.equals(FacilityTypeCodeEnum.DISTRICT.getValue())) {
            List<District> getDistrictList = districtMapper.getDistrictList(null, null, tenantId, null, null, null, null, null);
            if (CollUtil.isNotEmpty(getDistrictList)) {
                threadPoolTaskExecutor.execute(() -> {
                    getDistrictList.forEach(d -> {
                        // Each stored location is read as wgs84 and rewritten in the requested
                        // srid. All of them are then updated in one batch on the pool.
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", d.getLocation());
                        d.setLocation(GisSpaceUtils.getGeoLocationFromSrid(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats(), srid));
                    });
                    districtService.updateBatchById(getDistrictList);
                });
            }
        }
    }

    @Override
    public List<CompanyFacilityTreeDTO> managementFacilityTree(String tenantId, FacilityTypeCodesSearchDTO queryDTO) {
        List<CompanyFacilityTreeDTO> managementFacilityTree = Lists.newArrayList();
        // An empty code list throws IllegalArgumentException with this message.
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes()),"设施类型编码不能为空");
        Collection<FacilityDTO> facilitys = Lists.newArrayList();
        queryDTO.getFacilityTypeCodes().forEach(c -> {
            // The same query object is reused for each code, so after the loop its typeCode holds
            // the last code.
            queryDTO.setTypeCode(c);
            Collection<FacilityDTO> tempFacilitys = iJcssService.getList(tenantId, queryDTO);
            if (CollUtil.isNotEmpty(tempFacilitys)) {
                facilitys.addAll(tempFacilitys);
            }
        });
        if (CollUtil.isNotEmpty(facilitys)) {
        // Facilities without a manage unit id are left out of the tree. Group order follows the
        // map and is not sorted.
        Map<String, List<FacilityDTO>> managementFacilityMap = facilitys.stream().filter(e -> StringUtils.hasText(e.getManageUnitId())).collect(Collectors.groupingBy(FacilityDTO::getManageUnitId));
        if (CollUtil.isNotEmpty(managementFacilityMap)) {
            managementFacilityMap.forEach((k, v) -> {
                CompanyFacilityTreeDTO managementFacility = new CompanyFacilityTreeDTO();
                managementFacility.setManagementId(k);
                // The unit name is taken from the first facility in its group.
                managementFacility.setManagementName(v.get(0).getManageUnitName());
                managementFacility.setFacilitys(v);
                managementFacilityTree.add(managementFacility);
            });
        }
        }
        return managementFacilityTree;
    }
}
