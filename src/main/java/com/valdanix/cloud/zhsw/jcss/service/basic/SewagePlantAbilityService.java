/*
 * Adds no methods; only the inherited MyBatis-Plus IService operations for SewagePlantAbility.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.czdd.SewagePlantAbility;

public interface SewagePlantAbilityService extends IService<SewagePlantAbility> {
}
