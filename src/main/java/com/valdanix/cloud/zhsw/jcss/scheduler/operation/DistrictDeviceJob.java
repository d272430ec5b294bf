/*
 * Caches in Redis, for each tenant and district, the facilities that the tenant's devices belong
 * to. For each tenant the job lists devices of one facility class, collects their distinct
 * facility ids, fetches those facilities with their data JSON, and splits any comma-separated
 * districtId into one copy per district. The copies are grouped by district, and each group is
 * written as a JSON array under its own key with a one-day expiry.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.operation;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @ClassName DistrictDeviceJob
 * @Desc 片区id关联设备id和设施id
 */
@Component
public class DistrictDeviceJob {
    private static final Logger log = LoggerFactory.getLogger(DistrictDeviceJob.class);

    @Resource
    IDeviceEntityService deviceEntityService;

    @Resource
    IUmsService umsService;

    @Resource
    private IJcssService jcssService;

	@Resource
	StringRedisTemplate stringRedisTemplate;

	/**
	 * Leading segment of every Redis key written here; the district field name, tenant id and
	 * district id follow it, joined by colons.
	 */
	private static final String KEY = "zhsw-jcss-backboot";


    /**
     * 计算设备数据
     *
     * @param param
     * @return com.xxl.job.core.biz.model.ReturnT<java.lang.String>
     */
    @XxlJob(value = "districtDevice")
    public ReturnT<String> districtDevice(String param) throws ParseException {
        log.info("片区设备计算开始============" + LocalDateTime.now());
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        // The same query, limited to facility class code "2", is reused for every tenant.
        query.setFacilityClassCodes(Collections.singleton(String.valueOf(2)));
        for(TenantDTO tenantDTO : tenantIdListDto) {
            List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantDTO.getTenantId(),query);
            // Devices without a facility id are dropped, and the Set removes repeats, so a
            // facility with many devices is fetched once; a tenant with no facility ids is
            // skipped.
            Set<String> facilityIds = list.stream().filter(x -> StrUtil.isNotEmpty(x.getFacilityId())).map(DeviceEntityVO::getFacilityId).collect(Collectors.toSet());
            if(CollUtil.isEmpty(facilityIds)){
                continue;
            }
            List<FacilitySimpleDTO> facilityList = getFacilityList(facilityIds, tenantDTO.getTenantId());
            List<FacilitySimpleDTO> realFacilityList = Lists.newArrayList();
            if(CollUtil.isNotEmpty(facilityList)){
                facilityList.stream().filter(x -> CollUtil.isNotEmpty(x.getDataJson()) && x.getDataJson().containsKey("districtId")).collect(Collectors.toList()).forEach(x -> {
                    String districtId = x.getDataJson().get("districtId").toString();
                    // A facility listed in several districts, such as districtId "a,b", yields one
                    // entry for "a" and one for "b".
                    String[] districtIds = districtId.split(",");
                    for (String id : districtIds) {
                        // The JSON round trip gives each entry its own dataJson map; putting the
                        // id into the shared original would leave every entry holding the last id
                        // of the split.
                        FacilitySimpleDTO facilitySimpleDTO = JSONUtil.toBean(JSONUtil.parseObj(x), FacilitySimpleDTO.class);
                        facilitySimpleDTO.getDataJson().put("districtId",id);
                        realFacilityList.add(facilitySimpleDTO);
                    }
                });
            }
            // 片区关联设施
            Map<Object, List<FacilitySimpleDTO>> districtIdListMap = facilityList.stream().filter(x -> CollUtil.isNotEmpty(x.getDataJson()) && x.getDataJson().containsKey("districtId")).collect(Collectors.groupingBy(x->x.getDataJson().get("districtId")));
            // Groups by the single id set above, so each facility appears under every district it
            // named.
            Map<Object, List<FacilitySimpleDTO>> realDistrictIdListMap = realFacilityList.stream().filter(x -> CollUtil.isNotEmpty(x.getDataJson()) && x.getDataJson().containsKey("districtId")).collect(Collectors.groupingBy(x->x.getDataJson().get("districtId")));
            // 存到Redis中[片区id,List<Facility>]
            realDistrictIdListMap.forEach((districtId, dataList) -> {
                String redisKey = KEY+":"+ OperationConfigEnum.DISTRICT.getField()+":" +tenantDTO.getTenantId()+":"+districtId;
                // Each write replaces the previous value and sets a 24-hour expiry, so a district
                // that no longer has any facilities keeps its old list until the key expires.
                stringRedisTemplate.opsForValue().set(redisKey, JSONUtil.toJsonStr(JSONUtil.parseArray(dataList)), 60 * 60 * 24L, TimeUnit.SECONDS);
            });
        }
        log.info("片区设备计算结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }

    /**
     * Asks the facility service for the given ids together with their data JSON, which the
     * district split depends on; the caller passes only a non-empty set.
     */
    private List<FacilitySimpleDTO> getFacilityList(Set<String> facilityIds, String tenantId) {
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        if (CollUtil.isNotEmpty(facilityIds)){
            searchDTO.setIds(facilityIds);
        }
        searchDTO.setNeedDataJson(true);
        return jcssService.simpleList(tenantId, searchDTO);
    }
}
