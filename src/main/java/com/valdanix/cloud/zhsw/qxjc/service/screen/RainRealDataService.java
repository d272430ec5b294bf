package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;

/**
 * 实时雨量数据
 *
 */
public interface RainRealDataService extends IService<RainRealData> {
}
