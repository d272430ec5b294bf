package com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.SewageFlowDirection;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 进出水流向表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface SewageFlowDirectionMapper extends BaseMapper<SewageFlowDirection> {

    /**
     * 获取进出水流向详情
     */
    SewageFlowDirection getInfoById(@Param("tenantId") String tenantId, @Param("id") String id);

    /**
     * 分页列表
     */
    IPage<SewageFlowDirection> pageInfo(Page<SewageFlowDirection> page, @Param("query") SewageFlowDirectionQueryDTO dto);

    /**
     * 列表
     */
    List<SewageFlowDirection> pageInfo(@Param("query") SewageFlowDirectionQueryDTO dto);

}
