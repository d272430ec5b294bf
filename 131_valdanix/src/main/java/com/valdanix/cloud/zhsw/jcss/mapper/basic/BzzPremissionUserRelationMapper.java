package com.valdanix.huzhou.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.bzzpremission.BzzPremissionUserRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * Declares no statements of its own; all access goes through inherited BaseMapper methods.
 */
@Mapper
public interface BzzPremissionUserRelationMapper extends BaseMapper<BzzPremissionUserRelation> {
}
