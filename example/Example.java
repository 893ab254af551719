/*
 * Shows an undecorated window for two seconds, cut to an ellipse at 70 percent opacity only when
 * both per-pixel transparency and whole-window translucency are reported as supported. It then
 * builds an XML document recording the window's opacity and serializes it to standard output.
 */
import static com.sun.awt.AWTUtilities.Translucency.*;

import java.awt.geom.Ellipse2D;

import javax.swing.JWindow;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import se.pelrabex.sun.proprietary.AWTUtilitiesHelper;
import se.pelrabex.sun.proprietary.XMLSerializerHelper;

public class Example
{
    public static void main(String[] args) throws Exception
    {
        JWindow window = new JWindow();
        window.setBounds(100, 100, 200, 120);
        // Both kinds are checked before either call, because the ellipse shape and the 0.7 opacity
        // each rely on a different kind of translucency.
        if (AWTUtilitiesHelper.isTranslucencySupported(PERPIXEL_TRANSPARENT)
                && AWTUtilitiesHelper.isTranslucencySupported(TRANSLUCENT))
        {
            AWTUtilitiesHelper.setWindowShape(window, new Ellipse2D.Float(0, 0, 200, 120));
            AWTUtilitiesHelper.setWindowOpacity(window, 0.7f);
        }
        window.setVisible(true);
        Thread.sleep(2000);
        window.dispose();

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("window")).appendChild(doc.createElement("opacity"))
                .setTextContent(String.valueOf(AWTUtilitiesHelper.getWindowOpacity(window)));
        XMLSerializerHelper.serialize(doc, System.out);
    }
}
