package com.valdanix.cloud.zhsw.jcyj.service.impl.weather;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.weather.RainData;
import com.valdanix.cloud.zhsw.jcyj.mapper.weather.RainDataMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.weather.RainDataService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 天气（雨量） 服务实现类
 * </p>
 */
@Service
public class RainDataServiceImpl extends ServiceImpl<RainDataMapper, RainData> implements RainDataService {

}
