/*
 * Reads rain scene rules by id, by facility, as a list, or as a page, and counts them, next to the
 * generic CRUD from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRule;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRuleQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 降雨情景方案规则Mapper
 */
@Mapper
public interface  RainSceneRuleMapper extends BaseMapper<RainSceneRule> {

    /**
     * Returns null when no rule has this id.
     */
    RainSceneRule getById(@Param("id") String id);

    /**
     * Shares the "query" key with page so both can use the same filter conditions.
     */
    List<RainSceneRule> list(@Param("query") RainSceneRuleQueryDTO queryDTO);

    /**
     * The Page argument sets the page to load, and the result carries that page's rules and the
     * total.
     */
    IPage<RainSceneRule> page(@Param("page") Page<RainSceneRule> page,
                                   @Param("query") RainSceneRuleQueryDTO queryDTO);

    /**
     * Returns a single rule, so MyBatis throws if the statement matches more than one row for a
     * facility and returns null if it matches none.
     */
    RainSceneRule getByFacilityId(@Param("facilityId") String facilityId);

    /**
     * Takes no filter, so the count covers whatever the statement selects without arguments.
     */
    int getAllCount();
}
