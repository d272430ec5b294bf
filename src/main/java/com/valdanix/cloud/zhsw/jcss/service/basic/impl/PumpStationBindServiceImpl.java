/*
 * Keeps the bindings between a pump station and other entities, stored per tenant, pump station
 * and bind type, on top of the MyBatis-Plus generic service. batchAddOrUpdate reads the rows
 * already stored for the first element's tenant, station and type through getListByPumpId. It then
 * removes, through deleteByIds, the stored ids that the request no longer carries, and upserts the
 * converted request produced by getBeanList. saveList and deleteByPumpId insert or remove rows
 * without that comparison. Every conversion between request objects, entities and response objects
 * copies matching properties by name.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationBind;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationBindSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationBindDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationBindMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationBindService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpStationBindServiceImpl extends ServiceImpl<PumpStationBindMapper, PumpStationBind> implements PumpStationBindService {

    private static final Logger log = LoggerFactory.getLogger(PumpStationBindServiceImpl.class);
    @Resource
    private IUmsService umsService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchAddOrUpdate(List<PumpStationBindSaveUpdateDTO> otherPumpList) {
        // A null or empty request returns true before any query, so nothing already stored is
        // deleted.
        if (CollUtil.isEmpty(otherPumpList)) {
            return true;
        }
        // Only the first element supplies tenant, station and bind type for the lookup, so the
        // batch is expected to share those three values.
        PumpStationBindSaveUpdateDTO saveUpdateDTO = otherPumpList.get(0);
        // 查询数据库中同泵站同类型已绑定的实体
        List<PumpStationBindDTO> dtoList = getListByPumpId(saveUpdateDTO.getTenantId(), saveUpdateDTO.getPumpStationId(), saveUpdateDTO.getBindType());
        // 1、数据库为空 直接新增
        if (CollUtil.isEmpty(dtoList)) {
            List<PumpStationBind> beanList = getBeanList(otherPumpList);
            // getListByPumpId also returns null when the pump id is empty, so that case lands here
            // and everything is saved without any deletion.
            return this.saveOrUpdateBatch(beanList);
        } else {
            // 2、数据库不为空 则 比对实体id，删除数据库有传参数据没有的id
            Set<String> otherIds = dtoList.stream().map(BaseDTO::getId).collect(Collectors.toSet());
            if (CollUtil.isNotEmpty(otherIds)) {
                // Ids absent from the request survive the removal and get deleted. Example: stored
                // {a, b, c}, request ids a, c and one element with a null id gives {b}. The
                // null-id element is inserted later by saveOrUpdateBatch.
                otherIds.removeAll(otherPumpList.stream().map(BaseDTO::getId).filter(Objects::nonNull).collect(Collectors.toList()));
                if (CollUtil.isNotEmpty(otherIds)) {
                    // Deletion runs before the upsert inside the same transaction, and rollbackFor
                    // Exception means a failing save also undoes these deletes.
                    this.deleteByIds(otherIds);
                }
            }
        }
        List<PumpStationBind> beanList = getBeanList(otherPumpList);
        return this.saveOrUpdateBatch(beanList);
    }

    @Override
    public List<PumpStationBindDTO> getListByPumpId(String tenantId, String pumpId, Integer bindType) {

        // An empty pump id yields null rather than an empty list, so callers must handle null.
        if (StrUtil.isEmpty(pumpId)) {
            return null;
        }
        List<PumpStationBindDTO> dtoList = new ArrayList<>();
        // 2、查询已绑定的实体
        List<PumpStationBind> list = this.list(new LambdaQueryWrapper<PumpStationBind>().eq(PumpStationBind::getTenantId, tenantId)
                .eq(PumpStationBind::getPumpStationId, pumpId)
                .eq(PumpStationBind::getBindType, bindType)
        );
        // 3、封装返回
        for (PumpStationBind pumpStationBind : list) {
            // Each matching row becomes a response object through property copying by name.
            PumpStationBindDTO pumpStationBindDTO = new PumpStationBindDTO();
            BeanUtils.copyProperties(pumpStationBind, pumpStationBindDTO);
            dtoList.add(pumpStationBindDTO);
        }
        return dtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(Set<String> ids) {
        // A null or empty set is a no-op, so no delete statement is issued.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    @Override
    public void saveList(List<PumpStationBindSaveUpdateDTO> dtoList) {
        // Plain inserts with no comparison against stored rows and no transaction of their own; a
        // null list fails on the loop.
        List<PumpStationBind> list = new ArrayList<>();
        for (PumpStationBindSaveUpdateDTO dto : dtoList) {
            PumpStationBind pumpStationBind = new PumpStationBind();
            BeanUtils.copyProperties(dto, pumpStationBind);
            list.add(pumpStationBind);
        }
        this.saveBatch(list);
    }

    @Override
    public void deleteByPumpId(String tenantId, String pumpId) {
        // Filters on tenant and station only, so rows of every bind type for that station are
        // removed.
        List<PumpStationBind> list = this.list(new LambdaQueryWrapper<PumpStationBind>().eq(PumpStationBind::getTenantId, tenantId)
                .eq(PumpStationBind::getPumpStationId, pumpId)
        );
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // Ids are collected into a set before the shared delete path.
        deleteByIds(list.stream().map(PumpStationBind::getId).collect(Collectors.toSet()));
    }

    /**
     * 组装数据返回
     *
     * @param list     PumpStationBind列表
     * @param typeList 小类名称
     */
    private List<PumpStationBindDTO> getDTO(List<PumpStationBind> list, List<ParamSettingDTO> typeList) {

        if (CollUtil.isEmpty(list)) {
            return null;
        }
        Map<String, String> typeMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(typeList)) {
            for (ParamSettingDTO dto : typeList) {
                typeMap.put(dto.getId(), dto.getParmName());
            }
        }

        return list.stream().map(item -> {
            PumpStationBindDTO dto = new PumpStationBindDTO();
            BeanUtils.copyProperties(item, dto);
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 转换参数
     *
     * @param list PumpStationBindSaveUpdateDTO
     */
    private List<PumpStationBind> getBeanList(List<PumpStationBindSaveUpdateDTO> list) {

        // batchAddOrUpdate already returns early on an empty request, so this null branch is not
        // reached from there.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(item -> {
            PumpStationBind pumpOther = new PumpStationBind();
            BeanUtils.copyProperties(item, pumpOther);
            return pumpOther;
        }).collect(Collectors.toList());

    }

}
