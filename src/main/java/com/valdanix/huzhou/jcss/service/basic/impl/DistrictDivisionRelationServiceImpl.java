/*
 * Spring service bean for DistrictDivisionRelation with no code of its own. All its behaviour is
 * inherited from MyBatis-Plus ServiceImpl, backed by DistrictDivisionRelationMapper.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.basic.DistrictDivisionRelation;
import com.valdanix.huzhou.jcss.mapper.basic.DistrictDivisionRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.DistrictDivisionRelationService;

import org.springframework.stereotype.Service;

@Service
public class DistrictDivisionRelationServiceImpl extends ServiceImpl<DistrictDivisionRelationMapper, DistrictDivisionRelation> implements DistrictDivisionRelationService {
}
