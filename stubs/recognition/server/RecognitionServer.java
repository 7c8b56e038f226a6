/*
 * Stand-in for the online plant recognition service, which cannot be reached here. It takes a
 * POST of the form field "image" (Base64 picture) and answers in the service's JSON shape,
 * {"result": [{"keyword", "root", "score", "baike_info": {"description"}}]}, worked out from the
 * picture itself: its size and its main colour. A picture it cannot decode gets
 * {"error_code", "error_msg"}.
 *
 * Start: java -cp target/classes recognition.server.RecognitionServer [port]  (default 8765)
 */
package recognition.server;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public class RecognitionServer {
    /** Plants by main colour: hue from, hue to, keyword, root, description. */
    private static final String[][] PLANTS = {
            {"0", "20", "月季", "植物-花卉", "月季，蔷薇科蔷薇属，花色以红为主，四季开花，喜阳光，耐寒耐旱。"},
            {"20", "45", "金盏菊", "植物-花卉", "金盏菊，菊科金盏花属，花橙黄色，喜光照，适应性强。"},
            {"45", "70", "向日葵", "植物-花卉", "向日葵，菊科向日葵属，花黄色，喜温耐旱，种子可榨油。"},
            {"70", "170", "绿萝", "植物-观叶", "绿萝，天南星科麒麟叶属，叶片翠绿，耐阴，适合室内水培或土培。"},
            {"170", "260", "蓝雪花", "植物-花卉", "蓝雪花，白花丹科蓝雪花属，花淡蓝色，喜温暖，花期长。"},
            {"260", "330", "薰衣草", "植物-花卉", "薰衣草，唇形科薰衣草属，花紫色，芳香，喜干燥和充足阳光。"},
            {"330", "361", "郁金香", "植物-花卉", "郁金香，百合科郁金香属，花红色或粉色，喜冬季温暖湿润、夏季凉爽。"},
    };

    public static HttpServer start(int port) throws IOException {
        // Binds to the loopback address only, so unlike the online service it answers callers on
        // the same machine and no others.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answer(form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    static String answer(String form) {
        BufferedImage image = null;
        for (String field : form.split("&")) {
            if (field.startsWith("image=")) {
                try {
                    byte[] bytes = Base64.getDecoder().decode(URLDecoder.decode(field.substring(6), StandardCharsets.UTF_8));
                    image = ImageIO.read(new ByteArrayInputStream(bytes));
                } catch (IllegalArgumentException | IOException e) {
                    image = null;
                }
            }
        }
        if (image == null) {
            return "{\"error_code\":216201,\"error_msg\":\"图片格式错误\"}";
        }
        long r = 0, g = 0, b = 0;
        int width = image.getWidth(), height = image.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        long pixels = (long) width * height;
        float[] hsb = java.awt.Color.RGBtoHSB((int) (r / pixels), (int) (g / pixels), (int) (b / pixels), null);
        int hue = Math.round(hsb[0] * 360);
        String colour = String.format("#%02X%02X%02X", r / pixels, g / pixels, b / pixels);
        StringBuilder json = new StringBuilder("{\"result\":[");
        for (String[] plant : PLANTS) {
            if (hue >= Integer.parseInt(plant[0]) && hue < Integer.parseInt(plant[1])) {
                json.append(item(plant[2], plant[3], 0.5 + hsb[1] / 2, plant[4] + "图片" + width + "×" + height
                        + "，主色" + colour + "。"));
            }
        }
        return json.append(',').append(item("非植物", "颜色" + colour, 1 - hsb[1] / 2, "")).append("]}").toString();
    }

    private static String item(String keyword, String root, double score, String description) {
        return String.format("{\"keyword\":\"%s\",\"root\":\"%s\",\"score\":%.4f,\"baike_info\":{\"description\":\"%s\"}}",
                keyword, root, score, description);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }
}
