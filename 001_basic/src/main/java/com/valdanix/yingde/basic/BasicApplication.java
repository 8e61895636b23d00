/*
 * Boots the Spring application. It scans components across the whole com.valdanix.yingde tree,
 * takes mapper interfaces from the basic dao.mapper package, enables async methods, and builds
 * Feign clients from the file.api package.
 */
package com.valdanix.yingde.basic;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Starts the basic service.
 */
@SpringBootApplication(scanBasePackages = "com.valdanix.yingde")
@MapperScan("com.valdanix.yingde.basic.dao.mapper")
@EnableAsync
@EnableFeignClients(basePackages = "com.valdanix.yingde.file.api")
public class BasicApplication {

    public static void main(String[] args) {
        SpringApplication.run(BasicApplication.class, args);
    }
}
