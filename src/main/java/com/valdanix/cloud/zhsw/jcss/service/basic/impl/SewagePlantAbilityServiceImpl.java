package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.czdd.SewagePlantAbility;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewagePlantAbilityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantAbilityService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 污水厂处理能力表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SewagePlantAbilityServiceImpl extends ServiceImpl<SewagePlantAbilityMapper, SewagePlantAbility> implements SewagePlantAbilityService {

}
