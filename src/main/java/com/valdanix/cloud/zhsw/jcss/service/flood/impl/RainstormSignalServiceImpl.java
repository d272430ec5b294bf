/*
 * Keeps the rainstorm signal of each tenant and returns it as a detail DTO whose sign name comes
 * from SignEnum. saveOrUpdate copies the request onto a new entity and saves it with the inherited
 * MyBatis-Plus saveOrUpdate. It then reloads the signal by tenant, so the caller gets the stored
 * state rather than the input.
 */
package com.valdanix.cloud.zhsw.jcss.service.flood.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.flood.RainstormSignal;
import com.valdanix.cloud.zhsw.jcss.dto.request.flood.RainstormSignalSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.flood.SignEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.flood.RainstormSignalMapper;
import com.valdanix.cloud.zhsw.jcss.service.flood.RainstormSignalService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class RainstormSignalServiceImpl extends ServiceImpl<RainstormSignalMapper, RainstormSignal> implements RainstormSignalService {
    /**
     * 保存或更新信号
     *
     * @param dto
     * @return
     */
    @Override
    public RainstormSignalDetailDTO saveOrUpdate(RainstormSignalSaveOrUpdateDTO dto) {
        RainstormSignal signal = new RainstormSignal();
        BeanUtils.copyProperties(dto, signal);
        // The entity argument makes this call the inherited IService saveOrUpdate, not this
        // method. It inserts or updates depending on the id copied from the request.
        this.saveOrUpdate(signal);
        // The reload is keyed on the request's tenant id, not on the saved id, so it returns that
        // tenant's row.
        return this.getSign(dto.getTenantId());
    }

    /**
     * 获取信号数据
     *
     * @param tenantId
     * @return
     */
    @Override
    public RainstormSignalDetailDTO getSign(String tenantId) {
        LambdaQueryWrapper<RainstormSignal> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        // getOne throws when more than one row matches, so a tenant is expected to have at most
        // one signal.
        RainstormSignal rainstormSignal = this.getOne(wrapper);
        return this.toDto(rainstormSignal);
    }

    private RainstormSignalDetailDTO toDto(RainstormSignal rainstormSignal) {
        RainstormSignalDetailDTO result = new RainstormSignalDetailDTO();
        // When a tenant has no signal, an empty DTO is returned rather than null.
        if (rainstormSignal != null) {
            BeanUtils.copyProperties(rainstormSignal, result);

            // A null sign leaves signName unset. Otherwise the name is looked up from SignEnum by
            // the sign value.
            if (result.getSign() != null) {
                result.setSignName(IBaseEnum.fromValue(SignEnum.class, result.getSign()).getValue());
            }
        }
        return result;
    }
}
