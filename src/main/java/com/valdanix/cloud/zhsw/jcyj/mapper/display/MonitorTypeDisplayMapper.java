package com.valdanix.cloud.zhsw.jcyj.mapper.display;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.display.MonitorTypeDisplay;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 监测类型/要素显示Mapper接口
 *
 */
@Mapper
public interface MonitorTypeDisplayMapper extends BaseMapper<MonitorTypeDisplay> {

    /**
     * 根据租户查询监测类型
     */
    List<MonitorTypeDisplay> listByTenantId(@Param("tenantId") String tenantId, @Param("typeCodes") Set<String> typeCodes);
}
