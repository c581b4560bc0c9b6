/*
 * Stand-in for the app's API server, for runs and tests on this machine only: it serves the two
 * scripts that the image-code dialog calls, under /appws/, and nothing else.
 *   get_img_code.php    (form field mobile): issues a new random 4-character code for that mobile,
 *                       remembers it, prints it on stdout and answers with it drawn into a PNG.
 *   verify_img_code.php (mobile, img_code): {"code":1,...} when img_code is the code last issued
 *                       for that mobile, else {"code":0,...} with a wrong-code message.
 * Run alone: java stubs/AppwsServer.java [port]   (listens on 127.0.0.1, default port 8080)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class AppwsServer {
    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();
    private final HttpServer server;

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public AppwsServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appws/get_img_code.php", this::getImgCode);
        server.createContext("/appws/verify_img_code.php", this::verifyImgCode);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AppwsServer server = new AppwsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.baseUrl());
    }

    /** The base URL of the API paths, ending in /appws/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/appws/";
    }

    /** The code last issued for mobile, as a person reads it off the image. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    public void stop() {
        server.stop(0);
    }

    private void getImgCode(HttpExchange exchange) throws IOException {
        String mobile = form(exchange).get("mobile");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        codes.put(String.valueOf(mobile), code.toString());
        System.out.println("image code for " + mobile + ": " + code);

        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1A237E));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 32));
        g.drawString(code.toString(), 14, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    private void verifyImgCode(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String code = codes.get(String.valueOf(form.get("mobile")));
        String json = code != null && code.equalsIgnoreCase(form.get("img_code"))
                ? "{\"code\":1,\"msg\":\"验证通过，短信验证码已发送\"}"
                : "{\"code\":0,\"msg\":\"图片验证码错误\"}";
        send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
