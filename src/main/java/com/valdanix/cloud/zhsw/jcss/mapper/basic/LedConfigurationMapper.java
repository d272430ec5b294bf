/*
 * Mapper for LED configurations. It reads configuration DTOs for a query object.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LedConfiguration;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedConfigurationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 * 
 */
@Mapper
public interface LedConfigurationMapper extends BaseMapper<LedConfiguration> {

	List<LedConfigurationDTO> getConfiguration(LedQueryDTO dto);
}
