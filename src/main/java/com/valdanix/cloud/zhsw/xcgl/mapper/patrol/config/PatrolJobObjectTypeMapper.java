/*
 * Looks up job object types by type and parent, counts names under a parent, and searches with
 * JobObjectQueryDTO either paged or in full.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查对象类型表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectTypeMapper extends BaseMapper<PatrolJobObjectType> {

    /**
     * tenantId is passed explicitly here, while getNameCount and both searches take none.
     */
    List<PatrolJobObjectType> getListByParam(@Param("type") Integer type, @Param("parentId") String parentId, @Param("tenantId") String tenantId);

    int getNameCount(@Param("name") String name, @Param("parentId") String parentId, @Param("id") String id);

    /**
     * The Page argument lets MyBatis-Plus paginate; getList below takes only the query and returns
     * all matches.
     */
    IPage<PatrolJobObjectType> getPage(@Param("page") Page<PatrolJobObjectType> page, @Param("query") JobObjectQueryDTO query);
    List<PatrolJobObjectType> getList(@Param("query") JobObjectQueryDTO query);
}
