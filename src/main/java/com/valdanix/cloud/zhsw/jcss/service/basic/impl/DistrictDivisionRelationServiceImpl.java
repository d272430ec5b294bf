package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictDivisionRelationService;

import org.springframework.stereotype.Service;

/**
 * 区域与行政区划关系业务层
 */
@Service
public class DistrictDivisionRelationServiceImpl extends ServiceImpl<DistrictDivisionRelationMapper, DistrictDivisionRelation>
    implements  DistrictDivisionRelationService {

}
