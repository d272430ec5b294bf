/*
 * Finds, for one tenant and one facility type code, the facilities whose patrol job objects belong
 * to unfinished patrol tasks, and builds a status list for every facility of that type.
 * getNotOverFacilityId fetches the facilities from the facility service and the job objects that
 * point at them, then keeps those whose id appears in the mapper's unfinished list.
 * getFacilityListContainState calls it first, fetches the same facility list again, and sets the
 * tenant's rainstorm signal, the facility's first job object and an unfinished flag on each entry.
 * The injected fields are collaborators only and hold no per-call state.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.flood;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.basic.ISignalFeignClient;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObject;
import com.valdanix.cloud.zhsw.jcyj.dto.response.flood.FacilityContainState;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeInfoTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskObjectMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.flood.FloodService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FloodServiceImpl implements FloodService {

    private static final Logger log = LoggerFactory.getLogger(FloodServiceImpl.class);

    @Resource
    private IJcssService jcssService;

    @Resource
    private PatrolJobObjectService jobObjectService;

    @Resource
    private PatrolTaskObjectMapper taskObjectMapper;

    @Resource
    private ISignalFeignClient signalFeignClient;

    /**
     * Returns an empty list when the type has no facilities or none of them has a job object.
     * Example: facilities A and B, job objects j1 from A and j2 from B, unfinished ids [j2],
     * giving [B]. Two unfinished job objects from A would put A in the result twice.
     */
    @Override
    public List<String> getNotOverFacilityId(String facilityTypeCode, String tenantId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(facilitys)) {
            log.info("编码为" + facilityTypeCode + "的基础设施不存在");
            return Lists.newArrayList();
        }
        List<String> facilityIds = facilitys.stream().map(e -> e.getId())
                .collect(Collectors.toList());
        LambdaQueryWrapper<PatrolJobObject> jobObjectWrapper = new LambdaQueryWrapper<>();
        // Keeps only job objects whose source is one of these facilities and whose source type is
        // the SS code, so ids from other source types can't match.
        jobObjectWrapper.in(PatrolJobObject::getFromId, facilityIds);
        jobObjectWrapper.eq(PatrolJobObject::getFromType, JobObjectTypeInfoTypeEnum.SS.getCode());
        jobObjectWrapper.eq(PatrolJobObject::getTenantId, tenantId);

        List<PatrolJobObject> jobObjects = jobObjectService.list(jobObjectWrapper);
        if (CollUtil.isEmpty(jobObjects)) {
            log.info("编码为" + facilityTypeCode + "的基础设施对应的作业对象不存在");
            return Lists.newArrayList();
        }

        // These are job object ids for the whole tenant, not just this facility type, so they are
        // compared with the job object's own id below.
        List<String> unFinishObjectIds = taskObjectMapper.getUnfinishObject(tenantId);

        // The match is made on job object id and then mapped back to fromId, which is the facility
        // id.
        return jobObjects.stream().filter(e -> unFinishObjectIds.contains(e.getId())).map(PatrolJobObject::getFromId)
                .collect(Collectors.toList());

    }

    @Override
    public List<FacilityContainState> getFacilityListContainState(String facilityTypeCode, String tenantId) {
        List<FacilityContainState> result = Lists.newArrayList();
        // When the response carries no data, signal stays null; the one value read here is copied
        // onto every facility in the loop.
        RainstormSignalDetailDTO signalDto = signalFeignClient.getSign(tenantId).getData();
        Integer signal = null;
        if (signalDto != null) {
            signal = signalDto.getSign();
        }
        // getNotOverFacilityId runs its own facility query, so this method fetches the facility
        // list twice per call.
        List<String> unfinishIds = getNotOverFacilityId(facilityTypeCode, tenantId);
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, searchDTO);
        LambdaQueryWrapper<PatrolJobObject> jobObjectLambdaQueryWrapper = new LambdaQueryWrapper<>();
        jobObjectLambdaQueryWrapper.eq(PatrolJobObject::getTenantId, tenantId);
        jobObjectLambdaQueryWrapper.eq(PatrolJobObject::getFromType, JobObjectTypeInfoTypeEnum.SS.getCode());
        // Collectors.groupingBy throws on a null key, so job objects without a fromId must be
        // filtered out in the query.
        jobObjectLambdaQueryWrapper.isNotNull(PatrolJobObject::getFromId);
        // Groups every facility-sourced job object of the tenant, of any facility type, by the
        // facility id it came from.
        Map<String, List<PatrolJobObject>> jMap = jobObjectService.list(jobObjectLambdaQueryWrapper).stream().collect(
                Collectors.groupingBy(PatrolJobObject::getFromId));
        for (FacilityDTO facility : facilitys) {
            FacilityContainState dto = new FacilityContainState();
            dto.setId(facility.getId());
            dto.setName(facility.getName());
            dto.setGeometryInfo(facility.getGeometryInfo());
            dto.setSignal(signal);
            if (jMap.containsKey(facility.getId())) {
                // Only the first job object in the group is linked, in the order the list query
                // returned them.
                dto.setJobObjectId(jMap.get(facility.getId()).get(0).getId());
            }
            // The flag is true exactly when the facility id was returned by getNotOverFacilityId,
            // and false otherwise.
            if (unfinishIds.contains(facility.getId())) {
                dto.setIsPatrolUnfinish(true);
            } else {
                dto.setIsPatrolUnfinish(false);
            }
            result.add(dto);
        }

        return result;
    }
}
