/*
 * Launches FileServiceStub.java as a separate JVM on FILE_SERVICE_PORT, storing into a JUnit temp
 * directory, and waits until the port accepts connections. It then drives
 * /hsEventAttachment/upload with multipart MockMvc requests. The two tests share the process and
 * depend on their order: the first needs the stub running and fetches the stored bytes back over
 * HTTP, and the second kills the stub to reach the Feign fallback. @Order fixes that sequence, and
 * stopStub then destroys a process that may already have exited.
 */
package com.valdanix.yingde.basic.controller.event;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;

import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Uploads through the Feign client to the file-service stand-in of stubs/file-service, run on a free port.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HsEventAttachmentControllerTest extends BaseTest {

    @TempDir
    static Path dir;
    /**
     * Shared by both tests; the second test ends it early.
     */
    private static Process stub;

    @BeforeAll
    static void startStub() throws Exception {
        // Uses the running JVM's own java binary to launch the single source file, with a path
        // relative to the working directory; inheritIO sends the stub's output to the test log.
        stub = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/file-service/FileServiceStub.java", String.valueOf(FILE_SERVICE_PORT), dir.toString()).inheritIO().start();
        // Polls every 100 ms; the assertion fails once 300 attempts (about 30 seconds) have been
        // refused.
        for (int i = 0; ; i++) {
            // A successful connect proves the stub is listening; the socket is closed at once.
            try (Socket ignored = new Socket("localhost", FILE_SERVICE_PORT)) {
                return;
            } catch (Exception e) {
                assertThat(i).as("stand-in started").isLessThan(300);
                Thread.sleep(100);
            }
        }
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    /**
     * The part name "file" must match the controller's multipart parameter; both uploads use a
     * generic binary content type.
     */
    private ResultActions upload(String name, byte[] bytes) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.multipart("/hsEventAttachment/upload")
                .file(new MockMultipartFile("file", name, "application/octet-stream", bytes)));
    }

    /** Two files come back as two addresses under which the file service holds their bytes. */
    @Test
    @Order(1)
    void uploadsToFileService() throws Exception {
        // 300,000 random bytes, so the round trip must preserve arbitrary byte values across a
        // sizeable body.
        byte[] binary = new byte[300_000];
        new Random().nextBytes(binary);
        // CRLF followed by a line starting with "--" resembles a multipart boundary and must
        // survive as plain content.
        byte[] text = "现场照片说明\r\n--not a boundary\r\n".getBytes(StandardCharsets.UTF_8);
        // Non-ASCII file names are used for both uploads.
        String first = address(upload("现场.jpg", binary));
        String second = address(upload("说明.txt", text));
        assertThat(first).isNotEqualTo(second);
        // Each pair is a returned address and the bytes expected from it; the address is opened
        // directly as a URL, so it must be reachable from the test.
        for (Object[] f : new Object[][] {{first, binary}, {second, text}}) {
            try (InputStream in = new URL((String) f[0]).openStream()) {
                assertThat(in.readAllBytes()).isEqualTo(f[1]);
            }
        }
    }

    /** With the file service down, the Feign fallback's failure comes back. */
    @Test
    @Order(2)
    void answersFallbackWhenFileServiceDown() throws Exception {
        // waitFor makes sure the stub has exited and closed its port before the upload is sent.
        stub.destroy();
        stub.waitFor();
        upload("a.txt", new byte[] {1, 2, 3}).andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.message").value("接口调用失败 触发熔断"));
    }

    /**
     * Asserts the success code and message, then returns data, the address of the stored file.
     */
    private static String address(ResultActions result) throws Exception {
        return JsonPath.read(result.andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.message").value("文件上传成功"))
                .andReturn().getResponse().getContentAsString(), "$.data");
    }
}
