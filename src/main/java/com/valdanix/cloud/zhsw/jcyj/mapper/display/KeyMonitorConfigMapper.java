package com.valdanix.cloud.zhsw.jcyj.mapper.display;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.display.KeyMonitorConfig;

/**
 * @Description 大屏关注配置
 */
public interface KeyMonitorConfigMapper extends BaseMapper<KeyMonitorConfig> {

}
