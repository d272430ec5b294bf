/*
 * Gives rain data records the stock MyBatis-Plus CRUD methods of BaseMapper and nothing more.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.weather;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.weather.RainData;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RainDataMapper extends BaseMapper<RainData> {

}
