/*
 * A sub-table service for long-key tenant models that clears creator fields on update and builds
 * table names with suffixes.
 */
package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseTenantLongKeySubTableModel;
import com.valdanix.cloud.ccx.service.AbstractBaseSubTableServiceImpl;
import com.valdanix.cloud.ccx.util.DateUtil;

import java.util.Date;

public abstract class AbstractBaseLongKeySubTableServiceImpl<T extends BaseTenantLongKeySubTableModel> extends AbstractBaseSubTableServiceImpl<T> {
    @Override
    public void update(String tbname,T model) {
        // The caller's model is changed in place before the update.
        model.setCreateManId(null);
        model.setCreateManName(null);
        super.update(tbname,model);
    }

    public String buildTableName(Date recordDate){
        // The month suffix is six digits, year then month, so base name t gives t_ followed by the
        // year and the two-digit month.
        String date = DateUtil.formatDate(recordDate, "yyyyMM");
        return getTableName() + "_" + date;
    }

    public String buildTableName(Long id){
        // For example, base name t and id 7 give t_7.
        return getTableName() + "_" + id;
    }
}
