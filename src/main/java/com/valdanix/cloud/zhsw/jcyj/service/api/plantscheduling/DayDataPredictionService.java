package com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.DayDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;

/**
 * <p>
 * 进水量预测 服务类
 * </p>
 */
public interface DayDataPredictionService extends IService<DayDataPrediction> {

	/**
	 * 分页查询
	 */
	Page<DataPredictionDTO> page(DataPredictionQueryDTO dto);

}
