package com.valdanix.cloud.zhsw.jcss.service.dictionary;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.BaseEnumDictionary;

/**
 * 业务接口
 */
public interface BaseEnumDictionaryService extends IService<BaseEnumDictionary> {
    
}
