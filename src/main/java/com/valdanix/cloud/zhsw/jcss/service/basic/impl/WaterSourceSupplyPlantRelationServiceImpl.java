package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSourceSupplyPlantRelation;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceSupplyPlantRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceSupplyPlantRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 水源厂与送水厂关联 服务实现类
 * </p>
 *
 */
@Service
public class WaterSourceSupplyPlantRelationServiceImpl extends ServiceImpl<WaterSourceSupplyPlantRelationMapper, WaterSourceSupplyPlantRelation> implements WaterSourceSupplyPlantRelationService {

}
