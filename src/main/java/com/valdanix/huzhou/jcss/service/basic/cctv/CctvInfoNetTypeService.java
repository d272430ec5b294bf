/*
 * Adds two calls to IService for CctvInfoNetType rows: a listing by info id and a delete keyed by
 * a monitor info id.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.cctv.CctvInfoNetType;

import java.util.List;

public interface CctvInfoNetTypeService extends IService<CctvInfoNetType> {
    List<CctvInfoNetType> listByInfoId(String id);

    void deleteByInfoId(String monitorInfoId);
}
