/*
 * Lists pump or gate stations from the jcss facility service together with the staff granted
 * access to each, and replaces a facility's grants. In page, the facility type chooses the
 * category and filter JSON, the remote call does the paging, every stored grant is loaded and
 * grouped by facility id, the tenant's users are keyed by staff id, and toDTO joins the three.
 * save deletes a facility's grants and inserts the new list in one transaction, so grants are
 * always replaced whole, never merged.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremission;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremissionUserRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BzzPremissionPageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.GatePumpTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BzzPremissionMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BzzPremissionService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BzzPremissionUserRelationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 泵站、闸站权限配置 服务实现类
 * </p>
 *
 */
@Service
public class BzzPremissionServiceImpl extends ServiceImpl<BzzPremissionMapper, BzzPremission> implements BzzPremissionService {

    @Resource
    private IJcssService jcssService;
    @Resource
    private BzzPremissionUserRelationService bzzPremissionUserRelationService;
    @Resource
    private IUmsService umsService;


    @Override
    public Page<BzzPremissionPageDTO> page(LoginReturnInfoDto loginInfo, BzzPremissionQueryDTO dto) {
        DataStore<FacilityDTO> facilityData = new DataStore<>();
        Page<BzzPremissionPageDTO> result = new Page<>();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        result.setCurrent(dto.getCurrent());
        result.setSize(dto.getSize());
        // Pump stations are limited to the CQYSBZ small type, with the name filter added only when
        // a name is given.
        if (GatePumpTypeEnum.BZ.getKey() == dto.getFacilityType().intValue()) {
            //添加泵站名称条件
            if (StrUtil.isNotEmpty(dto.getFacilityName())) {
                dataJsonMap.put("name", dto.getFacilityName());
            }
            dataJsonMap.put("smallTypeId", PumpStationSmallTypeEnum.CQYSBZ.getKey());
            // The remote page index is 0-based while the caller's current is 1-based, e.g. current
            // 1 requests page 0.
            facilityData = jcssService.getPageList(dto.getCurrent() - 1, dto.getSize(), loginInfo.getTenantId(), loginInfo.getUserId(),
                    "pump_station",
                    true,
                    "wgs84",
                    JSONUtil.toJsonStr(dataJsonMap));

        }
        // Gate stations use typeId JWZ instead of smallTypeId; dataJsonMap is shared, but only the
        // branch whose key matches facilityType fills it.
        if (GatePumpTypeEnum.ZZ.getKey() == dto.getFacilityType().intValue()) {
            //添加闸站名称条件
            if (StrUtil.isNotEmpty(dto.getFacilityName())) {
                dataJsonMap.put("name", dto.getFacilityName());
            }
            dataJsonMap.put("typeId", GateStationTypeEnum.JWZ.getKey());
            facilityData = jcssService.getPageList(dto.getCurrent() - 1, dto.getSize(), loginInfo.getTenantId(), loginInfo.getUserId(),
                    "gate_station",
                    true,
                    "wgs84",
                    JSONUtil.toJsonStr(dataJsonMap));

        }

        // Total and rows come from the facility service, so paging counts facilities, not grant
        // rows.
        result.setTotal(facilityData.getTotal());

        // Reads every grant row and groups it by facility id; rows with a blank facility id could
        // never match a facility and are dropped.
        Map<String, List<BzzPremissionUserRelation>> purMap = bzzPremissionUserRelationService.list().stream().
                filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(BzzPremissionUserRelation::getFacilityId));
        // The tenant's users are keyed by staffId because grant rows store staff ids; without the
        // merge function toMap would throw IllegalStateException on a repeated staffId.
        List<UserStaffDetailDTO> users = umsService.getusersbycondiction(loginInfo.getTenantId());
        // When users share a staffId, the first one is kept.
        Map<String, UserStaffDetailDTO> uMap = users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity(), (a, b) -> a));

        List<BzzPremissionPageDTO> dtos = toDTO(facilityData.getRows(), purMap, uMap);
        result.setRecords(dtos);
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(LoginReturnInfoDto loginInfo, BzzPremissionSaveDTO dto) {
        // Runs before the inserts so the new list fully replaces the old; if saveBatch fails the
        // transaction rolls the delete back too.
        bzzPremissionUserRelationService.removeByFacilityId(dto.getFacilityId());
        List<BzzPremissionUserRelation> relations = Lists.newArrayList();
        // Repeated ids in the request each produce their own row.
        for (String uId : dto.getUsers()) {
            BzzPremissionUserRelation relation = new BzzPremissionUserRelation();
            relation.setStaffId(uId);
            relation.setFacilityId(dto.getFacilityId());
            relation.setTenantId(loginInfo.getTenantId());
            relations.add(relation);
        }

        // An empty user list leaves only the delete, so the facility ends up with no grants.
        if (CollUtil.isNotEmpty(relations)) {
            bzzPremissionUserRelationService.saveBatch(relations);
        }
    }

    /**
     * Keeps the facility order of the remote page. A facility with no grant rows gets no users set
     * rather than an empty list, and staff ids missing from uMap are skipped, e.g. grants s1 and
     * s2 with only s1 among the tenant's users give one user.
     */
    private List<BzzPremissionPageDTO> toDTO(List<FacilityDTO> rows,
                                             Map<String, List<BzzPremissionUserRelation>> purMap,
                                             Map<String, UserStaffDetailDTO> uMap) {
        List<BzzPremissionPageDTO> data = Lists.newArrayList();
        for (FacilityDTO facilityDTO : rows) {
            BzzPremissionPageDTO dto = new BzzPremissionPageDTO();
            dto.setFacilityId(facilityDTO.getId());
            dto.setFacilityName(facilityDTO.getName());

            if (purMap.containsKey(facilityDTO.getId())) {
                List<BzzPremissionUserRelation> relations = purMap.get(facilityDTO.getId());
                List<String> uIds = relations.stream().
                        map(BzzPremissionUserRelation::getStaffId)
                        .filter(StringUtils::hasText)
                        .collect(Collectors.toList());
                List<UserStaffDetailDTO> uDetails = Lists.newArrayList();
                for (String uId : uIds) {
                    if (uMap.containsKey(uId)) {
                        uDetails.add(uMap.get(uId));
                    }
                }
                dto.setUsers(uDetails);
            }
            data.add(dto);
        }

        return data;
    }

}
