package com.valdanix.yingde.basic.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/manHolePointLevelData")
public class ManHolePointLevelDataController {

}
