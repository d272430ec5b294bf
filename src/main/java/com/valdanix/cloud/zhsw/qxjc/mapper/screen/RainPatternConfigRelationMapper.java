/*
 * Deletes configuration relation rows by one configuration id or by several, on top of generic
 * CRUD from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfigRelation;

import java.util.Collection;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 降雨情景配置关联表mapper
 */
@Mapper
public interface RainPatternConfigRelationMapper extends BaseMapper<RainPatternConfigRelation> {

    /**
     * Returns nothing, so the caller cannot tell how many rows were deleted.
     */
    void removeByConfigId(@Param("configId") String configId);

    /**
     * The collection is bound as "configIds", not under its Java name ids, so the statement must
     * iterate over that key.
     */
    void removeByConfigIds(@Param("configIds") Collection<String> ids);
}
