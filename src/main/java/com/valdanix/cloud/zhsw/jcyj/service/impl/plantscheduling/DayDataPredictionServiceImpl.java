/*
 * Serves paged reads of daily prediction records through the mapper's own paging query.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.plantscheduling;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.DayDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling.DayDataPredictionMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.DayDataPredictionService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 进水量预测 服务实现类
 * </p>
 */
@Service
public class DayDataPredictionServiceImpl extends ServiceImpl<DayDataPredictionMapper, DayDataPrediction> implements DayDataPredictionService {

    /**
     * 逐日预测分页：实际值与差值随预测一起保存，直接取库
     */
    @Override
    public Page<DataPredictionDTO> page(DataPredictionQueryDTO dto) {
        // Current and size must be non-null as they are unboxed; the mapper returns the DTO page
        // directly, so nothing is converted or looked up here.
        return baseMapper.pageList(new Page<>(dto.getCurrent().intValue(), dto.getSize().intValue()), dto);
    }
}
