/*
 * Exposes one GET endpoint, /hzpsRoad/test, which returns an empty string as the response body.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 道路基础信息
 *
 */
@RestController
@RequestMapping("/hzpsRoad")
public class RoadController {

    @GetMapping("/test")
    public String test() {
        return "";
    }
}
