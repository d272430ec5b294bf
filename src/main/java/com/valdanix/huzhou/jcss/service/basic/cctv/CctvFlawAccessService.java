/*
 * Declares the CctvFlawAccess service on top of MyBatis-Plus IService: a keyword-filtered page
 * query scoped by info id and flaw id, an update, a bulk delete by an id list, a single-record
 * detail and a listing by info id.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.cctv.CctvFlawAccess;

import java.util.List;

public interface CctvFlawAccessService extends IService<CctvFlawAccess> {
    IPage<CctvFlawAccess> getAllPage(Page page, String infoId, String flawId, String keyword);

    Boolean updateAccess(CctvFlawAccess access);

    Boolean deleteByIds(List<String> ids);

    CctvFlawAccess detail(String id);

    List<CctvFlawAccess> listByInfoId(String infoId);
}
