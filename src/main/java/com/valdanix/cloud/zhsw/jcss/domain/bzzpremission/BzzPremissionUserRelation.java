/*
 * Maps rows of zhsw_bzz_premission_user_relation, pairing a facilityId string with a staffId
 * string. Lombok generates the accessors, and equality includes the inherited base fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.bzzpremission;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName("zhsw_bzz_premission_user_relation")
@Data
@EqualsAndHashCode(callSuper = true)
public class BzzPremissionUserRelation extends AbstractBaseModel {

    @TableField("facility_id")
    private String facilityId;

    @TableField("staff_id")
    private String staffId;

}
