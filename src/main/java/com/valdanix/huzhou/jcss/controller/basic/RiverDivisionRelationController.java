package com.valdanix.huzhou.jcss.controller.basic;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 河道与行政区关系表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/riverDivisionRelation")
public class RiverDivisionRelationController {

}
