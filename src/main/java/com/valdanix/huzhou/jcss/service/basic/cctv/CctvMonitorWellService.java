/*
 * Declares the CctvMonitorWell service on top of IService: a keyword page scoped by info id,
 * update of one well, bulk delete by ids, single-record detail and a listing by info id.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.cctv.CctvMonitorWell;

import java.util.List;

public interface CctvMonitorWellService extends IService<CctvMonitorWell> {
    IPage<CctvMonitorWell> getAllPage(Page<?> page, String infoId, String keyword);

    Boolean updateOne(CctvMonitorWell cctvMonitorWell);

    Boolean deleteByIds(List<String> ids);

    CctvMonitorWell detail(String id);

    List<CctvMonitorWell> listByInfoId(String infoId);
}
