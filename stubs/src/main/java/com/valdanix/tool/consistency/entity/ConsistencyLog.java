// Stand-in for com.valdanix.tool.consistency.entity.ConsistencyLog of the maker's separate consistency library
// (not served by any registry): one row per local record whose copy in the outer system is still to be written.
package com.valdanix.tool.consistency.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@TableName("consistency_log")
public class ConsistencyLog implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    private String tenantId;

    /** handler type, e.g. POINT, LINE */
    private String type;

    /** id of the record in this system */
    private String bizId;

    /** id of the same record in the outer system */
    private String outerId;

    /** 0 while the outer copy is still to be written */
    private Integer status;

    /** why the last write failed */
    private String reason;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
