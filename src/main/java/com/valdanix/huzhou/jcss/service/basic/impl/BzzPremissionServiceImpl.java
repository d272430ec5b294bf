/*
 * Builds a paged list of pump or gate stations, each with the staff allowed to access it, and
 * replaces the staff list of one station. page asks the remote facility service for one page of
 * stations of the requested type. It then loads the user–facility relation rows, grouped by
 * facilityId, and the tenant's staff, keyed by staffId, and toDTO joins the three. save rewrites
 * one facility's relation rows inside a transaction: it deletes them first and then inserts them
 * in a batch.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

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
import com.valdanix.huzhou.jcss.domain.bzzpremission.BzzPremission;
import com.valdanix.huzhou.jcss.domain.bzzpremission.BzzPremissionUserRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BzzPremissionPageDTO;
import com.valdanix.huzhou.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.huzhou.jcss.enums.bzzpremission.GatePumpTypeEnum;
import com.valdanix.huzhou.jcss.mapper.basic.BzzPremissionMapper;
import com.valdanix.huzhou.jcss.service.basic.BzzPremissionService;
import com.valdanix.huzhou.jcss.service.basic.BzzPremissionUserRelationService;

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

@Service
public class BzzPremissionServiceImpl extends ServiceImpl<BzzPremissionMapper, BzzPremission> implements BzzPremissionService {
    /**
     * Remote facility service that supplies the pump and gate station pages.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Stores the staff–facility relation rows that page reads and save rewrites.
     */
    @Resource
    private BzzPremissionUserRelationService bzzPremissionUserRelationService;
    /**
     * Remote user service, used to resolve staffIds into staff details for the tenant.
     */
    @Resource
    private IUmsService umsService;
    @Override
    public Page<BzzPremissionPageDTO> page(LoginReturnInfoDto loginInfo, BzzPremissionQueryDTO dto) {
        //功能:创建一个datastore对象
        DataStore<FacilityDTO> facylityData = new DataStore<>();
        //功能:创建一个page对象
        Page<BzzPremissionPageDTO> result = new Page<>();
        //功能:创建map对象
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        //设置当前页
        result.setCurrent(dto.getCurrent().intValue());
        //设置每页总数
        result.setSize(dto.getSize().intValue());
        //如果是泵站
        if (GatePumpTypeEnum.BZ.getKey() == dto.getFacilityType().intValue()) {
            // The name filter is added only when a name was given, so an empty name lists every
            // station of that type.
            if (StrUtil.isNotEmpty(dto.getFacilityName())) {
                dataJsonMap.put("name", dto.getFacilityName());
            }
            //设置小类
            dataJsonMap.put("smallTypeId", PumpStationSmallTypeEnum.CQYSBZ.getKey());
            //请求接口分页查询
            facylityData = jcssService.getPageList(dto.getCurrent().intValue() - 1, dto.getSize(), loginInfo.getTenantId(), loginInfo.getUserId(), "pump_station", true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        }
        //如果是闸站
        if (GatePumpTypeEnum.ZZ.getKey() == dto.getFacilityType().intValue()) {
            if (StrUtil.isNotEmpty(dto.getFacilityName())) {
                dataJsonMap.put("name", dto.getFacilityName());
            }
            //设置小类
            dataJsonMap.put("typeId", GateStationTypeEnum.JWZ.getKey());
            //请求接口分页查询
            facylityData = jcssService.getPageList(dto.getCurrent().intValue() - 1, dto.getSize(), loginInfo.getTenantId(), loginInfo.getUserId(), "gate_station", true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        }
        //设置总数
        result.setTotal(facylityData.getTotal());
        //调用接口获取权限对象
        Map<String, List<BzzPremissionUserRelation>> purMap = bzzPremissionUserRelationService.list().stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(BzzPremissionUserRelation::getFacilityId));
        //调用接口获取用户
        List<UserStaffDetailDTO> users = umsService.getusersbycondiction(loginInfo.getTenantId());
        // Every relation row is read, not only this page's facilities. When two staff records
        // share a staffId, the first one is kept.
        Map<String, UserStaffDetailDTO> uMap = users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity(), (a, b) -> a));
        //转为dto
        List<BzzPremissionPageDTO> dtos = this.toDTO(facylityData.getRows(), purMap, uMap);
        //添加到分页对象
        result.setRecords(dtos);
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(LoginReturnInfoDto loginInfo, BzzPremissionSaveDTO dto) {
        //删除所有的用户权限
        bzzPremissionUserRelationService.removeByFacilityId(dto.getFacilityId());
        //创建对象保存所有的权限信息
        List<BzzPremissionUserRelation> relations = Lists.newArrayList();
        // Each id in dto.getUsers() becomes one relation row, stamped with the facility and the
        // caller's tenant.
        for (String uId : dto.getUsers()) {
            BzzPremissionUserRelation relation = new BzzPremissionUserRelation();
            relation.setStaffId(uId);
            relation.setFacilityId(dto.getFacilityId());
            relation.setTenantId(loginInfo.getTenantId());
            relations.add(relation);
        }
        // With an empty user list the facility is left with no relation rows, and saveBatch is not
        // called.
        if(CollUtil.isNotEmpty(relations)){
            bzzPremissionUserRelationService.saveBatch(relations);
        }
    }

    //设施dto转换为分页dto
    private List<BzzPremissionPageDTO> toDTO(List<FacilityDTO> rows, Map<String, List<BzzPremissionUserRelation>> purMap, Map<String, UserStaffDetailDTO> uMap) {
        // The output keeps the remote facility order, one DTO for each facility row.
        List<BzzPremissionPageDTO> data = Lists.newArrayList();
        for (FacilityDTO facilityDTO : rows) {
            BzzPremissionPageDTO dto = new BzzPremissionPageDTO();
            dto.setFacilityId(facilityDTO.getId());
            dto.setFacilityName(facilityDTO.getName());
            //如果有权限
            if (purMap.containsKey(facilityDTO.getId())) {
                List<BzzPremissionUserRelation> relations = purMap.get(facilityDTO.getId());
                // Blank staffIds are dropped. A staffId with no entry in uMap, for example a staff
                // member from another tenant, is skipped without error.
                List<String> uIds = relations.stream().map(BzzPremissionUserRelation::getStaffId).filter(StringUtils::hasText).collect(Collectors.toList());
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
