package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 作业对象分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "作业对象分页查询")
public class JobObjectSearchDTO extends BaseQuery {

}
