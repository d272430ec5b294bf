package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSourceSupplyPlantRelation;

/**
 * <p>
 * 供水厂跟水源地的关系业务接口类
 * </p>
 *
 */
public interface WaterSourceSupplyPlantRelationService extends IService<WaterSourceSupplyPlantRelation> {


}
