package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationExtend;

import java.util.List;

/**
 * <p>
 * 管线-操作记录扩展表 服务类
 * </p>
 *
 */
public interface LineOperationExtendService extends IService<LineOperationExtend> {

    /**
     * Both arguments are Strings, code first and tenantId second. Swapping them still compiles.
     */
    List<LineOperationExtend> listByCode(String code, String tenantId);

}
