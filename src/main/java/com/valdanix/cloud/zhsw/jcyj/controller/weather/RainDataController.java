/*
 * Sets up a Spring REST controller under /api/rainData that allows cross-origin calls and is
 * grouped in the OpenAPI docs; it declares no handler methods of its own.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.weather;

import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.service.api.weather.RainDataService;

import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 降雨量
 */
@RestController
@RequestMapping(value = "/api/rainData")
@CrossOrigin
@Tag(name = "降雨量")
public class RainDataController extends BaseController {
    /**
     * Spring fills this by injection, matching a bean by field name first and then by type.
     */
    @Resource
    private RainDataService rainDataService;


}
