package com.valdanix.yingde.basic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.task.SyncTaskExecutor;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;


/**
 * The whole program against the MariaDB and Redis of .ci/services; jobs are run by the tests,
 * and @Async methods run in the caller's thread. All test classes share one context (MyBatis-Plus
 * keeps each entity's table info, and so its batch session factory, in static state), so the
 * stand-ins that some tests start get their free ports here.
 */
@SpringBootTest(properties = "yingde.scheduling=false")
@AutoConfigureMockMvc
@Import(BaseTest.SyncAsync.class)
public abstract class BaseTest {

    protected static final int WEATHER_PORT = freePort();
    protected static final int FILE_SERVICE_PORT = freePort();

    @Autowired
    protected MockMvc mvc;

    @DynamicPropertySource
    static void standIns(DynamicPropertyRegistry registry) {
        registry.add("weather.url", () -> "http://localhost:" + WEATHER_PORT + "/rest/weather?stationid=57993");
        registry.add("spring.cloud.discovery.client.simple.instances.yingde-file-app[0].uri", () -> "http://localhost:" + FILE_SERVICE_PORT);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @TestConfiguration
    static class SyncAsync {
        @Bean
        TaskExecutor taskExecutor() {
            return new SyncTaskExecutor();
        }
    }

    protected ResultActions postJson(String url, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    protected ResultActions get(String url) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get(url));
    }

    /** A code unique to this run, so tests never meet rows of earlier runs. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime();
    }
}
