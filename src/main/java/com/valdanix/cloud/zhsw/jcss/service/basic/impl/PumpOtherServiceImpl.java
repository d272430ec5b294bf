/*
 * Keeps the set of "other" equipment rows for a pump station in line with a submitted list. It
 * deletes stored rows whose ids were not submitted, then inserts or updates the rest. Reads attach
 * a type name taken from tenant parameter settings and a status label.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpOther;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpOtherSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpOtherDTO;
import com.valdanix.cloud.zhsw.jcss.enums.operation.ParamsCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.UseableEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpOtherMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpOtherService;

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

/**
 * 泵站其他设备服务
 *
 */
@Service
public class PumpOtherServiceImpl extends ServiceImpl<PumpOtherMapper, PumpOther> implements PumpOtherService {

    private static final Logger log = LoggerFactory.getLogger(PumpOtherServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchAddOrUpdate(List<PumpOtherSaveUpdateDTO> otherPumpList) {
        if (CollUtil.isEmpty(otherPumpList)) {
            return true;
        }
        // The first item's tenant and pump id identify which stored rows the batch replaces.
        PumpOtherSaveUpdateDTO saveUpdateDTO = otherPumpList.get(0);
        List<PumpOtherDTO> dtoList = this.getListByPumpId(saveUpdateDTO.getTenantId(), saveUpdateDTO.getPumpId());
        if (CollUtil.isEmpty(dtoList)) {
            List<PumpOther> beanList = getBeanList(otherPumpList);
            return this.saveOrUpdateBatch(beanList);
        }
        // Stored ids minus submitted ids are deleted, then `saveOrUpdateBatch` updates items that
        // have ids and inserts those without. For example, with stored a, b, c and submitted a
        // plus one item without an id, b and c are deleted, a is updated and one row is inserted.
        Set<String> otherIds = dtoList.stream().map(BaseDTO::getId).collect(Collectors.toSet());
        if (CollUtil.isNotEmpty(otherIds)) {
            otherIds.removeAll(otherPumpList.stream().map(BaseDTO::getId).filter(Objects::nonNull).collect(Collectors.toList()));
            if (CollUtil.isNotEmpty(otherIds)) {
                this.deleteByIds(otherIds);
            }
        }
        List<PumpOther> beanList = getBeanList(otherPumpList);
        return this.saveOrUpdateBatch(beanList);
    }

    @Override
    public List<PumpOtherDTO> getListByPumpId(String tenantId, String pumpId) {
        // Type settings are fetched before the pump id check. A blank pump id returns null, as
        // does a pump with no rows.
        List<ParamSettingDTO> typeList = umsService.getByParamTypeCode(tenantId, ParamsCodeEnum.PARAM_PUMP_OTHER_TYPE.getValue());
        if (StrUtil.isEmpty(pumpId)) {
            return null;
        }
        List<PumpOther> list = this.baseMapper.getListByPumpId(pumpId);
        return getDTO(list, typeList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(Set<String> ids) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    /**
     * Type names are found by matching each row's type against parameter setting ids. A type with
     * no match gets a null type name.
     */
    private List<PumpOtherDTO> getDTO(List<PumpOther> list, List<ParamSettingDTO> typeList) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        Map<String, String> typeMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(typeList)) {
            for (ParamSettingDTO dto : typeList) {
                typeMap.put(dto.getId(), dto.getParmName());
            }
        }
        return list.stream().map(a -> {
            PumpOtherDTO dto = new PumpOtherDTO();
            BeanUtils.copyProperties(a, dto);
            if (CollUtil.isNotEmpty(typeMap)) {
                dto.setTypeName(typeMap.get(a.getType()));
            }
            // The boolean status becomes the USE or UN_USE label.
            dto.setStatusStr(a.getStatus() ? UseableEnum.USE.getValue() : UseableEnum.UN_USE.getValue());
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Returns null for an empty input. `batchAddOrUpdate` calls it only with a non-empty list.
     */
    private List<PumpOther> getBeanList(List<PumpOtherSaveUpdateDTO> list) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(a -> {
            PumpOther pumpOther = new PumpOther();
            BeanUtils.copyProperties(a, pumpOther);
            return pumpOther;
        }).collect(Collectors.toList());
    }
}
