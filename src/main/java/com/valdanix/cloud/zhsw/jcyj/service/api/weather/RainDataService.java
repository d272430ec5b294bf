package com.valdanix.cloud.zhsw.jcyj.service.api.weather;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.weather.RainData;

/**
 * <p>
 * 天气（雨量） 服务类
 * </p>
 */
public interface RainDataService extends IService<RainData> {

}
