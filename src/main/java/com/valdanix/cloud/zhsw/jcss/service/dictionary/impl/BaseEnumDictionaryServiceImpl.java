package com.valdanix.cloud.zhsw.jcss.service.dictionary.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.BaseEnumDictionary;
import com.valdanix.cloud.zhsw.jcss.mapper.dictionary.BaseEnumDictionaryMapper;
import com.valdanix.cloud.zhsw.jcss.service.dictionary.BaseEnumDictionaryService;

import org.springframework.stereotype.Service;

/**
 * 业务接口实现类
 */
@Service
public class BaseEnumDictionaryServiceImpl extends ServiceImpl<BaseEnumDictionaryMapper, BaseEnumDictionary> implements BaseEnumDictionaryService {
}
