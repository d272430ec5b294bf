package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfigRelation;

/**
 * 计算模式配置关联表
 *
 */
public interface RainPatternConfigRelationService extends IService<RainPatternConfigRelation> {

    /**
     * 获取雨型配置的重现期
     * @param maxHourRainfall
     * @return
     */
    Integer getRecurrencePeriod(Integer maxHourRainfall);

}
