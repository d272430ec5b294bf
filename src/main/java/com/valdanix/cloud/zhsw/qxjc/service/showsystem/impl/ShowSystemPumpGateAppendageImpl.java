/*
 * Returns the attachment rows of one pump or gate station, refusing to query unless the request
 * names a facility id, and then passing the whole query object to the mapper.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateAppendage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemPumpGateAppendageMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateAppendageService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 水泵站，闸门附件表 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemPumpGateAppendageImpl extends ServiceImpl<ShowSystemPumpGateAppendageMapper, ShowSystemPumpGateAppendage> implements ShowSystemPumpGateAppendageService {

    @Override
    public List<ShowSystemPumpGateAppendage> getList(ShowSystemMonitorValueHistoryQueryDTO queryDTO) {
        // Hutool's Assert.isTrue throws IllegalArgumentException with this message when the
        // facility id is null, so the mapper is never reached without a station filter; a null
        // queryDTO fails one step earlier with a NullPointerException.
        Assert.isTrue(queryDTO.getFacilityId()!=null, "泵闸站id不可为空");
        return baseMapper.getList(queryDTO);
    }
}
