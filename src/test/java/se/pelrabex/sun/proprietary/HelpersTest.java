/*
 * Exercises this package's helpers with JUnit: translucency, opacity, shape and opaqueness calls
 * on a window; a mixing cutout checked by reading screen pixels with a Robot; an authentication
 * cache checked against a local HTTP server; the SwingWorker thread pool accessors; and exact XML
 * serializer output. JUnit 4 creates a fresh instance for each test method, so each test gets its
 * own window. The default Authenticator and the SwingWorker pool are process-wide, so they keep
 * the changes these tests make. The window and the Robot need a real display.
 */
package se.pelrabex.sun.proprietary;

import static org.junit.Assert.*;

import com.sun.awt.AWTUtilities.Translucency;
import com.sun.net.httpserver.HttpServer;

import java.awt.*;
import java.awt.geom.Ellipse2D;
import java.io.*;
import java.net.*;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import javax.swing.*;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class HelpersTest
{
    private final JWindow window = new JWindow();

    @Test
    public void translucency()
    {
        // Every kind must be supported, so this fails on a default screen that lacks any one of
        // them.
        for (Translucency t : Translucency.values())
        {
            assertTrue(t.name(), AWTUtilitiesHelper.isTranslucencySupported(t));
        }
        assertTrue(Arrays.stream(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getConfigurations()).anyMatch(AWTUtilitiesHelper::isTranslucencyCapable));
    }

    @Test
    public void opacity()
    {
        AWTUtilitiesHelper.setWindowOpacity(window, 0.5f);
        assertEquals(0.5f, AWTUtilitiesHelper.getWindowOpacity(window), 0f);
        // 2 lies outside the 0 to 1 range that java.awt.Window.setOpacity accepts.
        assertThrows(IllegalArgumentException.class, () -> AWTUtilitiesHelper.setWindowOpacity(window, 2));
    }

    @Test
    public void shape()
    {
        AWTUtilitiesHelper.setWindowShape(window, new Ellipse2D.Float(0, 0, 40, 20));
        // An ellipse at 0,0 sized 40 by 20 has bounds x 0, y 0, width 40, height 20, which equals
        // new Rectangle(40, 20).
        assertEquals(new Rectangle(40, 20), AWTUtilitiesHelper.getWindowShape(window).getBounds());
    }

    @Test
    public void opaqueness()
    {
        AWTUtilitiesHelper.setWindowOpaque(window, false);
        assertFalse(AWTUtilitiesHelper.isWindowOpaque(window));
        AWTUtilitiesHelper.setWindowOpaque(window, true);
        assertTrue(AWTUtilitiesHelper.isWindowOpaque(window));
    }

    /** A lightweight panel over a heavyweight canvas shows, until nothing is cut out of the canvas. */
    @Test
    public void mixingCutout() throws AWTException
    {
        JPanel panel = new JPanel();
        panel.setBackground(Color.BLUE);
        panel.setSize(100, 100);
        Canvas canvas = new Canvas();
        canvas.setBackground(Color.RED);
        canvas.setBounds(50, 50, 100, 100);
        window.setLayout(null);
        window.add(panel);
        window.add(canvas);
        window.setSize(150, 150);
        window.setVisible(true);
        Robot robot = new Robot();
        robot.delay(500);
        // The window was only sized, so it sits at the screen origin. Screen pixel 75,75 falls
        // where the panel (0 to 100) and the canvas (50 to 150) overlap, and the delays give the
        // window time to paint.
        assertEquals(Color.BLUE, robot.getPixelColor(75, 75));
        AWTUtilitiesHelper.setComponentMixingCutoutShape(panel, new Rectangle());
        robot.delay(500);
        assertEquals(Color.RED, robot.getPixelColor(75, 75));
        window.dispose();
    }

    @Test
    public void nullAuthCache() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"test\"");
            // Every reply carries a Basic challenge. A request without an Authorization header
            // gets 401, one with it gets 200, and -1 means the reply has no body.
            exchange.sendResponseHeaders(exchange.getRequestHeaders().containsKey("Authorization") ? 200 : 401, -1);
        });
        server.start();
        int[] asked = {0};
        Authenticator.setDefault(new Authenticator()
        {
            protected PasswordAuthentication getPasswordAuthentication()
            {
                asked[0]++;
                return new PasswordAuthentication("user", new char[0]);
            }
        });
        NullAuthCache.installNullAuthCache();
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
        assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
        // Each connection first gets 401, asks the Authenticator and retries with credentials, so
        // a count of 2 shows the second connection did not reuse credentials remembered from the
        // first.
        assertEquals(2, asked[0]);
        server.stop(0);
    }

    @Test
    public void swingWorkerPool() throws Exception
    {
        ThreadPoolExecutor pool = SwingWorkerThreadPool.getSwingWorkerThreadPool();
        SwingWorker<Integer, Void> worker = new SwingWorker<Integer, Void>()
        {
            protected Integer doInBackground()
            {
                // This runs on a pool thread, so the count includes this task only when the pool
                // is the one SwingWorker actually uses.
                return pool.getActiveCount();
            }
        };
        worker.execute();
        assertTrue(worker.get() > 0);
    }

    @Test
    public void poolSizeFix()
    {
        ThreadPoolExecutor pool = SwingWorkerThreadPool.getSwingWorkerThreadPool();
        pool.setCorePoolSize(1);
        SwingWorkerThreadPool.fixSwingWorkerThreadPoolSize();
        // A core size of 1 is raised to 10, while the 5 set below is left as it is.
        assertEquals(10, pool.getCorePoolSize());
        pool.setCorePoolSize(5);
        SwingWorkerThreadPool.fixSwingWorkerThreadPoolSize();
        assertEquals(5, pool.getCorePoolSize());
    }

    private static Document document(String text) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("a")).appendChild(doc.createElement("b"))
                .appendChild(doc.createElement("c")).setTextContent(text);
        return doc;
    }

    @Test
    public void serializeToWriter() throws Exception
    {
        StringWriter writer = new StringWriter();
        XMLSerializerHelper.serialize(document("x"), writer);
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<a>\n  <b>\n    <c>x</c>\n  </b>\n</a>\n",
                writer.toString());
    }

    @Test
    public void serializeToOutputStream() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLSerializerHelper.serialize(document("\u00e5"), out);
        // The non-ASCII character must survive decoding the bytes as UTF-8, and the indentation
        // must match the Writer output.
        assertTrue(out.toString("UTF-8").contains("\n  <b>\n    <c>\u00e5</c>\n"));
    }
}
