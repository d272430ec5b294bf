package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 常量配置
 */
@Mapper
public interface OperationConfigMapper extends BaseMapper<OperationConfig> {

    /**
     * 租户下某一配置编码的各区间，按排序
     */
    List<OperationConfig> getList(@Param("tenantId") String tenantId, @Param("code") String code);
}
